/*
 * Connects EditDeviceFragment to Hilt. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager, and has the component, cast to EditDeviceInjector, inject the fragment
 * once. The cached context wrapper also backs getContext and the layout inflater, and view model
 * creation goes through Hilt's fragment factory. At runtime the instance must be an
 * EditDeviceFragment, and onAttach(Activity) requires any later attach to reach the same activity
 * as the first.
 */
package app.device.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.edit.device.BaseEditDeviceFragment;
import com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment;

public abstract class EditDeviceHiltFragment extends BaseEditDeviceFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built once by ensureContext and never reset, so it stays cached across detach and re-attach.
   */
  private ContextWrapper contextWrapper;
  /**
   * Holds the get-context-fix flag. When it is true, getContext keeps returning the cached wrapper
   * even after the host context is gone.
   */
  private boolean contextInjected;
  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
   * that another thread published.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps injection to a single run per instance, even though both onAttach overloads call
   * injectFragment.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater into a wrapped context lets views inflated by this fragment resolve
    // through its component instead of the bare host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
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
    if (!this.injected) {
      // The flag is set before injecting, so an inject that throws is not retried on a later
      // attach.
      this.injected = true;
      ((EditDeviceInjector) generatedComponent()).inject((EditDeviceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper is never cleared, so re-attaching to a different activity fails this check
    // instead of reusing a wrapper tied to the old activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach while the flag is false, there is no host context,
    // and null is returned instead of a stale wrapper.
    if (super.getContext() == null && !this.contextInjected) {
      return null;
    }
    ensureContext();
    return this.contextWrapper;
  }

  /**
   * getComponentManager calls this at most once per instance. Subclasses may override it to supply
   * a different manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the inherited default factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
