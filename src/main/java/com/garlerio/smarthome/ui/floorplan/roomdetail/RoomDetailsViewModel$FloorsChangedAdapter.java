/*
 * Wrapped by the constructor's floorsDataObserver, so each floor-list emission from
 * SmartHome.getFloors reaches updateFloorTitle through updateFloorTitleFor; that method looks up
 * the bound room's floor by id and posts its name, or null, to the header subtitle.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RoomDetailsViewModel$FloorsChangedAdapter extends FunctionReference implements Function1 {
   public final void onFloorsChanged(List p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      RoomDetailsViewModel.updateFloorTitleFor((RoomDetailsViewModel)this.receiver, p0);
   }

   RoomDetailsViewModel$FloorsChangedAdapter(Object target) {
      super(1, target, RoomDetailsViewModel.class, "onFloorsChanged", "onFloorsChanged(Ljava/util/List;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onFloorsChanged((List)value);
      return Unit.INSTANCE;
   }
}
