/*
 * Turns four streams, subscribed in the constructor, into posted actions and snacks: login state,
 * device-registration statuses, registration error items and remote-configuration states. Login
 * state yields EmptyStateAction, SetupAction or DeviceListAction; the other streams yield snacks
 * built by ErrorDialogFactory, and a successful registration also reloads devices. Every
 * subscription goes into the shared disposables. The navigated flag links the stream handlers to
 * onDestinationChanged, and the remaining public methods forward monitoring calls to
 * connectionMonitor.
 */
package com.garlerio.smarthome.ui.main;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;
import app.smarthome.domain.ConnectionStateHolder;
import app.navigation3.PageTracker;
import app.network.NetworkMonitor;
import app.registration.RegistrationStatusMonitor;
import app.resources.ResourceProvider;
import app.navigation4.NavigationProvider;
import app.smarthome.domain.SmartHome;
import status.RegistrationStatus;
import app.ui.base.BaseViewModel;
import com.garlerio.smarthome.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.event.ShowSnack;

import java.util.List;

public final class MainViewModel extends BaseViewModel {

    private final SmartHome smartHome;
    private final PageTracker tracker;
    /**
     * Set to true by any registration status, a disconnected login state or the first destination
     * change, and never cleared in this class; once true, onDestinationChanged stops posting its
     * clearing snack.
     */
    private boolean navigated;
    private final NetworkMonitor connectionMonitor;
    private final NavigationProvider schedulerProvider;
    private final ResourceProvider resourcesProvider;
    private final RegistrationStatusMonitor deviceRegistrationController;
    private final ConnectionStateHolder remoteConfigurationController;

    /**
     * Starts as GONE so the bar stays hidden until onDestinationChanged reaches an id in
     * fragmentIds.
     */
    private final MutableLiveData<Integer> visibility = new MutableLiveData<>(View.GONE);

    /**
     * Only membership is tested, so the order of these ids does not matter.
     */
    private final List<Integer> fragmentIds = CollectionsKt.listOf(
            R.id.dashboardFragment,
            R.id.deviceListFragment,
            R.id.floorPlanFragment,
            R.id.settingsFragment
    );

    /**
     * Each parameter is null-checked and throws if null. Every field is assigned before the
     * observe calls because a stream that emits during subscription runs its handler at once,
     * reading tracker, resourcesProvider and schedulerProvider.
     */
    public MainViewModel(SmartHome smartHome, PageTracker tracker, NetworkMonitor connectionMonitor, NavigationProvider schedulerProvider, ResourceProvider resourcesProvider, RegistrationStatusMonitor deviceRegistrationController, ConnectionStateHolder remoteConfigurationController) {
        super();
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(deviceRegistrationController, "deviceRegistrationController");
        Intrinsics.checkNotNullParameter(remoteConfigurationController, "remoteConfigurationController");
        this.smartHome = smartHome;
        this.tracker = tracker;
        this.connectionMonitor = connectionMonitor;
        this.schedulerProvider = schedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.deviceRegistrationController = deviceRegistrationController;
        this.remoteConfigurationController = remoteConfigurationController;
        this.observeConnectionState();
        this.observeRegistrationState();
        this.observeDeviceErrors();
        this.observeRemoteConfiguration();
    }

    /**
     * An empty tracker history means no page has been recorded yet; with any history nothing is
     * posted.
     */
    private final void showEmptyStateIfNeeded() {
        if (this.tracker.getHistory().isEmpty()) {
            this.postResult(new EmptyStateAction());
        }
    }

    /**
     * The error subject delivers Throwables as ordinary items: each one reaches the last
     * subscribeBy argument and becomes a snack from createErrorDialogForThrowable. A terminal
     * error of the stream goes to EmptyErrorHandler and is dropped, ending the subscription
     * without a snack.
     */
    private final void observeDeviceErrors() {
        Observable errorObservable = this.deviceRegistrationController.getErrorSubject();
        NavigationProvider schedulers = this.schedulerProvider;

        Observable scheduledErrors = SchedulerTransformersKt.applyObservableSchedulers(errorObservable, schedulers);
        // subscribeBy takes onError, onComplete and onNext in that order, so this is the error
        // callback, not the item handler.
        Function1 function = EmptyErrorHandler.INSTANCE;
        Function1 successConsumer = new Function1() {
            public final void handleError(final Throwable it) {
                MainViewModel.this.showSnack(ErrorDialogFactory.INSTANCE.createErrorDialogForThrowable(it, MainViewModel.this.resourcesProvider, null));
            }

            @Override
            public Object invoke(Object o) {
                handleError((Throwable) o);
                return Unit.INSTANCE;
            }
        };

        // Completion is ignored.
        DisposableKt.addTo(SubscribersKt.subscribeBy(scheduledErrors, function, () -> Unit.INSTANCE, successConsumer), this.getDisposables());
    }

    /**
     * Each status first sets navigated, so the next destination change keeps the registration
     * snack. REGISTRATION_SUCCESS reloads the devices and shows the success snack, ERROR shows the
     * error snack, and any other status only sets the flag. A failure of the status stream itself
     * goes to RegistrationErrorHandler.
     */
    private final void observeRegistrationState() {
        Observable successObservable = this.deviceRegistrationController.getSuccessSubject();
        NavigationProvider schedulers = this.schedulerProvider;

        Observable scheduledStatuses = SchedulerTransformersKt.applyObservableSchedulers(successObservable, schedulers);
        Function1 function = RegistrationErrorHandler.INSTANCE;

        Function1 successConsumer = new Function1() {
            public final void onStatus(RegistrationStatus status) {
                MainViewModel.this.navigated = true;
                // Switching on a null enum throws NullPointerException, so a null status returns
                // here with navigated already set.
                if (status == null) return;

                switch (status) {
                    case REGISTRATION_SUCCESS:
                        // The reloaded device list goes to RegistrationStateIgnorer and is not
                        // used; a failed reload goes to RegistrationErrorLogger instead of ending
                        // the status stream.
                        Single success = SchedulerTransformersKt.applySingleSchedulers(
                                MainViewModel.this.getSmartHome().loadDevices(),
                                MainViewModel.this.schedulerProvider
                        );

                        Function1 ignorer = RegistrationStateIgnorer.INSTANCE;

                        Consumer onSuccess = (data) -> {
                            Function1 fn = (Function1) ignorer;
                            fn.invoke(data);
                        };

                        Function1 logger = new RegistrationErrorLogger(MainViewModel.this);

                        Consumer onError = (throwable) -> {
                            Function1 fn = (Function1) logger;
                            fn.invoke(throwable);
                        };

                        // The success snack is shown straight after subscribing, so it neither
                        // waits for the reload nor depends on its outcome.
                        DisposableKt.addTo(success.subscribe(onSuccess, onError), MainViewModel.this.getDisposables());
                        MainViewModel.this.showSnack(ErrorDialogFactory.INSTANCE.createDeviceRegistrationSuccessDialog(MainViewModel.this.resourcesProvider));
                        break;
                    case ERROR:
                        MainViewModel.this.showSnack(ErrorDialogFactory.INSTANCE.createDeviceRegistrationErrorDialog(MainViewModel.this.resourcesProvider, null));
                        break;
                }
            }

            @Override
            public Object invoke(Object o) {
                onStatus((RegistrationStatus) o);
                return Unit.INSTANCE;
            }
        };

        // Completion is ignored.
        DisposableKt.addTo(SubscribersKt.subscribeBy(scheduledStatuses, function, () -> Unit.INSTANCE, successConsumer), this.getDisposables());
    }

    /**
     * Connected (true) posts EmptyStateAction when history is empty, then SetupAction, in that
     * order. Disconnected (false) sets navigated and posts DeviceListAction whose flag is true
     * exactly when the tracker has history: empty history gives DeviceListAction(false), one
     * recorded page gives DeviceListAction(true). Stream errors go to ConnectionErrorHandler and
     * completion to ConnectionRetryNoOp.
     */
    private final void observeConnectionState() {
        DisposableKt.addTo(
                SubscribersKt.subscribeBy(
                        this.smartHome.loginState(),
                        ConnectionErrorHandler.INSTANCE,
                        ConnectionRetryNoOp.INSTANCE,
                        new Function1() {
                            public final void handleConnected(final boolean connected) {
                                if (connected) {
                                    MainViewModel.this.showEmptyStateIfNeeded();
                                    MainViewModel.this.postResult(new SetupAction());
                                } else {
                                    MainViewModel.this.navigated = true;
                                    if (MainViewModel.this.tracker.getHistory().isEmpty()) {
                                        MainViewModel.this.postResult(new DeviceListAction(false));
                                    } else {
                                        MainViewModel.this.postResult(new DeviceListAction(true));
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object o) {
                                // Unboxing to boolean throws NullPointerException if the stream
                                // emits null.
                                handleConnected((Boolean) o);
                                return Unit.INSTANCE;
                            }
                        }
                ),
                this.getDisposables()
        );
    }

    /**
     * A successful state shows the activation snack only when it is also refreshed, so success
     * without refresh shows nothing; any unsuccessful state shows an error snack. Errors of the
     * stream itself go to RemoteConfigErrorHandler.
     */
    private final void observeRemoteConfiguration() {
        Observable remoteConfigSubject = this.remoteConfigurationController.getStateSubject();
        NavigationProvider schedulers = this.schedulerProvider;

        Observable scheduledStates = SchedulerTransformersKt.applyObservableSchedulers(remoteConfigSubject, schedulers);
        Function1 function = RemoteConfigErrorHandler.INSTANCE;

        Function1 successConsumer = new Function1() {
            public final void handleRemoteConfig(final ConnectionStateHolder.ConnectionState state) {
                if (state.isSuccess()) {
                    if (state.isRefreshed()) {
                        MainViewModel.this.showSnack(ErrorDialogFactory.INSTANCE.createRemoteActivationSuccessDialog(MainViewModel.this.resourcesProvider));
                    }
                } else {
                    ErrorDialogFactory factory = ErrorDialogFactory.INSTANCE;
                    Throwable error = state.getError();
                    // getError may be null for an unsuccessful state; a new Throwable without a
                    // message is used instead so the factory always gets a non-null error.
                    if (error == null) {
                        error = new Throwable();
                    }

                    MainViewModel.this.showSnack(factory.createErrorDialogForThrowable(error, MainViewModel.this.resourcesProvider, null));
                }

            }

            @Override
            public Object invoke(Object o) {
                handleRemoteConfig((ConnectionStateHolder.ConnectionState) o);
                return Unit.INSTANCE;
            }
        };

        // Completion is ignored.
        DisposableKt.addTo(SubscribersKt.subscribeBy(scheduledStates, function, () -> Unit.INSTANCE, successConsumer), this.getDisposables());
    }

    /**
     * The first destination change hides the snack on screen (a plain snack, with no data), unless
     * a registration status or a disconnect came first; later changes leave it. Bar visibility
     * follows fragmentIds: for example, settingsFragment gives VISIBLE and any unlisted id gives
     * GONE.
     */
    public final void onDestinationChanged(final int destinationId) {
        if (!this.navigated) {
            this.showSnack(new ShowSnack(null));
            this.navigated = true;
        }

        boolean top = this.fragmentIds.contains(destinationId);
        this.visibility.setValue(top ? View.VISIBLE : View.GONE);
    }

    /**
     * Null-checks the context, then forwards it to connectionMonitor.start; stopMonitoring makes
     * the matching stop call the same way.
     */
    public final void startMonitoring(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.connectionMonitor.start(context);
    }

    /**
     * Calls updateSession before refreshState; no state of this view model changes.
     */
    public final void release() {
        this.connectionMonitor.updateSession();
        this.connectionMonitor.refreshState();
    }

    public final void stopMonitoring(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.connectionMonitor.stop(context);
    }

    // Gives the error logger access to the resources provider.
    public static final ResourceProvider access$getResourcesProvider$p(MainViewModel model) {
        return model.resourcesProvider;
    }

    /**
     * This class only ever sets View.VISIBLE or View.GONE here.
     */
    public final MutableLiveData<Integer> getVisibility() {
        return this.visibility;
    }

    public final SmartHome getSmartHome() {
        return this.smartHome;
    }

    /**
     * Carries no data; receivers tell the actions apart by type.
     */
    public static final class EmptyStateAction {

    }

    /**
     * Posted on a disconnect; hasDevices holds whether the tracker had any history at that moment.
     */
    public static final class DeviceListAction {
        private final boolean hasDevices;

        public DeviceListAction(boolean hasDevices) {
            super();
            this.hasDevices = hasDevices;
        }

        public final boolean getHasDevices() {
            return this.hasDevices;
        }
    }

    /**
     * Posted on every connected login state, after any EmptyStateAction.
     */
    public static final class SetupAction {

    }
}
