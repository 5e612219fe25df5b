/*
 * Supplies Hilt injection for the lamp fragment. The first onAttach wraps the host context, lazily
 * builds one fragment component through FragmentComponentManager, and injects members through that
 * component cast to LampFragmentInjector. getContext and the layout inflater hand out the wrapped
 * context, so views and lookups made from them reach the fragment's component. The default view
 * model factory is wrapped by Hilt's fragment factory in the same way.
 */
package app.lamp.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.lamp.LampBaseFragment;
import com.garlerio.smarthome.ui.device.lamp.LampFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLampFragment extends LampBaseFragment
    implements GeneratedComponentManager {

  private ContextWrapper contextWrapper;
  private boolean checkedContext;
  /**
   * Volatile so that the double-checked lazy creation in getComponentManager publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True when the get-context fix is disabled, in which case getContext keeps returning the
      // wrapper even after the base context is gone, instead of null.
      checkedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-aware wrapper, so views inflated for this fragment
    // resolve against its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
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

  protected void injectIfNecessary() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so the two onAttach overloads, or a repeated attach,
    // inject only once.
    injected = true;
    ((LampFragmentInjector) generatedComponent()).injectLampFragment(((LampFragment) UnsafeCasts.unsafeCast(this)));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity from the one the cached wrapper was built for fails
    // here, because the wrapper and component belong to the earlier activity.
    Preconditions.checkArgument(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !checkedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
