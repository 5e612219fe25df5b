/*
 * Attaches a Hilt component to the temperature and humidity statistics fragment. It builds a
 * context wrapper on attach, creates the FragmentComponentManager lazily, and injects once through
 * TemperatureHumidityInjector. getContext, the inflater override and the default ViewModel factory
 * all reuse that wrapper or component, so anything the fragment inflates or creates resolves
 * against the same graph. Each attach must happen in the same activity as the first one.
 */
package bb;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityFragment;
import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TemperatureHumidityBaseFragment extends StatisticsTemperatureAndHumidityBaseFragment implements GeneratedComponentManager {
    /**
     * Cached from the base context the first time it is needed; getContext returns it in place of
     * the raw context.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * returns the wrapper even after the base context has become null.
     */
    private boolean isHiltContext;

    /**
     * volatile so that threads skipping the lock in getComponentManager still see a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads, or repeated attaches, call inject.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Later calls keep the first wrapper and flag value rather than rebuilding them.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware context, which views inflated for this
        // fragment can use to reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: once created, the manager is returned without locking, and the
        // inner check ensures only one manager is built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected void inject() {
        // Because the flag is raised before the component call, re-entering inject does nothing.
        if(!this.injected) {
            this.injected = true;
            ((TemperatureHumidityInjector) generatedComponent()).inject((StatisticsTemperatureAndHumidityFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper parentContext = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. Later attaches throw through
        // checkState unless the wrapper resolves to this same activity.
        Preconditions.checkState(parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection, so getContext can return it while the fields
        // are being filled.
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Gives null only for a missing base context with the fix flag false; in every other case
        // it returns the shared wrapper.
        if(super.getContext() == null && !this.isHiltContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    /**
     * Called at most once, from inside getComponentManager's lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on the first call through getComponentManager.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's fragment factory, so view models are created
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
