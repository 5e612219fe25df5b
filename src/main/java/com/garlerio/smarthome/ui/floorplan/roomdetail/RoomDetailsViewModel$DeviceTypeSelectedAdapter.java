/*
 * Callback given to every FilterPanelItem built in buildFilterItems; invoking it forwards the item
 * through selectFilterFor to selectFilter, which collapses the previous item, expands this one,
 * swaps the active device predicate and rebuilds the displayed rows. A null item fails the
 * parameter check.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import app.floorplan2.FilterPanelItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RoomDetailsViewModel$DeviceTypeSelectedAdapter extends FunctionReference implements Function1 {
   public final void onDeviceTypeSelected(FilterPanelItem p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      RoomDetailsViewModel.selectFilterFor((RoomDetailsViewModel)this.receiver, p0);
   }

   RoomDetailsViewModel$DeviceTypeSelectedAdapter(Object target) {
      super(1, target, RoomDetailsViewModel.class, "onDeviceTypeSelected", "onDeviceTypeSelected(Lcom/garlerio/smarthome/ui/floorplan/FilterPanelItemViewModel;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onDeviceTypeSelected((FilterPanelItem)value);
      return Unit.INSTANCE;
   }
}
