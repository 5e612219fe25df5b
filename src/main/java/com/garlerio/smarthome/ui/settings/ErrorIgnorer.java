/*
 * Provides one shared one-argument function that checks a Throwable for null and then discards it.
 * SettingsViewModel uses it as the error callback of the network-event subscription, so failures
 * there are dropped without any output.
 */
package com.garlerio.smarthome.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda implements Function1 {
   public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

   public final void ignoreError(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
   }

   ErrorIgnorer() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.ignoreError((Throwable)value);
      return Unit.INSTANCE;
   }
}
