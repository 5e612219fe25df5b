/*
 * Provides one shared no-argument function that does nothing and returns Unit; resetApp uses it as
 * the success callback of the logout request.
 */
package com.garlerio.smarthome.ui.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public final void doNothing() {
   }

   EmptyAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
