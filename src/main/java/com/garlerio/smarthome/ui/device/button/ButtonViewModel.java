/*
 * Builds the display state of a button device's detail screen. onViewStateChanged, an override of
 * BaseDeviceViewModel, takes a device and its view state. For Button devices only, it posts the
 * icon, accent color, temperature and humidity rows and status line, and updates the battery and
 * humidity headers in place. edit and showStatistics post events for the selected device, which
 * ButtonFragment turns into navigation. Selection and connection handling are delegated to
 * DeviceDetailState.DeviceEventHelper, and several getters expose the same LiveData or header
 * under a second name.
 */
package com.garlerio.smarthome.ui.device.button;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.navigation2.ButtonFragmentArgs;

import app.common.QuarterScale;
import app.common.ValueFormatter;

import app.control.DebouncedControlDispatcher;

import app.device.viewmodel.BaseDeviceViewModel;
import app.device.viewmodel.DeviceDetailState;

import app.devices.icons.DeviceIconsKt;

import app.network.NetworkMonitor;

import app.navigation4.NavigationProvider;

import app.resources.ResourceProvider;

import app.ui.heatregulator.HeaderViewState;
import app.ui.heatregulator.TintedIconState;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.smarthome.domain.SmartHome;

/**
 * ViewModel for the button device details screen.
 */
public final class ButtonViewModel extends BaseDeviceViewModel implements DeviceDetailState {

    private final ResourceProvider resources;

    /**
     * Exposed as getStateLiveData and starts at QuarterScale.INSTANCE; nothing in this class
     * changes it afterwards.
     */
    private final MutableLiveData icon;

    /**
     * Holds the device drawable returned by getIcon. It is posted on each Button view-state change
     * and is empty until then.
     */
    private final MutableLiveData iconRes;

    /**
     * Exposed as getVisibilityLiveData; it starts at 0 and this class never changes it.
     */
    private final MutableLiveData badge;

    private final MutableLiveData accentColor;

    /**
     * Colors read once when the view model is built, then reused for headers and tint states.
     */
    private final int mediumGreyColor;
    private final int blackColor;
    private final MutableLiveData statusText;

    /**
     * temperatureState and humidityState hold TintedIconState rows that are rebuilt on each
     * view-state change; they are also exposed as the top and bottom hint states.
     */
    private final MutableLiveData temperatureState;

    private final MutableLiveData humidityState;

    /**
     * Each header is a single object changed in place with update and setVisible, so anything
     * bound to it sees later changes.
     */
    private final HeaderViewState batteryHeader;

    private final HeaderViewState humidityHeader;

    public ButtonViewModel(NavigationProvider schedulerProvider, SmartHome smartHome, ResourceProvider resourcesProvider, DebouncedControlDispatcher deviceController, NetworkMonitor connectionMonitor) {
        super(schedulerProvider, smartHome, resourcesProvider, deviceController);
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(deviceController, "deviceController");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        this.resources = resourcesProvider;
        this.mediumGreyColor = this.resources.getColor(R.color.medium_grey);
        this.blackColor = this.resources.getColor(R.color.black);
        this.icon = new MutableLiveData(QuarterScale.INSTANCE);
        this.badge = new MutableLiveData(Integer.valueOf(0));
        this.iconRes = new MutableLiveData();
        this.statusText = new MutableLiveData("");
        this.accentColor = new MutableLiveData(Integer.valueOf(this.resources.getColor(R.color.deep_blue)));
        this.humidityState = new MutableLiveData();
        this.temperatureState = new MutableLiveData();
        // Starts empty and medium grey until bindHumidity fills it.
        this.humidityHeader = new HeaderViewState(null, null, null, this.mediumGreyColor, this.mediumGreyColor, 7, null);
        this.batteryHeader = new HeaderViewState(this.resources.getDrawable(2131231051), null, null, this.mediumGreyColor, this.mediumGreyColor, 6, null);
        // Runs after every field is assigned, because the helper receives this whole object.
        this.bindConnectionState(connectionMonitor);
    }

    private final void bindHumidity(Button button) {
        // The rating derived from the humidity supplies the title, hint, icon and color; the hint
        // color is always dark grey.
        ValueFormatter.HumidityRating humidityRating = ValueFormatter.INSTANCE.getHumidityRating(button.getHumidity());
        Pair titleAndHint = humidityRating.getTitleAndHint(this.resources);
        int iconRes = humidityRating.getColor(this.resources);
        int hintColor = this.resources.getColor(R.color.dark_grey);
        this.humidityHeader.update((String) titleAndHint.component1(), (String) titleAndHint.component2(), humidityRating.getIcon(this.resources), iconRes, hintColor);
        // Hidden while the device is absent.
        this.humidityHeader.setVisible(button.getPresent());
    }

    private final void bindBattery(Button button) {
        // The title includes the current battery level. The header shows only when isBatteryLow is
        // exactly TRUE, so a null reading hides it just like false.
        String title = this.resources.getFormattedString(R.string.device_details_error_battery_low_title, button.getBatteryLevel());
        String message = this.resources.getString(R.string.device_details_error_battery_low_message);
        HeaderViewState.updateWithDefaults(this.batteryHeader, title, message, null, null, null, 28, null);
        this.batteryHeader.setVisible(Intrinsics.areEqual(button.isBatteryLow(), Boolean.TRUE));
    }

    @Override
    public void onViewStateChanged(Device device, BaseDeviceViewModel.ViewState deviceState) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(deviceState, "deviceState");
        // Only Button devices are shown; any other type leaves every field as it was.
        if (!(device instanceof Button)) {
            return;
        }

        int iconResId = DeviceIconsKt.resolveDeviceIcon(device).getIconRes();
        // postValue hands each value to the main thread, so this method may run off it; several
        // posts made before delivery keep only the last value.
        this.iconRes.postValue(this.resources.getDrawable(iconResId));
        this.accentColor.postValue(this.resources.getColor(R.color.deep_blue));
        this.bindBattery((Button) device);
        this.bindHumidity((Button) device);
        // The humidity row is filled whether or not the device is present, unlike the temperature
        // row below.
        this.humidityState.postValue(new TintedIconState(ValueFormatter.INSTANCE.getHumidityRating(((Button) device).getHumidity()).getIcon(this.resources), new ObservableInt(this.blackColor), this.resources.getString(R.string.device_details_button_values_humidity), ValueFormatter.INSTANCE.formatHumidity(this.resources, ((Button) device).getHumidity())));
        MutableLiveData temperatureData = this.temperatureState;
        Drawable drawable = this.resources.getDrawable(2131231194);
        String temperatureLabel = this.resources.getString(R.string.device_details_button_values_temperature);
        String temperatureValue;
        // An absent device shows the not-available text instead of a temperature.
        if (!device.getPresent()) {
            temperatureValue = this.resources.getString(R.string.devices_values_not_available);
        } else {
            temperatureValue = ValueFormatter.formatTemperature$default(ValueFormatter.INSTANCE, this.resources, ((Button) device).getTemperatureCelsius(), true, false, 8, null);
        }
        TintedIconState temperature = new TintedIconState(drawable, new ObservableInt(this.blackColor), temperatureLabel, temperatureValue);

        temperatureData.postValue(temperature);
        String stateText;
        // Offline is checked before presence, so a device that is both offline and absent shows
        // offline and posts nothing to the sub-device visibility.
        if (deviceState == BaseDeviceViewModel.ViewState.OFFLINE) {
            stateText = this.resources.getFormattedString(R.string.devices_state, this.resources.getString(R.string.devices_state_offline));
        } else if (!device.getPresent()) {
            // Only the absent-device branch posts to the sub-device visibility.
            this.getSubDeviceVisibility().postValue(0);
            stateText = this.resources.getFormattedString(R.string.devices_state, this.resources.getString(R.string.devices_state_error));
        } else {
            stateText = this.resources.getFormattedString(R.string.devices_state, this.resources.getString(R.string.devices_state_connected));
        }

        this.statusText.postValue(stateText);
    }

    public void setArgs(ButtonFragmentArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Hands the device from the navigation arguments to the base class with both flags false.
        super.setDevice(args.getDevice(), false, false);
    }

    @Override
    public void edit() {
        // Nothing is posted when no device is selected; showStatistics behaves the same way.
        Device device = this.getSelectedDevice();
        if (device != null) {
            this.postResult((new DeviceDetailsEvent(device)));
        }

    }

    @Override
    public MutableLiveData getStateLiveData() {
        return this.icon;
    }

    public final MutableLiveData getIcon() {
        return this.iconRes;
    }

    @Override
    public MutableLiveData getVisibilityLiveData() {
        return this.badge;
    }

    @Override
    public boolean isDeviceLoading(Device device) {
        // Reports every device as not loading.
        Intrinsics.checkNotNullParameter(device, "device");
        return false;
    }

    public final MutableLiveData getStatusText() {
        return this.statusText;
    }

    public final HeaderViewState getHumidityValues() {
        return this.humidityHeader;
    }

    public final MutableLiveData getHumidityState() {
        return this.humidityState;
    }

    public final HeaderViewState getBatteryValues() {
        return this.batteryHeader;
    }

    public final MutableLiveData getTemperatureState() {
        return this.temperatureState;
    }

    /**
     * Delegates to DeviceDetailState.DeviceEventHelper with this object; publishSelection and
     * clearSelection below do the same.
     */
    public void bindConnectionState(NetworkMonitor connectionMonitor) {
        DeviceDetailState.DeviceEventHelper.bindConnectionState((DeviceDetailState)this, connectionMonitor);
    }

    public final void showStatistics() {
        Device device = this.getSelectedDevice();
        if (device == null) {
            return;
        }
        this.postResult(new ShowStatisticsEvent(device));
    }

    public void publishSelection() {
        DeviceDetailState.DeviceEventHelper.publishSelection((DeviceDetailState)this);
    }

    public void clearSelection() {
        DeviceDetailState.DeviceEventHelper.clearSelection((DeviceDetailState)this);
    }

    /**
     * Returns the same LiveData as getStatusText, so both names follow the status line.
     */
    public final MutableLiveData getTitle() {
        return this.statusText;
    }

    /**
     * Alias of the base class's sub-device visibility.
     */
    public final MutableLiveData getStatusIconVisibility() {
        return this.getSubDeviceVisibility();
    }

    /**
     * The top and bottom hint and header getters are aliases of the temperature, humidity and
     * battery state held above.
     */
    public final MutableLiveData getTopHintState() {
        return this.temperatureState;
    }

    public final MutableLiveData getBottomHintState() {
        return this.humidityState;
    }

    public final HeaderViewState getTopHeaderState() {
        return this.batteryHeader;
    }

    public final HeaderViewState getBottomHeaderState() {
        return this.humidityHeader;
    }

    /** The web-interface hint opens its help (ButtonFragment shows the help dialog), as on the plug's screen. */
    public final void onHelpClick() {
        this.clearSelection();
    }

    /**
     * Event posted by [edit] for the selected device.
     */
    public static final class DeviceDetailsEvent {
        /**
         * Device for the edit screen; the constructor rejects null.
         */
        private final Device device;

        public final Device getDevice() {
            return this.device;
        }

        public DeviceDetailsEvent(Device device) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
        }
    }

    /**
     * Event posted by [showStatistics] for the selected device.
     */
    public static final class ShowStatisticsEvent {
        /**
         * Device whose statistics ButtonFragment opens; the constructor rejects null.
         */
        private final Device device;

        public final Device getDevice() {
            return this.device;
        }

        public ShowStatisticsEvent(Device device) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
        }
    }
}
