/*
 * Wraps the setup fragment for Hilt: on attach it builds a context wrapper bound to the fragment's
 * component and injects members once through InitialSetupFragmentGeneratedInjector. The component
 * manager is created lazily and shared by generatedComponent and injection. getContext, the layout
 * inflater and the default view-model factory all go through that component, so views and view
 * models reach the same bindings.
 */
package app.initialsetup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.initialsetup.InitialSetupBaseFragment;
import com.garlerio.smarthome.ui.initialsetup.InitialSetupFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInitialSetupFragment extends InitialSetupBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones rather than changes the inflater, so views inflated here resolve their context
    // through the wrapper.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean usesHiltContext;

  /**
   * Double-checked locking: the volatile read skips the lock once set, and the inner check stops
   * two threads creating two managers.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  protected void inject() {
    // onAttach(Context) in androidx calls onAttach(Activity) when a host activity exists, so both
    // overrides below run on one attach; this flag makes the second injection a no-op.
    if (!injected) {
      injected = true;
      ((InitialSetupFragmentGeneratedInjector) (generatedComponent())).injectFragment((InitialSetupFragment) (UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper tied to an earlier activity would otherwise be kept silently, since
    // ensureContextWrapper never rebuilds it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach this returns null unless usesHiltContext is set; otherwise it returns the
    // wrapper.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
