package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.garlerio.smarthome.ui.webview.BaseWebViewFragment;
import com.garlerio.smarthome.ui.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Gives the web view fragment its own component context and injects it once, on attach.
 */
public abstract class WebViewFragmentHiltBase extends BaseWebViewFragment implements yc.b_2 {
   private ContextWrapper componentContext;
   private boolean hasHiltContext;
   private volatile f_2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected;

   public WebViewFragmentHiltBase() {
      super();
      this.injected = false;
   }

   private void attachContext() {
      // Built only on the first call; later attaches reuse the same wrapper.
      if(this.componentContext == null) {
         this.componentContext = f_2.b(super.u(), this);
         this.hasHiltContext = tc.a_2.a(super.u());
      }
   }

   public LayoutInflater C0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.C0(savedInstanceState);
      // Views are inflated with a clone bound to the component context, not the plain inflater.
      return inflater.cloneInContext(f_2.c(inflater, this));
   }

   public final f_2 getComponentManager() {
      // Double-checked locking. The volatile field keeps the unlocked read from seeing a
      // half-built manager.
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
         // Set before injecting, so a repeated or re-entrant attach never injects twice.
         this.injected = true;
         ((WebViewFragmentInjector) this.e()).injectWebViewFragment((WebViewFragment) yc.d_2.a(this));
      }
   }

   public void p0(Activity activity) {
      super.p0(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity = true;
      // Attaching again to a different activity fails the check below. Retained fragments are not
      // supported.
      if(context != null && f_2.d(context) != activity) {
         sameActivity = false;
      }

      yc.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.attachContext();
      this.injectIfNeeded();
   }

   public void q0(Context context) {
      super.q0(context);
      this.attachContext();
      this.injectIfNeeded();
   }

   public Context u() {
      Context baseContext = super.u();
      // Returns null only when there is no base context and hasHiltContext is false. Otherwise it
      // returns the wrapper.
      if(baseContext == null && !this.hasHiltContext) {
      }
      else {
         this.attachContext();
         return this.componentContext;
      }

      return null;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   public final Object e() {
      return this.getComponentManager().e();
   }

   public k0_2.b_2 p() {
      return wc.a_2.b(this, super.p());
   }
}
