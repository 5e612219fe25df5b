package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.button.ButtonBase;
import com.garlerio.smarthome.ui.device.button.ButtonFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import yc.b_2;

/**
 * Hilt base for the button fragment: wraps its context and injects it once on attach.
 */
public abstract class ButtonFragmentBase extends ButtonBase implements b_2 {
    private ContextWrapper contextWrapper;
    private boolean hiltContextFlag;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The wrapper is created once and then kept. hiltContextFlag is taken from the same base
     * context at that moment.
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
        // The inflater is cloned so inflated views get a context wrapped for this fragment rather
        // than the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * This is double-checked locking. The field is volatile, so another thread never sees a
     * half-built manager, and createComponentManager runs at most once.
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
        // A repeated attach is allowed only to the same activity the existing wrapper belongs to.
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
        // This returns null only when the base context is null and the stored flag is false.
        // Otherwise it builds the wrapper on demand.
        if (super.u() == null && !this.hiltContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so attaching through p0, q0 or both injects only once.
        if (!this.injected) {
            this.injected = true;
            ((ButtonFragmentInjector) e()).inject((ButtonFragment) yc.d_2.a(this));
        }
    }
}
