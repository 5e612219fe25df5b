/*
 * Drives a radiator's detail screen: bindArgs must run first, since it hands the device to the
 * base class, builds the HeatRegulatorState and loads the presets; until then every regulator
 * action does nothing. Each device update arrives in onViewStateChanged, which refreshes the
 * banners and current temperature, reconciles the preset with the target, and then re-derives the
 * dial, icon, label and button states from the regulator. Dial, step-button and preset actions
 * change the regulator, which reports back through dispatchState. dispatchState keeps only the
 * latest temperature or preset command alive and sends a preset reset only under narrower
 * conditions.
 */
package com.garlerio.smarthome.ui.device.radiator

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.devices.Radiator
import model.DeviceModel
import com.garlerio.core.domain.presets.SmartHomeRadiatorPreset
import com.garlerio.smarthome.R
import com.garlerio.smarthome.views.NewMorphView
import com.garlerio.core.domain.DeviceControl
import app.common.ScaleMode
import app.common.QuarterScale
import app.common.ValueFormatter
import app.common.SchedulerTransformersKt.applySingleSchedulers
import app.control.DebouncedControlDispatcher
import app.control.HeatRegulatorState
import app.decor.LayoutType
import app.decor.RecyclerData
import device.model.ValveStatus
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.heatregulator.HeaderViewState
import app.ui.heatregulator.ErrorMessageMapper.toErrorMessage
import app.navigation5.RadiatorFragmentArgs
import app.network.NetworkMonitor
import app.presets2.PresetListController
import app.resources.ResourceProvider
import app.navigation4.NavigationProvider
import app.smarthome.domain.SmartHome
import app.device.viewmodel.BaseDeviceViewModel
import app.device.viewmodel.DeviceDetailState
import app.device.viewmodel.DeviceDetailState.DeviceEventHelper

/**
 * schedulerProvider and deviceController are only passed to the base class; the scheduler used in
 * observePresets is the base class's own property.
 */
class RadiatorViewModel(
    schedulerProvider: NavigationProvider,
    private val smartHome: SmartHome,
    private val resourcesProvider: ResourceProvider,
    deviceController: DebouncedControlDispatcher,
    connectionMonitor: NetworkMonitor
) : BaseDeviceViewModel(schedulerProvider, smartHome, resourcesProvider, deviceController), DeviceDetailState {

    /**
     * Read through getHeatingPresence; VISIBLE only when the regulator reports needsUpdate and the
     * device is not locked.
     */
    private val visibilityLiveData = MutableLiveData(View.GONE)
    /**
     * Placeholder icon until the first state update replaces it with the regulator's icon.
     */
    private val iconLiveData = MutableLiveData<Drawable?>(resourcesProvider.getDrawable(2131231209))
    private val targetLabel = MutableLiveData("")
    /**
     * Holds a NewMorphView.Mood, not text; it is set from the regulator's label.
     */
    private val temperatureText = MutableLiveData<NewMorphView.Mood>(NewMorphView.Mood.NONE)
    private val currentTemperatureText = MutableLiveData("")
    /**
     * True while the regulator reports isBelowMax; exposed as getHeatingStatus.
     */
    private val heatingStatus = MutableLiveData(false)
    /**
     * True while the regulator reports isAdjustable; exposed as getValveStatus.
     */
    private val valveStatus = MutableLiveData(false)
    private val lockVisibility = MutableLiveData(View.GONE)
    private val titleText = MutableLiveData("")
    /**
     * Returned by getStateLiveData and, like stepIndex, is not posted to anywhere in this class.
     */
    private val heatingMode = MutableLiveData<ScaleMode>(QuarterScale.INSTANCE)
    private val stepIndex = MutableLiveData(0)

    /**
     * Null until bindArgs receives a Radiator, so each regulator call below uses ?. and is skipped
     * before then.
     */
    private var regulator: HeatRegulatorState? = null

    private val greyColor = resourcesProvider.getColor(R.color.medium_grey)

    /**
     * Calls onPresetSelected when the user picks a preset.
     */
    private val presetPicker = PresetListController(
        resourcesProvider,
        ::onPresetSelected
    )

    /**
     * A copy of presetPicker.presets, shown in a four-column grid through presetSlider.
     */
    private val presetList = ObservableArrayList<Any>()
    private val presetSlider = RecyclerData(presetList, LayoutType.Grid(4))
    /**
     * Both banners start grey; their text and visibility are recomputed on every view-state
     * change.
     */
    private val batteryBanner = HeaderViewState(
        resourcesProvider.getDrawable(2131231051),
        backgroundColor = greyColor,
        iconBackgroundColor = greyColor
    )
    private val errorBanner = HeaderViewState(
        resourcesProvider.getDrawable(2131231055),
        backgroundColor = greyColor,
        iconBackgroundColor = greyColor
    )

    /**
     * Holds only the latest target-temperature or non-null preset command; dispatchState disposes
     * the previous one before sending the next.
     */
    private var controlSubscription: Disposable? = null

    init {
        // Connection changes are tied to this view model when it is built, before any device is
        // bound.
        DeviceEventHelper.bindConnectionState(this, connectionMonitor)
    }

    /**
     * Posted through postResult by edit and onSettingsClick so the screen can act on them.
     */
    class DetailsRequest(val device: Device)
    class SettingsRequest(val device: Device)

    fun bindArgs(args: RadiatorFragmentArgs) {
        /**
         * The base class receives the device even when it is not a Radiator; in that case the
         * method returns here and the regulator stays null.
         */
        super.setDevice(args.device, args.showGroup, args.isGroupConfigurator)
        val device = args.device as? Radiator ?: return
        /**
         * A TargetTemperature command still pending in processingState takes precedence over the
         * reported target. If 21.5 was sent while the device still reports 20.0, the regulator
         * starts at 21.5.
         */
        val serverState = device.processingState?.items
            ?.firstOrNull { it is DeviceControl.TargetTemperature }
            ?.let { it as DeviceControl.TargetTemperature }?.temperature
        regulator = HeatRegulatorState(
            serverState ?: device.targetTemperature,
            { state -> dispatchState(state as DeviceControl, force = false) }
        )
        /**
         * A group shows the average-temperature title; a single radiator shows the
         * current-temperature title.
         */
        titleText.postValue(if (device.isGroup) {
            resourcesProvider.getString(R.string.device_details_heat_regulator_current_average_temperature_title)
        } else {
            resourcesProvider.getString(R.string.device_details_heat_regulator_current_temperature_title)
        })
        /**
         * Presets are loaded once per bindArgs; load errors are ignored and leave the list
         * unchanged.
         */
        observePresets(device)
    }

    private fun observePresets(radiator: Radiator) {
        applySingleSchedulers(smartHome.getRadiatorPresets(), schedulerProvider)
            .subscribe({
                presetPicker.setPresets(it)
                // The preset is selected from the radiator as it was at bind time, after
                // setPresets, so the selection applies to the new list.
                presetPicker.selectPreset(radiator.preset)
                // Clearing before addAll replaces the old list instead of appending duplicates.
                presetList.clear()
                presetList.addAll(presetPicker.presets)
            }, { })
    }

    override fun onViewStateChanged(device: Device, deviceState: ViewState) {
        if (device !is Radiator) return

        // The group average feeds the current-temperature text and every regulator-derived value
        // below.
        val targetTemperatures = device.groupAvgTemperature

        showBatteryWarning(device)
        showErrorStatus(device)

        // The regulator is told each time whether the device is offline.
        regulator?.setOffline(deviceState == ViewState.OFFLINE)

        // Any preset being edited is cleared when the device goes offline or reports an error.
        if (deviceState == ViewState.OFFLINE || deviceState == ViewState.ERROR) {
            presetPicker.clearEditing()
        }

        // When the device is absent, the sub-device view is shown unless the device is offline,
        // and the offline placeholder replaces the temperature.
        if (!device.present) {
            if (deviceState != ViewState.OFFLINE)
                subDeviceVisibility.postValue(View.VISIBLE)
            currentTemperatureText.postValue(resourcesProvider.getString(
                R.string.device_details_heat_regulator_offline_temperature_value
            ))
        } else {
            currentTemperatureText.postValue(ValueFormatter.INSTANCE.formatHeatRegulatorTemperature(
                resourcesProvider,
                device,
                targetTemperatures,
                true
            ))
        }

        // Once loading has finished and a change is pending, a preset whose temperature no longer
        // matches the target is reset. For example, with preset 20 and target 22, Preset(null) is
        // sent with force; otherwise the preset is reselected.
        if (deviceState != ViewState.LOADING && isStateChangePending) {
            val preset = device.preset
            if (preset != null) {
                if (device.targetTemperature != preset.temperature) {
                    dispatchState(DeviceControl.Preset(null), force = true)
                } else {
                    presetPicker.selectPreset(preset)
                }
            }
        }

        regulator?.let { reg ->
            reg.updateFromDevice(device)
            temperatureText.postValue(reg.label(targetTemperatures, device.present))
            iconLiveData.postValue(reg.iconFor(resourcesProvider, targetTemperatures))
            targetLabel.postValue(reg.statusText(resourcesProvider, targetTemperatures, device.present))
            val needsSync = reg.needsUpdate(targetTemperatures)
            var vis = if (needsSync) View.VISIBLE else View.GONE
            heatingStatus.postValue(reg.isBelowMax())
            valveStatus.postValue(reg.isAdjustable())
            // A locked device shows the lock and always hides the heating-presence view, whatever
            // needsUpdate reported.
            if (device.isLocked) {
                lockVisibility.postValue(View.VISIBLE)
                vis = View.GONE
            } else
                lockVisibility.postValue(View.GONE)
            visibilityLiveData.postValue(vis)
        }
    }

    fun syncGroupTemperature() {
        val device = selectedDevice
        // Falls back to 127.0 when the selected device is not a Radiator or has no group average.
        val target = (device as? Radiator)?.groupAvgTemperature ?: 127.0
        regulator?.toggleBoost(target)
    }

    private fun dispatchState(state: DeviceControl, force: Boolean) {
        val device = selectedDevice ?: return
        // TargetTemperature and non-null Preset commands go to the else branch. Of the rest, only
        // Preset(null) is sent, and only if clearEditing() returns true or force is set.
        // clearEditing() runs as a side effect whenever the command is an unset; any other control
        // is dropped.
        if (state !is DeviceControl.TargetTemperature && (state !is DeviceControl.Preset || state.preset == null)) {
            if (isUnsetCommand(state) && (presetPicker.clearEditing() || force)) {
                // An unset command is not stored in controlSubscription, so it does not cancel an
                // in-flight temperature command.
                executeControl(device, state)
            }
        } else {
            controlSubscription?.dispose()
            controlSubscription = executeControl(device, state)
        }
    }

    /**
     * A radiator counts as loading while processingState holds any item.
     */
    override fun isDeviceLoading(device: Device): Boolean =
        device is Radiator && device.processingState?.items.orEmpty().isNotEmpty()

    private fun executeControl(device: Device?, control: DeviceControl): Disposable? = update(device, control)

    private fun isUnsetCommand(state: DeviceControl): Boolean =
        state is DeviceControl.Preset && state.preset == null

    private fun onPresetSelected(preset: DeviceModel) {
        // The cast throws if the picker hands over any other model type.
        val radiatorPreset = preset as SmartHomeRadiatorPreset

        regulator?.let { reg ->
            reg.selectTemperature(radiatorPreset.temperature)?.let {
                dispatchState(DeviceControl.Preset(preset), force = false)
            }
        }
    }

    private fun showBatteryWarning(radiator: Radiator) {
        val title = resourcesProvider.getFormattedString(R.string.device_details_error_battery_low_title, radiator.batteryLevel)
        val message = resourcesProvider.getString(R.string.device_details_error_battery_low_message)
        batteryBanner.update(title, message)
        // Only an explicit true shows the banner; a null battery flag hides it.
        batteryBanner.setVisible(radiator.isBatteryLow == true)
    }

    private fun showErrorStatus(radiator: Radiator) {
        // The mapper's result is cast to a pair of title and message; the banner is visible for
        // any code except NO_ERROR.
        val error = toErrorMessage(radiator.errorCode, resourcesProvider) as Pair<String, String>
        errorBanner.update(error.first, error.second)
        errorBanner.setVisible(radiator.errorCode != ValveStatus.ValveError.NO_ERROR)
    }

    fun pauseRegulator() {
        // Lowers the regulator's temperature; the regulator then reports the change through
        // dispatchState.
        regulator?.decreaseTemperature()
    }

    fun resumeRegulator() {
        regulator?.increaseTemperature()
    }

    /** The centre dial switches the regulator off, or, when off, back on at the (group's average) room temperature. */
    fun onTemperatureClicked() = syncGroupTemperature()

    /** The second morph steps down; it is enabled while the target can go down (see valveStatus). */
    fun onValveClicked() = pauseRegulator()

    /** The third morph steps up; it is enabled while the target can go up (see heatingStatus). */
    fun onHeatingClicked() = resumeRegulator()

    /** The web-interface hint opens its help, as on the plug's screen (the fragment shows the help dialog). */
    fun onTitleClicked() = DeviceEventHelper.clearSelection(this)

    /** The web-interface button opens the radiator's (or group's) page in the box's web interface. */
    fun onSecondaryMorphClicked() = DeviceEventHelper.publishSelection(this)

    fun onSettingsClick() {
        // Nothing is posted when no device is selected.
        val device = selectedDevice ?: return
        postResult(SettingsRequest(device))
    }

    /**
     * Both monitoring overrides only delegate to the base class.
     */
    override fun startMonitoring() {
        super.startMonitoring()
    }

    override fun stopMonitoring() {
        super.stopMonitoring()
    }

    override fun edit() {
        // Posts DetailsRequest with the selected device, or nothing when none is selected.
        selectedDevice?.let { postResult(DetailsRequest(it)) }
    }

    /**
     * These getters return the mutable holders themselves, not read-only views.
     */
    fun getHeatingPresence(): MutableLiveData<Int> = visibilityLiveData
    fun getTemperatureText(): MutableLiveData<NewMorphView.Mood> = temperatureText
    fun getCurrentTemperatureText(): MutableLiveData<String> = currentTemperatureText
    fun getValveStatus(): MutableLiveData<Boolean> = valveStatus
    fun getHeatingStatus(): MutableLiveData<Boolean> = heatingStatus
    fun getLockVisibility(): MutableLiveData<Int> = lockVisibility
    fun getTitleText(): MutableLiveData<String> = titleText
    fun getIcon(): MutableLiveData<Drawable?> = iconLiveData
    fun getTargetLabel(): MutableLiveData<String> = targetLabel

    fun getPresetList(): ObservableArrayList<Any> = presetList
    fun getPresetSlider(): RecyclerData = presetSlider
    fun getErrorBanner(): HeaderViewState = errorBanner
    fun getBatteryBanner(): HeaderViewState = batteryBanner

    /**
     * DeviceDetailState receives stepIndex and heatingMode here.
     */
    override fun getVisibilityLiveData() = stepIndex
    override fun getStateLiveData() = heatingMode
}
