/*
 * Base fragment that connects the plug screen to Hilt dependency injection. It wraps the base
 * context in a component-aware wrapper, lazily builds a FragmentComponentManager, and injects the
 * fragment through PlugFragmentInjector when it attaches. Both onAttach overloads first build the
 * wrapper, then inject. getContext and onGetLayoutInflater pass that wrapper on to callers and
 * inflated views. The stored wrapper and the injected flag are shared state that make repeat
 * attaches skip the work already done.
 */
package app.plug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.device.plug.PlugFragment;
import com.garlerio.smarthome.ui.device.plug.PlugFragmentBase;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BasePlugFragment extends PlugFragmentBase implements GeneratedComponentManager {
   /**
    * Built once from the base context and reused afterwards; getContext returns it in place of the
    * base context.
    */
   private ContextWrapper contextWrapper;
   /**
    * Volatile, so the unlocked first check in getComponentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Set before the inject call, so the fragment is injected at most once per instance even when
    * both onAttach overloads run.
    */
   private boolean injected;
   /**
    * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning the
    * wrapper even after the base context becomes null.
    */
   private boolean injectedContext;
   private final Object componentLock;

   public BasePlugFragment() {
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
      // The clone carries a context built around this fragment, so views inflated for it use that
      // context and not the plain activity context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager using double-checked locking.
   public final FragmentComponentManager getComponentManager() {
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
         ((PlugFragmentInjector)this.generatedComponent()).inject((PlugFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // A second attach to a different activity would leave the wrapper tied to the first one, so
      // checkState then throws IllegalStateException.
      if(this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Example: before attach the base context is null and injectedContext is false, so null is
      // returned; after attach the wrapper is returned.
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
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
