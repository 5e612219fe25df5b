/*
 * Backs the remote connection settings screen with LiveData for the switch, its colour, the
 * loading, content, empty-state and details visibilities, and a domain/port hint. The constructor
 * first applies the controller's current connection. It then subscribes to the refresh subject,
 * where true fetches state and false clears the screen, and to the state subject, where each state
 * ends loading and applies its info. The switch listener opens a dialog when turned on with no
 * configuration, and clears and reconnects when turned off with one. remoteConfig is the shared
 * state read by both paths.
 */
package remotesettings;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphSwitch;

import app.common.SchedulerTransformersKt;
import app.navigation4.NavigationProvider;
import config.DeviceAction;
import app.resources.ResourceProvider;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import app.smarthome.domain.ConnectionStateHolder;
import app.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteSettingsViewModel extends BaseViewModel
{
    private final ResourceProvider resourcesProvider;
    private final app.smarthome.domain.ConnectionStateHolder remoteConfigurationController;
    private final NavigationProvider schedulerProvider;
    /**
     * Null means no configuration. applyConfig keeps switchOn and the empty-state/details
     * visibilities in step with this field.
     */
    private DeviceAction remoteConfig;
    private final int deepBlueColor;
    private final int blackColor;
    private final NewMorphSwitch.SwitchListener morphSwitchListener;

    @NonNull
    private final MutableLiveData<Integer> switchColor;
    @NonNull
    private final MutableLiveData<Boolean> switchOn;
    @NonNull
    private final MutableLiveData<Integer> loadingVisibility;
    @NonNull
    private final MutableLiveData<Integer> contentVisibility;
    @NonNull
    private final MutableLiveData<Integer> emptyStateVisibility;
    @NonNull
    private final MutableLiveData<Integer> detailsVisibility;
    @NonNull
    private final MutableLiveData<String> domainPortHint;

    public RemoteSettingsViewModel(
            ResourceProvider resourcesProvider,
            app.smarthome.domain.ConnectionStateHolder remoteConfigurationController,
            NavigationProvider schedulerProvider,
            Function0 openDialog) {
        super();
        this.resourcesProvider = resourcesProvider;
        this.remoteConfigurationController = remoteConfigurationController;
        this.schedulerProvider = schedulerProvider;
        this.deepBlueColor = resourcesProvider.getColor(R.color.deep_blue);
        this.blackColor = resourcesProvider.getColor(R.color.black);
        NewMorphSwitch.SwitchListener morphSwitchListenerVal = new NewMorphSwitch.SwitchListener() {
            @Override
            public void onSwitched(boolean on, boolean isAnimating) {
                if (on) {
                    getSwitchColor().setValue( RemoteSettingsViewModel.this.deepBlueColor);
                    DeviceAction config = RemoteSettingsViewModel.this.remoteConfig;
                    // The dialog opens only when nothing is configured yet. Switching on with an
                    // existing config just recolours the switch.
                    if (config == null) {
                        openDialog.invoke();
                    }
                } else {
                    // Clears only if a config exists, so switching off an empty setup causes no
                    // reconnect.
                    if (RemoteSettingsViewModel.this.remoteConfig != null) {
                        RemoteSettingsViewModel.this.clearConfig();
                    }

                    getSwitchColor().setValue(blackColor);
                }
            }
        };
        this.morphSwitchListener = morphSwitchListenerVal;
        this.switchColor = new MutableLiveData<>(Integer.valueOf(this.blackColor));
        this.switchOn = new MutableLiveData<>(Boolean.FALSE);
        // Visibility values follow Android View constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE.
        // The screen starts with the spinner gone, content and empty state shown, and details
        // gone.
        this.loadingVisibility = new MutableLiveData<>(Integer.valueOf(8));
        this.contentVisibility = new MutableLiveData<>(Integer.valueOf(0));
        this.emptyStateVisibility = new MutableLiveData<>(Integer.valueOf(0));
        this.detailsVisibility = new MutableLiveData<>(Integer.valueOf(8));
        this.domainPortHint = new MutableLiveData<>("");

        // These calls come after all LiveData fields are built, because applyConfig writes to
        // them. The current connection is shown before any subscription delivers updates.
        applyConfig(remoteConfigurationController.currentConnection());
        observeStart();
        observeConfig();
    }

    private void loadConfig() {
        setLoading(true);
        // Turns loading on and asks the controller for fresh state. Loading ends only when the
        // state subject emits; see observeConfig.
        ConnectionStateHolder.fetchState$default(remoteConfigurationController, false, 1, null);

    }

    /**
     * A null config turns the switch off, shows the empty state and hides the details. A non-null
     * config shows the details and formats the hint from the two labels plus the config's host and
     * port.
     */
    private void applyConfig(DeviceAction config) {
        remoteConfig = config;
        switchOn.setValue(config != null);
        if (config == null) {
            emptyStateVisibility.setValue(0);
            detailsVisibility.setValue(8);
            return;
        }

        emptyStateVisibility.setValue(8);
        detailsVisibility.setValue(0);
        String domainLabel = resourcesProvider.getString(R.string.settings_remote_domain_label);
        String portLabel = resourcesProvider.getString(R.string.settings_remote_port_label);
        domainPortHint.setValue(resourcesProvider.getFormattedString(R.string.settings_remote_domain_port_hint, domainLabel,
                config.getHost(), portLabel, config.getPort()));
    }

    private void clearConfig() {
        applyConfig(null);

        // The local state is emptied first, and only then is the controller asked to reconnect.
        remoteConfigurationController.reconnect();
    }

    private void observeConfig() {
        // Each new connection state ends the loading state and shows its configuration
        final class ConfigStateObserver extends Lambda implements Function1 {
            ConfigStateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object state) {
                accept((ConnectionStateHolder.ConnectionState) state);
                return Unit.INSTANCE;
            }

            public final void accept(ConnectionStateHolder.ConnectionState state) {
                // Every emitted state ends loading, even one whose info is null, which shows the
                // empty state. An error instead ends the subscription through SilentErrorHandler
                // and leaves loading as it was.
                setLoading(false);
                applyConfig(state.getInfo());
            }
        }
        {
            // Emissions go through applyObservableSchedulers with schedulerProvider. The
            // subscription is added to getDisposables() so it is held with the view model's other
            // subscriptions.
            DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(remoteConfigurationController.getStateSubject(), schedulerProvider), SilentErrorHandler.INSTANCE, () -> Unit.INSTANCE, new ConfigStateObserver()), getDisposables());
        }
    }

    private void observeStart() {
        // A start request loads the configuration, anything else clears it
        final class StartObserver extends Lambda implements Function1 {
            StartObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object start) {
                accept((Boolean) start);
                return Unit.INSTANCE;
            }

            public final void accept(Boolean start) {
                // A true emission starts a fetch, whose result arrives through observeConfig. A
                // false emission clears the screen without reconnecting.
                if (start) {
                    loadConfig();
                } else {
                    applyConfig(null);
                }

            }
        }

        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(this.remoteConfigurationController.getRefreshSubject(), this.schedulerProvider), SilentStartErrorHandler.INSTANCE, () -> Unit.INSTANCE, new StartObserver()), this.getDisposables());
    }

    /**
     * While loading, the content is INVISIBLE (4) rather than GONE, so it keeps its layout space.
     * When loading ends, the spinner is GONE and the content is visible again.
     */
    private void setLoading(boolean loading) {

        if (loading) {
            loadingVisibility.setValue(0);
            contentVisibility.setValue(4);
        } else {
            loadingVisibility.setValue(8);
            contentVisibility.setValue(0);
        }
    }

    @NonNull
    public final MutableLiveData<Boolean> getSwitchOn() {
        return this.switchOn;
    }

    @NonNull
    public final MutableLiveData<Integer> getEmptyStateVisibility() {
        return this.emptyStateVisibility;
    }

    @NonNull
    public final MutableLiveData<Integer> getLoadingVisibility() {
        return this.loadingVisibility;
    }

    @NonNull
    public final MutableLiveData<String> getDomainPortHint() {
        return this.domainPortHint;
    }

    @NonNull
    public final MutableLiveData<Integer> getDetailsVisibility() {
        return this.detailsVisibility;
    }

    @NonNull
    public final NewMorphSwitch.SwitchListener getMorphSwitchListener() {
        return this.morphSwitchListener;
    }

    @NonNull
    public final MutableLiveData<Integer> getContentVisibility() {
        return this.contentVisibility;
    }

    /**
     * Starts as black. Only the switch listener changes it, to deep blue when switched on and back
     * to black when switched off.
     */
    @NonNull
    public final MutableLiveData<Integer> getSwitchColor() {
        return this.switchColor;
    }
}
