/*
 * Gives the debug input dialog Hilt injection on top of its bottom sheet base. Attaching creates a
 * context wrapper bound to the fragment's component and injects the dialog at most once. After
 * that, getContext and inflated layouts use that wrapper. A lazily built, lock-guarded component
 * manager backs every component lookup, and the default view model factory is replaced by Hilt's.
 */
package ui.debug.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.debug.input.DebugInputBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DebugInputDialogBase
   extends DebugInputBottomSheet
   implements dagger.hilt.internal.GeneratedComponentManager {

   private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

   private ContextWrapper contextWrapper;
   private boolean hasParentContext;
    private boolean injected = false;

   /**
    * Builds the wrapper only when it is first needed, and reads hasParentContext from the host
    * context at the same moment.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }


   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wrapping the inflater's context routes views inflated here to this fragment's component.
      inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      return inflater;
   }

   public final FragmentComponentManager getComponentManager() {
      // The volatile read avoids locking once the manager exists, and the repeated check under the
      // lock keeps concurrent first calls from building two managers.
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
      return getComponentManager().generatedComponent();
   }


   protected void injectIfNeeded() {
      if (!injected) {
         // The flag is marked before the call, so later onAttach calls skip injection.
         injected = true;
          ((DebugInputDialogInjector) generatedComponent()).
              injectDebugInputDialog(
                  (com.garlerio.smarthome.ui.debug.input.DebugInputDialog)
                      UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // Fails if an existing wrapper belongs to a different activity than the one now attaching.
      Preconditions.checkState(wrapper == null
              || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach((Context)context);
      // This overload does not compare activities; it only builds the wrapper and injects.
      ensureContextWrapper();
      injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // A fragment that is not attached gets null while hasParentContext is false, which is its
      // value before any wrapper exists.
      if (super.getContext() == null && !this.hasParentContext) {
         return null;
      }
      ensureContextWrapper();
      return this.contextWrapper;
   }


}
