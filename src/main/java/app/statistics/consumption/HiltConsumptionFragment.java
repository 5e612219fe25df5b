/*
 * Base fragment that wires StatisticsConsumptionFragment into Hilt's dependency injection. On
 * attach it builds a context wrapper tied to the fragment's component and injects the fragment
 * once through the generated component, cast to ConsumptionFragmentInjector. The component manager
 * is created lazily under a lock. getContext, the layout inflater and the default ViewModel
 * factory are all routed through Hilt, so inflated views and ViewModels receive injected
 * dependencies.
 */
package app.statistics.consumption;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionBaseFragment;
import com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltConsumptionFragment extends StatisticsConsumptionBaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Context wrapper handed out by {@link #getContext()}.
     */
    private ContextWrapper contextWrapper;

    /**
     * When set, {@link #getContext()} keeps returning the wrapper even if the host context is gone.
     */
    private boolean contextInitialized;

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager generatedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injectFragmentOnce, so that a second onAttach call doesn't inject the fields again.
     */
    private boolean injected = false;

    /**
     * Lazily initialize {@code contextWrapper}.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, when the wrapper is first built, and consulted by getContext after the
            // host context is gone.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper, so views inflated by this fragment can
        // resolve injected dependencies.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    protected void injectFragmentOnce() {
        if (!injected) {
            injected = true;
            ConsumptionFragmentInjector injector = ((ConsumptionFragmentInjector) generatedComponent());
            StatisticsConsumptionFragment fragment = (StatisticsConsumptionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);

            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper that already exists must belong to this same activity; otherwise checkState
        // throws, because the injected state is bound to the first host.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        injectFragmentOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        injectFragmentOnce();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag unset, this returns null as a plain Fragment would;
        // otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Factory hook that componentManager calls once to build the manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can supply ViewModels it knows about, with the
        // superclass factory used otherwise.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
