/*
 * Hilt base class for the device selection fragment. On attach it wraps the fragment context in a
 * FragmentComponentManager context and injects the fragment once through the generated component,
 * cast to SelectDevicesInjector. The component manager is created lazily under a lock. The wrapped
 * context is also used for layout inflation and returned by getContext. View models are built by
 * Hilt's fragment factory, which wraps the default factory.
 */
package app.selectdevices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesBaseFragment;
import com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSelectDevicesFragment extends SelectDevicesBaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the unlocked read in getComponentManager sees a fully published instance.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Set from the Hilt flag check in attachContext; getContext returns null only while both this
     * is false and the base context is null.
     */
    private boolean contextReady;
    private boolean injected = false;
    private final Object lock = new Object();
    private ContextWrapper contextWrapper;

    /**
     * Builds the wrapper once; later calls do nothing because the wrapper is already set.
     */
    private void attachContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater resolves views against the Hilt wrapper instead of the plain
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag makes repeated onAttach calls inject only once.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((SelectDevicesInjector) generatedComponent()).injectFragment(
                    (SelectDevicesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper already exists and belongs to a different activity, which happens
        // when the fragment instance is reattached elsewhere.
        dagger.hilt.internal.Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before attach, when the base context is null, this returns null unless the flag check
        // already set contextReady.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        attachContext();
        return contextWrapper;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models, falling back to the base class's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
