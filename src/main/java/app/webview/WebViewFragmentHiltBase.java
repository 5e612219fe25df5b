/*
 * Connects the web-view fragment to Hilt. On attach it builds a fragment-bound ContextWrapper
 * around the host context and then injects the WebViewFragment once, through the component held by
 * a lazily created FragmentComponentManager. getContext and onGetLayoutInflater expose
 * fragment-bound wrappers so views and lookups reach the fragment's component. The default
 * view-model factory is wrapped by Hilt's fragment factory. The wrapper, the injected flag and the
 * manager are the state these calls share.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.webview.BaseWebViewFragment;
import com.garlerio.smarthome.ui.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class WebViewFragmentHiltBase extends BaseWebViewFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Built once by attachContext and kept for the life of the instance, since nothing in this
    * class resets it.
    */
   private ContextWrapper componentContext;
   private boolean hasHiltContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected;

   public WebViewFragmentHiltBase() {
      super();
      this.injected = false;
   }

   private void attachContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Taken from the base context at the first attach; getContext checks it when the base
         // context is null.
         this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a fragment-bound wrapper lets views inflated here resolve the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // The volatile read avoids locking after setup, and the inner check under the lock prevents
      // a second manager when threads race.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void injectIfNeeded() {
      if(!this.injected) {
         // Setting the flag before injection means a repeated onAttach does not inject again.
         this.injected = true;
         ((WebViewFragmentInjector) this.generatedComponent()).injectWebViewFragment((WebViewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity = true;
      // A stored wrapper tied to a different activity makes checkState throw, so one fragment
      // instance cannot follow a second host.
      if(context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.attachContext();
      this.injectIfNeeded();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.attachContext();
      this.injectIfNeeded();
   }

   public Context getContext() {
      Context baseContext = super.getContext();
      // Null comes back only when the base context is null and the flag is false; otherwise the
      // stored wrapper is returned, built first if absent.
      if(baseContext == null && !this.hasHiltContext) {
      }
      else {
         this.attachContext();
         return this.componentContext;
      }

      return null;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
