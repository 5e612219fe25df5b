/*
 * Connects the statistics power fragment to Hilt's fragment component. Attaching creates a context
 * wrapper once, verifies that a repeated attach comes from the same activity, and injects members
 * only the first time. A component manager, built lazily under a lock, supplies the component that
 * is cast to StatisticsPowerFragmentInjector. The inflater, getContext and the default view-model
 * factory all pass through the wrapper or component, so inflated views and view models can reach
 * injected dependencies.
 */
package app.statistics.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.statistics.power.StatisticsPowerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class StatisticsPowerFragmentBase extends com.garlerio.smarthome.ui.statistics.power.StatisticsPowerFragmentBase implements dagger.hilt.internal.GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean hasActivityContext;
    private final Object componentLock = new Object();

    private boolean injected = false;

    // Injects the fragment's members only on the first attach.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // Set before injecting, so a second attach skips injection even if this one throws.
            this.injected = true;
            ((StatisticsPowerFragmentInjector) this.generatedComponent()).injectFragment((StatisticsPowerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Requires a non-null super.getContext(), so it runs only after super.onAttach. Once
            // created, the wrapper is never replaced.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // No wrapper means first attach and the check passes. Otherwise the wrapper's activity
        // must match the new activity, or IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Detached with the flag clear yields null. In every other case the wrapper is returned.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        } else {
            this.ensureContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see a context wrapped around this fragment's
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field: after the first creation no lock is taken,
        // and the inner test prevents two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

}
