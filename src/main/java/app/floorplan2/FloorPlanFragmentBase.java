package app.floorplan2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.floorplan.BaseFloorPlanFragment;
import com.garlerio.smarthome.ui.floorplan.FloorPlanFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import yc.b_2;
import yc.c_2;
import yc.d_2;

/**
 * Base for FloorPlanFragment: wraps its context once, injects members once, and builds the
 * component manager lazily.
 */
public abstract class FloorPlanFragmentBase extends BaseFloorPlanFragment implements b_2 {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean hasActivityContext;
    private final Object componentLock = new Object();

    private boolean injected = false;

    // Injects the fragment's members only on the first attach.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting. Both attach callbacks and any later re-attach then
            // skip injection.
            this.injected = true;
            ((FloorPlanFragmentInjector) this.e()).injectFragment((FloorPlanFragment) d_2.a(this));
        }
    }

    private void ensureContext() {
        // The wrapper is built once. Later calls keep the first base context and the first
        // hasActivityContext value.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.u(), this);
            this.hasActivityContext = tc.a_2.a(super.u());
        }

    }

    @Override
    public void p0(Activity activity) {
        super.p0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, or when the wrapped activity is the same one
        // passed now.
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
        // Returns null only when there is no base context and hasActivityContext is false.
        // Otherwise it returns the cached wrapper.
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
        // Inflated views receive a context built from this fragment, not the plain inflater
        // context.
        return result.cloneInContext(FragmentComponentManager.c(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The field must stay volatile so other threads see a fully built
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
