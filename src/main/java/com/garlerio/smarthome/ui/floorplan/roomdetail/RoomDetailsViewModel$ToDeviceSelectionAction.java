/*
 * Button action of the empty-state card built in the constructor; invoking it reaches
 * openDeviceSelection through handleDeviceSelection, which posts a RoomDeviceSelectionRequest
 * carrying the bound room, or nothing if currentRoom is still empty.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

final class RoomDetailsViewModel$ToDeviceSelectionAction extends FunctionReference implements Function0 {
   RoomDetailsViewModel$ToDeviceSelectionAction(Object target) {
      super(0, target, RoomDetailsViewModel.class, "toDeviceSelection", "toDeviceSelection()V", 0);
   }

   public final void toDeviceSelection() {
      RoomDetailsViewModel.handleDeviceSelection((RoomDetailsViewModel)this.receiver);
   }

   @Override
   public Object invoke() {
      this.toDeviceSelection();
      return Unit.INSTANCE;
   }
}
