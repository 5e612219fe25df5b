package ui.debug.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.debug.input.DebugInputBottomSheet;

import dagger.hilt.android.internal.managers.f_2;

import yc.c_2;
import yc.d_2;

public abstract class DebugInputDialogBase
   extends DebugInputBottomSheet
   implements yc.b_2 {

   private volatile f_2 componentManager;
    private final Object componentLock = new Object();

   private ContextWrapper contextWrapper;
   private boolean hasParentContext;
    private boolean injected = false;

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = f_2.b(super.u(), this);
         this.hasParentContext = tc.a_2.a(super.u());
      }
   }


   @Override
   public LayoutInflater C0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.C0(savedInstanceState);
      inflater = inflater.cloneInContext(f_2.c(inflater, this));
      return inflater;
   }

   public final f_2 getComponentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

   @Override
   public final Object e() {
      return getComponentManager().e();
   }


   protected void injectIfNeeded() {
      if (!injected) {
         injected = true;
          ((DebugInputDialogInjector) e()).
              injectDebugInputDialog(
                  (com.garlerio.smarthome.ui.debug.input.DebugInputDialog)
                      d_2.a(this));
      }
   }

   @Override
   public k0_2.b_2 p() {
      return  wc.a_2.b(this, super.p());
   }

   @Override
   public void p0(Activity activity) {
      super.p0(activity);
      ContextWrapper wrapper = contextWrapper;
      c_2.c(wrapper == null
              || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      injectIfNeeded();
   }

   @Override
   public void q0(Context context) {
      super.q0((Context)context);
      ensureContextWrapper();
      injectIfNeeded();
   }

   @Override
   public Context u() {
      if (super.u() == null && !this.hasParentContext) {
         return null;
      }
      ensureContextWrapper();
      return this.contextWrapper;
   }


}
