package app.ui.editpreset;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetBaseFragment;
import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Connects dependency injection to the fragment lifecycle. The component is tied to the first
 * activity, so the fragment must not be retained.
 */
public abstract class HiltEditLampPresetFragment extends EditLampPresetBaseFragment implements yc.b_2 {
   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private ContextWrapper componentContext;
   private boolean contextInjected;
   private boolean injected = false;

   @Override
   public LayoutInflater C0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.C0(savedInstanceState);
      return inflater.cloneInContext(f_2.c(inflater, this));
   }

   public final f_2 getComponentManager() {
      // Double-checked locking. Because the field is volatile, a thread that skips the lock still
      // sees a fully built manager, and only one manager is ever created.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   protected void injectFragment() {
      // The flag is set before injecting, so whichever attach callback runs first injects and the
      // other does nothing.
      if (!this.injected) {
         this.injected = true;
         ((EditLampPresetFragmentComponent)this.e()).inject((EditLampPresetFragment) yc.d_2.a(this));
      }

   }

   @Override
   public void p0(Activity activity) {
      super.p0(activity);
      // Only a first attach, or an attach to the same activity, passes this check.
      boolean sameContext = this.componentContext == null || f_2.d(this.componentContext) == activity;
      yc.c_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectFragment();
   }

   @Override
   public void q0(Context context) {
      super.q0(context);
      this.ensureComponentContext();
      this.injectFragment();
   }

   @Override
   public Context u() {
      // Before attach, with no injected context, this returns null instead of wrapping a null base
      // context.
      if (super.u() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         // Built once. Later calls keep this first wrapper even if the base context changes.
         this.componentContext = f_2.b(super.u(), this);
         this.contextInjected = tc.a_2.a(super.u());
      }

   }

   @Override
   public k0_2.b_2 p() {
      return wc.a_2.b(this, super.p());
   }

   @Override
   public final Object e() {
      return this.getComponentManager().e();
   }
}
