package app.control

import app.devicecontrol.ControlRegistry
import app.navigation4.NavigationProvider
import app.resources.ResourceProvider
import be.b_2
import cd.u_2
import com.garlerio.core.domain.devices.Device
import com.garlerio.smarthome.R
import controls.Device2
import app.common.applySingleSchedulers
import dd.Disposable
import java.util.concurrent.TimeUnit
import smarthome.SmartHome
import vd.d_2

/**
 * Dispatches and debounces control actions for devices, grouped by device and control key.
 */
class DebouncedControlDispatcher(
    private val smartHome: SmartHome,
    private val schedulerProvider: NavigationProvider,
    internal val processingManager: ControlRegistry,
    resourcesProvider: ResourceProvider
) {

    /**
     * One entry per device identifier and key; tempControl holds the newest control, which stays
     * registered in processingManager until DebounceCallback runs it, and controlDisposable holds
     * the last execute result.
     */
    data class DebouncedControlDevice(
        var device: Device,
        val control: Device2,
        val key: String,
        var tempControl: Device2? = null,
        var controlDisposable: Disposable? = null,
        val observable: b_2<DebouncedControlDevice>
    )

    /**
     * started is true in the lambdas attached before each request's timeout step, and false in the
     * success handlers in applyControl and SetDimLevelCallback.
     */
    data class ControlLoad(val control: Device2?, val device: Device, val started: Boolean)
    data class ControlError(val throwable: Throwable, val device: Device)

    /**
     * Both values come from integer resources and are used as milliseconds below.
     */
    private val requestTimeoutMs = resourcesProvider.getIntegerValue(R.integer.request_timeout_ms)
    private val requestDebounceMs = resourcesProvider.getIntegerValue(R.integer.request_debounce_ms)

    /**
     * Entries are only ever added, never removed, so later calls for the same device and key reuse
     * their entry.
     */
    private val pendingControls = mutableListOf<DebouncedControlDevice>()

    val commandSubject: b_2<ControlLoad> = b_2.I()
    val errorSubject: b_2<ControlError> = b_2.I()

    fun debounceControl(
        device: Device,
        control: Device2,
        key: String,
        disposableCallback: ((Disposable) -> Unit)? = null
    ) {
        /**
         * Matches on device identifier and key, not on the Device instance; an existing entry
         * keeps the device it was created with.
         */
        var debounced = pendingControls.toList()
            .find { it.device.identifier == device.identifier && it.key == key }
        if (debounced == null) {
            debounced = DebouncedControlDevice(
                device,
                control,
                key,
                control,
                null,
                b_2.I()
            )
            // Set up once per entry with requestDebounceMs in milliseconds; the callback keeps
            // this first call's device and disposableCallback, and later calls for the same key do
            // not replace them.
            debounced.observable
                .j(requestDebounceMs.toLong(), TimeUnit.MILLISECONDS)
                .z(
                    DebounceCallback(
                        debounced,
                        this,
                        device,
                        disposableCallback
                    )
                )
            pendingControls.add(debounced)
        }

        /**
         * Swaps the previous pending control for the new one, so processingManager holds at most
         * one control from this entry at a time.
         */
        debounced.tempControl?.let { processingManager.removeControl(it, device.identifier, false) }
        processingManager.addControl(control, device.identifier,false)
        debounced.tempControl = control
        debounced.observable.g(debounced)
    }

    private fun turnOnOff(device: Device, control: Device2.OnOff): Disposable =
        applyControl(
            smartHome.D(device, control.on)
            .applySingleSchedulers(schedulerProvider)
            .p { commandSubject.g(ControlLoad(control, device, true)) }
            .F(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            control,
            device
        )

    private fun colorChange(device: Device, control: Device2.ColorChange): Disposable =
        applyControl(
            smartHome.r(control.color, device)
            .applySingleSchedulers(schedulerProvider)
            .p { commandSubject.g(ControlLoad(control, device, true)) }
            .F(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            control,
            device
        )

    /**
     * Does not use applyControl: on success SetDimLevelCallback writes the level onto the returned
     * device before publishing.
     */
    private fun setLevel(device: Device, control: Device2.Level): Disposable =
        d_2.g(
            smartHome.H(device, control.level)
            .applySingleSchedulers(schedulerProvider)
            .p { commandSubject.g(ControlLoad(control, device, true)) }
            .F(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            { errorSubject.g(ControlError(it, device)) },
            SetDimLevelCallback(control, this)
        )

    private fun setPreset(device: Device, control: Device2.Preset): Disposable =
        applyControl(
            smartHome.q(control.preset, device)
            .p { commandSubject.g(ControlLoad(control, device, true)) }
            .applySingleSchedulers(schedulerProvider)
            .F(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            control,
            device
        )

    private fun setTargetTemperature(
        device: Device,
        control: Device2.TargetTemperature
    ): Disposable =
        applyControl(
            smartHome.p(control.temperature, device)
            .applySingleSchedulers(schedulerProvider)
            .p { commandSubject.g(ControlLoad(control, device, true)) }
            .F(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            control,
            device
        )

    /**
     * A null control, or any type not listed, sends nothing, publishes to neither subject and
     * returns Disposable.empty().
     */
    fun execute(device: Device, control: Device2?): Disposable =
        when (control) {
            is Device2.OnOff -> turnOnOff(device, control)
            is Device2.ColorChange -> colorChange(device, control)
            is Device2.Level -> setLevel(device, control)
            is Device2.Preset -> setPreset(device, control)
            is Device2.TargetTemperature -> setTargetTemperature(device, control)
            else -> Disposable.empty()
        }

    /**
     * Success publishes the device returned by the request, not the one passed in; errors carry
     * the device passed in.
     */
    private fun applyControl(
        applySingleSchedulers: u_2<Device>,
        control: Device2,
        device: Device
    ): Disposable =
        applySingleSchedulers
            .C(
                { commandSubject.g(ControlLoad(control, it, false)) },
                { errorSubject.g(ControlError(it, device)) }
            )
}
