/*
 * Wraps the view model's private toggleDeviceSelection as a one-argument Kotlin function.
 * createItems gives each DeviceSelectItem its own instance, and invoking it with that row flips
 * the row's selected flag through the static access bridge.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import app.selectdevices.DeviceSelectItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ToggleSelectionHandler extends FunctionReferenceImpl implements Function1 {
    ToggleSelectionHandler(Object object) {
        super(1, object, SelectDevicesViewModel.class, "toggleDeviceSelection", "toggleDeviceSelection(Lcom/garlerio/smarthome/ui/floorplan/selectdevices/SelectDevicesItemViewModel;)V", 0);
    }

    public final void onToggle(DeviceSelectItem deviceSelectItem) {
        SelectDevicesViewModel.accessToggleDeviceSelection((SelectDevicesViewModel) this.receiver, deviceSelectItem);
    }

    @Override
    public Object invoke(Object obj) {
        onToggle((DeviceSelectItem) obj);
        return Unit.INSTANCE;
    }
}
