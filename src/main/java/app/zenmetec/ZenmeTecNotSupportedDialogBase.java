package app.zenmetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlerio.smarthome.ui.initialsetup.zenmetec.BaseZenmeTecNotSupportedDialog;
import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecNotSupportedDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for the not-supported dialog. It wraps the context, creates the component manager
 * lazily and injects fields once per instance.
 */
public abstract class ZenmeTecNotSupportedDialogBase extends BaseZenmeTecNotSupportedDialog implements yc.b_2 {
   private ContextWrapper contextWrapper;
   private boolean contextEnabled;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   // Wraps the host context once so that dependencies resolve against this dialog.
   private void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.b(super.u(), this);
         contextEnabled = tc.a_2.a(super.u());
      }
   }

   @Override
   public LayoutInflater C0(Bundle bundle) {
      LayoutInflater inflater = super.C0(bundle);
      // The inflater is cloned with a context from FragmentComponentManager tied to this dialog.
      return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and only one is ever created.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = newComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected void injectDialog() {
      // Both attach callbacks end here. The flag turns the second call into a no-op, so fields are
      // injected exactly once.
      if (!injected) {
         injected = true;
         ((ZenmeTecNotSupportedDialogComponent) e()).inject((ZenmeTecNotSupportedDialog) yc.d_2.a(this));
      }
   }

   @Override
   public void p0(Activity activity) {
      super.p0(activity);
      ContextWrapper wrapper = contextWrapper;
      // Holds on the first attach, when no wrapper exists, or when the wrapper belongs to the
      // activity now attaching.
      yc.c_2.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      injectDialog();
   }

   @Override
   public void q0(Context context) {
      super.q0(context);
      initContextWrapper();
      injectDialog();
   }

   @Override
   public Context u() {
      // With no superclass context and contextEnabled false this returns null. Otherwise it
      // returns the wrapper, creating it on demand.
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
      // The superclass factory is passed to wc.a_2.b along with this dialog, and that result is
      // returned.
      return wc.a_2.b(this, super.p());
   }
}
