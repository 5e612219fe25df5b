/*
 * Holds the state of a plug's detail screen as LiveData and turns user actions into device
 * commands or navigation results. bind and onViewStateChanged read a Plug's on/off, timer, lock
 * and processing state. They post visibilities, texts, colors and a glow color through the show
 * helpers, while updateMeasurements posts formatted power, energy and temperature rows. perform
 * sends an on/off toggle through the base update call, and edit and onStatisticsClicked post
 * SettingsEvent and StatisticsEvent for PlugFragment to route. Every write uses postValue, so when
 * several helpers post to the same LiveData in one pass, the last value posted is the one
 * observers keep.
 */
package com.garlerio.smarthome.ui.device.plug;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.smarthome.R;

import com.garlerio.core.domain.DeviceControl;

import app.control.DebouncedControlDispatcher;

import device.model.OnOffState;
import device.model.OrderedSetHolder;

import app.common.QuarterScale;
import app.common.ValueFormatter;

import app.ui.heatregulator.HeatRegulatorActions;
import app.ui.heatregulator.HeatRegulatorBindings;
import app.ui.heatregulator.TintedIconState;

import app.smarthome.domain.SmartHome;

import app.devices.icons.DeviceIconsKt;

import kotlin.jvm.internal.Intrinsics;

import app.network.NetworkMonitor;

import app.plug.PlugFragmentArgs;

import app.resources.ResourceProvider;

import io.reactivex.rxjava3.disposables.Disposable;

import app.navigation4.NavigationProvider;

import app.device.viewmodel.BaseDeviceViewModel;
import app.device.viewmodel.DeviceDetailState;

import java.util.Iterator;

public final class PlugViewModel extends BaseDeviceViewModel implements HeatRegulatorActions, HeatRegulatorBindings, DeviceDetailState {
    /**
     * Holds the subscription of the latest toggle. perform disposes it before starting a new one,
     * so this field only ever refers to the most recent request.
     */
    private Disposable toggleSubscription;
    private final MutableLiveData icon;
    private final MutableLiveData glowColor;
    private final MutableLiveData enabled;
    private final MutableLiveData colorValue;
    private final MutableLiveData titleValue;
    private final MutableLiveData subtitleValue;
    private final MutableLiveData timerVisibility;
    private final MutableLiveData statusVisibility;
    private final MutableLiveData powerVisibility;
    private final MutableLiveData energyVisibility;
    private final MutableLiveData temperatureVisibility;
    private final MutableLiveData hintText;
    private final MutableLiveData titleText;
    private final MutableLiveData placeholderText;
    private final MutableLiveData zeroValue;
    private final MutableLiveData temperature;
    private final MutableLiveData power;
    private final MutableLiveData energy;
    private final ResourceProvider resources;

    public PlugViewModel(NavigationProvider schedulerProvider, SmartHome smartHome, ResourceProvider resourcesProvider, DebouncedControlDispatcher deviceController, NetworkMonitor connectionMonitor) {
        super(schedulerProvider, smartHome, resourcesProvider, deviceController);
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(deviceController, "deviceController");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");

        this.resources = resourcesProvider;
        this.icon = new MutableLiveData();
        this.glowColor = new MutableLiveData(null);
        this.enabled = new MutableLiveData(false);
        this.colorValue = new MutableLiveData(Integer.valueOf(resourcesProvider.getColor(R.color.deep_blue)));
        // These two reuse LiveData objects from the base class instead of creating new ones.
        // Writes through getHeader and getSwitchState therefore reach the same objects the base
        // class exposes.
        this.titleValue = super.getErrorVisibility();
        this.subtitleValue = super.getSubDeviceVisibility();
        // These five numeric fields start at 8. onViewStateChanged resets them back to 8 on each
        // non-loading update, before the timer and lock helpers switch some of them to 0.
        this.timerVisibility = new MutableLiveData(8);
        this.statusVisibility = new MutableLiveData(8);
        this.powerVisibility = new MutableLiveData(8);
        this.energyVisibility = new MutableLiveData(8);
        this.temperatureVisibility = new MutableLiveData(8);
        this.hintText = new MutableLiveData("");
        this.titleText = new MutableLiveData("");
        this.placeholderText = new MutableLiveData(QuarterScale.INSTANCE);
        this.zeroValue = new MutableLiveData(0);
        this.temperature = new MutableLiveData();
        this.power = new MutableLiveData();
        this.energy = new MutableLiveData();

        // Connection state is bound once, at construction, through DeviceDetailState's helper.
        observeConnection(connectionMonitor);
    }

    /**
     * Builds the three measurement rows from a Plug's power, energy and temperature readings, each
     * with the fontDefault tint. A device that is not present shows the not-available string
     * instead, and a present non-Plug passes null to the formatter.
     */
    private final void updateMeasurements(final Device device) {

        MutableLiveData mutableLiveData = this.power;
        Drawable icon = resources.getDrawable(R.drawable.ic_zigbee_energy);
        int valueRes = resources.getColor(R.color.fontDefault);
        ObservableInt color = new ObservableInt(valueRes);
        String title = resources.getString(R.string.device_details_plug_power);
        String value = device.getPresent() ? ValueFormatter.INSTANCE.formatWatts(resources,
                (device instanceof Plug) ? ((Plug) device).getPowerWatts() : null, true) : resources.getString(R.string.devices_values_not_available);
        mutableLiveData.postValue(new TintedIconState(icon, color, title, value));

        MutableLiveData mutableLiveData2 = this.energy;
        Drawable icon2 = resources.getDrawable(R.drawable.ic_zigbee_smoke_gas);
        int valueRes2 = resources.getColor(R.color.fontDefault);
        ObservableInt color2 = new ObservableInt(valueRes2);
        String title2 = resources.getString(R.string.device_details_plug_energy);
        String value2 = device.getPresent() ? ValueFormatter.INSTANCE.formatKilowattHours(resources,
                (device instanceof Plug) ? ((Plug) device).getEnergyKWh() : null) : resources.getString(R.string.devices_values_not_available);
        mutableLiveData2.postValue(new TintedIconState(icon2, color2, title2, value2));

        MutableLiveData mutableLiveData3 = this.temperature;
        Drawable icon3 = resources.getDrawable(R.drawable.ic_zigbee_temperature);
        int valueRes3 = resources.getColor(R.color.fontDefault);
        ObservableInt color3 = new ObservableInt(valueRes3);
        String title3 = resources.getString(R.string.device_details_plug_temperature);
        String value3 = device.getPresent() ? ValueFormatter.formatTemperature$default(ValueFormatter.INSTANCE, resources,
                (device instanceof Plug) ? ((Plug) device).getTemperatureCelsius() : null, true, false, 8, null) : resources.getString(R.string.devices_values_not_available);
        mutableLiveData3.postValue(new TintedIconState(icon3, color3, title3, value3));
    }

    /**
     * The glow is a color int while active and null while inactive; getStatus returns the
     * glowColor field that holds it.
     */
    private final void setGlowActive(boolean active) {
        if (active) {
            getStatus().postValue(Integer.valueOf(resources.getColor(R.color.plug_active_glow)));
        } else {
            getStatus().postValue(null);
        }
    }

    /**
     * The locked state overrides the footer, hint, title color and several visibilities. The glow
     * still follows isOn, so a locked plug that is on keeps its glow.
     */
    private final void showLockedState(boolean isOn) {
        getSubtitle().postValue(false);
        setStateText(this.resources.getString(R.string.devices_state_locked));
        getLockState().postValue(this.resources.getString(R.string.devices_state_locked_hint));
        getTargetTemperature().postValue(0);
        getTitle().postValue(this.resources.getColor(R.color.grey));
        getBattery().postValue(0);
        getTemperature().postValue(8);
        getWindow().postValue(0);
        getFooter().postValue(this.resources.getString(R.string.devices_state_locked_title));
        getLockState().postValue(this.resources.getString(R.string.devices_state_locked_hint));
        setGlowActive(isOn);
    }

    private final void showOffState() {
        getSubtitle().postValue(true);
        setGlowActive(false);
    }

    private final void showOnState() {
        getSubtitle().postValue(true);
        setGlowActive(true);
    }

    /**
     * The timer state switches the signal, battery and temperature fields to 0 and sets the timer
     * texts. Callers run it before showLockedState, so a locked plug's texts replace these.
     */
    private final void showTimerState() {
        getSignal().postValue(0);
        getBattery().postValue(0);
        getTemperature().postValue(0);
        getFooter().postValue(this.resources.getString(R.string.devices_state_timer_title));
        getLockState().postValue(this.resources.getString(R.string.devices_state_timer_hint));
    }

    @Override
    public void edit() {
        // Nothing is posted without a selected device; PlugFragment routes the SettingsEvent to
        // the settings screen.
        Device device = getSelectedDevice();
        if (device != null) {
            postResult(new SettingsEvent(device));
        }
    }

    @Override
    public void onViewStateChanged(final Device device, BaseDeviceViewModel.ViewState viewState) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewState, "deviceState");
        // Only Plug devices are rendered; any other device type leaves every LiveData untouched.
        if (!(device instanceof Plug)) {
            return;
        }
        getSubtitle().postValue(false);
        int deviceIcon = DeviceIconsKt.resolveDeviceIcon(device).getIconRes();
        getIcon().postValue(this.resources.getDrawable(deviceIcon));
        getTitle().postValue(this.resources.getColor(R.color.deep_blue));
        updateMeasurements(device);
        // The icon, title color and measurements refresh even while loading; only the visibility
        // and state updates below wait for a non-loading state.
        if (viewState == BaseDeviceViewModel.ViewState.LOADING) {
            return;
        }


        // Each non-loading update first resets these five to 8, so values posted by an earlier
        // timer or lock state do not stay behind.
        getTargetTemperature().postValue(8);
        getSignal().postValue(8);
        getBattery().postValue(8);
        getTemperature().postValue(8);
        getWindow().postValue(8);
        Plug plug = (Plug) device;
        // The timer runs before the lock/on/off choice. For a locked plug with a timer,
        // showTimerState posts temperature 0 and the timer footer. showLockedState then posts
        // temperature 8 and the locked footer, and those later values are kept.
        if (plug.isTimerActive()) {
            showTimerState();
        }
        if (plug.isLocked()) {
            showLockedState(plug.isOn());
        } else if (plug.isOn()) {
            showOnState();
        } else {
            showOffState();
        }
    }

    @Override
    public void perform() {
        // Toggling needs an OnOffState device; with no selection or another device type nothing
        // happens.
        if (!(getSelectedDevice() instanceof OnOffState)) {
            return;
        }

        Device device = getSelectedDevice();
        if (device != null) {
            // The command requests the opposite of the current state: a plug reporting isOn true
            // gets OnOff(false).
            DeviceControl.OnOff toggle = new DeviceControl.OnOff(!((OnOffState) device).isOn());
            Disposable disposable = this.toggleSubscription;
            // Disposing the previous subscription first means a quick second toggle replaces the
            // earlier subscription instead of running beside it.
            if (disposable != null) {
                disposable.dispose();
            }
            this.toggleSubscription = update(device, toggle);
        }
    }

    @Override
    public boolean isDeviceLoading(Device device) {
        Intrinsics.checkNotNullParameter(device, "device");
        // Reports loading when the processing state holds any OnOff command. As a side effect it
        // sets the glow to each such command's target, so when there are several, the last one
        // decides. A null processing state or null item list returns false without touching the
        // glow.
        boolean isLoading = false;
        OrderedSetHolder deviceDelta = device.getProcessingState();
        if (deviceDelta != null) {
            Iterable iterable = deviceDelta.getItems();
            if (iterable != null) {
                Iterator iter = iterable.iterator();
                while (iter.hasNext()) {
                    Object obj = iter.next();
                    DeviceControl command = (DeviceControl) obj;
                    if (command instanceof DeviceControl.OnOff) {
                        DeviceControl.OnOff turnOnOff = (DeviceControl.OnOff) command;
                        setGlowActive(turnOnOff.getOn());
                        isLoading = true;
                    }
                }
            }
        }
        return isLoading;
    }

    public void bind(PlugFragmentArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Sets the base device from the arguments. Then, for a Plug only, it posts an initial
        // state without waiting for a view-state update.
        super.setDevice(args.getDevice(), args.getShowGroup(), args.isGroupConfigurator());
        Device device = args.getDevice();
        Plug plug = (device instanceof Plug) ? (Plug) device : null;
        if (plug == null) {
            return;
        }
        OrderedSetHolder orderedSetHolder = plug.getProcessingState();
        DeviceControl command = null;
        if (orderedSetHolder != null) {
            Iterable iterable = orderedSetHolder.getItems();
            if (iterable != null) {
                // Searches for the first pending OnOff command. The loop leaves obj null when none
                // matches, and command stays null when the processing state or its items are null.
                Iterator iter = iterable.iterator();
                Object obj;
                while (true) {
                    if (!iter.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iter.next();
                    if (((DeviceControl) obj) instanceof DeviceControl.OnOff) {
                        break;
                    }
                }
                command = (DeviceControl) obj;
            }
        }

        // A pending toggle wins over the reported state: a plug reporting off with a pending
        // OnOff(true) is shown as on.
        Boolean isOn = (command instanceof DeviceControl.OnOff) ? Boolean.valueOf(((DeviceControl.OnOff) command).getOn()) : Boolean.valueOf(plug.isOn());
        // With no pending toggle, the plug's own on/off flag decides the state shown.
        if (Intrinsics.areEqual(isOn, (Object) true)) {
            showOnState();
        } else {
            showOffState();
        }
        if (plug.isTimerActive()) {
            showTimerState();
        }
        // The locked glow uses plug.isOn, not the pending command. In the example above, a locked
        // plug posts the glow color first and then null, so it ends with the glow cleared.
        if (plug.isLocked()) {
            showLockedState(plug.isOn());
        }
    }

    /**
     * startDeviceUpdates and stopDeviceUpdates only delegate to DeviceEventHelper's
     * publishSelection and clearSelection, passing this view model.
     */
    public void startDeviceUpdates() {
        DeviceDetailState.DeviceEventHelper.publishSelection(this);
    }

    @Override
    public MutableLiveData getIcon() {
        return this.icon;
    }

    @Override
    public MutableLiveData getStatus() {
        return this.glowColor;
    }

    @Override
    public MutableLiveData getSwitchState() {
        return this.subtitleValue;
    }

    /**
     * Returns a LiveData of color ints: deep_blue at start and on each Plug view-state change, and
     * grey when the plug is locked.
     */
    @Override
    public MutableLiveData getTitle() {
        return this.colorValue;
    }

    @Override
    public MutableLiveData getHeader() {
        return this.titleValue;
    }

    /**
     * Holds a boolean: false while a Plug's view state is applied and when the plug is locked,
     * true in the on and off states.
     */
    @Override
    public MutableLiveData getSubtitle() {
        return this.enabled;
    }

    /**
     * getTargetTemperature, getSignal, getTemperature, getBattery and getWindow return the five
     * fields that start at 8. getTemperature returns powerVisibility, getBattery returns
     * temperatureVisibility and getWindow returns energyVisibility.
     */
    @Override
    public MutableLiveData getTargetTemperature() {
        return this.timerVisibility;
    }

    @Override
    public MutableLiveData getSignal() {
        return this.statusVisibility;
    }

    @Override
    public MutableLiveData getTemperature() {
        return this.powerVisibility;
    }

    @Override
    public MutableLiveData getBattery() {
        return this.temperatureVisibility;
    }

    /**
     * getLockState and getFooter hold the hint and title strings set by the timer and locked
     * helpers; both start empty.
     */
    @Override
    public MutableLiveData getLockState() {
        return this.hintText;
    }

    @Override
    public MutableLiveData getFooter() {
        return this.titleText;
    }

    @Override
    public MutableLiveData getStateLiveData() {
        return this.placeholderText;
    }

    @Override
    public MutableLiveData getVisibilityLiveData() {
        return this.zeroValue;
    }

    @Override
    public MutableLiveData getWindow() {
        return this.energyVisibility;
    }

    /**
     * The three measurement rows are exposed only through these getters. updateMeasurements posts
     * a new TintedIconState to each one on every Plug view-state change.
     */
    public final MutableLiveData getEnergyItem() {
        return this.energy;
    }

    public final MutableLiveData getPowerItem() {
        return this.power;
    }

    public final MutableLiveData getTemperatureItem() {
        return this.temperature;
    }

    public void observeConnection(NetworkMonitor networkMonitor) {
        DeviceDetailState.DeviceEventHelper.bindConnectionState(this, networkMonitor);
    }

    /**
     * StatisticsEvent carries the selected device to PlugFragment, which opens the statistics
     * activity with it; without a selection nothing is posted.
     */
    public final void onStatisticsClicked() {
        Device device = getSelectedDevice();
        if (device != null) {
            postResult(new StatisticsEvent(device));
        }
    }

    public void stopDeviceUpdates() {
        DeviceDetailState.DeviceEventHelper.clearSelection(this);
    }

    /**
     * Both event types are posted through postResult, and both constructors reject a null device.
     */
    public static final class SettingsEvent {
        private final Device device;

        public SettingsEvent(Device device) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
        }

        public final Device getDevice() {
            return this.device;
        }
    }

    public static final class StatisticsEvent {
        private final Device device;

        public StatisticsEvent(Device device) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
        }

        public final Device getDevice() {
            return this.device;
        }
    }
}
