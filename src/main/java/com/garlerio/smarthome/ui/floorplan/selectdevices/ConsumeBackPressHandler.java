/*
 * Wraps SelectDevicesViewModel.consumeBackPress as a no-argument Kotlin function, so the toolbar
 * header can call back into the view model; invoke runs it and returns Unit.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConsumeBackPressHandler extends FunctionReferenceImpl implements Function0 {
    ConsumeBackPressHandler(Object object) {
        super(0, object, SelectDevicesViewModel.class, "consumeBackPress", "consumeBackPress()V", 0);
    }

    public final void onBackPress() {
        ((SelectDevicesViewModel) this.receiver).consumeBackPress();
    }

    @Override
    public Object invoke() {
        onBackPress();
        return Unit.INSTANCE;
    }
}
