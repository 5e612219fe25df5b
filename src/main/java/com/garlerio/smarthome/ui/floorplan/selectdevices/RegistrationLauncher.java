/*
 * The same no-argument wrapper around openDeviceRegistration, handed to the HeaderViewModel as its
 * second callback. The toolbar and the empty-state card therefore both post an
 * OpenRegistrationEvent.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RegistrationLauncher extends FunctionReferenceImpl implements Function0 {
    RegistrationLauncher(Object object) {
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
