/*
 * Two-argument function reference bound to a DashboardViewModel and handed to addDeviceTiles as
 * the tile control callback. The generic invoke casts its arguments to Device and DeviceControl.
 * The typed invoke rejects null for either one and forwards to onControl, which debounces Level
 * and TargetTemperature controls and runs the rest at once. Its Disposable result is passed back
 * unchanged.
 */
package com.garlerio.smarthome.ui.dashboard;

import com.garlerio.core.domain.devices.Device;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.garlerio.core.domain.DeviceControl;

import kotlin.jvm.functions.Function2;

final class DeviceControlHandler extends FunctionReferenceImpl implements Function2 {
    DeviceControlHandler(Object obj) {
        super(2, obj, DashboardViewModel.class, "onControl", "onControl(Lcom/garlerio/core/domain/devices/Device;Lcom/garlerio/core/domain/DeviceControl;)Lio/reactivex/rxjava3/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Device) obj, (DeviceControl) obj2);
    }

    public final Disposable invoke(Device p0, DeviceControl p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return DashboardViewModel.access$onControl((DashboardViewModel) this.receiver, p0, p1);
    }
}
