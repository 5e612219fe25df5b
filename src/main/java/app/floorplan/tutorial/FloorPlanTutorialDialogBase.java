package app.floorplan.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialBottomSheet;
import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialog;

/**
 * Hilt base for the tutorial bottom sheet. It wraps the context and injects
 * FloorPlanTutorialDialog once, whichever attach override runs first.
 */
public abstract class FloorPlanTutorialDialogBase extends FloorPlanTutorialBottomSheet implements yc.b_2 {
  private ContextWrapper contextWrapper;
  /**
   * Recorded together with the wrapper; u() relies on it to decide whether to return null.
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

  protected void injectDialog() {
    // The flag flips before inject, so repeated attach calls never inject the dialog twice.
    if (!this.injected) {
      this.injected = true;
      ((FloorPlanTutorialDialogInjector) e()).inject((FloorPlanTutorialDialog) yc.d_2.a(this));
    }
  }

  @Override
  public void p0(Activity activity) {
    super.p0(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach must see the same activity, because the wrapper from the first attach is
    // reused.
    yc.c_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectDialog();
  }

  @Override
  public void q0(Context context) {
    super.q0(context);
    ensureContext();
    injectDialog();
  }

  @Override
  public Context u() {
    // Returns null only while there is no base context and none was marked injected; after that,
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
