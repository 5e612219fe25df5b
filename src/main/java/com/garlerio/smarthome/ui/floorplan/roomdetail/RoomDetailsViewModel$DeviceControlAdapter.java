/*
 * Function reference handed to each DeviceListItem as its control callback: invoke casts both
 * arguments and forwards them through RoomDetailsViewModel.createControlDisposableFor to
 * createControlDisposable, which runs the control through DebouncedControlDispatcher.execute and
 * adds the subscription to the model's disposables. The value handed back is whatever that method
 * returns, which is null.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import com.garlerio.core.domain.DeviceControl;
import com.garlerio.core.domain.devices.Device;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RoomDetailsViewModel$DeviceControlAdapter extends FunctionReference implements Function2 {
   public final Disposable onControl(Device p0, DeviceControl p1) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      Intrinsics.checkNotNullParameter(p1, "p1");
      return RoomDetailsViewModel.createControlDisposableFor((RoomDetailsViewModel)this.receiver, p0, p1);
   }

   RoomDetailsViewModel$DeviceControlAdapter(Object target) {
      super(2, target, RoomDetailsViewModel.class, "onControl", "onControl(Lcom/garlerio/core/domain/devices/Device;Lcom/garlerio/core/domain/DeviceControl;)Lio/reactivex/rxjava3/disposables/Disposable;", 0);
   }

   @Override
   public Object invoke(Object device, Object control) {
      return this.onControl((Device)device, (DeviceControl)control);
   }
}
