/*
 * Drives the login step of initial setup. It loads the user list for the device chosen earlier,
 * decides which user and which fields to show, and runs the login call. RxJava handlers write
 * results into MutableLiveData fields and a ButtonState StateFlow that the view reads, and several
 * getters expose the same LiveData under a second name. The setup manager's logging-in flag and
 * subject control locking: login() raises the flag, its result handlers lower it, and
 * LoggingInHandler updates the screen on each emitted value. One-off events, such as help requests
 * and the loaded user list, go out through postResult.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.base.BaseViewModel;

import com.garlerio.core.network.ServiceDiscovery;
import com.garlerio.smarthome.R;

import app.common.AppUserNameHelper;
import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import ui.event.ShowSnack;

import app.initialsetup.InitialSetupViewModel2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.resources.ResourceProvider;

import app.navigation4.NavigationProvider;

import app.smarthome.domain.SmartHome;

import user.UserAccount;

public final class LoginViewModel extends BaseViewModel {

    /**
     * Holds setup-wide state: the selected device, the logging-in flag and subject, and step
     * navigation.
     */
    private final InitialSetupViewModel2 initialSetupManager;

    private final ResourceProvider resourceProvider;

    /**
     * Only passed to the RxJava scheduler transformers, so every stream here runs on the
     * schedulers it supplies.
     */
    private final NavigationProvider schedulerProvider;

    private final SmartHome smartHome;

    /**
     * Mirrors the manager's logging-in flag and is written only by LoggingInHandler. goBack reads
     * it to refuse leaving while a login is running.
     */
    private boolean loggingIn;

    /**
     * Backing flow for buttonState. Every write replaces the whole immutable ButtonState.
     */
    private final MutableStateFlow mutableButtonState;

    private final StateFlow buttonState;

    /**
     * Each method that writes this field also writes ButtonState.enabled with the same value, so
     * the two stay in step.
     */
    private final MutableLiveData loginEnabled;

    /**
     * Starts TRUE, and only LoggingInHandler sets it to FALSE, during a login.
     */
    private final MutableLiveData loadingInProgress;

    /**
     * Every change to this value runs onPasswordChanged through passwordObserver.
     */
    private final MutableLiveData password;

    /**
     * Holds the selected user's name, or null when there is none. login() sends it as the user
     * name.
     */
    private final MutableLiveData username;

    private final MutableLiveData title;

    /**
     * The visibility fields hold Android View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
     * GONE.
     */
    private final MutableLiveData helpVisibility;

    private final MutableLiveData usernameFieldVisibility;

    private final MutableLiveData passwordFieldVisibility;

    private final MutableLiveData usernameHelpVisibility;

    private final MutableLiveData progressVisibility;

    private final MutableLiveData listVisibility;

    private final MutableLiveData errorVisibility;

    private final MutableLiveData loginSpinnerVisibility;

    /**
     * Set to 0 only by LoggingInHandler while a login runs. onPasswordChanged keeps login disabled
     * while it is 0.
     */
    private final MutableLiveData passwordErrorVisibility;

    /**
     * Last loaded list that had more than one user. It is empty at the start, and a one-user
     * result does not replace it. onResume reposts it.
     */
    private List users;

    /**
     * Device the list was last loaded for. onResume compares it with the manager's device to
     * decide whether to reload, and login() takes the host from it.
     */
    private ServiceDiscovery.UpnpDevice lastDevice;

    /**
     * May be null. In that case onResume falls back to the first cached user.
     */
    private UserAccount selectedUser;

    /**
     * The pending user-list request. It is disposed before a new request starts, so an older,
     * slower reply cannot reach the handlers.
     */
    private Disposable userListDisposable;

    /**
     * Kept in a field so that onCleared can remove the same instance that was registered with
     * observeForever.
     */
    private final Observer passwordObserver;


    /**
     * Marker event posted by showUsernameHelp for the view to act on.
     */
    public static final class DeviceAction {
    }


    /**
     * Marker event posted by showPasswordHelp for the view to act on.
     */
    public static final class PasswordHelpAction {
    }


    /**
     * Pairs a user list with its chosen user, and is posted through postResult. The getters return
     * the stored references unchanged.
     */
    public static final class ComponentManager {

        private final List users;

        private final UserAccount selectedUser;

        public ComponentManager(List users, UserAccount selectedUser) {
            this.users = users;
            this.selectedUser = selectedUser;
        }

        public final UserAccount getSelectedUser() {
            return this.selectedUser;
        }

        public final List<UserAccount> getUsers() {
            return this.users;
        }

    }


    /**
     * Immutable state for the login button. equals compares both flags, so StateFlow treats a
     * write of an equal value as no change.
     */
    public static final class ButtonState {

        private final boolean enabled;

        private final boolean loading;

        /**
         * Kotlin default-argument constructor: bit 1 of i replaces enabled with false, and bit 2
         * replaces loading with false.
         */
        public ButtonState(boolean enabled, boolean loading, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(((i & 1) != 0) ? false : enabled, ((i & 2) != 0) ? false : loading);
        }

        public ButtonState(boolean enabled, boolean loading) {
            this.enabled = enabled;
            this.loading = loading;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final boolean isLoading() {
            return this.loading;
        }

        public final boolean component1() {
            return this.enabled;
        }

        public final boolean component2() {
            return this.loading;
        }

        public final ButtonState copy(boolean enabled, boolean loading) {
            return new ButtonState(enabled, loading);
        }

        /**
         * Bit 1 keeps the old enabled value and bit 2 keeps the old loading value. Example:
         * copying (false, true) with mask 2 and enabled=true gives (true, true).
         */
        public static ButtonState copy$default(ButtonState buttonState, boolean enabled, boolean loading, int i, Object object) {
            return buttonState.copy(((i & 1) != 0) ? buttonState.enabled : enabled, ((i & 2) != 0) ? buttonState.loading : loading);
        }

        @Override
        public String toString() {
            return "ButtonState(enabled=" + this.enabled + ", " + "loading=" + this.loading + ")";
        }

        @Override
        public int hashCode() {
            // Example: (true, false) hashes to 1*31+0 = 31, and (false, true) hashes to 1.
            int enabled = this.enabled ? 1 : 0;
            int iMul = enabled * 31;
            int loading = this.loading ? 1 : 0;
            return iMul + loading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ( !(o instanceof LoginViewModel.ButtonState)) {
                return false;
            }
            final ButtonState buttonState = (ButtonState)o;
            return this.enabled == buttonState.enabled && this.loading == buttonState.loading;
        }

    }


    /**
     * Builds the starting screen: list invisible, progress and most sections gone, button visible,
     * password-only title, no users. It then subscribes to the logging-in subject. No load starts
     * here. onResume starts one once the manager's device differs from lastDevice, which starts as
     * null.
     */
    public LoginViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, SmartHome smartHome, InitialSetupViewModel2 initialSetupManager) {
        super();
        this.resourceProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.initialSetupManager = initialSetupManager;
        // Mask 3 takes both defaults, so the button starts disabled and not loading.
        final MutableStateFlow mutableButtonState = StateFlowKt.MutableStateFlow(new ButtonState(false, false, 3, null));
        this.mutableButtonState = mutableButtonState;
        StateFlow buttonState = this.mutableButtonState;
        this.buttonState = buttonState;
        MutableLiveData loginEnabled = new MutableLiveData(Boolean.FALSE);
        this.loginEnabled = loginEnabled;
        MutableLiveData loadingInProgress = new MutableLiveData(Boolean.TRUE);
        this.loadingInProgress = loadingInProgress;
        this.passwordObserver = value -> onPasswordChanged((String) value);
        MutableLiveData username = new MutableLiveData("");
        this.username = username;
        MutableLiveData password = new MutableLiveData("");
        // observeForever can deliver the current "" at once, which runs onPasswordChanged here.
        // The fields it writes for an empty password, loginEnabled and mutableButtonState, are
        // already assigned above.
        password.observeForever(this.passwordObserver);
        this.password = password;
        MutableLiveData progressVisibility = new MutableLiveData(8);
        this.progressVisibility = progressVisibility;
        MutableLiveData listVisibility = new MutableLiveData(4);
        this.listVisibility = listVisibility;
        MutableLiveData usernameHelpVisibility = new MutableLiveData(8);
        this.usernameHelpVisibility = usernameHelpVisibility;
        MutableLiveData passwordFieldVisibility = new MutableLiveData(8);
        this.passwordFieldVisibility = passwordFieldVisibility;
        MutableLiveData usernameFieldVisibility = new MutableLiveData(8);
        this.usernameFieldVisibility = usernameFieldVisibility;
        MutableLiveData helpVisibility = new MutableLiveData(8);
        this.helpVisibility = helpVisibility;
        MutableLiveData passwordErrorVisibility = new MutableLiveData(8);
        this.passwordErrorVisibility = passwordErrorVisibility;
        MutableLiveData loginSpinnerVisibility = new MutableLiveData(0);
        this.loginSpinnerVisibility = loginSpinnerVisibility;
        MutableLiveData errorVisibility = new MutableLiveData(8);
        this.errorVisibility = errorVisibility;
        // Starts with the password-only title. updateLayout switches it once a list loads.
        MutableLiveData title = new MutableLiveData(resourcesProvider.getString(R.string.initial_setup_login_password_title));
        this.title = title;
        List emptyList = CollectionsKt.emptyList();
        this.users = emptyList;
        // Errors from the subject are dropped and completion does nothing. Each emitted flag goes
        // to LoggingInHandler, and adding the subscription to getDisposables ties it to this view
        // model's disposables.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(initialSetupManager.getLoggingInSubject(), schedulerProvider),
                IgnoreErrorHandler.INSTANCE, NoOpAction.INSTANCE, new LoggingInHandler(this)), getDisposables());
    }

    public final MutableLiveData getLoginSpinnerVisibility() {
        return this.loginSpinnerVisibility;
    }

    public final MutableLiveData getLoginEnabled() {
        return this.loginEnabled;
    }

    public final MutableLiveData getPasswordErrorVisibility() {
        return this.passwordErrorVisibility;
    }

    public final StateFlow getButtonState() {
        return this.buttonState;
    }

    public final MutableLiveData getListVisibility() {
        return this.listVisibility;
    }

    public final MutableLiveData getErrorVisibility() {
        return this.errorVisibility;
    }

    public final MutableLiveData getProgressVisibility() {
        return this.progressVisibility;
    }

    public final MutableLiveData getLoadingInProgress() {
        return this.loadingInProgress;
    }

    public final MutableLiveData getPassword() {
        return this.password;
    }

    public final MutableLiveData getTitle() {
        return this.title;
    }

    public final MutableLiveData getUsername() {
        return this.username;
    }

    public final MutableLiveData getHelpVisibility() {
        return this.helpVisibility;
    }

    public final MutableLiveData getUsernameFieldVisibility() {
        return this.usernameFieldVisibility;
    }

    public final MutableLiveData getPasswordFieldVisibility() {
        return this.passwordFieldVisibility;
    }

    public final MutableLiveData getUsernameHelpVisibility() {
        return this.usernameHelpVisibility;
    }

    /**
     * Screen title: the login title in username mode, the password-only title otherwise.
     */
    public final MutableLiveData getLinkMessage() {
        return this.title;
    }

    /**
     * Same object as getHelpVisibility, so a write through either name reaches observers of both.
     */
    public final MutableLiveData getLinkVisibility() {
        return this.helpVisibility;
    }

    /**
     * Shown only while a login is running.
     */
    public final MutableLiveData getWholeScreenLoadVisibility() {
        return this.passwordErrorVisibility;
    }

    /**
     * Same object as getListVisibility: INVISIBLE while users load, and VISIBLE once one is
     * selected.
     */
    public final MutableLiveData getLoginSectionVisibility() {
        return this.listVisibility;
    }

    /**
     * Same object as getUsername, so the hint shows the selected user's name.
     */
    public final MutableLiveData getPasswordHint() {
        return this.username;
    }

    /**
     * Same object as getUsernameFieldVisibility, which updateLayout toggles.
     */
    public final MutableLiveData getPasswordHintVisibility() {
        return this.usernameFieldVisibility;
    }

    /**
     * Hidden (INVISIBLE) while a login is running.
     */
    public final MutableLiveData getButtonVisibility() {
        return this.loginSpinnerVisibility;
    }

    /**
     * Same object as getErrorVisibility: VISIBLE when loading fails or returns no users.
     */
    public final MutableLiveData getEmptyStateVisibility() {
        return this.errorVisibility;
    }

    /**
     * False only while a login is running.
     */
    public final MutableLiveData getInputEnabled() {
        return this.loadingInProgress;
    }

    /**
     * The click handlers below only forward to the public actions further down.
     */
    public final void onFirstMorphViewClick() {
        showUsernameHelp();
    }

    public final void onSecondMorphViewClick() {
        showPasswordHelp();
    }

    public final void onActionTextClick() {
        showUsernameFields();
    }

    public final void onRetryClick() {
        discoverDevices();
    }

    public final void onErrorTextClick() {
        openHelpPage();
    }

    // Login is only possible with a non-empty password while no password error is shown
    private void onPasswordChanged(String it) {
        if (it.length() != 0) {
            Integer passwordError = (Integer) this.passwordErrorVisibility.getValue();
            // A null value counts as no error shown, and so does any value other than 0. Example:
            // "abc" with 8 enables login, while "abc" with 0 disables it.
            if (passwordError == null || passwordError.intValue() != 0) {
                this.loginEnabled.setValue(Boolean.TRUE);
                // Mask 2 keeps the current loading flag and sets only enabled.
                this.mutableButtonState.setValue(ButtonState.copy$default((ButtonState) this.mutableButtonState.getValue(), true, false, 2, null));
                return;
            }
        }
        this.loginEnabled.setValue(Boolean.FALSE);
        this.mutableButtonState.setValue(ButtonState.copy$default((ButtonState) this.mutableButtonState.getValue(), false, false, 2, null));
    }

    /**
     * Writing username also updates the field read through getPasswordHint. A null account sets it
     * to null.
     */
    private final void setSelectedUser(UserAccount userAccount) {
        this.selectedUser = userAccount;
        String selectedUsername;
        if (userAccount != null) {
            selectedUsername = userAccount.getUsername();
        }
        else {
            selectedUsername = null;
        }
        this.username.setValue(selectedUsername);
    }

    // Returns -1 when no user is enabled
    private final int indexOfFirstEnabled(List users) {
        final Iterator it = users.iterator();
        Object next = null;
        while (it.hasNext()) {
            final Object object = it.next();
            if (((UserAccount) object).getEnabled()) {
                next = object;
                break;
            }
        }
        // indexOf returns the position of the first equal element. When no user is enabled, next
        // stays null, and indexOf(null) gives -1 for a list without null entries.
        return users.indexOf(next);
    }

    /**
     * True only when exactly one user name passes isTelbeViaUserName. An empty list or two matches
     * give false. The count check throws rather than wrapping past Integer.MAX_VALUE.
     */
    private final boolean hasSingleTelbeViaUser(List users) {
        Iterable iterable = users;
        int count = 0;
        if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final UserAccount user = (UserAccount) iterator.next();
                if (AppUserNameHelper.INSTANCE.isTelbeViaUserName(user.getUsername()) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return count == 1;
    }

    /**
     * True when any account both passes isTelbeViaUserName and is enabled. An empty list gives
     * false.
     */
    private final boolean hasEnabledTelbeViaUser(List users) {
        Iterable iterable = users;
        boolean areAllMatched;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            areAllMatched = false;
        }
        else {
            final Iterator iterator = iterable.iterator();
            while (true) {
                if ( !iterator.hasNext()) {
                    areAllMatched = false;
                    break;
                }
                final UserAccount element = (UserAccount) iterator.next();
                // Both tests must pass on the same account. A matching but disabled account next
                // to a different, enabled account gives false.
                if (AppUserNameHelper.INSTANCE.isTelbeViaUserName(element.getUsername()) && element.getEnabled()) {
                    areAllMatched = true;
                    break;
                }
            }
        }
        return areAllMatched;
    }

    /**
     * Username mode shows both field rows and the login title. Password-only mode hides both rows
     * and uses the password title. Help visibility is set separately by the second flag.
     */
    private final void updateLayout(boolean showUsernameFields, boolean helpVisible) {
        final Integer visibility = 0;
        final Integer gone = 8;
        if (showUsernameFields) {
            this.usernameFieldVisibility.setValue(visibility);
            this.passwordFieldVisibility.setValue(visibility);
            this.title.setValue(this.resourceProvider.getString(R.string.initial_setup_login_title));
        }
        else {
            this.usernameFieldVisibility.setValue(gone);
            this.passwordFieldVisibility.setValue(gone);
            this.title.setValue(this.resourceProvider.getString(R.string.initial_setup_login_password_title));
        }
        if (helpVisible) {
            this.helpVisibility.setValue(visibility);
        }
        else {
            this.helpVisibility.setValue(gone);
        }
    }

    /**
     * Reveals the list and resets the button to not loading, with login enabled exactly when the
     * password is non-empty. Unlike onPasswordChanged, it does not read passwordErrorVisibility.
     * position must be a valid index, or get throws.
     */
    private final void selectUserAt(List users, int position) {
        this.listVisibility.setValue(0);
        CharSequence sequence = (CharSequence) this.password.getValue();
        this.loginEnabled.setValue(!(sequence == null || sequence.length() == 0));
        CharSequence sequence1 = (CharSequence) this.password.getValue();
        this.mutableButtonState.setValue(new ButtonState(!(sequence1 == null || sequence1.length() == 0), false));
        setSelectedUser((UserAccount) users.get(position));
    }

    /**
     * While a login is running, the call is ignored. Otherwise the manager returns to step two.
     */
    public final void goBack() {
        if (this.loggingIn) {
            return;
        }
        this.initialSetupManager.goBackToStepTwo();
    }

    /**
     * Reloads only when the manager's selected device has changed since the last load. Otherwise
     * it reposts the cached list. Example: same device, cached [A, B], nothing selected posts
     * ComponentManager([A, B], A). With an empty cache nothing is posted.
     */
    public final void onResume() {
        final ServiceDiscovery.UpnpDevice selectedDevice = this.initialSetupManager.getSelectedDevice();
        if (!Objects.equals(this.lastDevice, selectedDevice)) {
            this.lastDevice = selectedDevice;
            discoverDevices();
        }
        else if (!((Collection) this.users).isEmpty()) {
            final List users = this.users;
            UserAccount user = this.selectedUser;
            if (user == null) {
                user = (UserAccount) CollectionsKt.first(users);
            }
            postResult(new ComponentManager(users, user));
        }
    }

    /**
     * Puts the screen into loading state first: input enabled, login off, list invisible, progress
     * visible, error hidden, button reset. The reply is converted with UserAccount::fromUserList,
     * runs on the provided schedulers, and fails if it takes longer than request_timeout_ms
     * milliseconds.
     */
    public final void discoverDevices() {
        this.loadingInProgress.setValue(Boolean.TRUE);
        this.loginEnabled.setValue(Boolean.FALSE);
        this.listVisibility.setValue(4);
        this.progressVisibility.setValue(0);
        this.errorVisibility.setValue(8);
        this.mutableButtonState.setValue(new ButtonState(false, false));
        Single single = SchedulerTransformersKt.applySingleSchedulers(smartHome.getUserList().map(UserAccount::fromUserList), schedulerProvider)
                .timeout(resourceProvider.getIntegerValue(R.integer.request_timeout_ms), TimeUnit.MILLISECONDS);
        if (this.userListDisposable != null) {
            this.userListDisposable.dispose();
        }
        this.userListDisposable = DisposableKt.addTo(SubscribersKt.subscribeBy(single, new DevicesErrorHandler(this), new DevicesSuccessHandler(this)), getDisposables());
    }

    /**
     * Raises the manager's flag first, so that through the subject LoggingInHandler locks the
     * screen. The error or completion handler lowers the flag again. A missing host, username or
     * password is sent as an empty string, and the app user name from AppUserNameHelper is sent as
     * the fourth argument.
     */
    public final void login() {
        initialSetupManager.setLoggingIn(true);
        showSnack(new ShowSnack(null, 1, null));
        SmartHome smartHome = this.smartHome;
        final ServiceDiscovery.UpnpDevice device = this.lastDevice;
        String host;
        if (device == null || (host = device.getHost()) == null) {
            host = "";
        }
        String usernameText = (String) this.username.getValue();
        if (usernameText == null) {
            usernameText = "";
        }
        String passwordText = (String) this.password.getValue();
        if (passwordText == null) {
            passwordText = "";
        }
        Completable completable = SchedulerTransformersKt.applyCompletableSchedulers(smartHome.login(host, usernameText, passwordText, AppUserNameHelper.INSTANCE.createAppUserName(resourceProvider)), schedulerProvider)
                .timeout(resourceProvider.getIntegerValue(R.integer.request_timeout_ms), TimeUnit.MILLISECONDS);
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new LoginErrorHandler(this), new LoginCompleteHandler(this)), getDisposables());
    }

    /**
     * Switches to username mode and hides help. It is reached from the action text click.
     */
    public final void showUsernameFields() {
        updateLayout(true, false);
    }

    /**
     * Navigates to the URL held in the login help string resource, using the base view model's
     * default options.
     */
    public final void openHelpPage() {
        BaseViewModel.navigateWithDefaults(this, resourceProvider.getString(R.string.initial_setup_login_help_button_action_url), null, null, 6, null);
    }

    /**
     * Changes only selectedUser and username. The list is not reposted.
     */
    public final void selectUser(UserAccount user) {
        setSelectedUser(user);
    }

    public final void showUsernameHelp() {
        postResult(new DeviceAction());
    }

    public final void showPasswordHelp() {
        postResult(new PasswordHelpAction());
    }

    /**
     * An observer added with observeForever is not removed by any lifecycle, so it is detached
     * here before the base cleanup runs.
     */
    @Override
    protected void onCleared() {
        getPassword().removeObserver(passwordObserver);
        super.onCleared();
    }

    /**
     * Applies each logging-in value from the manager's subject. While logging in, it disables
     * input and login, makes the button INVISIBLE so it keeps its space, shows the whole-screen
     * load view and marks the button as loading. Afterwards it re-enables input, restores login
     * according to whether the password is non-empty, and hides the load view.
     */
    private static final class LoggingInHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        private final LoginViewModel this$0;

        LoggingInHandler(LoginViewModel this$0) {
            super(1);
            this.this$0 = this$0;
        }

        public final void onLoggingInChanged(boolean loggingIn) {
            this$0.loggingIn = loggingIn;
            Integer visible = 0;
            if (loggingIn) {
                this$0.loadingInProgress.setValue(Boolean.FALSE);
                this$0.loginEnabled.setValue(Boolean.FALSE);
                this$0.loginSpinnerVisibility.setValue(4);
                this$0.passwordErrorVisibility.setValue(visible);
                this$0.mutableButtonState.setValue(new ButtonState(false, true));
            }
            else {
                this$0.loadingInProgress.setValue(Boolean.TRUE);
                CharSequence sequence = (CharSequence) this$0.password.getValue();
                this$0.loginEnabled.setValue(!(sequence == null || sequence.length() == 0));
                this$0.passwordErrorVisibility.setValue(8);
                this$0.loginSpinnerVisibility.setValue(visible);
                CharSequence sequence1 = (CharSequence) this$0.password.getValue();
                this$0.mutableButtonState.setValue(new ButtonState(!(sequence1 == null || sequence1.length() == 0), false));
            }
        }

        @Override
        public Unit invoke(Boolean loggingIn) {
            onLoggingInChanged(loggingIn);
            return Unit.INSTANCE;
        }
    }

    private static final class DevicesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        private final LoginViewModel this$0;

        DevicesErrorHandler(LoginViewModel this$0) {
            super(1);
            this.this$0 = this$0;
        }

        /**
         * Shows an error built by ErrorDialogFactory, hides progress and shows the error view.
         * loadingInProgress and listVisibility keep the values discoverDevices gave them.
         */
        public final void handleError(Throwable error) {
            LoginViewModel model = this.this$0;
            model.showSnack(ErrorDialogFactory.createErrorDialogForThrowable$default(ErrorDialogFactory.INSTANCE, error, model.resourceProvider, null, 4, null));
            model.getProgressVisibility().setValue(8);
            model.getErrorVisibility().setValue(0);
        }

        @Override
        public Unit invoke(Throwable error) {
            handleError(error);
            return Unit.INSTANCE;
        }
    }

    private static final class DevicesSuccessHandler extends Lambda<Unit> implements Function1<List, Unit> {
        private final LoginViewModel this$0;

        DevicesSuccessHandler(LoginViewModel this$0) {
            super(1);
            this.this$0 = this$0;
        }

        /**
         * No users: only the error view appears. One user: password-only layout without help, that
         * user selected, and nothing cached or posted. More users: password-only with help only
         * when exactly one name passes isTelbeViaUserName and a passing account is enabled, and
         * username mode otherwise. The first enabled user is selected, or index 0 when none is
         * enabled. Example: [A disabled, B enabled, C] selects B at index 1.
         */
        public final void onDevicesLoaded(List list) {
            int size = list.size();
            int index = 0;
            if (size == 0) {
                this.this$0.getErrorVisibility().setValue(0);
            } else if (size != 1) {
                LoginViewModel model = this.this$0;
                int firstEnabled;
                if (model.hasSingleTelbeViaUser(list)) {
                    if (model.hasEnabledTelbeViaUser(list)) {
                        firstEnabled = model.indexOfFirstEnabled(list);
                        model.updateLayout(false, true);
                    } else {
                        firstEnabled = model.indexOfFirstEnabled(list);
                        model.updateLayout(true, false);
                    }
                } else {
                    firstEnabled = model.indexOfFirstEnabled(list);
                    model.updateLayout(true, false);
                }
                if (firstEnabled != -1) {
                    index = firstEnabled;
                }
                model.selectUserAt(list, index);
                // Cached before posting, so that onResume can repost the same list later.
                model.users = list;
                model.postResult(new ComponentManager(list, (UserAccount) model.users.get(index)));
            } else {
                this.this$0.updateLayout(false, false);
                this.this$0.selectUserAt(list, 0);
            }
            // Progress is hidden after every outcome, including the empty list.
            this.this$0.getProgressVisibility().setValue(8);
        }

        @Override
        public Unit invoke(List list) {
            onDevicesLoaded(list);
            return Unit.INSTANCE;
        }
    }

    private static final class LoginErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        private final LoginViewModel this$0;

        LoginErrorHandler(LoginViewModel this$0) {
            super(1);
            this.this$0 = this$0;
        }

        /**
         * Lowers the flag, which unlocks the screen through the subject, then shows an error for
         * the throwable.
         */
        public final void handleError(Throwable th) {
            this.this$0.initialSetupManager.setLoggingIn(false);
            LoginViewModel loginViewModel = this.this$0;
            loginViewModel.showSnack(ErrorDialogFactory.createErrorDialogForThrowable$default(ErrorDialogFactory.INSTANCE, th, loginViewModel.resourceProvider, null, 4, null));
        }

        @Override
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }
    }

    private static final class LoginCompleteHandler extends Lambda<Unit> implements Function0<Unit> {
        private final LoginViewModel this$0;

        LoginCompleteHandler(LoginViewModel loginViewModel) {
            super(0);
            this.this$0 = loginViewModel;
        }

        /**
         * Lowers the flag before moving setup on to step four.
         */
        public final void onComplete() {
            this.this$0.initialSetupManager.setLoggingIn(false);
            this.this$0.initialSetupManager.advanceToStepFour();
        }

        @Override
        public Unit invoke() {
            onComplete();
            return Unit.INSTANCE;
        }
    }
}
