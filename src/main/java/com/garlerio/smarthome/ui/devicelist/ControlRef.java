/*
 * Callable reference to DeviceListViewModel.onControl, handed to each list item as its control
 * callback. invoke casts its two arguments to Device and DeviceControl and goes through the view
 * model's static accessor to reach the private method.
 */
package com.garlerio.smarthome.ui.devicelist;

import com.garlerio.core.domain.devices.Device;

import com.garlerio.core.domain.DeviceControl;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ControlRef extends FunctionReferenceImpl implements Function2 {
   public final Disposable invokeControl(Device device, DeviceControl control) {
      Intrinsics.checkNotNullParameter(device, "p0");
      Intrinsics.checkNotNullParameter(control, "p1");
      // The receiver is the view model passed to the constructor; the result is whatever onControl
      // returns.
      return DeviceListViewModel.access$onControl((DeviceListViewModel)this.receiver, device, control);
   }

   ControlRef(Object receiver) {
      super(2, receiver, DeviceListViewModel.class, "onControl", "onControl(Lcom/garlerio/core/domain/devices/Device;Lcom/garlerio/core/domain/DeviceControl;)Lio/reactivex/rxjava3/disposables/Disposable;", 0);
   }

   @Override
   public Object invoke(Object device, Object control) {
      return this.invokeControl((Device)device, (DeviceControl)control);
   }
}
