/*
 * Callable reference passed to each list item as its favorite-toggle callback. It casts the
 * argument to Device, calls toggleFavorite on the DeviceListViewModel it was built with, and
 * returns Unit.
 */
package com.garlerio.smarthome.ui.devicelist;

import com.garlerio.core.domain.devices.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FavoriteToggleRef extends FunctionReferenceImpl implements Function1 {
   public final void invokeFavoriteToggled(Device device) {
      Intrinsics.checkNotNullParameter(device, "p0");
      ((DeviceListViewModel)this.receiver).toggleFavorite(device);
   }

   @Override
   public Object invoke(Object device) {
      // A non-Device argument fails at the cast, and a null one fails the not-null check.
      this.invokeFavoriteToggled((Device)device);
      return Unit.INSTANCE;
   }

   FavoriteToggleRef(Object receiver) {
      super(1, receiver, DeviceListViewModel.class, "onFavoriteToggled", "onFavoriteToggled(Lcom/garlerio/core/domain/devices/Device;)V", 0);
   }
}
