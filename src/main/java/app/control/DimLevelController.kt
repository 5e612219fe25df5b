package app.control

import android.widget.SeekBar
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.garlerio.core.domain.devices.Device
import device.model.Dimmable
import device.model.OnOffState
import com.garlerio.core.domain.DeviceControl

/**
 * Handles dim-level state and SeekBar interactions for a device.
 *
 * Controls are dispatched via [onControl].
 */
class DimLevelController(
    initialLevel: Int = 0,
    initialEnabled: Int,
    initialDevice: Device?,
    private val enabledLiveData: MutableLiveData<Boolean>? = null,
    private val onControl: (device: Device, control: DeviceControl) -> Unit,
    private val onChanged: (() -> Unit)? = null
) {
    val level: ObservableInt = ObservableInt(initialLevel)
    val enabled: MutableLiveData<Int> = MutableLiveData(initialEnabled)

    private var tracking: Boolean = false
    private var device: Device? = initialDevice
    private var pendingControl: DeviceControl? = null

    /**
     * Sends a level update and updates pending power control.
     *
     * @param device Target device.
     * @param value Desired level value.
     */
    private fun sendLevel(device: Device, value: Int) {
        val newControl = DeviceControl.Level(value)
        onControl(device, newControl)

        // For SimpleOnOff devices the level also queues a power change: 0 queues OnOff(false); 40
        // while level.w() is 0 queues OnOff(true).
        if (device is OnOffState) {
            if (value == 0) pendingControl = DeviceControl.OnOff(false)
            if (value > 0 && level.get() == 0) pendingControl = DeviceControl.OnOff(true)
        }
        // While tracking, the queued power control waits for setTracking(false); otherwise it is
        // sent right after the level.
        if (!tracking) cancelPendingControl()
    }

    /** Sends the pending power control, if any, and clears it. */
    private fun cancelPendingControl() {
        // With no device bound, the pending control is kept rather than cleared.
        device?.let { d ->
            pendingControl?.let {
                onControl(d, it)
                pendingControl = null
            }
        }
    }

    /** Syncs the level state from the device or defaults to 0 when off. */
    private fun syncLevelFromDevice() {
        // An off SimpleOnOff device shows 0 whatever its stored dimLevel; devices without
        // LevelControl show 0.
        val newLevel = when (val d = device) {
            is Dimmable if d is OnOffState -> if (d.isOn) d.dimLevel else 0
            is Dimmable -> d.dimLevel
            else -> 0
        }
        level.set(newLevel)
    }

    /**
     * Handles user-driven progress changes for the dim slider.
     *
     * @param seekBar The slider being updated.
     * @param progress New progress value.
     * @param fromUser True when triggered by user interaction.
     */
    fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Ignored while tracking and when progress equals level.w().
        if (level.get() != progress && !tracking) {
            device?.let {
                sendLevel(it, progress)
                onChanged?.invoke()
            }
        }
    }

    /** Marks the slider as touched and, while tracking, resyncs and sends the current progress. */
    fun onStartTrackingTouch(bar: SeekBar?) {
        enabledLiveData?.postValue(true)
        if (tracking) {
            syncLevelFromDevice()
            device?.let { d ->
                val l = bar?.progress ?: return@let
                sendLevel(d, l)
            }
        }
    }

    /** Marks the slider as released. */
    fun onStopTrackingTouch(bar: SeekBar?) {
        enabledLiveData?.postValue(false)
    }

    /**
     * Binds a new device to the controller and syncs the level.
     *
     * @param device The device to bind.
     */
    fun bindDevice(device: Device) {
        this.device = device
        // An empty item list becomes null, so it falls through to syncLevelFromDevice.
        val items = device
            .processingState
            ?.items
            ?.toSet()
            ?.takeIf { it.isNotEmpty() }
        val lastLevel = items?.filterIsInstance<DeviceControl.Level>()

        // Each Level item sets the last Level in item order; items [Level(20), OnOff(true),
        // Level(60)] give 60. lastLevel is non-empty whenever a Level item exists. Other items
        // change nothing.
        items?.forEach { item ->
                when (item) {
                    is DeviceControl.Level -> if (!tracking && device.present) {
                        level.set(lastLevel!!.last().level)
                    } else {
                        syncLevelFromDevice()
                    }
                }
            } ?: syncLevelFromDevice()
    }

    /**
     * Handles external level changes by syncing when not tracking.
     *
     * @param lvl New level value.
     */
    fun onLevelChanged(lvl: Int?) {
        // External updates are dropped while tracking so they do not overwrite the dragged value.
        if (!tracking && lvl != null) {
            level.set(lvl)
        }
    }

    /**
     * Enables or disables tracking; syncs the level when tracking starts and
     * sends the pending control when it ends.
     *
     * @param tracking True while the slider tracks touch input.
     */
    fun setTracking(tracking: Boolean) {
        this.tracking = tracking
        if (tracking) {
            // Starting to track drops any queued power control; stopping sends whatever was queued
            // during the drag.
            pendingControl = null
            syncLevelFromDevice()
        } else {
            cancelPendingControl()
        }
    }
}
