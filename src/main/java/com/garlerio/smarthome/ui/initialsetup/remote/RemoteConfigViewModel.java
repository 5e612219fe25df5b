package com.garlerio.smarthome.ui.initialsetup.remote;

import androidx.lifecycle.MutableLiveData;

import app.common.SchedulerTransformersKt;
import app.initialsetup.InitialSetupViewModel2;
import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;
import app.smarthome.domain.ConnectionStateHolder;
import app.ui.base.BaseViewModel;

import com.garlerio.smarthome.R;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

/**
 * Last setup step: offers to turn on remote access to the box. Activating or skipping both end the
 * setup; a failed activation shows the error and leaves both choices open.
 */
public final class RemoteConfigViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    private final ConnectionStateHolder remoteConfigurationController;
    private final InitialSetupViewModel2 initialSetupManager;
    private final MutableLiveData<String> title;
    private final MutableLiveData<String> subtitle;
    private final MutableLiveData<Boolean> enabled;
    private final MutableStateFlow<Boolean> mutableActivating;
    private final StateFlow<Boolean> activating;

    public RemoteConfigViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, ConnectionStateHolder remoteConfigurationController, InitialSetupViewModel2 initialSetupManager) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(remoteConfigurationController, "remoteConfigurationController");
        Intrinsics.checkNotNullParameter(initialSetupManager, "initialSetupManager");
        this.resourcesProvider = resourcesProvider;
        this.remoteConfigurationController = remoteConfigurationController;
        this.initialSetupManager = initialSetupManager;
        this.title = new MutableLiveData<>(resourcesProvider.getString(R.string.initial_setup_remote_config_title));
        this.subtitle = new MutableLiveData<>(resourcesProvider.getString(R.string.initial_setup_remote_config_subtitle));
        this.enabled = new MutableLiveData<>(Boolean.TRUE);
        MutableStateFlow<Boolean> activatingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableActivating = activatingFlow;
        this.activating = activatingFlow;
        // Results of an activation arrive on the controller's state stream. Stream errors are logged
        // and end a running activation.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(remoteConfigurationController.getStateSubject(), schedulerProvider), error -> {
            Timber.Forest.e((Throwable) error, "Remote configuration state");
            setActivating(false);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, state -> {
            onStateChanged((ConnectionStateHolder.ConnectionState) state);
            return Unit.INSTANCE;
        }), getDisposables());
    }

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }

    public final MutableLiveData<String> getSubtitle() {
        return this.subtitle;
    }

    /**
     * False while an activation runs, so the skip button cannot end the setup meanwhile.
     */
    public final MutableLiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    public final StateFlow<Boolean> getActivating() {
        return this.activating;
    }

    /**
     * Requests remote access from the box. The answer arrives through onStateChanged.
     */
    public final void activateRemoteConfig() {
        if (this.mutableActivating.getValue().booleanValue()) {
            return;
        }
        setActivating(true);
        this.remoteConfigurationController.fetchState(true);
    }

    /**
     * Ends the setup without remote access.
     */
    public final void skipRemoteConfig() {
        completeSetup();
    }

    private void onStateChanged(ConnectionStateHolder.ConnectionState state) {
        // States that no activation of this page asked for are not this page's business.
        if (!this.mutableActivating.getValue().booleanValue()) {
            return;
        }
        setActivating(false);
        if (state.isSuccess()) {
            this.title.setValue(this.resourcesProvider.getString(R.string.settings_remote_activation_success_title));
            this.subtitle.setValue(this.resourcesProvider.getString(R.string.settings_remote_activation_success_subtitle));
            completeSetup();
        } else {
            Timber.Forest.e(state.getError(), "Remote access activation failed");
            this.title.setValue(this.resourcesProvider.getString(R.string.settings_remote_no_dsl_customer_error_title));
            this.subtitle.setValue(this.resourcesProvider.getString(R.string.settings_remote_no_dsl_customer_error_message));
        }
    }

    private void setActivating(boolean isActivating) {
        this.mutableActivating.setValue(Boolean.valueOf(isActivating));
        this.enabled.setValue(Boolean.valueOf(!isActivating));
    }

    /**
     * The setup manager publishes the inverse of its argument, so false reports a finished setup
     * and the setup page moves on to the dashboard.
     */
    private void completeSetup() {
        this.initialSetupManager.updateCompletion(false);
    }
}
