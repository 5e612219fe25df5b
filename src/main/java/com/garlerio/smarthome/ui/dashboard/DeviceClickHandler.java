package com.garlerio.smarthome.ui.dashboard;

import com.garlerio.core.domain.devices.Device;

import collections.FunctionReferenceImpl;
import collections.Intrinsics;

import runtime.Unit;

import functions.Function2;

/**
 * Tile click reference to onClicked. The second argument is unboxed to a boolean, so a null there
 * throws.
 */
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
        Intrinsics.g(p0, "p0");
        DashboardViewModel.access$onClicked((DashboardViewModel) this.n, p0, z);
    }
}
