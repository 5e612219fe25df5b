package com.garlerio.smarthome.ui.settings;

import fe.w_2;
import collections.p_2;

/**
 * Completion callback for logout. A successful logout needs no further work.
 */
final class EmptyAction extends p_2 implements re.a_2 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public final void doNothing() {
   }

   EmptyAction() {
      super(0);
   }

   @Override
   public Object k() {
      this.doNothing();
      return w_2.a;
   }
}
