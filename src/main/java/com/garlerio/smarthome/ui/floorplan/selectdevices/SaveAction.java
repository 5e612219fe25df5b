/*
 * Wraps a call to assignDevicesToRoom on a bound SelectDevicesViewModel as a no-argument Kotlin
 * function, used as the save button's click handler.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveAction extends FunctionReferenceImpl implements Function0 {
    SaveAction(Object obj) {
        super(0, obj, SelectDevicesViewModel.class, "save", "save()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }

    public final void invokeSave() {
        ((SelectDevicesViewModel) receiver).assignDevicesToRoom();
    }
}
