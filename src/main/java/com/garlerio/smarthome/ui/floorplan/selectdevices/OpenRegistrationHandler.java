/*
 * Wraps the view model's private openDeviceRegistration as a no-argument Kotlin function. The
 * empty-state card receives it as its action, and calling it posts an OpenRegistrationEvent.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenRegistrationHandler extends FunctionReferenceImpl implements Function0 {
    OpenRegistrationHandler(Object object) {
        super(0, object, SelectDevicesViewModel.class, "openDeviceRegistration", "openDeviceRegistration()V", 0);
    }

    public final void onOpenRegistration() {
        SelectDevicesViewModel.accessOpenDeviceRegistration((SelectDevicesViewModel) this.receiver);
    }

    @Override
    public Object invoke() {
        onOpenRegistration();
        return Unit.INSTANCE;
    }
}
