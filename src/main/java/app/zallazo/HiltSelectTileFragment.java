package app.zallazo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileBaseFragment;
import com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileFragment;

import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltSelectTileFragment extends SelectTileBaseFragment implements yc.b_2 {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.u(), this);
            this.contextChecked = tc.a_2.a(super.u());
        }
    }

    @Override
    public LayoutInflater C0(Bundle bundle) {
        LayoutInflater inflater = super.C0(bundle);
        // Returns a clone, so the inflater from super is left unchanged.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * Double-checked locking on the volatile field means createComponentManager runs at most once
     * per fragment.
     */
    public final f_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting and never reset, so whichever of p0 or q0 runs second
        // skips injection.
        this.injected = true;
        ((SelectTileFragmentInjector) e()).inject((SelectTileFragment) yc.d_2.a(this));
    }

    @Override
    public void p0(Activity activity) {
        super.p0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is kept after detach, so attaching again to a different activity fails this
        // check.
        yc.c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void q0(Context context) {
        super.q0(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public Context u() {
        // Returns null only while super has no context and contextChecked is false. Otherwise the
        // wrapper is created on first use.
        if (super.u() == null && !this.contextChecked) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public k0_2.b_2 p() {
        return wc.a_2.b(this, super.p());
    }
}
