/*
 * Provides one shared callback that takes a DeviceControl, ignores it and returns Unit. The widget
 * gives it to a radiator's temperature state, whose value a row only displays.
 */
package com.garlerio.smarthome.widget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.garlerio.core.domain.DeviceControl;

final class RadiatorNoOpCallback extends Lambda implements Function1 {

    public static final RadiatorNoOpCallback INSTANCE = new RadiatorNoOpCallback();

    RadiatorNoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        accept((DeviceControl) value);
        return Unit.INSTANCE;
    }

    // Intentionally ignores the value.
    public final void accept(DeviceControl it) {
    }
}
