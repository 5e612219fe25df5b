/*
 * Adds Hilt injection to the grouping dialog. A FragmentComponentManager is created lazily and
 * supplies the injection component. On attach, the fragment builds a context wrapper around itself
 * and then injects itself at most once through GroupingDialogInjector. getContext and the layout
 * inflater hand out component-aware contexts. The default view model factory is routed through
 * Hilt's fragment factory. componentManager, contextWrapper and injected are the state that keeps
 * each of these steps to a single run.
 */
package app.grouping.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogBase;
import com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseGroupingDialogFragment extends GroupingDialogBase implements GeneratedComponentManager {
    /**
     * Volatile so the unsynchronized null check in getComponentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper contextWrapper;



    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the inner check
     * stops two racing threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Built once from the base context when first needed; the get-context flag is read at that
     * same moment and kept for getContext.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the injector runs, so a second onAttach overload or any re-entry
     * skips injection.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((GroupingDialogInjector) generatedComponent()).inject((GroupingDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // An existing wrapper must belong to this same activity; attaching to a different activity
        // makes checkState throw.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached the base context is null, so null is returned unless the flag read in
        // ensureContext turns this check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a context wrapped around the fragment instead of
        // the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped so view models can be created by the injection
        // framework.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
