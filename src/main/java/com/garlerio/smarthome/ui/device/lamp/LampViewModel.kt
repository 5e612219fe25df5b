/*
 * Runs a lamp's detail screen. bind reads the fragment arguments, decides on or off, builds the
 * dim-level controller and starts loading colors and presets. onViewStateChanged and
 * isDeviceLoading repaint the icon tint, seek bar color and colorState. Color picks, preset picks,
 * dim changes and power toggles are all sent through executeControl. activeRequest, powerRequest
 * and otherRequest each keep the latest request of one kind, so a new request disposes the one
 * before it. Work on lampController does nothing until bind has run, because every use of it is
 * null-safe.
 */
package com.garlerio.smarthome.ui.device.lamp

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlerio.core.domain.colors.SmartHomeColor
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.devices.Lamp
import com.garlerio.core.domain.presets.SmartHomeLampPreset
import model.DeviceModel
import com.garlerio.smarthome.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.colorstate.ColorId as ColorTemperature
import com.garlerio.core.domain.DeviceControl as ColorId
import app.common.ScaleMode
import app.common.SchedulerTransformersKt.applySingleSchedulers
import app.common.ColorMappingKt
import app.common.QuarterScale
import app.device.viewmodel.DeviceDetailState.DeviceEventHelper
import app.control.DebouncedControlDispatcher
import app.control.DimLevelController
import layoutevents.HideLayoutEvent as EditEvent
import app.ui.heatregulator.HeatRegulatorActions
import app.ui.heatregulator.HeatRegulatorBindings
import layoutevents.ShowLayoutEvent as ToggleBottomSheetEvent
import app.devices.icons.DeviceIconsKt.resolveDeviceIcon
import app.dralalin.DralaLinViewModel
import device.model.ColorSettings
import device.model.Dimmable
import device.model.OnOffState as HasFavoriteAppearance
import app.lamp.navigation.LampFragmentArgs
import app.network.NetworkMonitor
import app.presets2.PresetListController
import app.decor.LayoutType as LayoutSpec
import app.decor.RecyclerData as RecyclerConfiguration
import app.resources.ResourceProvider
import app.navigation4.NavigationProvider
import app.settings2.Settings
import app.smarthome.domain.SmartHome
import timber.log.Timber
import app.device.viewmodel.BaseDeviceViewModel
import app.device.viewmodel.BaseDeviceViewModel.ViewState
import app.device.viewmodel.DeviceDetailState
import java.util.concurrent.TimeUnit

/**
 * connectionMonitor is used only in init, and appPreferences only by presetsController.
 */
class LampViewModel(
    schedulerProvider: NavigationProvider,
    private val smartHome: SmartHome,
    private val resourcesProvider: ResourceProvider,
    deviceController: DebouncedControlDispatcher,
    connectionMonitor: NetworkMonitor,
    appPreferences: Settings,
) : BaseDeviceViewModel(schedulerProvider, smartHome, resourcesProvider, deviceController),
    HeatRegulatorActions,
    HeatRegulatorBindings,
    DeviceDetailState {
    /**
     * Stays null until bind, and for devices that are not a Lamp.
     */
    var lampController: DimLevelController? = null
    /**
     * Holds color-change and preset requests. onPresetSelected disposes it together with the other
     * two.
     */
    private var activeRequest: Disposable? = null
    /**
     * Holds OnOff requests from perform and from the dim controller.
     */
    private var powerRequest: Disposable? = null
    /**
     * Holds every non-OnOff control that the dim controller sends.
     */
    private var otherRequest: Disposable? = null
    /**
     * Used as the seek bar color when the lamp has no selector color.
     */
    private val defaultSeekBarColor = resourcesProvider.getColor(R.color.default_seek_bar_color)
    private val icon = MutableLiveData<Drawable?>()
    /**
     * Null means no tint, and applyPowerState(false) posts it.
     */
    private val iconTint = MutableLiveData<Int?>(null)
    /**
     * onViewStateChanged sets this false first, and showOn/showOff set it true once the state is
     * not LOADING.
     */
    private val stateLiveData = MutableLiveData(false)
    private val headerBackgroundColor = MutableLiveData(resourcesProvider.getColor(R.color.deep_blue))
    private val title = errorVisibility
    private val subtitle = subDeviceVisibility
    /**
     * 8 is View.GONE. This class never writes these five fields after construction.
     */
    private val infoVisibility = MutableLiveData(8)
    private val detailVisibility = MutableLiveData(8)
    private val indicatorVisibility = MutableLiveData(8)
    private val statusVisibility = MutableLiveData(8)
    private val extraVisibility = MutableLiveData(8)
    private val statusText = MutableLiveData("")
    private val infoText = MutableLiveData("")
    /**
     * bind and onPresetSelected set this synchronously, and other methods post it. applyPowerState
     * reads .value, so it sees a posted color only after the main thread delivers it.
     */
    val colorState = MutableLiveData<SmartHomeColor?>()
    /**
     * Shared with presetsController. edit() compares it with 3.
     */
    val mode = MutableLiveData<Int>(4)
    private val headerType = MutableLiveData<ScaleMode>(QuarterScale.INSTANCE)
    private val indicatorValue = MutableLiveData(0)
    /** 0 is View.VISIBLE: the web-interface hint and button show on every lamp, as on the plug's screen. */
    private val controlsVisibility = MutableLiveData(0)
    /**
     * A tap on a preset goes to onPresetSelected, and the edit action goes to onPresetEdit.
     */
    private val presetSelector = PresetListController(
        resourcesProvider,
        { preset -> onPresetSelected(preset) },
        { preset -> onPresetEdit(preset) },
    )

    /**
     * A non-empty color list turns on preset editing. An empty one turns it off, including the
     * empty list that loadColors posts on error or timeout.
     */
    private val colorsObserver = Observer<List<SmartHomeColor>> { colors ->
        val editable = colors.isNotEmpty()
        presetSelector.setEditMode(editable)
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays attached until onCleared
     * removes it.
     */
    val presetsList: MutableLiveData<List<SmartHomeColor>> =
        MutableLiveData<List<SmartHomeColor>>().apply {
            observeForever(colorsObserver)
        }
    /**
     * Reads presetsList and colorState. Its color picks are cast to SmartHomeColor and sent to
     * onColorUpdate.
     */
    val presetsController =
        DralaLinViewModel(
            presetsList,
            colorState,
            { color -> onColorUpdate(color as SmartHomeColor) },
            { toggleColorsBottomSheetState() },
            mode,
            getRefreshEnabled(),
            resourcesProvider,
            appPreferences,
        )

    /**
     * syncPresets fills this list, and colorPickerState shows it as a four-column grid.
     */
    val presetItems = ObservableArrayList<Any>()
    val colorPickerState = RecyclerConfiguration(
        presetItems,
        LayoutSpec.Grid(4),
    )

    init {
        DeviceEventHelper.bindConnectionState(this, connectionMonitor)
    }

    fun bind(args: LampFragmentArgs) {
        super.setDevice(args.device, args.showGroup, args.isGroupConfigurator)
        // After setDevice, any device that is not a Lamp stops here: no controller, colors or
        // presets.
        val lamp = args.device as? Lamp ?: return
        // A pending OnOff in processingState takes precedence over the lamp's reported isOn.
        val power = (lamp.processingState?.items?.firstOrNull() { it is ColorId.OnOff }
                as? ColorId.OnOff)?.on
        if (power ?: lamp.isOn) {
            showOn()
        } else {
            showOff()
        }
        // This is true when either source says on. For example, with no pending OnOff and isOn
        // false, the slider starts at 0.
        val onOff = power == true || lamp.isOn
        val state = if (onOff) lamp.dimLevel else 0
        val color = lamp.getSelectorColor()
        if (color != null) {
            colorState.value = color
        }
        // The controller gets the start level, the seek bar color, the device, the refresh flag, a
        // control sender and a dim callback.
        lampController = DimLevelController(
            state,
            if (color != null) {
                color.toDimmedDisplayColor()
            } else {
                defaultSeekBarColor
            },
            getDevice(),
            getRefreshEnabled() as MutableLiveData<Boolean>,
            { device, control ->
                if (control is ColorId.OnOff) {
                    powerRequest?.dispose()
                    powerRequest = executeControl(device, control)
                } else {
                    otherRequest?.dispose()
                    otherRequest = executeControl(device, control)
                }
            },
            { onDimLevelUpdate() },
        )
        // Loads colors before presets, so syncPresets can already see a color list if it is
        // cached.
        loadColors()
        syncPresets(lamp.preset)
    }

    fun refreshPresets() {
        presetsController.reloadDralaLin()
    }

    /**
     * Also reloads the color list, which re-evaluates preset edit mode.
     */
    override fun refresh() {
        super.refresh()
        loadColors()
    }

    /**
     * A dim change sends Preset(null) only when clearEditing reports that a preset was active.
     */
    private fun onDimLevelUpdate() {
        sendDimCommand()
    }

    /**
     * syncPresets finishes asynchronously, but the preset itself is applied right away.
     */
    fun selectPreset(preset: SmartHomeLampPreset?) {
        syncPresets(preset)
        preset?.let { onPresetSelected(it) }
    }

    /**
     * When mode is 3 this posts EditEvent. Otherwise it posts the current device as a
     * DeviceTarget, or nothing if there is no device.
     */
    override fun edit() {
        if (mode.value == 3) {
            postResult(EditEvent())
        } else {
            getDevice()?.let {
                postResult(DeviceTarget(it))
            }
        }
    }

    /**
     * Toggles power to the opposite of the device's current isOn. Turning off sets the slider to 0
     * and clears any preset. Turning on restores the device's dimLevel, or 0 when the device is
     * not Dimmable.
     */
    override fun perform() {
        val lamp = getDevice() as? HasFavoriteAppearance ?: return
        val level = (lamp as? Dimmable)?.dimLevel ?: 0
        val on = !lamp.isOn
        val request = ColorId.OnOff(on)
        powerRequest?.dispose()
        powerRequest = executeControl(getDevice(), request)
        if (!on) {
            lampController?.level?.set(0)
            sendDimCommand()
        } else {
            lampController?.level?.set(level)
        }
    }

    override fun onViewStateChanged(
        device: Device,
        deviceState: ViewState,
    ) {
        // Only Lamp devices are handled, which makes the cast further down always succeed.
        if (device !is Lamp) return
        stateLiveData.postValue(false)
        val deviceIcon = resolveDeviceIcon(device).iconRes
        icon.postValue(resourcesProvider.getDrawable(deviceIcon))
        // Tracking is on only while the device is offline.
        lampController?.setTracking(deviceState == ViewState.OFFLINE)
        if (deviceState == ViewState.OFFLINE || deviceState == ViewState.ERROR) {
            presetSelector.clearEditing()
        }
        // While the device is LOADING, isDeviceLoading's pending values drive the UI instead.
        if (deviceState != ViewState.LOADING) {
            (device as? ColorSettings)?.let { lightSettings ->
                colorState.postValue(lightSettings.getSelectorColor())
            }
            val lamp = device as Lamp
            if (lamp.isOn) {
                showOn()
            } else {
                showOff()
            }
            lampController?.bindDevice(device)
            // isStateChangePending comes from the base class, and only then is the preset checked
            // against the lamp.
            if (isStateChangePending) {
                syncPresetWithLamp(lamp)
            }
        }
    }

    /**
     * Returns true if any pending control is a ColorChange or an OnOff. For example, [OnOff(true),
     * Preset] gives true, while null or empty items give false. The items are copied before
     * iterating, and return@forEach skips the flag for other control types.
     */
    override fun isDeviceLoading(device: Device): Boolean {
        var changed = false
        device.processingState?.items?.toList()?.forEach { control ->
            when (control) {
                is ColorId.ColorChange -> {
                    colorState.postValue(control.color)
                    iconTint.postValue(control.color.toDisplayColor())
                    lampController?.enabled?.postValue(control.color.toDimmedDisplayColor())
                }
                is ColorId.OnOff -> applyPowerState(control.on)
                else -> return@forEach
            }
            changed = true
        }
        return changed
    }

    /**
     * The overrides below give the binding interfaces the private fields. Which data each one
     * carries is set by the field it returns.
     */
    override fun getStateLiveData(): MutableLiveData<ScaleMode> = headerType

    override fun getSwitchState() = subtitle

    override fun getFooter(): MutableLiveData<String> = infoText

    override fun getHeader() = title

    override fun getIcon(): MutableLiveData<Drawable?> = icon

    override fun getVisibilityLiveData(): MutableLiveData<Int> = indicatorValue

    override fun getTemperature(): MutableLiveData<Int> = indicatorVisibility

    override fun getTargetTemperature(): MutableLiveData<Int> = infoVisibility

    override fun getTitle(): MutableLiveData<Int> = headerBackgroundColor

    override fun getBattery(): MutableLiveData<Int> = extraVisibility

    override fun getWindow(): MutableLiveData<Int> = statusVisibility

    override fun getSubtitle(): MutableLiveData<Boolean> = stateLiveData

    override fun getLockState(): MutableLiveData<String> = statusText

    override fun getSignal(): MutableLiveData<Int> = detailVisibility

    override fun getStatus(): MutableLiveData<Int?> = iconTint

    fun getControlsVisibility(): MutableLiveData<Int> = controlsVisibility

    /** The web-interface hint opens its help (LampFragment shows the help dialog), as on the plug's screen. */
    fun pauseMonitoring() = DeviceEventHelper.clearSelection(this)

    /** The web-interface button opens the lamp's (or group's) page in the box's web interface. */
    fun resumeMonitoring() = DeviceEventHelper.publishSelection(this)

    /**
     * The forever observer is removed first, because nothing else detaches it.
     */
    override fun onCleared() {
        presetsList.removeObserver(colorsObserver)
        super.onCleared()
    }

    fun toggleColorsBottomSheetState() {
        postResult(ToggleBottomSheetEvent())
    }

    private fun showOff() {
        stateLiveData.postValue(true)
        applyPowerState(false)
    }

    private fun showOn() {
        stateLiveData.postValue(true)
        applyPowerState(true)
    }

    /**
     * Turning on with no colorState changes nothing. Turning off clears the tint but leaves the
     * seek bar color as it was.
     */
    private fun applyPowerState(on: Boolean) {
        if (on) {
            colorState.value?.let {
                iconTint.postValue(it.toDisplayColor())
                lampController?.enabled?.postValue(it.toDimmedDisplayColor())
            }
        } else {
            iconTint.postValue(null)
        }
    }

    /**
     * When there is no real preset, a new one is built from the current color (or
     * ColorTemperature(3000)) and the slider level (or 50). The result is posted only when
     * presetsList has a value, even an empty one.
     */
    private fun onPresetEdit(preset: Any?) {
        val editedPreset = if (preset is SmartHomeLampPreset) {
            preset
        } else {
            val color = colorState.value ?: ColorTemperature(3000)
            val dimLevel = lampController?.level?.get()?.toFloat() ?: 50f
            SmartHomeLampPreset(color = color, level = dimLevel)
        }
        presetsList.value?.let {
            postResult(PresetColors(editedPreset, SmartHomeColorList(it)))
        }
    }

    /**
     * The unchecked cast throws ClassCastException for anything that is not a SmartHomeLampPreset.
     * All three request slots are disposed, so the preset replaces any color, power or dim request
     * still in flight.
     */
    private fun onPresetSelected(preset: Any?) {
        val lampPreset = preset as SmartHomeLampPreset
        val request = ColorId.Preset(preset)
        powerRequest?.dispose()
        otherRequest?.dispose()
        activeRequest?.dispose()
        activeRequest = executeControl(getDevice(), request)
        // The UI is updated from the preset at once, without waiting for the device.
        lampController?.level?.set(lampPreset.level.toInt())
        iconTint.postValue(lampPreset.color.toDisplayColor())
        lampController?.enabled?.postValue(lampPreset.color.toDimmedDisplayColor())
        // Set synchronously, so presetsController and a later applyPowerState see the new color
        // right away.
        colorState.value = lampPreset.color
        presetsController.onColorPicked(lampPreset.color)
    }

    /**
     * On success the presets are loaded and the chosen one is selected. Edit mode is recomputed
     * from presetsList, and the grid list is refreshed. Errors are only logged, and the
     * subscription is disposed with disposables.
     */
    fun syncPresets(selected: SmartHomeLampPreset?) {
        smartHome.getPresets()
            .let { applySingleSchedulers(it, schedulerProvider) }
            .subscribe(
                { presets ->
                    presetSelector.setPresets(presets, true)
                    presetSelector.selectPreset(selected)
                    val editableMode = presetsList.value?.isNotEmpty() == true
                    presetSelector.setEditMode(editableMode)
                    // Clearing first means the grid holds exactly the selector's current presets,
                    // with no duplicates.
                    presetItems.clear()
                    presetItems.addAll(
                        presetSelector.getPresets(),
                    )
                },
                { Timber.e(it, "while updating presets") },
            )
            .addTo(disposables)
    }

    // Clears the preset on the device when a preset was selected or when forced.
    private fun sendDimCommand(force: Boolean = false) {
        // No device means no command, and clearEditing is not called either.
        val device = getDevice() ?: return
        // clearEditing is evaluated before force, so an active preset is cleared even on a forced
        // call.
        if (presetSelector.clearEditing() || force) {
            // The returned Disposable is not kept, so no later request cancels it.
            executeControl(device, ColorId.Preset(null))
        }
    }

    /**
     * Clears any active preset, then replaces the previous color or preset request with a
     * ColorChange.
     */
    fun onColorUpdate(color: SmartHomeColor) {
        colorState.postValue(color)
        sendDimCommand()
        val request = ColorId.ColorChange(color)
        activeRequest?.dispose()
        val device = getDevice()
        // For a lamp that is off, the slider is reset to the lamp's stored dimLevel before the
        // color is sent.
        val showColor = (device is HasFavoriteAppearance && !device.isOn)
        if (showColor && device is Lamp) {
            lampController?.level?.set(device.dimLevel)
        }
        activeRequest = executeControl(getDevice(), request)
    }

    /**
     * The timeout comes from R.integer.request_timeout_ms. An error or timeout posts an empty
     * list, which turns off preset editing through colorsObserver.
     */
    private fun loadColors() {
        smartHome.getColorList()
            .let { applySingleSchedulers(it, schedulerProvider) }
            .timeout(
                resourcesProvider.getIntegerValue(R.integer.request_timeout_ms).toLong(),
                TimeUnit.MILLISECONDS,
            )
            .subscribeBy(
                onError = { presetsList.postValue(emptyList()) },
                onSuccess = { presetsList.postValue(it) },
            )
            .addTo(disposables)
    }

    /**
     * A preset stays selected only if the lamp is on and both its dim level and its selector color
     * equal the preset's. For example, preset level 40f, lamp dimLevel 40, same color and on
     * selects it. The same lamp switched off force-clears the preset instead. A null preset does
     * nothing.
     */
    private fun syncPresetWithLamp(lamp: Lamp) {
        val preset = lamp.preset
        if (preset != null) {
            val selected =
                lamp.let { it.dimLevel.toFloat() == preset.level && it.getSelectorColor() == preset.color && it.isOn }
            if (selected) {
                presetSelector.selectPreset(preset)
            } else {
                sendDimCommand(true)
            }
        }
    }

    private fun getDevice(): Device? = selectedDevice

    /**
     * Delegates to the base class update and returns its Disposable for the caller to track.
     */
    private fun executeControl(device: Device?, control: ColorId): Disposable? = update(device, control)

    private fun SmartHomeColor.toDisplayColor(): Int = ColorMappingKt.toDisplayColor(this)

    private fun SmartHomeColor.toDimmedDisplayColor(): Int = ColorMappingKt.toDimmedDisplayColor(this)

    private fun ColorSettings.getSelectorColor(): SmartHomeColor? = ColorMappingKt.toSmartHomeColor(this)

    /**
     * Posted by edit() so the screen can open this device.
     */
    class DeviceTarget(val device: Device)

    /**
     * Posted by onPresetEdit with the preset to edit and the current color list.
     */
    class PresetColors(val preset: SmartHomeLampPreset, val colors: SmartHomeColorList)

    companion object
}
