package com.garlerio.smarthome.ui.floorplan.roomdetail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

/**
 * The header's back action. It only calls the inherited consumeBackPress, and no navigation happens
 * here.
 */
final class RoomDetailsViewModel$ConsumeBackPressAdapter extends FunctionReference implements Function0 {
   RoomDetailsViewModel$ConsumeBackPressAdapter(Object target) {
      super(0, target, RoomDetailsViewModel.class, "consumeBackPress", "consumeBackPress()V", 0);
   }

   public final void consumeBackPress() {
      ((RoomDetailsViewModel)this.receiver).consumeBackPress();
   }

   @Override
   public Object invoke() {
      this.consumeBackPress();
      return Unit.INSTANCE;
   }
}
