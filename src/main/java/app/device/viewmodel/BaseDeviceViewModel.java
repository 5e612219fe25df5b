/*
 * Drives a device screen from one selected device, exposing its header, state text and several
 * visibility values as LiveData. From construction until onCleared it observes
 * smartHome.getDevices(); for the selected device it swaps in the fresh instance, rebuilds titles
 * and view state, and refreshes the sub-device list. setDevice has to come first, because refresh,
 * updateTitles and the list observer all do nothing while selectedDevice is null. Failures from
 * loadDevice and from controls sent through the DebouncedControlDispatcher both reach
 * handleDeviceError, which maps them through setViewState. Subclasses supply edit and
 * isDeviceLoading, and may override onViewStateChanged.
 */
package app.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.DialogFactory;
import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;
import app.control.DebouncedControlDispatcher;
import com.garlerio.core.domain.DeviceControl;
import app.devicegroup.DeviceGroupViewModel;
import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;
import app.smarthome.domain.SmartHome;
import app.smarthome.domain.AuthException;
import app.smarthome.domain.ConnectionException;
import app.ui.base.BaseViewModel;
import app.ui.controls.HeaderViewModel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import device.model.OnOffState;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BaseDeviceViewModel extends BaseViewModel {
    private final DeviceGroupViewModel deviceListAdapter;

    private final NavigationProvider schedulerProvider;

    private final SmartHome smartHome;

    private final ResourceProvider resourcesProvider;

    private final DebouncedControlDispatcher deviceController;

    /**
     * Starts at 8. Every setViewState call except INITIAL sets it back to 8, and only the LOADING
     * branch sets it to 0.
     */
    private final MutableLiveData errorVisibility;

    private final MutableLiveData loadingVisibility;

    /**
     * setDevice always sets this and loadingVisibility to opposite values, depending on whether a
     * sub-device view was requested.
     */
    private final MutableLiveData loadingVisibilityFlag;

    /**
     * Starts at 8 and is reset to 8 like errorVisibility; only the ERROR branch of setViewState
     * sets it to 0.
     */
    private final MutableLiveData subDeviceVisibility;

    private final LiveData deviceLiveData;

    /**
     * getRefreshing returns this same LiveData, and resetOnFlag sets it to FALSE after each load,
     * whether the load succeeded or failed.
     */
    private MutableLiveData offlineFlag;

    private final MutableLiveData modeLabel;

    /**
     * Starts TRUE and is also returned by getRefreshEnabled; nothing in this class changes its
     * value.
     */
    private MutableLiveData stateTitle;

    private final Observer deviceChangeObserver;

    private final HeaderViewModel actionBarState;

    private boolean isSubDeviceView;

    private boolean isGroupView;

    /**
     * Null until setDevice runs; after that, the device list observer replaces it with the newest
     * instance that has the same identifier.
     */
    private Device selectedDevice;

    /**
     * Within this class it is only ever set to true, after a successful load.
     */
    private boolean stateChangePending;

    public BaseDeviceViewModel(NavigationProvider schedulerProvider, SmartHome smartHome, ResourceProvider resourcesProvider, DebouncedControlDispatcher deviceController) {
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.resourcesProvider = resourcesProvider;
        this.deviceController = deviceController;
        this.loadingVisibility = new MutableLiveData(Integer.valueOf(8));
        this.loadingVisibilityFlag = new MutableLiveData(Integer.valueOf(8));
        // The first callback wraps a device and its on/off flag in a DeviceChangeEvent for
        // postResult. The second forwards a control to update, so sub-device controls follow the
        // same debounce rules.
        this.deviceListAdapter = new DeviceGroupViewModel(resourcesProvider, (device, on) -> {
            postResult(new DeviceChangeEvent((Device) device, (Boolean) on));
            return Unit.INSTANCE;
        }, (device, control) -> {
            update((Device) device, (DeviceControl) control);
            return null;
        });
        // The header's back action calls consumeBackPress and its edit action calls the subclass's
        // edit.
        this.actionBarState = new HeaderViewModel(() -> {
            consumeBackPress();
            return Unit.INSTANCE;
        }, () -> {
            edit();
            return Unit.INSTANCE;
        }, resourcesProvider, R.drawable.ic_edit);
        this.errorVisibility = new MutableLiveData(Integer.valueOf(8));
        this.subDeviceVisibility = new MutableLiveData(Integer.valueOf(8));
        this.modeLabel = new MutableLiveData("");
        this.stateTitle = new MutableLiveData(Boolean.TRUE);
        this.offlineFlag = new MutableLiveData(Boolean.FALSE);
        // Keeps the selected device and its sub devices in sync with the cached device list.
        this.deviceChangeObserver = devices -> onCachedDevicesChanged(this, (List) devices);
        final LiveData devicesLiveData = smartHome.getDevices();
        // observeForever is not tied to a lifecycle, so onCleared has to remove this observer, or
        // the device LiveData would keep this view model referenced.
        devicesLiveData.observeForever(this.deviceChangeObserver);
        this.deviceLiveData = devicesLiveData;
        // Each ControlError from the dispatcher is delivered on the schedulers from
        // schedulerProvider and passed to handleDeviceError, which drops errors for devices other
        // than the selected one. A failure of the stream itself goes to ErrorIgnorer. The
        // subscription is added to getDisposables().
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(deviceController.getErrorSubject(), schedulerProvider), ErrorIgnorer.INSTANCE, () -> Unit.INSTANCE, controlError -> {
            DebouncedControlDispatcher.ControlError error = (DebouncedControlDispatcher.ControlError) controlError;
            handleDeviceError(error.getThrowable(), error.getDevice());
            return Unit.INSTANCE;
        }), getDisposables());
    }

    /**
     * Fetches the device and fails with TimeoutException if no answer arrives within the
     * request_timeout_ms resource value, which handleDeviceError treats as offline. The loaded
     * device is not stored here; selectedDevice only changes through setDevice or the list
     * observer.
     */
    private final void loadDevice(final Device device) {
        io.reactivex.rxjava3.core.Single request = SchedulerTransformersKt.applySingleSchedulers(this.smartHome.getDevice(device), this.schedulerProvider).timeout(this.resourcesProvider.getIntegerValue(R.integer.request_timeout_ms), TimeUnit.MILLISECONDS);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(request, error -> {
            resetOnFlag();
            handleDeviceError((Throwable) error, device);
            return Unit.INSTANCE;
        }, loadedDevice -> {
            resetOnFlag();
            this.setStateChangePending(true);
            return Unit.INSTANCE;
        }), getDisposables());
    }

    /**
     * Finds the first cached device whose identifier matches the selected one; if there is no
     * match, the old instance and titles stay. It then pushes into the adapter every cached device
     * that matches a sub device of the now-selected instance. Example: with A selected and A' in
     * the list having subs B and C, and the list being [A', B', X], A' becomes selected, the group
     * is reset from A', and B' is replaced in the adapter.
     */
    private static final void onCachedDevicesChanged(BaseDeviceViewModel baseDeviceViewModel, List devices) {
        final Device selectedDevice = baseDeviceViewModel.selectedDevice;
        if (selectedDevice == null) {
            return;
        }
        Iterator iterator = devices.iterator();
        Object equal;
        while (true) {
            if (!iterator.hasNext()) {
                equal = null;
                break;
            }
            equal = iterator.next();
            if (Objects.equals(((Device) equal).getIdentifier(), selectedDevice.getIdentifier())) {
                break;
            }
        }
        Device device = (Device) equal;
        if (device != null) {
            baseDeviceViewModel.selectedDevice = device;
            baseDeviceViewModel.updateTitles();
            baseDeviceViewModel.deviceListAdapter.setGroup(device, device.getSubDevices());
        }
        Device current = baseDeviceViewModel.selectedDevice;
        if (current != null) {
            List<Device> subDevices = current.getSubDevices();
            if (subDevices != null) {
                for (Device existingDevice : subDevices) {
                    for (Object cached : devices) {
                        Device cachedDevice = (Device) cached;
                        if (Objects.equals(existingDevice.getIdentifier(), cachedDevice.getIdentifier())) {
                            baseDeviceViewModel.deviceListAdapter.replaceDevice(cachedDevice);
                        }
                    }
                }
            }
        }
    }

    private final void updateTitles() {
        final Device selectedDevice = this.selectedDevice;
        if (selectedDevice == null) {
            return;
        }
        String str;
        // In a group view the title is the fixed group string and the subtitle is the device name;
        // otherwise the title is the device name and the subtitle is its room name.
        if (this.isGroupView) {
            str = this.resourcesProvider.getString(R.string.device_list_group_title);
        } else {
            str = selectedDevice.getName();
        }
        final HeaderViewModel headerViewModel = this.actionBarState;
        headerViewModel.getTitle().setValue(str);
        if (this.isGroupView) {
            str = selectedDevice.getName();
        } else {
            str = selectedDevice.getRoom().getName();
        }
        headerViewModel.getSubtitle().setValue(str);
        boolean isOnOffState = selectedDevice instanceof OnOffState;
        // Only OnOffState devices get on/off text here; for other devices the previous state text
        // stays.
        if (isOnOffState && ((OnOffState) selectedDevice).isOn()) {
            this.setStateText(this.resourcesProvider.getString(R.string.devices_state_on));
        } else if (isOnOffState && !((OnOffState) selectedDevice).isOn()) {
            this.setStateText(this.resourcesProvider.getString(R.string.devices_state_off));
        }
        // The subclass's loading check takes priority over presence, so a device that is loading
        // but not present shows LOADING rather than ERROR.
        if (isDeviceLoading(selectedDevice)) {
            this.setViewState(BaseDeviceViewModel.ViewState.LOADING);
        } else if (!selectedDevice.getPresent()) {
            this.setViewState(BaseDeviceViewModel.ViewState.ERROR);
        } else {
            this.errorVisibility.setValue(Integer.valueOf(8));
            this.subDeviceVisibility.setValue(Integer.valueOf(8));
            this.setViewState(BaseDeviceViewModel.ViewState.DEFAULT);
        }
    }

    private final void handleDeviceError(Throwable throwable, final Device device) {
        // Errors for any device other than the selected one are ignored, with devices compared by
        // identifier.
        if (!Objects.equals(this.selectedDevice != null ? this.selectedDevice.getIdentifier() : null, device.getIdentifier())) {
            return;
        }
        // ConnectionException and TimeoutException lead to OFFLINE plus the offline snack. An
        // AuthException of type INVALID_SESSION opens the session dialog without changing the view
        // state. Anything else leads to ERROR.
        if (!(throwable instanceof ConnectionException) && !(throwable instanceof TimeoutException)) {
            if (throwable instanceof AuthException && ((AuthException) throwable).getType() == AuthException.SessionErrorType.INVALID_SESSION) {
                refreshSession();
            } else {
                setViewState(BaseDeviceViewModel.ViewState.ERROR);
            }
        } else {
            setViewState(BaseDeviceViewModel.ViewState.OFFLINE);
            showOfflineState();
        }
    }

    private final void saveNewDevice(Device device) {
        if (device.isNew()) {
            // Runs only for devices marked new; failures are dropped by ErrorDiscarder and
            // completion by NoOpAction, so the screen never reacts to this save.
            io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyCompletableSchedulers(this.smartHome.addDevice(device, false), this.schedulerProvider), ErrorDiscarder.INSTANCE, NoOpAction.INSTANCE), getDisposables());
        }
    }

    private final void refreshSession() {
        // The three callbacks show a success snack, log the error and show an error snack, or show
        // the logout snack.
        showAlert(DialogFactory.INSTANCE.createInvalidAppUserDialog(this.resourcesProvider, this.schedulerProvider, this.smartHome, getDisposables(), () -> {
            showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationSuccessDialog(this.resourcesProvider));
            return Unit.INSTANCE;
        }, error -> {
            timber.log.Timber.Forest.e((Throwable) error);
            showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationErrorDialog(this.resourcesProvider));
            return Unit.INSTANCE;
        }, () -> {
            showSnack(ErrorDialogFactory.INSTANCE.createLogoutDialog(this.resourcesProvider));
            return Unit.INSTANCE;
        }));
    }

    private final void setViewState(BaseDeviceViewModel.ViewState viewState) {
        // Resetting both values to 8 first means that, after any state other than INITIAL, at most
        // the value set by the branch below is 0.
        if (viewState != BaseDeviceViewModel.ViewState.INITIAL) {
            this.errorVisibility.setValue(Integer.valueOf(8));
            this.subDeviceVisibility.setValue(Integer.valueOf(8));
        }
        Device selectedDevice = this.selectedDevice;
        if (selectedDevice != null) {
            // Subclasses are told about the new state before the state text changes, and only when
            // a device is selected.
            onViewStateChanged(selectedDevice, viewState);
        }
        switch (viewState) {
            case OFFLINE:
                this.setStateText(this.resourcesProvider.getString(R.string.devices_state_offline));
                break;
            case LOADING:
                this.setStateText("");
                this.errorVisibility.setValue(Integer.valueOf(0));
                break;
            case ERROR:
                this.showErrorState();
                this.setStateText(this.resourcesProvider.getString(R.string.devices_state_error));
                this.subDeviceVisibility.setValue(Integer.valueOf(0));
                break;
            default:
                break;
        }
    }

    /**
     * Returns the Disposable from execute for immediate controls. It returns null for a null
     * device and for debounced controls, so there is nothing to cancel in those cases.
     */
    public final io.reactivex.rxjava3.disposables.Disposable update(Device device, DeviceControl control) {
        if (device == null) {
            return null;
        }
        // Continuous controls are debounced instead of executed immediately.
        if (control instanceof DeviceControl.TargetTemperature || control instanceof DeviceControl.Level) {
            this.deviceController.debounceControl(device, control, "debounce", null);
            return null;
        }
        return this.deviceController.execute(device, control);
    }

    public void refresh() {
        final Device selectedDevice = this.selectedDevice;
        if (selectedDevice != null) {
            // LOADING is set before the request, so the loading text shows until loadDevice's
            // callbacks run.
            this.setViewState(BaseDeviceViewModel.ViewState.LOADING);
            this.loadDevice(selectedDevice);
        }
    }

    public final void setDevice(Device selectedDevice, boolean isSubDeviceView, boolean isGroupView) {
        if (selectedDevice != null) {
            // The flags and the selection are stored before updateTitles runs, because
            // updateTitles reads isGroupView and selectedDevice. A null device leaves all of them
            // unchanged.
            this.isSubDeviceView = isSubDeviceView;
            this.isGroupView = isGroupView;
            this.selectedDevice = selectedDevice;
            this.saveNewDevice(selectedDevice);
            this.updateTitles();
            // LiveData ignores adding the same observer again, so this keeps the single
            // registration made in the constructor.
            this.deviceLiveData.observeForever(this.deviceChangeObserver);
            this.loadDevice(selectedDevice);
            if (this.isSubDeviceView) {
                this.loadingVisibility.setValue(Integer.valueOf(0));
                this.loadingVisibilityFlag.setValue(Integer.valueOf(8));
                this.deviceListAdapter.setGroup(selectedDevice, selectedDevice.getSubDevices());
            } else {
                this.loadingVisibility.setValue(Integer.valueOf(8));
                this.loadingVisibilityFlag.setValue(Integer.valueOf(0));
            }
            if (isGroupView) {
                // The edit control gets 4 in a group view and 0 otherwise.
                this.actionBarState.getEditVisibility().setValue(Integer.valueOf(4));
            } else {
                this.actionBarState.getEditVisibility().setValue(Integer.valueOf(0));
            }
        }
    }

    public final void setStateText(String deviceStateText) {
        // The text is placed into the devices_state format string, so modeLabel always holds the
        // formatted result, even for the empty text used while loading.
        this.modeLabel.setValue(this.resourcesProvider.getFormattedString(R.string.devices_state, deviceStateText));
    }

    @Override
    protected void onCleared() {
        // Removes the observer registered in the constructor; nothing else ever unregisters it.
        this.deviceLiveData.removeObserver(this.deviceChangeObserver);
        super.onCleared();
    }

    private final void resetOnFlag() {
        this.offlineFlag.setValue(Boolean.FALSE);
    }

    private final void showErrorState() {
        showSnack(ErrorDialogFactory.INSTANCE.createDeviceErrorDialog(this.resourcesProvider, null, null));
    }

    private final void showOfflineState() {
        showSnack(ErrorDialogFactory.INSTANCE.createNoWifiDialog(this.resourcesProvider, false, null, null));
    }

    /**
     * Hooks for subclasses while the screen is shown. The base observes the device list from
     * construction until onCleared, so it has nothing to start or stop here.
     */
    public void startMonitoring() {
    }

    public void stopMonitoring() {
    }

    public abstract void edit();

    public final MutableLiveData getStateTitle() {
        return this.stateTitle;
    }

    public final Device getSelectedDevice() {
        return this.selectedDevice;
    }

    public final MutableLiveData getSubDeviceVisibility() {
        return this.subDeviceVisibility;
    }

    public final DeviceGroupViewModel getDeviceListAdapter() {
        return this.deviceListAdapter;
    }

    public final MutableLiveData getLoadingVisibility() {
        return this.loadingVisibility;
    }

    public final boolean isStateChangePending() {
        return this.stateChangePending;
    }

    public final MutableLiveData getErrorVisibility() {
        return this.errorVisibility;
    }

    public final MutableLiveData getLoadingVisibilityFlag() {
        return this.loadingVisibilityFlag;
    }

    public final MutableLiveData getOfflineFlag() {
        return this.offlineFlag;
    }

    /**
     * The object passed to the scheduler transformers of every request in this class.
     */
    public final NavigationProvider getSchedulerProvider() {
        return this.schedulerProvider;
    }

    public final HeaderViewModel getActionBarState() {
        return this.actionBarState;
    }

    /**
     * Returns offlineFlag itself, the same LiveData as getOfflineFlag.
     */
    public final MutableLiveData getRefreshing() {
        return this.offlineFlag;
    }

    /**
     * Returns stateTitle itself, the same LiveData as getStateTitle.
     */
    public final MutableLiveData getRefreshEnabled() {
        return this.stateTitle;
    }

    public final MutableLiveData getModeLabel() {
        return this.modeLabel;
    }

    /**
     * Hook called from setViewState with the selected device; the base version does nothing.
     */
    public void onViewStateChanged(Device device, BaseDeviceViewModel.ViewState viewState) {
    }

    public final void setStateChangePending(boolean stateChangePending) {
        this.stateChangePending = stateChangePending;
    }

    /**
     * Decides whether updateTitles shows LOADING, and is checked before presence and before
     * DEFAULT.
     */
    public abstract boolean isDeviceLoading(Device device);

    /**
     * Immutable pair of a device and the on/off value, built from the device list callback.
     */
    public static final class DeviceChangeEvent {
        private final Device device;
        private final boolean on;

        public DeviceChangeEvent(Device device, boolean on) {
            this.device = device;
            this.on = on;
        }

        public final Device getDevice() {
            return this.device;
        }

        public final boolean isOn() {
            return this.on;
        }
    }

    /**
     * setViewState skips resetting the visibilities only for INITIAL, and nothing in this class
     * passes INITIAL.
     */
    public static enum ViewState {
        INITIAL,
        DEFAULT,
        LOADING,
        OFFLINE,
        ERROR
    }
}
