/*
 * Function reference whose invoke casts its argument to List and hands it through
 * updateFloorTitleFor to updateFloorTitle, which posts the name of the floor matching the bound
 * room's floor id to the header subtitle, or null without a match. Null lists are rejected.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RoomDetailsViewModel$FloorsObserverAdapter extends FunctionReference implements Function1 {
   public final void onFloorsChanged(List p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      RoomDetailsViewModel.updateFloorTitleFor((RoomDetailsViewModel)this.receiver, p0);
   }

   RoomDetailsViewModel$FloorsObserverAdapter(Object target) {
      super(1, target, RoomDetailsViewModel.class, "onFloorsChanged", "onFloorsChanged(Ljava/util/List;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onFloorsChanged((List)value);
      return Unit.INSTANCE;
   }
}
