/*
 * Favorite callback passed to each DeviceListItem in createItems; invoke casts the argument to
 * Device and calls toggleFavorite on the model captured as receiver, then returns Unit. A null
 * device fails the parameter check before anything is toggled.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import com.garlerio.core.domain.devices.Device;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RoomDetailsViewModel$FavoriteToggleAdapter extends FunctionReference implements Function1 {
   public final void onFavoriteToggled(Device p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((RoomDetailsViewModel)this.receiver).toggleFavorite(p0);
   }

   RoomDetailsViewModel$FavoriteToggleAdapter(Object target) {
      super(1, target, RoomDetailsViewModel.class, "onFavoriteToggled", "onFavoriteToggled(Lcom/garlerio/core/domain/devices/Device;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onFavoriteToggled((Device)value);
      return Unit.INSTANCE;
   }
}
