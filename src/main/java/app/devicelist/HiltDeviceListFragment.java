package app.devicelist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.devicelist.DeviceListBaseFragment;
import com.garlerio.smarthome.ui.devicelist.DeviceListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the device list fragment: owns the component manager, wraps the context and injects once
 * on attach.
 */
public abstract class HiltDeviceListFragment extends DeviceListBaseFragment implements yc.b_2 {
    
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
     * Guards the one-time creation in getComponentManager.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    @Override
    public LayoutInflater C0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.C0(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    private void initContext() {
        // Only the first call builds the wrapper; later attaches keep it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.u(), this);
            isActivityContext = tc.a_2.a(super.u());
        }
    }
    
    @Override
    public final Object e() {
        return getComponentManager().generatedComponent();
    }
    
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; componentManager is volatile so other threads see it fully
        // built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    /**
     * Injects the fragment once.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call cannot inject twice.
            injected = true;
            ((DeviceListFragmentInjector) e()).inject((DeviceListFragment) yc.d_2.a(this));
        }
    }
    
    @Override
    public void p0(Activity activity) {
        super.p0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The kept wrapper still points at the first activity, so attaching to a different one
        // fails.
        yc.c_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
    
    @Override
    public void q0(Context context) {
        super.q0(context);
        // Both attach overloads call initContext, then inject.
        initContext();
        inject();
    }
    
    @Override
    public Context u() {
        // Before the first attach this returns null. After detach it keeps returning the wrapper
        // when that wrapper was made from an activity context.
        if (super.u() == null && !isActivityContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
    
    @Override
    public k0_2.b_2 p() {
        // The default view model factory is routed through wc.a_2.b.
        return wc.a_2.b(this, super.p());
    }
}
