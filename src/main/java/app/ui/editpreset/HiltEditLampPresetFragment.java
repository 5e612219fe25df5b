/*
 * Base fragment that wires the lamp-preset editor into Hilt dependency injection. On attach it
 * wraps the host context, creates the fragment component lazily and injects the fragment once. It
 * hands out the wrapped context, a wrapped layout inflater and a Hilt-aware view model factory, so
 * later lookups resolve through the same component.
 */
package app.ui.editpreset;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetBaseFragment;
import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltEditLampPresetFragment extends EditLampPresetBaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile so that, with the lock below, double-checked creation in getComponentManager lets
    * every thread see one finished manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private ContextWrapper componentContext;
   private boolean contextInjected;
   private boolean injected = false;

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectFragment() {
      if (!this.injected) {
         // The flag is set before inject, so repeated onAttach calls inject only once.
         this.injected = true;
         ((EditLampPresetFragmentComponent)this.generatedComponent()).inject((EditLampPresetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A retained fragment reattached to another activity would keep a stale context wrapper, so
      // this fails fast unless the new activity is the one the wrapper was made for.
      boolean sameContext = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
      dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectFragment();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectFragment();
   }

   @Override
   public Context getContext() {
      // When the fragment has no base context, null is returned unless contextInjected was set, in
      // which case the earlier wrapper keeps being returned.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // contextInjected is true only when the platform flag disables the getContext fix, which
         // keeps the wrapper returned after detach.
         this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
