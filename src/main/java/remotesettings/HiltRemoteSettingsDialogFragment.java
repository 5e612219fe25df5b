package remotesettings;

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

import com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogBase;
import com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogFragment;

/** Hilt base class of RemoteSettingsDialogFragment: provides its component and injects its fields on attach. */
public abstract class HiltRemoteSettingsDialogFragment extends RemoteSettingsDialogBase
    implements GeneratedComponentManager {

  /** Whether field injection has already been done. Field injection is done in onAttach(). */
  private boolean injected = false;

  /** If true, getContext() returns the wrapper even when the superclass has no context. */
  private boolean disableGetContextFix;

  /** The context returned by {@link #getContext()}, wrapping the superclass context. */
  private ContextWrapper contextWrapper;

  /** Creates the context wrapper once, from the superclass context. */
  private void ensureContext() {
    // The wrapper is created only on the first call. The flag is read from the same superclass
    // context at that time.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Gives the LayoutInflater a context bound to this fragment. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Only the cloned inflater carries the wrapper, and the superclass inflater stays as it was.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  /** Returns the wrapped context, or null when detached. */
  @Override
  public Context getContext() {
    // While detached this returns null, so the wrapper is not handed out. The flag disables that
    // and allows a wrapper around a null context.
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
    // Double-checked locking. Because the field is volatile, the read outside the lock never sees
    // a half-built manager.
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
    // The component manager is created on first use here.
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so a failed injection will not run a second time.
      injected = true;
      ((RemoteSettingsDialogFragmentInjector) generatedComponent()).injectFragment((RemoteSettingsDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be re-attached to a different activity
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // This runs after the check, because the check needs any wrapper from an earlier attach. Once
    // a wrapper exists this call is a no-op.
    ensureContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this one does no same-activity check.
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory stays the delegate for view models the Hilt component does
    // not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
