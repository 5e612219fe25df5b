package com.garlerio.smarthome.ui.settings;

import fe.w_2;
import re.l_2;
import collections.o_2;
import collections.p_2;

/**
 * Error callback for the logout request. The throwable is passed to eg.a_2.a.e and goes no
 * further.
 */
final class LogErrorHandler extends p_2 implements l_2 {
   public static final LogErrorHandler INSTANCE = new LogErrorHandler();

   public final void logError(Throwable error) {
      o_2.g(error, "it");
      eg.a_2.a.e(error);
   }

   LogErrorHandler() {
      super(1);
   }

   @Override
   public Object U(Object value) {
      this.logError((Throwable)value);
      return w_2.a;
   }
}
