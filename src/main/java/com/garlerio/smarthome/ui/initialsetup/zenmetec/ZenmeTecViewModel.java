package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;
import app.decor.RecyclerData;
import app.initialsetup.InitialSetupViewModel2;
import app.navigation4.NavigationProvider;
import adapter.BaseRecyclerAdapter;
import app.resources.ResourceProvider;
import app.smarthome.domain.SmartHome;
import app.ui.base.BaseViewModel;
import app.zenmetec.ZenmeTecItemViewModel;

import com.garlerio.core.network.ServiceDiscovery;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.SystemVersionInfo;
import timber.log.Timber;

/**
 * Second setup step: scans the home network for boxes, lists them, and checks the version of the
 * box the user picks. Continue is enabled only while a supported box is selected; that box is
 * handed to the setup manager for the login step.
 */
public final class ZenmeTecViewModel extends BaseViewModel {
    /** TR-064 port and description path used for a box entered by IP address. */
    private static final int TR64_PORT = 49000;
    private static final String TR64_DESCRIPTION = "/tr64desc.xml";

    private final ResourceProvider resourcesProvider;
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;
    private final InitialSetupViewModel2 initialSetupManager;
    private final ObservableArrayList<ZenmeTecItemViewModel> items;
    private final BaseRecyclerAdapter adapter;
    private final RecyclerData listConfig;
    private final MutableLiveData<Integer> progressVisibility;
    private final MutableLiveData<Integer> emptyStateVisibility;
    private final MutableLiveData<Integer> retryVisibility;
    private final MutableStateFlow<Boolean> continueEnabled;
    private final StateFlow<Boolean> continueEnabledFlow;
    private Disposable scanDisposable;
    private Disposable versionCheckDisposable;

    public ZenmeTecViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, SmartHome smartHome, InitialSetupViewModel2 initialSetupManager) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(initialSetupManager, "initialSetupManager");
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.initialSetupManager = initialSetupManager;
        this.items = new ObservableArrayList<>();
        this.adapter = new BaseRecyclerAdapter();
        // The list config wraps the items list itself, so adding or clearing rows updates the
        // screen.
        this.listConfig = new RecyclerData(this.items, null, null, false, false, null, null, false, false, false, false, 2046, null);
        this.progressVisibility = new MutableLiveData<>(View.GONE);
        this.emptyStateVisibility = new MutableLiveData<>(View.GONE);
        this.retryVisibility = new MutableLiveData<>(View.GONE);
        MutableStateFlow<Boolean> enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.continueEnabled = enabled;
        this.continueEnabledFlow = enabled;
        startScan();
    }

    public final BaseRecyclerAdapter getAdapter() {
        return this.adapter;
    }

    public final RecyclerData getListConfig() {
        return this.listConfig;
    }

    public final MutableLiveData<Integer> getProgressVisibility() {
        return this.progressVisibility;
    }

    public final MutableLiveData<Integer> getEmptyStateVisibility() {
        return this.emptyStateVisibility;
    }

    public final MutableLiveData<Integer> getRetryVisibility() {
        return this.retryVisibility;
    }

    public final StateFlow<Boolean> getContinueEnabledFlow() {
        return this.continueEnabledFlow;
    }

    /**
     * Clears the list and the selection, then searches again. Every box found adds one row;
     * a box announced twice (same USN) keeps its first row.
     */
    public final void startScan() {
        stopScan();
        this.items.clear();
        selectDevice(null);
        this.progressVisibility.setValue(View.VISIBLE);
        this.emptyStateVisibility.setValue(View.GONE);
        this.retryVisibility.setValue(View.GONE);
        this.scanDisposable = DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(this.smartHome.discoverDevices(), this.schedulerProvider), error -> {
            Timber.Forest.e(error, "While scanning for boxes");
            onScanFinished();
            return Unit.INSTANCE;
        }, () -> {
            onScanFinished();
            return Unit.INSTANCE;
        }, device -> {
            addDevice((ServiceDiscovery.UpnpDevice) device);
            return Unit.INSTANCE;
        }), getDisposables());
    }

    /**
     * Opens the help dialog for a box that was not found; from there the user can type its IP
     * address.
     */
    public final void showSetupSettings() {
        postResult(new ConnectSetupEvent());
    }

    /**
     * Adds a row for the typed address, with the TR-064 defaults, and checks it like a tapped row.
     */
    public final void connectToIp(String ipAddress) {
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        String host = ipAddress.trim();
        ZenmeTecItemViewModel item = addDevice(new ServiceDiscovery.UpnpDevice(host, host, TR64_PORT, TR64_DESCRIPTION, host));
        onItemSelected(item);
    }

    /**
     * Moves on to the login step; only reachable while continue is enabled.
     */
    public final void continueLogin() {
        stopScan();
        this.initialSetupManager.advanceToStepThree();
    }

    /**
     * Back on this step goes back to the wifi check.
     */
    public final void cancelSetup() {
        stopScan();
        this.initialSetupManager.goBackToStepOne();
    }

    private ZenmeTecItemViewModel addDevice(ServiceDiscovery.UpnpDevice device) {
        for (ZenmeTecItemViewModel item : this.items) {
            if (Intrinsics.areEqual(item.getDevice().getUsn(), device.getUsn())) {
                return item;
            }
        }
        ZenmeTecItemViewModel item = new ZenmeTecItemViewModel(this.resourcesProvider, device, selected -> {
            onItemSelected((ZenmeTecItemViewModel) selected);
            return Unit.INSTANCE;
        }, null, 8, null);
        this.items.add(item);
        this.emptyStateVisibility.setValue(View.GONE);
        return item;
    }

    private void onScanFinished() {
        this.progressVisibility.setValue(View.GONE);
        boolean empty = this.items.isEmpty();
        this.emptyStateVisibility.setValue(empty ? View.VISIBLE : View.GONE);
        this.retryVisibility.setValue(View.VISIBLE);
    }

    /**
     * Marks the tapped row as in progress and checks the box's system version. A box that meets the
     * requirements becomes the selected box; any other outcome clears the selection, and an
     * unsupported version opens the not-supported help.
     */
    private void onItemSelected(ZenmeTecItemViewModel selectedItem) {
        Disposable running = this.versionCheckDisposable;
        if (running != null) {
            running.dispose();
        }
        selectDevice(null);
        for (ZenmeTecItemViewModel item : this.items) {
            item.setSelected(item == selectedItem);
            item.applyState(item == selectedItem ? ZenmeTecItemViewModel.ViewState.INCOMPATIBLE : ZenmeTecItemViewModel.ViewState.DEFAULT);
        }
        ServiceDiscovery.UpnpDevice device = selectedItem.getDevice();
        this.versionCheckDisposable = DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applySingleSchedulers(this.smartHome.fetchSystemVersion(device.getHost(), device.getPort(), device.getXmlName()), this.schedulerProvider), error -> {
            Timber.Forest.e(error, "While checking the box version");
            showSnack(ErrorDialogFactory.createErrorDialogForThrowable$default(ErrorDialogFactory.INSTANCE, error, this.resourcesProvider, null, 4, null));
            selectedItem.setSelected(false);
            selectedItem.applyState(ZenmeTecItemViewModel.ViewState.DEFAULT);
            return Unit.INSTANCE;
        }, systemVersion -> {
            onVersionChecked(selectedItem, (SystemVersionInfo) systemVersion);
            return Unit.INSTANCE;
        }), getDisposables());
    }

    private void onVersionChecked(ZenmeTecItemViewModel item, SystemVersionInfo systemVersion) {
        if (systemVersion.meetsRequirements()) {
            item.applyState(ZenmeTecItemViewModel.ViewState.SELECTED);
            selectDevice(item.getDevice());
        } else {
            Timber.Forest.i("Box version " + systemVersion.getCurrentVersion() + " is below " + systemVersion.getMinVersion());
            item.setSelected(false);
            item.applyState(ZenmeTecItemViewModel.ViewState.DEFAULT);
            postResult(new NavigateBackEvent());
        }
    }

    private void selectDevice(ServiceDiscovery.UpnpDevice device) {
        this.initialSetupManager.onDeviceSelected(device);
        this.continueEnabled.setValue(device != null);
    }

    private void stopScan() {
        Disposable scan = this.scanDisposable;
        if (scan != null) {
            scan.dispose();
        }
        this.scanDisposable = null;
        this.progressVisibility.setValue(View.GONE);
    }

    @Override
    protected void onCleared() {
        stopScan();
        super.onCleared();
    }

    /**
     * Opens the help for a box that is not in the list.
     */
    public static final class ConnectSetupEvent {
    }

    /**
     * The chosen box does not meet the version requirements; opens the not-supported help.
     */
    public static final class NavigateBackEvent {
    }
}
