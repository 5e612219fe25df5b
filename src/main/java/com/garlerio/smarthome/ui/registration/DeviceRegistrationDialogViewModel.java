/*
 * Drives the device registration dialog. Construction shows the progress indicator, asks the
 * RegistrationStatusMonitor to observe registration, then subscribes to its done and error streams
 * using schedulers from the NavigationProvider. Each result first hides progress and shows content
 * through setLoading. Then one of three things happens: success posts a CloseEvent, other failures
 * post an ErrorEvent that the fragment turns into a snack, and an invalid-session AuthException
 * opens a recovery dialog whose callbacks show snacks. Subscriptions are added to the base class
 * disposables, so they share its lifetime.
 */
package com.garlerio.smarthome.ui.registration;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;
import app.common.DialogFactory;
import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;
import app.smarthome.domain.SmartHome;
import app.smarthome.domain.AuthException;
import timber.log.Timber;
import app.navigation4.NavigationProvider;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import app.registration.RegistrationStatusMonitor;
import app.resources.ResourceProvider;
import status.RegistrationStatus;

import com.garlerio.smarthome.views.Snacker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceRegistrationDialogViewModel extends BaseViewModel {
    private final RegistrationStatusMonitor deviceRegistrationController;
    private final SmartHome smartHome;

    /**
     * Visibility of the dialog content. It starts as 8 (View.GONE) and is set opposite to
     * progressVisibility on every setLoading call.
     */
    private final MutableLiveData contentVisibility;

    private final NavigationProvider schedulerProvider;

    private final ResourceProvider resourcesProvider;

    /**
     * Visibility of the progress indicator. It starts as 0 (View.VISIBLE), so the dialog opens in
     * the loading state.
     */
    private final MutableLiveData progressVisibility;

    public DeviceRegistrationDialogViewModel(SmartHome smartHome, NavigationProvider schedulerProvider, ResourceProvider resourcesProvider, RegistrationStatusMonitor deviceRegistrationController) {
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(deviceRegistrationController, "deviceRegistrationController");
        this.smartHome = smartHome;
        this.schedulerProvider = schedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.deviceRegistrationController = deviceRegistrationController;
        this.progressVisibility = new MutableLiveData<>(0);
        this.contentVisibility = new MutableLiveData<>(8);
        // startRegistration runs before the subscriptions, so the loading state is already set
        // before any handler can call setLoading(false).
        startRegistration();
        observeRegistrationState();
        subscribeRegistrationErrors();
    }

    private final void subscribeRegistrationErrors() {
        // Items of the error subject are throwables handled by RegistrationErrorHandler. A
        // terminal error of the stream itself goes to ErrorIgnoringHandler, and completion does
        // nothing.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(this.deviceRegistrationController.getErrorSubject(), this.schedulerProvider), ErrorIgnoringHandler.INSTANCE, () -> Unit.INSTANCE, new RegistrationErrorHandler()), getDisposables());
    }

    /**
     * Handles each throwable emitted on the error subject, ending loading before deciding how to
     * report it.
     */
    final class RegistrationErrorHandler extends Lambda implements Function1 {
        RegistrationErrorHandler() {
            super(1);
        }

        public final void handleError(Throwable it) {

            setLoading(false);
            // Only an AuthException of type INVALID_SESSION leads to the recovery dialog. Any
            // other throwable, including other AuthException types, is posted as an ErrorEvent for
            // the fragment to show.
            if (!(it instanceof AuthException) || ((AuthException) it).getType() != AuthException.SessionErrorType.INVALID_SESSION) {
                DeviceRegistrationDialogViewModel.this.postResult(new ErrorEvent(it));
            } else {
                DeviceRegistrationDialogViewModel.onInvalidSession(DeviceRegistrationDialogViewModel.this);
            }
        }

        @Override
        public Object invoke(Object p1) {
            handleError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    private final void observeRegistrationState() {
        // Statuses from the done subject go to RegistrationStatusHandler. If that stream itself
        // fails, LoadingStopHandler only hides the progress indicator and posts no event.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(this.deviceRegistrationController.getDoneSubject(), this.schedulerProvider), new LoadingStopHandler(), () -> Unit.INSTANCE, new RegistrationStatusHandler()), getDisposables());
    }

    final class LoadingStopHandler extends Lambda implements Function1 {
        LoadingStopHandler() {
            super(1);
        }

        public final void handleError(Throwable it) {
            setLoading(false);
        }

        @Override
        public Object invoke(Object p1) {
            handleError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    final class RegistrationStatusHandler extends Lambda implements Function1 {
        RegistrationStatusHandler() {
            super(1);
        }

        public final void handleStatus(RegistrationStatus status) {

            setLoading(false);
            // A null status, and any status other than ERROR or REGISTRATION_SUCCESS, only ends
            // loading.
            if (status != null) {
                switch (status) {
                    case ERROR:
                        // ERROR carries no throwable, so the event holds null and showErrorDialog
                        // falls back to the generic device registration error snack.
                        DeviceRegistrationDialogViewModel.this.postResult(new ErrorEvent((Throwable) null));
                        break;
                    case REGISTRATION_SUCCESS:
                        // Success posts a CloseEvent, which makes the fragment dismiss the dialog.
                        DeviceRegistrationDialogViewModel.this.onRegistrationSuccess();
                        return;
                    default:
                        return;
                }
            }

        }

        @Override
        public Object invoke(Object p1) {
            handleStatus((RegistrationStatus) p1);
            return Unit.INSTANCE;
        }
    }

    private final void showRecoveryDialog() {
        // Builds the invalid app user dialog with the view model's disposables and three callbacks
        // for success, error and logout, each of which reports its outcome as a snack.
        showAlert(DialogFactory.INSTANCE.createInvalidAppUserDialog(this.resourcesProvider, this.schedulerProvider, this.smartHome, getDisposables(), new OnSuccessAction(), new OnErrorAction(), new OnLogoutAction()));
    }

    final class OnSuccessAction extends Lambda implements Function0 {
        OnSuccessAction() {
            super(0);
        }

        public final void perform() {
            DeviceRegistrationDialogViewModel deviceRegistrationDialogViewModel = DeviceRegistrationDialogViewModel.this;
            deviceRegistrationDialogViewModel.showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationSuccessDialog(DeviceRegistrationDialogViewModel.getResourcesProvider(deviceRegistrationDialogViewModel)));
        }

        @Override
        public Object invoke() {
            perform();
            return kotlin.Unit.INSTANCE;
        }
    }

    final  class OnLogoutAction extends Lambda implements Function0 {
        OnLogoutAction() {
            super(0);
        }

        public final void perform() {
            DeviceRegistrationDialogViewModel deviceRegistrationDialogViewModel = DeviceRegistrationDialogViewModel.this;
            deviceRegistrationDialogViewModel.showSnack(ErrorDialogFactory.INSTANCE.createLogoutDialog(DeviceRegistrationDialogViewModel.getResourcesProvider(deviceRegistrationDialogViewModel)));
        }

        @Override
        public Object invoke() {
            perform();
            return kotlin.Unit.INSTANCE;
        }
    }

    final class OnErrorAction extends Lambda implements Function1 {
        OnErrorAction() {
            super(1);
        }

        public final void handleError(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "error");
            // The error is logged before the recreation error snack is shown.
            Timber.Forest.e(it);
            DeviceRegistrationDialogViewModel deviceRegistrationDialogViewModel = DeviceRegistrationDialogViewModel.this;
            deviceRegistrationDialogViewModel.showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationErrorDialog(DeviceRegistrationDialogViewModel.getResourcesProvider(deviceRegistrationDialogViewModel)));
        }

        @Override
        public Object invoke(Object p1) {
            handleError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }


    /**
     * Uses the Android view visibility values 0 (View.VISIBLE) and 8 (View.GONE). For example,
     * setLoading(true) gives progress 0 and content 8, and setLoading(false) swaps them to
     * progress 8 and content 0.
     */
    private final void setLoading(boolean isLoading) {
        Integer num1 = 0;
        Integer num2 = 8;

        if (isLoading) {
            this.progressVisibility.setValue(num1);
            this.contentVisibility.setValue(num2);
        } else {
            this.progressVisibility.setValue(num2);
            this.contentVisibility.setValue(num1);
        }
    }


    public final MutableLiveData getContentVisibility() {
        return this.contentVisibility;
    }

    public final MutableLiveData getProgressVisibility() {
        return this.progressVisibility;
    }

    /**
     * Carries the throwable to show. Null means registration ended with the ERROR status rather
     * than a thrown failure.
     */
    public static final class ErrorEvent {
        private final Throwable error;

        public ErrorEvent(Throwable th) {
            this.error = th;
        }

        public final Throwable getError() {
            return this.error;
        }
    }

    /**
     * Marker event that tells the fragment to dismiss the dialog.
     */
    public final static class CloseEvent {
    }

    /**
     * Picks the snack: a non-null throwable gets a message built for that throwable, and null gets
     * the generic device registration error. The Snacker may be null when the fragment has no
     * binding.
     */
    public final void showErrorDialog(Snacker snacker, Throwable th) {
        if (th != null) {
            showSnack(ErrorDialogFactory.INSTANCE.createErrorDialogForThrowable(th, this.resourcesProvider, snacker));
        } else {
            showSnack(ErrorDialogFactory.INSTANCE.createDeviceRegistrationErrorDialog(this.resourcesProvider, snacker));
        }
    }

    /**
     * Public, so it can be called again; each call re-enters the loading state before calling
     * observeRegistration on the monitor.
     */
    public final void startRegistration() {
        setLoading(true);
        this.deviceRegistrationController.observeRegistration();
    }

    /**
     * These static accessors let the inner handler classes reach private members of the enclosing
     * view model.
     */
    public static final ResourceProvider getResourcesProvider(DeviceRegistrationDialogViewModel model) {
        return model.resourcesProvider;
    }

    public static final void onInvalidSession(DeviceRegistrationDialogViewModel model) {
        model.showRecoveryDialog();
    }

    public static final void applyLoading(DeviceRegistrationDialogViewModel model, boolean isLoading) {
        model.setLoading(isLoading);
    }

    public final void onRegistrationSuccess() {
        postResult(new CloseEvent());
    }
}
