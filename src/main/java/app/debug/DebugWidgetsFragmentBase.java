package app.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsDialog;
import com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsDialogBase;

import dagger.hilt.android.internal.managers.f_2;

public abstract class DebugWidgetsFragmentBase extends DebugWidgetsDialogBase implements yc.b_2 {
  private ContextWrapper contextWrapper;

  /**
   * Recorded with the wrapper; lets u() return the wrapper even while super.u() is null.
   */
  private boolean hasHiltContext;

  /**
   * Volatile so a thread skipping the lock sees a fully constructed manager.
   */
  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so p0 and q0 both running inject only once, and a failed injection is
   * not retried.
   */
  private boolean injected = false;

  /**
   * Creates the component context wrapper once, so that attaching and {@link #u()} can use it.
   */
  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.u(), this);
      hasHiltContext = tc.a_2.a(super.u());
    }
  }

  @Override
  public LayoutInflater C0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.C0(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this to provide a different
   * component manager.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /** Injects this dialog only on the first call. */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DebugWidgetsInjector) e()).injectDialog((DebugWidgetsDialog) yc.d_2.a(this));

    }
  }

  @Override
  public void p0(Activity activity) {
    super.p0(activity);

    ContextWrapper wrapper = contextWrapper;
    // The first attach always passes because no wrapper exists yet; a later attach must bring the
    // same activity.
    yc.c_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Runs after the check so the check sees the wrapper of the earlier attach.
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void q0(Context context) {
    super.q0(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context u() {
    if (super.u() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  /**
   * Returns the generated component used for injection.
   */
  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public k0_2.b_2 p() {
    return wc.a_2.b(
        this, super.p());
  }
}
