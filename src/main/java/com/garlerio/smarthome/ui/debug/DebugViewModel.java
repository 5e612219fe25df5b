/*
 * Backs the debug dialog. It discovers network devices into the list behind deviceAdapter and
 * checks the system version of a clicked device. If the version meets the requirements, it posts
 * DeviceSelectedEvent so that DebugDialog opens the input step. Other actions change settings, the
 * device store or the page tracker, or post events that DebugDialog turns into navigation or
 * closing. The discovery subscription is kept both in scanDisposable and in the shared
 * disposables, so it can be stopped on its own when a scan restarts, when a version check passes,
 * or in onCleared.
 */
package com.garlerio.smarthome.ui.debug;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.common.SchedulerTransformersKt;
import app.decor.RecyclerData;
import com.garlerio.core.domain.devices.Device;
import app.devices.DeviceModelStore;
import app.resources.ResourceProvider;
import model.SystemVersionInfo;
import app.navigation4.NavigationProvider;
import app.settings2.Settings;
import app.smarthome.domain.SmartHome;
import app.navigation3.PageTracker;
import app.ui.base.BaseViewModel;

import com.garlerio.core.network.ServiceDiscovery;

import debug.ui.DebugDeviceItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.event.ToastEvent;

public final class DebugViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    /**
     * Despite its type name, this field is only handed to the scheduler transformers that place
     * each Rx chain on its threads.
     */
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;
    private final Settings appPreferences;
    private final PageTracker tracker;
    /**
     * deviceAdapter is built over this same list, so adding or clearing items here is what changes
     * the rows it shows.
     */
    private final ObservableArrayList devices;
    private final RecyclerData deviceAdapter;
    /**
     * Holds a View visibility int. It starts at 8, the value of View.GONE, so the progress
     * indicator is hidden until a version check begins.
     */
    private final MutableLiveData progressVisibility;
    private final MutableLiveData contentEnabled;
    /**
     * Holds the current discovery subscription, or null before the first scan. Keeping it separate
     * from getDisposables lets the scan be stopped without cancelling other requests.
     */
    private io.reactivex.rxjava3.disposables.Disposable scanDisposable;

    public DebugViewModel(final ResourceProvider resourcesProvider, final NavigationProvider schedulerProvider, final SmartHome smartHome, final Settings appPreferences, final PageTracker tracker) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.appPreferences = appPreferences;
        this.tracker = tracker;
        this.devices = new ObservableArrayList();
        this.deviceAdapter = new RecyclerData(this.devices, null, null, false, false, null, null, false, false, false, false, 2046, null);
        this.progressVisibility = new MutableLiveData((Object) 8);
        this.contentEnabled = new MutableLiveData(false);
    }

    public final MutableLiveData getProgressVisibility() {
        return this.progressVisibility;
    }

    public final RecyclerData getDeviceAdapter() {
        return this.deviceAdapter;
    }

    public final void forgetSavedDevices() {
        // Loads the stored device list through the application context and passes each device to
        // smartHome.addDevice with the flag true. An empty store adds nothing.
        for (Device device : (List<Device>) DeviceModelStore.INSTANCE.load(this.resourcesProvider.getApplicationContext())) {
            smartHome.addDevice(device, true);
        }
    }

    public final void loadTelbeViaInfo() {
        // Errors from the refresh are dropped and completion does nothing, so the refresh's own
        // side effects are its only result. Clearing the view model disposes the subscription.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyCompletableSchedulers(smartHome.refresh(), this.schedulerProvider), ConnectErrorIgnorer.INSTANCE, ConnectCompleteNoop.INSTANCE), this.getDisposables());
    }

    public final void resetAndClose() {
        // Wipes all stored settings before posting CloseEvent, which DebugDialog answers by
        // dismissing itself.
        appPreferences.clear();
        this.postResult(new CloseEvent());
    }

    public final void enableDebugMode() {
        // Sets the floor plan tutorial flag to true, then closes the dialog the same way
        // resetAndClose does.
        appPreferences.setShowFloorPlanTutorial(true);
        this.postResult(new CloseEvent());
    }

    public final void trackScreen() {
        // This method does nothing except call navigateBack on the page tracker.
        tracker.navigateBack();
    }

    public final void showApps() {
        this.postResult(new ShowAppsEvent());
    }

    public final void showLogs() {
        this.postResult(new ShowLogsEvent());
    }

    public final void showNetwork() {
        this.postResult(new ShowNetworkEvent());
    }

    public final void showSystem() {
        this.postResult(new ShowSystemEvent());
    }

    private final void setLoading(final boolean isLoading) {
        // For example, true shows the progress indicator and disables content, and false hides it
        // with GONE and re-enables content.
        int visibility = isLoading ? View.VISIBLE : View.GONE;
        this.progressVisibility.setValue(visibility);
        this.contentEnabled.setValue(!isLoading);
    }

    private final void onRecyclerClick(final ServiceDiscovery.UpnpDevice device) {
        // Loading is switched on before the request. Both the error handler and the success
        // handler switch it off again, so a failure cannot leave the spinner showing.
        setLoading(true);
        final class ConnectErrorHandler extends Lambda implements Function1 {
            ConnectErrorHandler() {
                super(1);
            }

            public final void handle(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                timber.log.Timber.Forest.e(it);
                DebugViewModel.accessSetLoading(DebugViewModel.this, false);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        final class VersionCheckHandler extends Lambda implements Function1 {
            VersionCheckHandler() {
                super(1);
            }

            public final void handle(SystemVersionInfo systemVersion) {
                Intrinsics.checkNotNullParameter(systemVersion, "systemVersion");
                DebugViewModel.accessSetLoading(DebugViewModel.this, false);
                // On a pass, the running scan is disposed so no more devices are added while the
                // input step is open. The toast then shows the current and minimum versions, and
                // DeviceSelectedEvent hands the device to DebugDialog.
                if (systemVersion.meetsRequirements()) {
                    io.reactivex.rxjava3.disposables.Disposable scan = DebugViewModel.accessScanDisposable(DebugViewModel.this);
                    if (scan != null) {
                        scan.dispose();
                    }
                    DebugViewModel.this.showToast(new ToastEvent("FRITZ!Box version meets the requirements. Current Version: "
                            + systemVersion.getCurrentVersion() + ". Min version: " + systemVersion.getMinVersion()));
                    DebugViewModel.this.postResult(new DeviceSelectedEvent(device));
                } else {
                    // On a failed check, only a toast with both versions is shown. The scan keeps
                    // running, so the user can pick another device.
                    DebugViewModel.this.showToast(new ToastEvent("FRITZ!Box version does not meet the requirements. Current Version: "
                            + systemVersion.getCurrentVersion() + ". Min version: " + systemVersion.getMinVersion()));
                }
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((SystemVersionInfo) p1);
                return Unit.INSTANCE;
            }
        }
        ConnectErrorHandler errorHandler = new ConnectErrorHandler();
        VersionCheckHandler versionCheckHandler = new VersionCheckHandler();
        // The version request uses the host, port and XML name that discovery reported for the
        // clicked device.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applySingleSchedulers(smartHome.fetchSystemVersion(device.getHost(), device.getPort(), device.getXmlName()), this.schedulerProvider), errorHandler, versionCheckHandler), this.getDisposables());
    }

    public final void startDiscovery() {
        // The previous scan is disposed first so that two streams never add into the same list.
        // The list is then cleared, so each call starts from an empty list.
        if (this.scanDisposable != null) {
            this.scanDisposable.dispose();
        }
        this.devices.clear();
        final class DeviceAddHandler extends Lambda implements Function1 {
            DeviceAddHandler() {
                super(1);
            }

            public final void handle(ServiceDiscovery.UpnpDevice it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Each emitted device becomes one DebugDeviceItem whose click handler is bound to
                // this view model, which routes taps into onRecyclerClick. Nothing filters
                // repeats, so a device reported twice appears twice.
                DebugViewModel.accessDevices(DebugViewModel.this)
                        .add(new DebugDeviceItem(DebugViewModel.accessResourcesProvider(DebugViewModel.this), it,
                        new DeviceClickHandler(DebugViewModel.this)));
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((ServiceDiscovery.UpnpDevice) p1);
                return Unit.INSTANCE;
            }
        }
        DeviceAddHandler handler = new DeviceAddHandler();
        // Discovery errors and completion are both swallowed by the shared singletons. The
        // returned disposable is stored in scanDisposable and also added to the shared
        // disposables.
        this.scanDisposable = io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(smartHome.discoverDevices(), this.schedulerProvider), DiscoveryErrorIgnorer.INSTANCE, DiscoveryCompleteNoop.INSTANCE, handler), this.getDisposables());
    }

    @Override
    protected void onCleared() {
        // The scan is stopped explicitly before the base class clears the shared disposables.
        final io.reactivex.rxjava3.disposables.Disposable it = this.scanDisposable;
        if (it != null) {
            it.dispose();
        }
        super.onCleared();
    }

    // Accessors for the handler classes
    public static final ObservableArrayList accessDevices(DebugViewModel model) {
        return model.devices;
    }

    public static final ResourceProvider accessResourcesProvider(DebugViewModel model) {
        return model.resourcesProvider;
    }

    public static final io.reactivex.rxjava3.disposables.Disposable accessScanDisposable(DebugViewModel model) {
        return model.scanDisposable;
    }

    /**
     * DeviceClickHandler reaches the private onRecyclerClick through this bridge.
     */
    public static final void accessOnRecyclerClick(DebugViewModel model, ServiceDiscovery.UpnpDevice device) {
        model.onRecyclerClick(device);
    }

    public static final void accessSetLoading(DebugViewModel model, boolean isLoading) {
        model.setLoading(isLoading);
    }

    /**
     * Carries the discovered device whose version check passed. DebugDialog passes it into the
     * debugInputDialog direction.
     */
    public static final class DeviceSelectedEvent {
        private final ServiceDiscovery.UpnpDevice device;

        public DeviceSelectedEvent(final ServiceDiscovery.UpnpDevice device) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
        }

        public final ServiceDiscovery.UpnpDevice getDevice() {
            return this.device;
        }
    }

    /**
     * These marker events carry no data. DebugDialog opens initialSetupFragment for
     * ShowSystemEvent, debugWidgetsDialog for ShowLogsEvent, deviceListFragment for
     * ShowNetworkEvent and welteTiaDialog for ShowAppsEvent, and dismisses itself on CloseEvent.
     */
    public static final class ShowSystemEvent {
    }

    public static final class ShowLogsEvent {
    }

    public static final class ShowNetworkEvent {
    }

    public static final class ShowAppsEvent {
    }

    public static final class CloseEvent {
    }
}
