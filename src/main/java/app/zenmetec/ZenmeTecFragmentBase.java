package app.zenmetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.initialsetup.zenmetec.BaseZenmeTecFragment;
import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for the scan fragment. It wraps the context, creates the component manager lazily and
 * injects fields once per instance.
 */
public abstract class ZenmeTecFragmentBase extends BaseZenmeTecFragment implements yc.b_2 {
   private ContextWrapper contextWrapper;
   private boolean contextEnabled;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   // Wraps the host context once so that dependencies resolve against this fragment.
   private void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.b(super.u(), this);
         contextEnabled = tc.a_2.a(super.u());
      }
   }

   @Override
   public LayoutInflater C0(Bundle bundle) {
      LayoutInflater inflater = super.C0(bundle);
      // The inflater is cloned with a context from FragmentComponentManager tied to this fragment,
      // not the host's.
      return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and at most one manager is created.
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
      // Both attach callbacks call this. The flag makes the second call a no-op, so fields are
      // injected only once.
      if (!injected) {
         injected = true;
         ((ZenmeTecFragmentComponent) e()).inject((ZenmeTecFragment) yc.d_2.a(this));
      }
   }

   @Override
   public void p0(Activity activity) {
      super.p0(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Holds on the first attach, when no wrapper exists yet, or when the wrapper belongs to the
      // activity now attaching.
      yc.c_2.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      injectFragment();
   }

   @Override
   public void q0(Context context) {
      super.q0(context);
      initContextWrapper();
      injectFragment();
   }

   @Override
   public Context u() {
      // With no superclass context and contextEnabled false this returns null. Otherwise it
      // returns the wrapper, creating it if needed.
      if (super.u() == null && !contextEnabled) {
         return null;
      }
      initContextWrapper();
      return contextWrapper;
   }

   /**
    * Called at most once per instance, through getComponentManager.
    */
   protected FragmentComponentManager newComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object e() {
      return getComponentManager().e();
   }

   @Override
   public ViewModelProvider.Factory p() {
      // The superclass factory is passed to wc.a_2.b together with this fragment, and that result
      // is returned.
      return wc.a_2.b(this, super.p());
   }
}
