package app.device.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.device.edit.device.BaseEditDeviceFragment;
import com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment;

/**
 * Hilt base that wraps the context and injects EditDeviceFragment once, whichever attach override
 * runs first.
 */
public abstract class EditDeviceHiltFragment extends BaseEditDeviceFragment implements yc.b_2 {
  private ContextWrapper contextWrapper;
  /**
   * Set only together with the wrapper; u() uses it to decide whether to return null.
   */
  private boolean contextInjected;
  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void ensureContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.u(), this);
      this.contextInjected = tc.a_2.a(super.u());
    }
  }

  @Override
  public LayoutInflater C0(Bundle bundle) {
    LayoutInflater inflater = super.C0(bundle);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.c(inflater, this));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected void injectFragment() {
    // The flag is set before inject, so a second or re-entrant attach never injects twice.
    if (!this.injected) {
      this.injected = true;
      ((EditDeviceInjector) e()).inject((EditDeviceFragment) yc.d_2.a(this));
    }
  }

  @Override
  public void p0(Activity activity) {
    super.p0(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a second attach to a different activity, because the wrapper built on the first
    // attach would be kept.
    yc.c_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  @Override
  public void q0(Context context) {
    super.q0(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public Context u() {
    // Returns null only while no base context exists and none was marked injected; after that,
    // always the wrapper.
    if (super.u() == null && !this.contextInjected) {
      return null;
    }
    ensureContext();
    return this.contextWrapper;
  }

  protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  @Override
  public k0_2.b_2 p() {
    return wc.a_2.b(this, super.p());
  }
}
