/*
 * Adds Hilt injection to the statistics button fragment. Attaching wraps the host context, lazily
 * builds a single FragmentComponentManager, and injects through the component cast to
 * StatisticsButtonFragmentInjector. The wrapped context is what getContext and the layout inflater
 * hand out. The injected flag allows only one injection per instance. View models come from Hilt's
 * fragment factory layered over the base factory.
 */
package app.statistics.button;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltStatisticsButtonFragment extends StatisticsButtonFragmentBase implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private boolean contextInitialized;
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Creates the wrapper only on the first call. contextInitialized stores whether the context
     * fix is disabled, and that later lets getContext keep returning the wrapper after the base
     * context is gone.
     */
    private void initContextIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a component-aware wrapper, so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The volatile read avoids locking once the manager exists, and the repeated check inside
        // the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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

    protected void inject() {
        // Marked before the injector runs, so repeated attaches or re-entrant calls inject at most
        // once.
        if (!this.injected) {
            this.injected = true;
            StatisticsButtonFragmentInjector injector = (StatisticsButtonFragmentInjector) generatedComponent();
            injector.injectStatisticsButtonFragment(UnsafeCasts.<StatisticsButtonFragment>unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching to a different activity while an old wrapper exists throws
        // IllegalStateException, since that wrapper still refers to the earlier activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextIfNeeded();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        Context context;
        // Null is returned only when the base context is null and the fix is enabled. Otherwise
        // the cached wrapper is returned, created on demand if needed.
        if (super.getContext() == null && !this.contextInitialized) {
            context = null;
        } else {
            this.initContextIfNeeded();
            context = this.contextWrapper;
        }

        return context;
    }
}
