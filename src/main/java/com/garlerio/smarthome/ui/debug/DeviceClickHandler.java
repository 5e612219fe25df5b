/*
 * A function reference bound to one DebugViewModel and naming onRecyclerClick, given to each
 * DebugDeviceItem as its click callback. invoke casts its argument to UpnpDevice and forwards it
 * through the static accessor, because the target method is private.
 */
package com.garlerio.smarthome.ui.debug;

import com.garlerio.core.network.ServiceDiscovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeviceClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        this.onDeviceClick((ServiceDiscovery.UpnpDevice) p1);
        return Unit.INSTANCE;
    }

    DeviceClickHandler(Object viewModel) {
        super(1, viewModel, DebugViewModel.class, "onRecyclerClick", "onRecyclerClick(Lcom/garlerio/core/network/ServiceDiscovery$UpnpDevice;)V", 0);
    }

    public final void onDeviceClick(ServiceDiscovery.UpnpDevice device) {
        Intrinsics.checkNotNullParameter(device, "p0");
        DebugViewModel.accessOnRecyclerClick((DebugViewModel) this.receiver, device);
    }
}
