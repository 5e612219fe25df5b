package com.garlerio.smarthome.ui.floorplan.delete.floors;

import basics.VoidValue;

import functions.UnaryFunction;

import java.util.List;

import runtime.LambdaBase;

/**
 * Ignores the list returned by a successful saveFloors; only failures are acted on, in
 * OnSaveError.
 */
final class EmptyFloorsConsumer extends LambdaBase implements UnaryFunction {
   public static final EmptyFloorsConsumer INSTANCE = new EmptyFloorsConsumer();

   EmptyFloorsConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((List) o);
      return VoidValue.INSTANCE;
   }

   public final void invoke(List it) {
   }
}
