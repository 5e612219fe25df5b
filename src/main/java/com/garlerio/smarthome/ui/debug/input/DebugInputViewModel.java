/*
 * Drives the debug login step for one discovered device. initFromArgs stores the device, writes
 * its details to statusText and loads the user list. The loaded names are posted as
 * UserListLoadedEvent for the spinner, whose selection sets username. login sends the device host,
 * the username and the password. On success it chains into loadConnectedDevices, which posts
 * ShowDevicesEvent when it finishes. Every request sets loading on first and both of its handlers
 * set it off again, while statusText collects progress lines for the user-list request.
 */
package com.garlerio.smarthome.ui.debug.input;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.common.SchedulerTransformersKt;
import model.UserList;
import app.navigation4.NavigationProvider;
import app.smarthome.domain.SmartHome;
import app.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.Single;

import com.garlerio.core.network.ServiceDiscovery;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.debug.input.DebugInputDialogArgs;
import ui.event.ToastEvent;

public final class DebugInputViewModel extends BaseViewModel {
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;
    /**
     * Starts as an empty string and is set only by setChosenUsername. login falls back to "" if it
     * ever reads null.
     */
    private final MutableLiveData username;
    private final MutableLiveData password;
    /**
     * Begins with the device details and grows with appended lines, for example "\nUserlist
     * loaded!".
     */
    private final MutableLiveData statusText;
    private final MutableLiveData progressVisibility;
    private final MutableLiveData contentEnabled;
    /**
     * Stays null until initFromArgs runs, or if the arguments carry no device. In that case login
     * sends an empty host.
     */
    private ServiceDiscovery.UpnpDevice selectedDevice;

    public DebugInputViewModel(final NavigationProvider schedulerProvider, final SmartHome smartHome) {
        super();
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.username = new MutableLiveData("");
        this.password = new MutableLiveData("");
        this.statusText = new MutableLiveData("");
        // Starts at 8, the value of View.GONE, so no progress indicator shows until the first
        // request.
        this.progressVisibility = new MutableLiveData(8);
        this.contentEnabled = new MutableLiveData(true);
    }

    public final MutableLiveData getStatusText() {
        return this.statusText;
    }

    public final MutableLiveData getProgressVisibility() {
        return this.progressVisibility;
    }

    public final MutableLiveData getPassword() {
        return this.password;
    }

    public final MutableLiveData getUsername() {
        return this.username;
    }

    public final MutableLiveData getContentEnabled() {
        return this.contentEnabled;
    }

    private final void loadConnectedDevices() {
        this.setLoading(true);
        // The loaded device list is used only for its size in a toast before the dialog is told to
        // close.
        Single devices = SchedulerTransformersKt.applySingleSchedulers(smartHome.loadDevices(), this.schedulerProvider);

        final Function1 connectedDevicesHandler = new ConnectedDevices();
        // These lambdas adapt the Kotlin Function1 handlers to RxJava Consumers because this chain
        // uses plain subscribe rather than subscribeBy.
        Consumer successConsumer = p1 -> invokeSuccessCallback(connectedDevicesHandler, p1);
        final Function1 connectedDevicesErrorHandler = new ConnectedDevicesError();
        Consumer errorConsumer = p1 -> invokeErrorCallback(connectedDevicesErrorHandler, p1);

        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(devices.subscribe(successConsumer, errorConsumer), this.getDisposables());
    }

    private static final void invokeSuccessCallback(Function1 handler, Object p1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(p1);
    }

    private static final void invokeErrorCallback(Function1 handler, Object p1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(p1);
    }

    private final void loadUserList() {
        setLoading(true);

        final DebugInputViewModel.UserListError userListErrorHandler = new UserListError();
        final DebugInputViewModel.UserListLoaded userListLoadedHandler = new UserListLoaded();

        // On success, UserListLoaded maps users to names. On failure, UserListError appends a
        // failure line instead, and no event reaches the spinner.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applySingleSchedulers(smartHome.getUserList(), this.schedulerProvider), userListErrorHandler, userListLoadedHandler), this.getDisposables());
    }

    private final void setLoading(final boolean isLoading) {
        int visibility = isLoading ? View.VISIBLE : View.GONE;
        this.progressVisibility.setValue(visibility);
        // For example, true gives VISIBLE with content disabled, and false gives GONE with content
        // enabled.
        this.contentEnabled.setValue(!isLoading);
    }

    public void initFromArgs(final DebugInputDialogArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ServiceDiscovery.UpnpDevice device = args.getUpnpnDevice();
        this.selectedDevice = device;
        if (device != null) {
            // For example, a device named "Hub" with host h1, port 80 and xml d.xml gives the
            // status "Hub,\nhost:h1, port:80, xml:d.xml". Without a device, the status stays
            // empty.
            this.statusText.setValue(device.getName() + ",\nhost:" + device.getHost() + ", port:" + device.getPort() + ", xml:" + device.getXmlName());
        }
        // The user list is loaded whether or not a device was passed.
        loadUserList();
    }

    public final void setChosenUsername(final String chosenUsername) {
        Intrinsics.checkNotNullParameter(chosenUsername, "chosenUsername");
        username.setValue(chosenUsername);
    }

    public final void login() {
        setLoading(true);

        SmartHome smartHome = this.smartHome;
        String host;
        // Missing values become empty strings so the login call never gets null. For example, with
        // no device and no typed password it sends host "" and password "".
        if (selectedDevice == null || (host = selectedDevice.getHost()) == null) {
            host = "";
        }
        String username = (String)this.username.getValue();
        if (username == null) {
            username = "";
        }
        String password = (String)this.password.getValue();
        if (password == null) {
            password = "";
        }

        final DebugInputViewModel.LoginError loginErrorHandler = new LoginError();
        final DebugInputViewModel.LoginSuccess loginSuccessHandler = new LoginSuccess();

        // The display name is a fixed string, and only host, username and password vary.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyCompletableSchedulers(smartHome.login(host, username, password, "debug app user display name"), this.schedulerProvider), loginErrorHandler, loginSuccessHandler), this.getDisposables());
    }

    // Accessors for the handler classes
    public static final void accessLoadConnectedDevices(DebugInputViewModel model) {
        model.loadConnectedDevices();
    }

    public static final void accessSetLoading(DebugInputViewModel model, boolean isLoading) {
        model.setLoading(isLoading);
    }

    public static final class ShowDevicesEvent {
    }

    public static final class UserListLoadedEvent {
        private final List items;

        public UserListLoadedEvent(final List items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List getItems() {
            return this.items;
        }
    }

    private final class UserListError extends Lambda implements Function1 {
        UserListError() {
            super(1);
        }

        public final void handle(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The failure line is appended to the existing status, so the device details stay
            // visible above it.
            DebugInputViewModel.this.getStatusText().setValue(DebugInputViewModel.this.getStatusText().getValue() + "\nUserlist loading failed!");
            DebugInputViewModel.this.setLoading(false);
        }

        @Override
        public Object invoke(final Object p1) {
            this.handle((Throwable)p1);
            return Unit.INSTANCE;
        }
    }

    private final class UserListLoaded extends Lambda implements Function1 {
        UserListLoaded() {
            super(1);
        }

        public final void handle(List it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DebugInputViewModel.this.getStatusText().setValue(DebugInputViewModel.this.getStatusText().getValue() + "\nUserlist loaded!");
            Iterable users = it;
            // The list is presized to the user count when that is known, otherwise to 10. Names
            // keep the order of the users, so spinner positions match that order.
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
            for (Object item : users) {
                UserList user = (UserList)item;
                names.add(user.getName());
            }
            DebugInputViewModel.this.postResult(new UserListLoadedEvent(names));
            DebugInputViewModel.this.setLoading(false);
        }

        @Override
        public Object invoke(final Object p1) {
            this.handle((List)p1);
            return Unit.INSTANCE;
        }
    }

    private final class LoginSuccess extends Lambda implements Function0 {
        LoginSuccess() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Loading is switched off and then immediately back on by loadConnectedDevices. Only
            // that request's outcome decides whether ShowDevicesEvent is sent.
            DebugInputViewModel.this.showToast(new ToastEvent("Login was a success!"));
            DebugInputViewModel.this.setLoading(false);
            DebugInputViewModel.this.loadConnectedDevices();
            return Unit.INSTANCE;
        }
    }

    private final class LoginError extends Lambda implements Function1 {
        LoginError() {
            super(1);
        }

        public final void handle(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DebugInputViewModel.this.showToast(new ToastEvent("Failed with " + it));
            DebugInputViewModel.this.setLoading(false);
        }

        @Override
        public Object invoke(final Object p1) {
            this.handle((Throwable)p1);
            return Unit.INSTANCE;
        }
    }

    private final class ConnectedDevices extends Lambda implements Function1 {
        ConnectedDevices() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            handle((List) p1);
            return Unit.INSTANCE;
        }

        public final void handle(List it2) {
            // Posting ShowDevicesEvent makes DebugInputDialog set the "res_key" result, which
            // leads DebugDialog to close.
            DebugInputViewModel.this.showToast(new ToastEvent("Connected Devices: " + it2.size()));
            DebugInputViewModel.this.setLoading(false);
            DebugInputViewModel.this.postResult(new DebugInputViewModel.ShowDevicesEvent());
        }

    }

    private final class ConnectedDevicesError extends Lambda implements Function1 {
        ConnectedDevicesError() {
            super(1);
        }

        public final void handle(Throwable error) {
            DebugInputViewModel.this.setLoading(false);
            // A failed device load only stops loading and logs the message. No toast is shown and
            // no ShowDevicesEvent is posted, so the dialogs stay open.
            timber.log.Timber.Forest.e("Error in device list fetching " + error.getMessage());
        }

        @Override
        public Object invoke(Object p1) {
            handle((Throwable) p1);
            return Unit.INSTANCE;
        }

    }
}
