/*
 * Callable reference to DeviceListViewModel.onDeviceClicked, used as each list item's click
 * callback. It unboxes the selected flag and returns Unit.
 */
package com.garlerio.smarthome.ui.devicelist;

import com.garlerio.core.domain.devices.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeviceClickedRef extends FunctionReferenceImpl implements Function2 {
   public final void invokeDeviceClicked(Device device, boolean selected) {
      Intrinsics.checkNotNullParameter(device, "p0");
      DeviceListViewModel.access$onDeviceClicked((DeviceListViewModel)this.receiver, device, selected);
   }

   @Override
   public Object invoke(Object device, Object selected) {
      // The selected flag must arrive as a Boolean; a null or another type fails at the cast or
      // unboxing.
      this.invokeDeviceClicked((Device)device, ((Boolean)selected).booleanValue());
      return Unit.INSTANCE;
   }

   DeviceClickedRef(Object receiver) {
      super(2, receiver, DeviceListViewModel.class, "onDeviceClicked", "onDeviceClicked(Lcom/garlerio/core/domain/devices/Device;Z)V", 0);
   }
}
