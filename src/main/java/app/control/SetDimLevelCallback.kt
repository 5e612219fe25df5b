package app.control

import com.garlerio.core.domain.devices.Device
import device.model.Dimmable
import com.garlerio.core.domain.DeviceControl

/** Applies a dimmer level and emits a control load for updated state handling.
 * @property level The level control to update.
 * @property dispatcher Reference to the debounced control dispatcher.
 */
internal class SetDimLevelCallback(
    private val level: DeviceControl.Level,
    private val dispatcher: DebouncedControlDispatcher
) : (Device) -> Unit {

    /**
     * Updates the dimmable device level and notifies subscribers.
     *
     * @param device The device that was controlled.
     */
    override fun invoke(device: Device) {
        // Store the requested level on the updated device.
        (device as Dimmable).dimLevel = level.level
        // Published with started false after the level is written, matching the success path of
        // the other commands.
        dispatcher.commandSubject.onNext(
            DebouncedControlDispatcher.ControlLoad(
                level,
                device,
                false
            )
        )
    }
}
