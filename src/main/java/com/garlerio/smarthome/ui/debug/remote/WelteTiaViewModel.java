/*
 * Backs a debug bottom sheet for trying a remote connection to SmartHome. The constructor copies
 * any stored connection info into the username and password display fields. saveCredentials
 * applies the host and port inputs as remote config. connect calls SmartHome.connect and reports
 * the outcome. While connect waits, idle is false and progress is visible; either result handler
 * restores both and writes the outcome into status. The connect subscription is kept in a
 * CompositeDisposable that onCleared clears. Every LiveData write uses setValue, so these methods
 * are meant for the main thread.
 */
package com.garlerio.smarthome.ui.debug.remote;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import config.DeviceAction;

import app.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.SchedulerTransformersKt;

import app.smarthome.domain.AuthException;
import app.smarthome.domain.ServiceException;

import kotlin.jvm.functions.Function1;

import app.smarthome.domain.SmartHome;

import app.navigation4.NavigationProvider;

import io.reactivex.rxjava3.core.Single;

import app.session2.RemoteConfigApplier;

import app.resources.ResourceProvider;

import kotlin.Unit;

/**
 * ViewModel for the debug dialog that tests remote connections.
 */
public final class WelteTiaViewModel extends BaseViewModel {

    /**
     * Used only as the scheduler source passed to applySingleSchedulers in connect.
     */
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;
    private final ResourceProvider resources;
    /**
     * Receives the host and port from the dialog inputs when saveCredentials runs.
     */
    private final RemoteConfigApplier debugSmartHome;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True while no connect call is pending; connect sets it false and both result handlers set it
     * back to true.
     */
    private final MutableLiveData idle = new MutableLiveData(Boolean.TRUE);
    /**
     * Holds View visibility constants: GONE at rest and VISIBLE while connect waits.
     */
    private final MutableLiveData progressVisibility = new MutableLiveData(Integer.valueOf(View.GONE));
    /**
     * username and password are display fields. They show the connection host and port from
     * loadCredentials, saveCredentials or a successful connect, and connect and disconnect empty
     * them.
     */
    private final MutableLiveData username = new MutableLiveData("");
    private final MutableLiveData password = new MutableLiveData("");
    private final MutableLiveData status = new MutableLiveData("");
    /**
     * host and port are the editable inputs that saveCredentials reads; they start prefilled, so a
     * save works without typing.
     */
    private final MutableLiveData host = new MutableLiveData("box.remote.example");
    private final MutableLiveData port = new MutableLiveData("45824");

    public WelteTiaViewModel(NavigationProvider schedulerProvider, SmartHome smartHome, ResourceProvider resourcesProvider, RemoteConfigApplier debugSmartHome) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(debugSmartHome, "debugSmartHome");
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.resources = resourcesProvider;
        this.debugSmartHome = debugSmartHome;
        // Prefills the display fields from any stored connection info as soon as the view model is
        // built.
        loadCredentials();
    }

    /**
     * invokeSuccess and invokeFailure adapt a Kotlin Function1 to the RxJava Consumer used in
     * connect; each calls the function and drops its Unit result.
     */
    private static final void invokeSuccess(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void invokeFailure(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Grabbing credentials from [SmartHome]
     */
    private final void loadCredentials() {
        // getConnectionInfo may return null, and then both display fields keep their empty start
        // value.
        DeviceAction credentials = this.smartHome.getConnectionInfo();
        if (credentials != null) {
            this.username.setValue(credentials.getHost());
            this.password.setValue(credentials.getPort());
        }
    }

    /**
     * Applies host and port as remote config and shows them in the credential fields.
     */
    public final void saveCredentials() {
        MutableLiveData hostData = this.host;
        String hostString = (String)hostData.getValue();
        String empty = "";

        // A null input becomes empty, so DeviceAction always gets two non-null strings; the port
        // below is handled the same way.
        if (hostString == null) hostString = empty;

        MutableLiveData portData = this.port;
        String portString = (String)portData.getValue();

        if (portString == null) portString = empty;

        this.debugSmartHome.applyRemoteConfig(new DeviceAction(hostString, portString));

        // The display fields mirror what was just applied rather than reading it back from
        // SmartHome.
        this.username.setValue(hostString);
        this.password.setValue(portString);
    }

    /**
     * Calling connect of [SmartHome] and showing the resulting [Credentials] or the error
     */
    public final void connect() {
        // Marks the call as running and clears the previous outcome before subscribing, so old
        // status or credentials never show while the new result is pending.
        this.idle.setValue(Boolean.FALSE);
        this.progressVisibility.setValue(View.VISIBLE);
        this.status.setValue("");
        this.username.setValue("");
        this.password.setValue("");
        // The Single emits one DeviceAction or one error, and nothing starts until subscribe
        // below.
        Single source = this.smartHome.connect("@mail.example");
        source = SchedulerTransformersKt.applySingleSchedulers(source, this.schedulerProvider);
        // Restores idle, hides progress, then shows the returned host and port with a SUCCESS
        // status. It uses setValue, which LiveData only allows on the main thread, so the
        // transformer above must deliver results there.
        final class ConnectSuccessHandler extends Lambda implements Function1 {
            public final void handle(DeviceAction p0) {
                WelteTiaViewModel.this.getIdle().setValue(Boolean.TRUE);
                WelteTiaViewModel.this.getProgressVisibility().setValue(View.GONE);
                WelteTiaViewModel.this.getUsername().setValue(p0.getHost());
                WelteTiaViewModel.this.getPassword().setValue(p0.getPort());
                WelteTiaViewModel.this.getStatus().setValue("SUCCESS");
            }

            ConnectSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((DeviceAction) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onSuccess = (Function1) (new ConnectSuccessHandler());
        Consumer successConsumer = (v) -> {
            invokeSuccess(onSuccess, v);
        };
        final class ConnectErrorHandler extends Lambda implements Function1 {
            public final void handle(Throwable e) {
                WelteTiaViewModel.this.getIdle().setValue(Boolean.TRUE);
                WelteTiaViewModel.this.getProgressVisibility().setValue(View.GONE);
                // Errors are checked in order. Anything that is not a ServiceException is tested
                // for an invalid-session AuthException, which gets a fixed text; otherwise its
                // toString is shown. For example, an IOException with message timeout shows as
                // ERROR java.io.IOException: timeout.
                if (!(e instanceof ServiceException)) {
                    if ((e instanceof AuthException) && ((AuthException) e).getType() == AuthException.SessionErrorType.INVALID_SESSION) {
                        WelteTiaViewModel.this.getStatus().setValue("ERROR REMOTE Not authorized");
                    } else {
                        WelteTiaViewModel.this.getStatus().setValue("ERROR " + e);
                    }
                    return;
                }
                // One ServiceException type gets a fixed text. Every other type shows the
                // exception's cause, which string concatenation prints as null when there is none.
                switch (((ServiceException) e).getType()) {
                    case NO_1_AND_1_DSL_USER:
                        WelteTiaViewModel.this.getStatus().setValue("ERROR REMOTE DSL User Name Not Found");
                        break;
                    default:
                        WelteTiaViewModel.this.getStatus().setValue("ERROR REMOTE " + e.getCause());
                        break;
                }
            }

            ConnectErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onError = (Function1) (new ConnectErrorHandler());
        Consumer errorConsumer = (v) -> {
            invokeFailure(onError, v);
        };
        // Keeping the Disposable lets onCleared cancel a pending connect, so its handlers do not
        // write to this view model after it is cleared.
        this.disposables.add(source.subscribe(successConsumer, errorConsumer));
    }

    @Override
    protected void onCleared() {
        // clear disposes every tracked subscription and leaves the container usable.
        this.disposables.clear();
        super.onCleared();
    }

    /**
     * Tells SmartHome to disconnect and empties the two display fields; idle, progress, status and
     * any pending connect subscription are left as they are.
     */
    public final void disconnect() {
        this.smartHome.disconnect();
        this.username.setValue("");
        this.password.setValue("");
    }

    public final MutableLiveData getHost() {
        return this.host;
    }

    public final MutableLiveData getPort() {
        return this.port;
    }

    public final MutableLiveData getUsername() {
        return this.username;
    }

    public final MutableLiveData getProgressVisibility() {
        return this.progressVisibility;
    }

    public final MutableLiveData getPassword() {
        return this.password;
    }

    public final MutableLiveData getStatus() {
        return this.status;
    }

    public final MutableLiveData getIdle() {
        return this.idle;
    }
}
