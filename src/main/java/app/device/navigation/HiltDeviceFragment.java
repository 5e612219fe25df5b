/*
 * Adds Hilt injection to the device fragment. On attach it wraps the host context, lazily creates
 * one FragmentComponentManager, and injects the fragment through the component cast to
 * DeviceFragmentInjector. getContext and the layout inflater hand out the wrapped context, so
 * lookups and inflated views reach the component. The injected flag limits injection to the first
 * attach. The default view model factory is Hilt's fragment factory built on top of the base
 * factory.
 */
package app.device.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.unknown.DeviceBaseFragment;
import com.garlerio.smarthome.ui.device.unknown.DeviceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDeviceFragment extends DeviceBaseFragment implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private boolean contextInitialized;
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Creates the wrapper only once. contextInitialized records whether the context fix is
     * disabled, and that decides whether getContext keeps returning the wrapper after the base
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
        // Clones the inflater onto a component-aware wrapper, so views inflated for this fragment
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from both creating a manager.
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
        // The flag is set before injecting, so a second attach, or a re-entrant call during
        // injection, does not inject again.
        if (!this.injected) {
            this.injected = true;
            DeviceFragmentInjector injector = (DeviceFragmentInjector) generatedComponent();
            injector.inject(UnsafeCasts.<DeviceFragment>unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails with IllegalStateException when a fragment that already has a wrapper is attached
        // to a different activity, because that wrapper is still tied to the old one.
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
        // Null comes back only while the base context is null and the fix is enabled. Once
        // contextInitialized is true, the cached wrapper is returned even after the base context
        // is cleared.
        if (super.getContext() == null && !this.contextInitialized) {
            context = null;
        } else {
            this.initContextIfNeeded();
            context = this.contextWrapper;
        }

        return context;
    }
}
