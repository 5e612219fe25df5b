package app.navigation5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.garlerio.smarthome.ui.device.radiator.RadiatorBaseFragment;
import com.garlerio.smarthome.ui.device.radiator.RadiatorFragment;

/** Hilt base class of RadiatorFragment: provides its component and injects its fields on attach. */
public abstract class HiltRadiatorFragment extends RadiatorBaseFragment
    implements GeneratedComponentManager {

  /** Whether field injection has already been done. Field injection is done in onAttach(). */
  private boolean injected = false;

  /** If true, getContext() returns the wrapper even when the superclass has no context. */
  private boolean disableGetContextFix;

  /** The context returned by {@link #getContext()}, wrapping the superclass context. */
  private ContextWrapper contextWrapper;

  /** Creates the context wrapper once, from the superclass context. */
  private void ensureContext() {
    // The wrapper is built only once, so later calls keep the context from the first attach. The
    // flag is read from that same superclass context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Gives the LayoutInflater a context bound to this fragment. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning leaves the superclass inflater unchanged. Only views inflated through the returned
    // clone get the fragment-bound wrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  /** Returns the wrapped context, or null when detached. */
  @Override
  public Context getContext() {
    // While detached, the wrapper is hidden so that it does not outlive the attachment. Setting
    // the flag lifts this, and the wrapper is then created from a null superclass context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  /** Lazily created holder of this fragment's component; see {@link #componentManager()}. */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /** Returns the component manager, creating it once under a lock. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and the lock makes sure only one manager is ever created.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Called from {@link #componentManager()} to create the component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager as a side effect.
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not tried again.
      injected = true;
      ((RadiatorFragmentInjector) generatedComponent()).injectFragment((RadiatorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be re-attached to a different activity
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // This must run after the check. The check compares the activity of an existing wrapper, and
    // once a wrapper exists this call does nothing.
    ensureContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the same-activity check and only creates the wrapper and injects.
    ensureContext();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate, so view models not known to the Hilt
    // component still come from it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
