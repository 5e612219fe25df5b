package com.garlerio.smarthome.ui.floorplan.delete.floors;

import basics.VoidValue;

import functions.Action;

import runtime.LambdaBase;

/**
 * Completion handler for deleteFloors. Success needs no action; only errors are reported.
 */
final class NoOpAction extends LambdaBase implements Action {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      doNothing();
      return VoidValue.INSTANCE;
   }
}
