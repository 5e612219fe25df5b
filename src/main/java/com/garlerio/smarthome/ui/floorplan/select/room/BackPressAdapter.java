/*
 * Zero-argument function bound to a SelectRoomViewModel. It calls that view model's
 * consumeBackPress and returns Unit. The view model's constructor gives it to the header as the
 * back action.
 */
package com.garlerio.smarthome.ui.floorplan.select.room;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class BackPressAdapter extends FunctionReference implements Function0 {
    BackPressAdapter(Object obj) {
        super(0, obj, SelectRoomViewModel.class, "consumeBackPress", "consumeBackPress()V", 0);
    }

    @Override
    public Object invoke() {
        consumeBackPress();
        return Unit.INSTANCE;
    }

    public final void consumeBackPress() {
        ((SelectRoomViewModel) this.receiver).consumeBackPress();
    }
}
