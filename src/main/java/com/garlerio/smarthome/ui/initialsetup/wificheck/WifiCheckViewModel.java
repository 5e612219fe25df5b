/*
 * Holds the wifi-check screen's single enabled flag, which is true while wifi is connected or a
 * box is being configured. The constructor subscribes to the connectivity observer and to the
 * setup manager's configuration stream. Each emission stores its half of the flag and calls
 * updateConnectionState, which pushes the combined value to the setup manager, a LiveData and the
 * state flow that the fragment collects. Both subscriptions are added to the base class
 * disposables. The fragment calls startMonitoring and stopMonitoring from its lifecycle, and the
 * remaining public methods forward button and back actions to the setup manager or post navigation
 * events.
 */
package com.garlerio.smarthome.ui.initialsetup.wificheck;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.garlerio.smarthome.R;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;
import app.resources.ResourceProvider;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import app.common.SchedulerTransformersKt;
import app.navigation4.NavigationProvider;
import app.initialsetup.InitialSetupViewModel2;
import kotlin.Unit;
import app.connectivity.ConnectivityObserver;

public final class WifiCheckViewModel extends BaseViewModel {
    /**
     * LiveData mirror of the combined flag, written in updateConnectionState together with the
     * flow.
     */
    private final MutableLiveData<Boolean> connectionStateLiveData;
    /**
     * Last wifi value from the connectivity observer; false until the first emission.
     */
    private boolean connected;
    private final InitialSetupViewModel2 initialSetupManager;
    private final MutableStateFlow<Boolean> mutableState;
    private final ResourceProvider resourcesProvider;
    /**
     * Read-only view of mutableState handed to the fragment; both start at false.
     */
    private final StateFlow<Boolean> state;
    /**
     * Last value from the setup manager's configuration stream; false until the first emission.
     */
    private boolean configuring;
    private final ConnectivityObserver wifiMonitor;

    /**
     * Posted by goToNextStep; the fragment responds by showing the setup web view modal.
     */
    public static final class NextStepEvent {
    }

    /**
     * Posted by openWifiSettings; the fragment responds by opening the system wifi settings
     * screen.
     */
    public static final class OpenWifiSettingsEvent {
    }

    public WifiCheckViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, ConnectivityObserver wifiMonitor, InitialSetupViewModel2 initialSetupManager) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(wifiMonitor, "wifiMonitor");
        Intrinsics.checkNotNullParameter(initialSetupManager, "initialSetupManager");
        this.resourcesProvider = resourcesProvider;
        this.wifiMonitor = wifiMonitor;
        this.initialSetupManager = initialSetupManager;
        this.connectionStateLiveData = new MutableLiveData<>(Boolean.FALSE);
        MutableStateFlow<Boolean> a2 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableState = a2;
        this.state = a2;
        // distinctUntilChanged drops repeated values, so an input of true, true, false reaches the
        // observer as true, false.
        Flowable<Boolean> observeOn = wifiMonitor.getState()
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observeOn, "wifiMonitor.wifiObservab…  .distinctUntilChanged()");
        final class ConnectionObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            ConnectionObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                onConnectionChanged(bool);
                return Unit.INSTANCE;
            }

            public final void onConnectionChanged(Boolean connected) {
                Timber.Forest.i("(Wifi) connection established: " + connected);
                WifiCheckViewModel wifiCheckViewModel = WifiCheckViewModel.this;
                Intrinsics.checkNotNullExpressionValue(connected, "connected");
                // Throws before unboxing if the observer ever emits null.
                wifiCheckViewModel.connected = connected.booleanValue();
                WifiCheckViewModel.this.updateConnectionState();
            }
        }
        // Runs on the schedulers from schedulerProvider. Errors go to WifiMonitorErrorHandler,
        // completion does nothing, and the disposable is added to getDisposables so it is disposed
        // with the view model's other subscriptions.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyMaybeSchedulers(observeOn, schedulerProvider), WifiMonitorErrorHandler.INSTANCE, () -> Unit.INSTANCE, new ConnectionObserver()), getDisposables());
        final class ConfigurationObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            ConfigurationObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                onConfigurationChanged(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onConfigurationChanged(boolean configuring) {
                Timber.Forest.i("Configuring a box: " + configuring);
                WifiCheckViewModel.this.configuring = configuring;
                WifiCheckViewModel.this.updateConnectionState();
            }
        }
        // The configuration stream uses the same pattern, with ConfigurationErrorHandler handling
        // errors.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(initialSetupManager.getConfigurationSubject(), schedulerProvider), ConfigurationErrorHandler.INSTANCE, () -> Unit.INSTANCE, new ConfigurationObserver()), getDisposables());
    }

    private void updateConnectionState() {
        // Either source keeps the flag true: connected false with configuring true still gives
        // true, and only both false gives false.
        boolean z = this.connected || this.configuring;
        // LiveData.setValue must run on the main thread, so both subscriptions must deliver on it.
        this.initialSetupManager.setStepTwoActive(z);
        this.connectionStateLiveData.setValue(Boolean.valueOf(z));
        // A StateFlow ignores a value equal to its current one, so the fragment recomposes only
        // when the combined flag changes.
        this.mutableState.setValue(Boolean.valueOf(z));
    }

    public final void startMonitoring(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.wifiMonitor.start(context);
    }

    public final void stopMonitoring(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.wifiMonitor.stop(context);
    }

    public final void completeSetup() {
        // Marks initial setup complete; the fragment calls this when it handles back.
        this.initialSetupManager.updateCompletion(true);
    }

    public final void continueLogin() {
        // Reached from the fragment's button through ContinueLoginReference.
        this.initialSetupManager.advanceToStepTwo();
    }

    public final StateFlow<Boolean> getState() {
        return this.state;
    }

    public final void openSecondaryUrl() {
        // Navigates to the URL held in the secondary button action string resource and leaves the
        // other arguments to the base class defaults.
        BaseViewModel.navigateWithDefaults(this, this.resourcesProvider.getString(R.string.initial_setup_wifi_check_secondary_button_action_url), null, null, 6, null);
    }

    public final void openWifiSettings() {
        postResult(new OpenWifiSettingsEvent());
    }

    public final void goToNextStep() {
        postResult(new NextStepEvent());
    }
}
