/*
 * Wraps the view model's private handleDeviceListUpdates as a one-argument Kotlin function. The
 * view model feeds it each device list from SmartHome's LiveData through its forever observer,
 * reaching the private method through the static accessHandleDeviceListUpdates bridge.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeviceListUpdateHandler extends FunctionReferenceImpl implements Function1 {
    DeviceListUpdateHandler(Object object) {
        super(1, object, SelectDevicesViewModel.class, "handleDeviceListUpdates", "handleDeviceListUpdates(Ljava/util/List;)V", 0);
    }

    public final void onDeviceListUpdate(List list) {
        SelectDevicesViewModel.accessHandleDeviceListUpdates((SelectDevicesViewModel) this.receiver, list);
    }

    @Override
    public Object invoke(Object obj) {
        onDeviceListUpdate((List) obj);
        return Unit.INSTANCE;
    }
}
