/*
 * Gives the plug statistics fragment Hilt injection. getComponentManager creates the component
 * manager once, even under concurrent calls. Either onAttach overload wraps the context once and
 * then injects once through StatisticsPlugFragmentInjector. getContext returns that wrapper, and
 * the layout inflater is cloned with a fragment-bound wrapper. View models come from Hilt's
 * fragment factory.
 */
package app.statistics.plug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltStatisticsPlugFragment extends BaseStatisticsPlugFragment implements GeneratedComponentManager {
    /**
     * Volatile so readers outside the lock see the manager only after it is fully assigned.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper contextWrapper;



    /**
     * The lock is entered only while no manager exists; the second null check keeps racing callers
     * from each building one.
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
     * Runs once, when the wrapper is first missing; the flag used by getContext is captured from
     * the base context at the same time.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Marking injected before calling the injector means later attaches, or any path back in, do
     * nothing.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((StatisticsPlugFragmentInjector) generatedComponent()).inject((StatisticsPlugFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // Reattaching is allowed only to the activity the existing wrapper already belongs to; any
        // other activity fails this state check.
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
        // Null is returned while the fragment has no base context, unless the captured flag
        // disables this behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes inflated views resolve their context through this fragment's component
        // wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped so injected view models can be built for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
