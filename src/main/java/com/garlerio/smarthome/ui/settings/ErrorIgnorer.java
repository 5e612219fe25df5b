package com.garlerio.smarthome.ui.settings;

import fe.w_2;
import re.l_2;
import collections.o_2;
import collections.p_2;

/**
 * Error callback for network events. It drops every throwable and leaves all state unchanged.
 */
final class ErrorIgnorer extends p_2 implements l_2 {
   public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

   public final void ignoreError(Throwable error) {
      o_2.g(error, "it");
   }

   ErrorIgnorer() {
      super(1);
   }

   @Override
   public Object U(Object value) {
      this.ignoreError((Throwable)value);
      return w_2.a;
   }
}
