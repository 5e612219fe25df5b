package ui.floorplan.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorBase;
import com.garlerio.smarthome.ui.floorplan.select.floor.SelectFloorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import yc.b_2;

/**
 * Hilt base for the select floor fragment: wraps its context and injects it once on attach.
 */
public abstract class SelectFloorFragmentBase extends SelectFloorBase implements b_2 {
    private ContextWrapper contextWrapper;
    private boolean hiltContextFlag;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The wrapper is built once and then reused. hiltContextFlag is read from the same base
     * context when it is built.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.u(), this);
            this.hiltContextFlag = tc.a_2.a(super.u());
        }
    }

    @Override
    public LayoutInflater C0(Bundle bundle) {
        LayoutInflater layoutInflater = super.C0(bundle);
        // Inflated views get a context wrapped for this fragment instead of the unwrapped one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The volatile field plus the lock make createComponentManager run at most once, even when
     * several threads race on the first call.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public ViewModelProvider.Factory p() {
        return wc.a_2.b(this, super.p());
    }

    @Override
    public void p0(Activity activity) {
        super.p0(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A second attach has to come from the same activity that the current wrapper was created
        // for.
        yc.c_2.c(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void q0(Context context) {
        super.q0(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context u() {
        // This gives null only if the base context is null and the flag is false. In every other
        // case the wrapper is built if needed and returned.
        if (super.u() == null && !this.hiltContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    protected void injectIfNeeded() {
        // The flag is set first, so injection happens once no matter which attach method runs, or
        // whether both do.
        if (!this.injected) {
            this.injected = true;
            ((SelectFloorFragmentInjector) e()).inject((SelectFloorFragment) yc.d_2.a(this));
        }
    }
}
