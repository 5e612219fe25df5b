package app.control

import com.garlerio.core.domain.devices.Device
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Runs the debounced control action for a device once the debounce period has passed.
 * @property debounced The debounced control entry.
 * @property dispatcher Reference to the debounced control dispatcher.
 * @property device The device to control.
 * @property callback Callback for control disposable after execution.
 */
internal class DebounceCallback(private val debounced: DebouncedControlDispatcher.DebouncedControlDevice,
                       private val dispatcher: DebouncedControlDispatcher,
                       private val device: Device,
                       private val callback: ((Disposable) -> Unit)?) :
    (DebouncedControlDispatcher.DebouncedControlDevice) -> Unit {

    /**
     * p1 is ignored; the captured entry is used. tempControl is unregistered before it is
     * executed, and the previous run's disposable is handled before being replaced.
     */
    override fun invoke(p1: DebouncedControlDispatcher.DebouncedControlDevice) {
        val control = debounced.tempControl
        control?.let {
            dispatcher.processingManager.removeControl(it, device.identifier, false)
        }
        debounced.controlDisposable?.dispose()
        debounced.controlDisposable = dispatcher.execute(device, control)
        // execute returns a non-null Disposable even for a null tempControl, so this non-null
        // assertion holds.
        callback?.invoke(debounced.controlDisposable!!)
    }
}
