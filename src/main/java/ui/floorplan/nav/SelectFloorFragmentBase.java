/*
 * Base class for SelectFloorFragment that gives the fragment a component-aware Context and
 * field-injects it when it attaches. Either onAttach overload lazily wraps the host context, then
 * injects through the SelectFloorFragmentInjector view of a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater return wrapped contexts, and default ViewModel creation goes
 * through Hilt's fragment factory.
 */
package ui.floorplan.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorBase;
import com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the select floor fragment: wraps its context and injects it once on attach.
 */
public abstract class SelectFloorFragmentBase extends SelectFloorBase implements GeneratedComponentManager {
    /**
     * Built on first need from the host context and then reused. onAttach(Activity) checks it
     * against the incoming activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context together with the wrapper. When true, getContext returns the
     * wrapper without first checking the host context for null.
     */
    private boolean hiltContextFlag;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager across threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads may run for one attach. This flag limits injection to the first
     * call.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper so that inflated views see the same
        // component-aware context that getContext returns.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The unsynchronized read is the fast path. Re-checking under componentManagerLock ensures
     * that only one manager is ever created.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that getComponentManager calls at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Fails if the existing wrapper belongs to another activity, that is, when this fragment
        // instance is attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null as a plain fragment would, unless the flag read from
        // the host was set.
        if (super.getContext() == null && !this.hiltContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the inject call. The generated component is cast to
            // SelectFloorFragmentInjector and receives this fragment as SelectFloorFragment, so
            // the runtime type must be SelectFloorFragment.
            this.injected = true;
            ((SelectFloorFragmentInjector) generatedComponent()).inject((SelectFloorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
