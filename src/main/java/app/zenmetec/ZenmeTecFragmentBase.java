/*
 * Supplies Hilt injection for the ZenmeTec fragment. It lazily creates one
 * FragmentComponentManager, wraps the host context, and injects the fragment once on attach. Both
 * onAttach overloads wrap the context before injecting. getContext and the layout inflater then
 * hand out that wrapper, so later lookups go through this fragment's component. The default
 * view-model factory is also routed through Hilt's fragment factory.
 */
package app.zenmetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ZenmeTecFragmentBase extends com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecFragmentBase implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean contextEnabled;
   /**
    * Volatile so that the unlocked first check in componentManager sees a manager fully built by
    * another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   // Wraps the host context once so that dependencies resolve against this fragment.
   private void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Set only together with the wrapper, so this flag stays false until the first wrapping.
         contextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a wrapper around the inflater's context, so they resolve dependencies
      // through this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the lock is taken only while the manager is still null, so at most
      // one manager is created.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = newComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected void injectFragment() {
      // The flag makes injection run at most once, even when both onAttach overloads or a repeated
      // attach reach this point.
      if (!injected) {
         injected = true;
         ((ZenmeTecFragmentComponent) generatedComponent()).inject((ZenmeTecFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A repeat attach is accepted only when it targets the same activity the existing wrapper
      // was built for; otherwise checkState fails with the message below.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      injectFragment();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectFragment();
   }

   @Override
   public Context getContext() {
      // Before the first wrapping, contextEnabled is still false, so a missing host context
      // returns null instead of creating a wrapper.
      if (super.getContext() == null && !contextEnabled) {
         return null;
      }
      initContextWrapper();
      return contextWrapper;
   }

   protected FragmentComponentManager newComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed to DefaultViewModelFactories.getFragmentFactory together with this fragment, and that result
      // is returned.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
