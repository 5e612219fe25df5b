/*
 * Wraps handleDeviceListUpdates of the given view model as a one-argument Kotlin function. It
 * casts its argument to a List, passes it through the static access bridge and returns Unit.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LiveDataListObserver extends FunctionReferenceImpl implements Function1 {
    LiveDataListObserver(Object object) {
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
