/*
 * Provides one shared one-argument function that logs a Throwable through Timber at error level.
 * SettingsViewModel uses it as the error callback of the logout request, so a failed or timed-out
 * logout is recorded but not rethrown.
 */
package com.garlerio.smarthome.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogErrorHandler extends Lambda implements Function1 {
   public static final LogErrorHandler INSTANCE = new LogErrorHandler();

   public final void logError(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      timber.log.Timber.Forest.e(error);
   }

   LogErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.logError((Throwable)value);
      return Unit.INSTANCE;
   }
}
