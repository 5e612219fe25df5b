/*
 * Builds the dependency-injection plumbing for the debug widgets dialog on top of Hilt's fragment
 * helpers. On attach it wraps the base context in a component context, lazily creates one
 * FragmentComponentManager, and injects the dialog once through DebugWidgetsInjector. Both
 * onAttach overloads run the same two steps in this order: create the wrapper, then inject.
 * getContext and the layout inflater then hand out that component context. The view-model factory
 * comes from Hilt's fragment factory, which wraps the superclass factory.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsDialog;
import com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsDialogBase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DebugWidgetsFragmentBase extends DebugWidgetsDialogBase implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built on the first call to ensureComponentContext and kept afterwards; onAttach(Activity)
   * checks that a later attach comes from the activity this wrapper was built for.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from the Hilt flag read in ensureComponentContext when the wrapper is built; when true,
   * getContext keeps returning the wrapper even after the fragment's own context has become null.
   */
  private boolean hasHiltContext;

  /**
   * volatile so that the double-checked locking in getComponentManager publishes a fully
   * constructed manager to threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Plain flag set before the injector call, so a second onAttach, or a re-entrant call during
   * injection, does not inject again.
   */
  private boolean injected = false;

  /**
   * Creates the component context wrapper once, so that attaching and {@link #u()} can use it.
   */
  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a component context wrapping the inflater, so views inflated for
    // this dialog see the injection context rather than the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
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

  /**
   * Creates the component manager. Subclasses may override this to provide a different
   * component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects this dialog only on the first call. */
  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so if injectDialog throws, later attaches do not retry it.
      injected = true;
      ((DebugWidgetsInjector) generatedComponent()).injectDialog((DebugWidgetsDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));

    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach because no wrapper exists yet; fails when a wrapper exists but
    // belongs to a different activity, meaning the fragment was kept across an activity change.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Before any wrapper exists, or once the fragment has no context and the flag is false,
    // callers get null instead of a wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  /**
   * Returns the generated component used for injection.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
