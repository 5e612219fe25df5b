package app.floorplan2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.floorplan.BaseFloorPlanOptionsDialog;
import com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import yc.c_2;
import yc.d_2;

/**
 * Base for FloorPlanOptionsDialog: a wrapped context, a single member injection and a lazily built
 * component manager.
 */
public abstract class FloorPlanOptionsDialogBase extends BaseFloorPlanOptionsDialog implements yc.b_2 {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean hasActivityContext;
    private final Object componentLock = new Object();

    private boolean injected = false;

    // Injects the dialog's members only on the first attach.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set first, so repeated or re-entrant attach calls never inject twice.
            this.injected = true;
            ((FloorPlanOptionsDialogInjector) this.e()).injectDialog((FloorPlanOptionsDialog) d_2.a(this));
        }
    }

    private void ensureContext() {
        // The wrapper is created on the first call only. Later base contexts are not rewrapped.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.u(), this);
            this.hasActivityContext = tc.a_2.a(super.u());
        }

    }

    @Override
    public void p0(Activity activity) {
        super.p0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is true on the first attach, or when the activity matches the one already
        // wrapped.
        c_2.c(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNecessary();
    }

    @Override
    public void q0(Context context) {
        super.q0(context);
        this.ensureContext();
        this.injectIfNecessary();
    }

    @Override
    public Context u() {
        // Null only when there is no base context and hasActivityContext is false. Otherwise the
        // cached wrapper is returned.
        if (super.u() == null && !this.hasActivityContext) {
            return null;
        } else {
            this.ensureContext();
            return this.contextWrapper;
        }
    }

    @Override
    public k0_2.b_2 p() {
        return wc.a_2.b(this, super.p());
    }

    @Override
    public LayoutInflater C0(Bundle savedInstanceState) {
        LayoutInflater result = super.C0(savedInstanceState);
        // The cloned inflater carries a context derived from this dialog into the inflated views.
        return result.cloneInContext(FragmentComponentManager.c(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. volatile is needed so other threads never see a partly built
        // manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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

    @Override
    public final Object e() {
        return this.getComponentManager().e();
    }
}
