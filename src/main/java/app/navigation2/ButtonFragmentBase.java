/*
 * Base class for ButtonFragment that supplies a component-aware Context and field-injects the
 * fragment when it attaches. Either onAttach overload lazily wraps the host context, then injects
 * through the ButtonFragmentInjector view of a lazily created FragmentComponentManager. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and ViewModel creation is routed through
 * Hilt's fragment factory.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.button.ButtonFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the button fragment: wraps its context and injects it once on attach.
 */
public abstract class ButtonFragmentBase extends com.garlerio.smarthome.ui.device.button.ButtonFragmentBase implements GeneratedComponentManager {
    /**
     * Built once, on first need, from the host context and reused afterwards. onAttach(Activity)
     * compares it against the new activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built. When true, getContext skips its null
     * check on the host context.
     */
    private boolean hiltContextFlag;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads may run for one attach. This flag keeps injection to a single time.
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
        // Clones the inflater with a wrapper so that views inflated for this fragment see the same
        // component-aware context as getContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The unsynchronized read is the fast path. The second read under componentManagerLock ensures
     * that only one manager is created.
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
        // Fails if a wrapper already exists for a different activity, that is, when this same
        // fragment instance is attached to a new host.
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
        // Before attach, this returns null like a plain fragment, unless the flag read from the
        // host was set.
        if (super.getContext() == null && !this.hiltContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the inject call. Injection goes through the generated
            // component cast to ButtonFragmentInjector, passing this fragment as ButtonFragment,
            // so the runtime type must be ButtonFragment.
            this.injected = true;
            ((ButtonFragmentInjector) generatedComponent()).inject((ButtonFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
