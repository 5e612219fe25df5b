/*
 * Debounces control requests per device and key, then sends only the last request to the smart
 * home and reports progress on two subjects. debounceControl finds or creates one entry per device
 * identifier and key, each with its own subject debounced by requestDebounceMs. Each call swaps
 * the control registered in processingManager and emits the entry. Once the subject goes quiet,
 * DebounceCallback unregisters the held control, disposes any running request and calls execute,
 * which routes by control type. Each request emits a started ControlLoad on subscribe, a finished
 * one on success, and a ControlError on failure or timeout.
 */
package app.control

import app.devicecontrol.ControlRegistry
import app.navigation4.NavigationProvider
import app.resources.ResourceProvider
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Single
import com.garlerio.core.domain.devices.Device
import com.garlerio.smarthome.R
import com.garlerio.core.domain.DeviceControl
import app.common.SchedulerTransformersKt.applySingleSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.smarthome.domain.SmartHome
import io.reactivex.rxjava3.kotlin.subscribeBy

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
     * tempControl holds the latest requested control for this pair, and controlDisposable holds
     * the request that DebounceCallback last started.
     */
    data class DebouncedControlDevice(
        var device: Device,
        val control: DeviceControl,
        val key: String,
        var tempControl: DeviceControl? = null,
        var controlDisposable: Disposable? = null,
        val observable: PublishSubject<DebouncedControlDevice>
    )

    /**
     * started is true when the request is subscribed and false after success; control is null only
     * if execute is given null.
     */
    data class ControlLoad(val control: DeviceControl?, val device: Device, val started: Boolean)
    data class ControlError(val throwable: Throwable, val device: Device)

    private val requestTimeoutMs = resourcesProvider.getIntegerValue(R.integer.request_timeout_ms)
    private val requestDebounceMs = resourcesProvider.getIntegerValue(R.integer.request_debounce_ms)

    /**
     * Entries are matched by device identifier plus key, so one device can debounce several
     * controls independently.
     */
    private val pendingControls = mutableListOf<DebouncedControlDevice>()

    val commandSubject: PublishSubject<ControlLoad> = PublishSubject.create()
    val errorSubject: PublishSubject<ControlError> = PublishSubject.create()

    fun debounceControl(
        device: Device,
        control: DeviceControl,
        key: String,
        disposableCallback: ((Disposable) -> Unit)? = null
    ) {
        /**
         * Searches a snapshot copy, so the search does not iterate the live list while it is being
         * added to.
         */
        var debounced = pendingControls.toList()
            .find { it.device.identifier == device.identifier && it.key == key }
        /**
         * The subscription is made only on the first call for a pair, so DebounceCallback keeps
         * this call's device and disposableCallback; later calls only update device-independent
         * fields through tempControl.
         */
        if (debounced == null) {
            debounced = DebouncedControlDevice(
                device,
                control,
                key,
                control,
                null,
                PublishSubject.create()
            )
            debounced.observable
                .debounce(requestDebounceMs.toLong(), TimeUnit.MILLISECONDS)
                .subscribe(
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
         * Example: Level(30) then Level(60) within the debounce window: 30 is unregistered, 60
         * registered, and only the last emission survives, so only Level(60) is sent. On the first
         * call tempControl already equals control, so the same control is removed and re-added.
         */
        debounced.tempControl?.let { processingManager.removeControl(it, device.identifier, false) }
        processingManager.addControl(control, device.identifier,false)
        debounced.tempControl = control
        debounced.observable.onNext(debounced)
    }

    private fun turnOnOff(device: Device, control: DeviceControl.OnOff): Disposable =
        applyControl(
            smartHome.turnOnOff(device, control.on)
            .let { applySingleSchedulers(it, schedulerProvider) }
            .doOnSubscribe { commandSubject.onNext(ControlLoad(control, device, true)) }
            .timeout(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            control,
            device
        )

    private fun colorChange(device: Device, control: DeviceControl.ColorChange): Disposable =
        applyControl(
            smartHome.setColor(control.color, device)
            .let { applySingleSchedulers(it, schedulerProvider) }
            .doOnSubscribe { commandSubject.onNext(ControlLoad(control, device, true)) }
            .timeout(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            control,
            device
        )

    /**
     * Skips applyControl: on success, SetDimLevelCallback writes the level onto the returned
     * device before emitting the finished load.
     */
    private fun setLevel(device: Device, control: DeviceControl.Level): Disposable =
            smartHome.setDimLevel(device, control.level)
            .let { applySingleSchedulers(it, schedulerProvider) }
            .doOnSubscribe { commandSubject.onNext(ControlLoad(control, device, true)) }
            .timeout(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS).subscribeBy(
            { errorSubject.onNext(ControlError(it, device)) },
            SetDimLevelCallback(control, this)
        )

    /**
     * The started event is attached before the scheduler transform here, unlike the other
     * requests.
     */
    private fun setPreset(device: Device, control: DeviceControl.Preset): Disposable =
        applyControl(
            smartHome.applyPreset(control.preset, device)
            .doOnSubscribe { commandSubject.onNext(ControlLoad(control, device, true)) }
            .let { applySingleSchedulers(it, schedulerProvider) }
            .timeout(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            control,
            device
        )

    private fun setTargetTemperature(
        device: Device,
        control: DeviceControl.TargetTemperature
    ): Disposable =
        applyControl(
            smartHome.setTargetTemperature(control.temperature, device)
            .let { applySingleSchedulers(it, schedulerProvider) }
            .doOnSubscribe { commandSubject.onNext(ControlLoad(control, device, true)) }
            .timeout(requestTimeoutMs.toLong(), TimeUnit.MILLISECONDS),
            control,
            device
        )

    /**
     * A null control or any other type sends nothing, emits no events and returns an empty
     * disposable.
     */
    fun execute(device: Device, control: DeviceControl?): Disposable =
        when (control) {
            is DeviceControl.OnOff -> turnOnOff(device, control)
            is DeviceControl.ColorChange -> colorChange(device, control)
            is DeviceControl.Level -> setLevel(device, control)
            is DeviceControl.Preset -> setPreset(device, control)
            is DeviceControl.TargetTemperature -> setTargetTemperature(device, control)
            else -> Disposable.empty()
        }

    /**
     * A success load carries the device the request returns, while errors, including timeouts,
     * carry the device passed in.
     */
    private fun applyControl(
        applySingleSchedulers: Single<Device>,
        control: DeviceControl,
        device: Device
    ): Disposable =
        applySingleSchedulers
            .subscribe(
                { commandSubject.onNext(ControlLoad(control, it, false)) },
                { errorSubject.onNext(ControlError(it, device)) }
            )
}
