/*
 * Base for the room-selection fragment that adds Hilt dependency injection on top of
 * SelectRoomBase. On attach it wraps the host context in a component-aware ContextWrapper and
 * injects the fragment once through the generated component. The component manager is created
 * lazily under double-checked locking. getContext returns the wrapper, and layout inflaters are
 * cloned onto a wrapper, so views inflated here see the same injection context. The default
 * ViewModel factory is wrapped by Hilt's fragment factory.
 */
package floorplan.selectroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomBase;
import com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectRoomHiltFragment extends SelectRoomBase implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the fragment is detached instead of
     * null.
     */
    private boolean keepContextWhenDetached;
    /**
     * volatile so a thread that skips the lock on the fast path still sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injection, because both onAttach overloads may run for the same attach and each calls
     * injectOnce.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Built only on the first call; later attaches reuse the same wrapper, which the Activity
        // check in onAttach relies on.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // First check avoids locking once the manager exists; the second check inside the lock
        // stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant onAttach cannot start a second
            // injection.
            this.injected = true;
            ((SelectRoomInjector) generatedComponent()).injectFragment((SelectRoomFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching; a fragment kept across
        // activity recreation fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null, and the wrapper is hidden unless
        // keepContextWhenDetached was set at wrapper creation.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per fragment.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
