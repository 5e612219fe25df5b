package debug.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.debug.DebugBottomSheet;
import com.garlerio.smarthome.ui.debug.DebugDialog;

import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltDebugDialogFragment extends DebugBottomSheet implements yc.b_2 {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // Runs only while no wrapper exists; after that, wrapper and contextReady stay as first
        // set.
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.u(), this);
            this.contextReady = tc.a_2.a(super.u());
        }
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public LayoutInflater C0(Bundle bundle) {
        LayoutInflater inflater = super.C0(bundle);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public final f_2 getComponentManager() {
        // Double-checked locking. Because componentManager is volatile, other threads see a fully
        // built instance, and createComponentManager runs at most once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNeeded() {
        // The flag is set before inject, so the p0 and q0 paths together inject only once.
        if (!this.injected) {
            this.injected = true;
            ((DebugDialogInjector) e()).inject((DebugDialog) yc.d_2.a(this));
        }
    }

    @Override
    public void p0(Activity activity) {
        super.p0(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Passes on the first attach, or when f_2.d of the existing wrapper is this activity.
        boolean sameContext = currentWrapper == null || f_2.d(currentWrapper) == activity;
        yc.c_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void q0(Context context) {
        super.q0(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context u() {
        // Returns null only when super.u() is null and no context was ever ready; otherwise it
        // builds the wrapper lazily.
        if (super.u() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public k0_2.b_2 p() {
        return wc.a_2.b(this, super.p());
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }
}
