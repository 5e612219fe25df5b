package app.statistics.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.statistics.power.BaseStatisticsPowerFragment;
import com.garlerio.smarthome.ui.statistics.power.StatisticsPowerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import yc.c_2;

/**
 * Base for StatisticsPowerFragment: a context wrapped once, members injected once, and a component
 * manager created lazily.
 */
public abstract class StatisticsPowerFragmentBase extends BaseStatisticsPowerFragment implements yc.b_2 {

    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean hasActivityContext;
    private final Object componentLock = new Object();

    private boolean injected = false;

    // Injects the fragment's members only on the first attach.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so a second attach callback or a re-attach skips
            // injection.
            this.injected = true;
            ((StatisticsPowerFragmentInjector) this.e()).injectFragment((StatisticsPowerFragment) yc.d_2.a(this));
        }
    }

    private void ensureContext() {
        // Only the first call builds the wrapper and records hasActivityContext. Later calls reuse
        // both.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.u(), this);
            this.hasActivityContext = tc.a_2.a(super.u());
        }

    }

    @Override
    public void p0(Activity activity) {
        super.p0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition passes on the first attach, or when the newly passed activity is the one
        // already wrapped.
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
        // Returns null only when the base context is missing and hasActivityContext is false.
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
        // Views inflated here get a context derived from this fragment.
        return result.cloneInContext(FragmentComponentManager.c(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. volatile on the field makes a manager published by one thread
        // fully visible to others.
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
