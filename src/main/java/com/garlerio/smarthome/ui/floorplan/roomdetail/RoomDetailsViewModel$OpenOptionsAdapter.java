/*
 * Options action given to the room HeaderViewModel; invoking it calls openRoomOptions through
 * handleOpenOptions, which posts a RoomOptionsRequest only when a room is bound and otherwise does
 * nothing.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

final class RoomDetailsViewModel$OpenOptionsAdapter extends FunctionReference implements Function0 {
   RoomDetailsViewModel$OpenOptionsAdapter(Object target) {
      super(0, target, RoomDetailsViewModel.class, "openOptions", "openOptions()V", 0);
   }

   public final void openOptions() {
      RoomDetailsViewModel.handleOpenOptions((RoomDetailsViewModel)this.receiver);
   }

   @Override
   public Object invoke() {
      this.openOptions();
      return Unit.INSTANCE;
   }
}
