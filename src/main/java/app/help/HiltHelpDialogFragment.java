/*
 * Base for the help dialog that wires it into Hilt dependency injection. On attach it wraps the
 * fragment's context in a Hilt context wrapper. It then injects the dialog once through a
 * component from a lazily created FragmentComponentManager. getContext, the layout inflater and
 * the default view-model factory all go through that wrapper or component, so views and view
 * models made for the dialog can resolve Hilt bindings.
 */
package app.help;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpBaseDialog;
import com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltHelpDialogFragment extends WebGuiButtonHelpBaseDialog implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean isHiltContext;
   /**
    * volatile so a thread that skips the lock in componentManager sees a fully built instance.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   /**
    * Builds the wrapper only once; later calls keep the first wrapper even if super.getContext()
    * has changed.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapped context lets views inflated for the dialog reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void injectOnce() {
      if (!this.injected) {
         // The flag is set before injecting, so a second onAttach through either overload never
         // injects again.
         this.injected = true;
         ((HelpDialogInjector)this.generatedComponent()).inject((WebGuiButtonHelpDialog)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException when a fragment that already holds a wrapper is attached to a
      // different activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public Context getContext() {
      // While detached this returns null, unless the getContext fix is disabled; then the wrapper
      // made at first attach is still returned.
      if (super.getContext() == null && !this.isHiltContext) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
