/*
 * Base dialog fragment that connects the device registration dialog to Hilt. It keeps a
 * component-aware wrapper around the base context, creates its FragmentComponentManager lazily
 * under a lock, and injects once through DeviceRegistrationDialogFragmentInjector. Each onAttach
 * overload sets up the wrapper before injecting. getContext and onGetLayoutInflater then expose
 * that wrapper to callers and inflated views.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.registration.DeviceRegistrationBaseDialog;
import com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseRegistrationDialogFragment extends DeviceRegistrationBaseDialog implements GeneratedComponentManagerHolder {
   /**
    * Created on the first attach or getContext call with a non-null base context and kept from
    * then on; callers of getContext receive it.
    */
   private ContextWrapper contextWrapper;
   /**
    * Volatile, so a thread that passes the unlocked check in componentManager sees the finished
    * object.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Flipped before injection runs, so a second onAttach call does not inject again.
    */
   private boolean injected;
   /**
    * Stores whether FragmentGetContextFix is disabled; if so, getContext still returns the wrapper
    * after the base context has gone null.
    */
   private boolean injectedContext;
   private final Object componentLock;

   public BaseRegistrationDialogFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void injectIfNecessary() {
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapped around this dialog fragment rather than the bare
      // inflater context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager using double-checked locking.
   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((DeviceRegistrationDialogFragmentInjector)this.generatedComponent()).inject((DeviceRegistrationDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Passes on the first attach, when no wrapper exists, or when the wrapper's activity
      // matches; a different activity throws IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNecessary();
      this.inject();
   }

   @Override
   public Context getContext() {
      Context context;
      // Example: with no base context and injectedContext false the result is null; once attached,
      // the stored wrapper is returned.
      if(super.getContext() == null && !this.injectedContext) {
         context = null;
      } else {
         this.injectIfNecessary();
         context = this.contextWrapper;
      }

      return context;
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
