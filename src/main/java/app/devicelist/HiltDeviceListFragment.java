/*
 * Connects the device list fragment to Hilt. On attach it builds a component-aware ContextWrapper
 * around the host context and then injects members once through the generated component. The
 * component manager is created lazily under a lock and reused. getContext and the layout inflater
 * return the wrapper, so lookups made through the fragment's context reach its component. The
 * default view model factory goes through Hilt too.
 */
package app.devicelist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.devicelist.DeviceListBaseFragment;
import com.garlerio.smarthome.ui.devicelist.DeviceListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltDeviceListFragment extends DeviceListBaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    
    /**
     * Component manager of this fragment, created lazily.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * The context wrapper returned by {@link #u()} once the fragment is attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * When set, {@link #u()} keeps returning the wrapper after the fragment lost its context.
     */
    private boolean isActivityContext;
    /**
     * Guards the double-checked creation in getComponentManager together with the volatile field.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapper, so they can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    private void initContext() {
        // Only the first call builds the wrapper; onAttach(Activity) checks that later attaches
        // are to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag is read by getContext to decide what to return after detach.
            isActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so concurrent callers create a single manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    /**
     * Overridable factory; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    /**
     * Injects the fragment once.
     */
    protected void inject() {
        // Set before injecting so repeated attaches inject only once; the generated component must
        // implement DeviceListFragmentInjector.
        if (!injected) {
            injected = true;
            ((DeviceListFragmentInjector) generatedComponent()).inject((DeviceListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A leftover wrapper from a different activity makes checkState throw with the message
        // below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
    
    @Override
    public void onAttach(Context context) {
        // Same steps as the Activity overload, with no same-activity check.
        super.onAttach(context);
        initContext();
        inject();
    }
    
    @Override
    public Context getContext() {
        // When detached and the flag is false, null is returned instead of the stale wrapper.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the fragment's own default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
