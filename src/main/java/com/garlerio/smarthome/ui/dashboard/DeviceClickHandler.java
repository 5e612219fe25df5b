/*
 * Two-argument function reference bound to a DashboardViewModel and handed to addDeviceTiles as
 * the tile click callback. The generic invoke casts the first argument to Device and unboxes the
 * Boolean. The typed invoke rejects a null device and forwards to onClicked, which posts a
 * DeviceEvent.
 */
package com.garlerio.smarthome.ui.dashboard;

import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class DeviceClickHandler extends FunctionReferenceImpl implements Function2 {
    DeviceClickHandler(Object obj) {
        super(2, obj, DashboardViewModel.class, "onClicked", "onClicked(Lcom/garlerio/core/domain/devices/Device;Z)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Device) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Device p0, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        DashboardViewModel.access$onClicked((DashboardViewModel) this.receiver, p0, z);
    }
}
