/*
 * Turns errors and app events into ShowSnack events. Each event wraps a SnackData built from a
 * title, a message and an icon taken from the ResourceProvider, plus a style and a name string.
 * createErrorDialogForThrowable is the main entry point: it tests the throwable's type in a fixed
 * order and passes it to one of the builders, and AuthException goes through
 * createErrorDialogForLoginException. The static $default helpers let callers leave out trailing
 * arguments: each set mask bit swaps one parameter for its default before the instance method
 * runs. The factory keeps no state, so callers can share the single INSTANCE.
 */
package app.common;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.Snacker;

import app.smarthome.domain.ApiCodeException;
import app.smarthome.domain.AuthException;
import app.smarthome.domain.ConnectionException;
import app.smarthome.domain.InternalErrorException;
import app.smarthome.domain.ServerErrorException;
import app.smarthome.domain.ServiceException;
import ui.event.ShowSnack;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceProvider;
import snack.SnackData;

import java.util.concurrent.TimeoutException;

public final class ErrorDialogFactory {
    public static final ErrorDialogFactory INSTANCE = new ErrorDialogFactory();

    private ErrorDialogFactory() {
    }

    /**
     * Mask bit 2 stands for function0 and bit 4 for snacker, and a set bit resets that argument to
     * null; for example, mask 6 clears both and keeps only resourceProvider. The trailing Object
     * is never read.
     */
    public static ShowSnack createDeviceErrorDialog$default(ErrorDialogFactory errorDialogFactory, ResourceProvider resourceProvider, Function0 function0, Snacker snacker, int mask, Object obj) {
        if ((mask & 2) != 0) {
            function0 = null;
        }
        if ((mask & 4) != 0) {
            snacker = null;
        }
        return errorDialogFactory.createDeviceErrorDialog(resourceProvider, function0, snacker);
    }

    /**
     * Mask bit 2 resets snacker to null; the trailing Object is never read.
     */
    public static ShowSnack createDeviceRegistrationErrorDialog$default(ErrorDialogFactory errorDialogFactory, ResourceProvider resourceProvider, Snacker snacker, int mask, Object obj) {
        if ((mask & 2) != 0) {
            snacker = null;
        }
        return errorDialogFactory.createDeviceRegistrationErrorDialog(resourceProvider, snacker);
    }

    /**
     * Only snacker has a default: mask bit 4 resets it to null, while throwable and
     * resourceProvider are always passed through unchanged.
     */
    public static ShowSnack createErrorDialogForThrowable$default(ErrorDialogFactory errorDialogFactory, Throwable throwable, ResourceProvider resourceProvider, Snacker snacker, int mask, Object obj) {
        if ((mask & 4) != 0) {
            snacker = null;
        }
        return errorDialogFactory.createErrorDialogForThrowable(throwable, resourceProvider, snacker);
    }

    /**
     * Unlike the other helpers this one is package-private; bit 2 clears snacker.
     * createErrorDialogForThrowable calls it with mask 2, so the max-users snack from that path
     * never carries a Snacker.
     */
    static ShowSnack createMaxUsersReachedDialog$default(ErrorDialogFactory errorDialogFactory, ResourceProvider resourceProvider, Snacker snacker, int mask, Object obj) {
        if ((mask & 2) != 0) {
            snacker = null;
        }
        return errorDialogFactory.createMaxUsersReachedDialog(resourceProvider, snacker);
    }

    /**
     * Bits 2, 4 and 8 reset infinite to false and function0 and snacker to null. The common call
     * with mask 6 (2 | 4) gives a short snack with no callback that still keeps the given snacker.
     */
    public static ShowSnack createNoWifiDialog$default(ErrorDialogFactory errorDialogFactory, ResourceProvider resourceProvider, boolean infinite, Function0 function0, Snacker snacker, int mask, Object obj) {
        if ((mask & 2) != 0) {
            infinite = false;
        }
        if ((mask & 4) != 0) {
            function0 = null;
        }
        if ((mask & 8) != 0) {
            snacker = null;
        }
        return errorDialogFactory.createNoWifiDialog(resourceProvider, infinite, function0, snacker);
    }

    private final ShowSnack createErrorDialogForLoginException(AuthException authException, ResourceProvider resourceProvider, Snacker snacker) {
        ShowSnack dialog;
        AuthException.SessionErrorType type = authException.getType();
        // Invalid session and invalid user share the no-rights dialog, and only the
        // configuration-rights case also receives the Snacker.
        switch (type) {
            case INVALID_SESSION:
            case INVALID_USER:
                dialog = createNoRightsOrWrongPasswordDialog(resourceProvider, snacker);
                break;
            case USERNAME_OR_PASSWORD_WRONG:
                dialog = createWrongCredentialsDialog(resourceProvider);
                break;
            case NO_CONFIGURATION_RIGHTS:
                dialog = createNoConfigurationRightsDialog(resourceProvider, snacker);
                break;
            default:
                // Any other session error type is logged as a warning and then falls back to the
                // short no-wifi snack (mask 6).
                timber.log.Timber.Forest.w(authException);
                dialog = createNoWifiDialog$default(this, resourceProvider, false, null, snacker, 6, null);
                break;
        }
        return dialog;
    }

    /**
     * Uses the no-wifi icon like createNoWifiDialog, but passes no Snacker and no callback. It is
     * reached for NO_CONNECTION_TO_HOME_NETWORK and for every ServiceException type except the
     * remote-customer one.
     */
    private final ShowSnack createHomeNetworkErrorDialog(ResourceProvider resourceProvider) {
        return new ShowSnack(new SnackData(resourceProvider.getString(R.string.home_network_error_title), resourceProvider.getString(R.string.home_network_error_message), resourceProvider.getDrawable(R.drawable.ic_no_wifi), Snacker.SnackStyle.ERROR, null, null, null, null, "homeNetworkError", null, 752, null));
    }

    private final ShowSnack createMaxUsersReachedDialog(ResourceProvider resourceProvider, Snacker snacker) {
        return new ShowSnack(new SnackData(resourceProvider.getString(R.string.initial_setup_login_maximum_users_reached_error_title), resourceProvider.getString(R.string.initial_setup_login_maximum_users_reached_error_message), resourceProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, null, "maximumUsersReachedError", snacker, 240, null));
    }

    private final ShowSnack createRemoteNoDslCustomerDialog(ResourceProvider resourceProvider) {
        return new ShowSnack(new SnackData(resourceProvider.getString(R.string.settings_remote_no_dsl_customer_error_title), resourceProvider.getString(R.string.settings_remote_no_dsl_customer_error_message), resourceProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, null, "remoteConfigurationError", null, 752, null));
    }

    /**
     * This is the only builder here that passes null where the others pass a name string, and it
     * takes no Snacker.
     */
    private final ShowSnack createWrongCredentialsDialog(ResourceProvider resourceProvider) {
        return new ShowSnack(new SnackData(resourceProvider.getString(R.string.initial_setup_login_username_or_password_wrong_error_title), resourceProvider.getString(R.string.initial_setup_login_username_or_password_wrong_error_message), resourceProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, null, null, null, 1008, null));
    }

    public final ShowSnack createAppUserRecreationErrorDialog(ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.invalid_app_user_error_dialog_recreation_failed_title), resourcesProvider.getString(R.string.invalid_app_user_error_dialog_recreation_failed_message), resourcesProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, null, "appUserRecreationError", null, 752, null));
    }

    /**
     * The success builders (this one, device registration and remote activation) use DEFAULT style
     * and a different drawable id from the error builders.
     */
    public final ShowSnack createAppUserRecreationSuccessDialog(ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.invalid_app_user_error_dialog_recreation_successful_title), resourcesProvider.getString(R.string.invalid_app_user_error_dialog_recreation_successful_message), resourcesProvider.getDrawable(2131230955), Snacker.SnackStyle.DEFAULT, null, null, null, null, "appUserRecreationSuccess", null, 752, null));
    }

    /**
     * The callback and snacker go straight into SnackData, and either may be null.
     */
    public final ShowSnack createDeviceErrorDialog(ResourceProvider resourcesProvider, Function0 function0, Snacker snacker) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.device_error_title), resourcesProvider.getString(R.string.device_error_message), resourcesProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, function0, "deviceError", snacker, 112, null));
    }

    public final ShowSnack createDeviceRegistrationErrorDialog(ResourceProvider resourcesProvider, Snacker snacker) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.device_registration_error_title), resourcesProvider.getString(R.string.device_registration_error_message), resourcesProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, null, "deviceRegistrationError", snacker, 240, null));
    }

    public final ShowSnack createDeviceRegistrationSuccessDialog(ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.device_registration_success_title), resourcesProvider.getString(R.string.device_registration_success_message), resourcesProvider.getDrawable(2131230955), Snacker.SnackStyle.DEFAULT, null, null, null, null, "deviceRegistrationSuccess", null, 752, null));
    }

    /**
     * The type checks run top to bottom and the first match decides. Reordering them can therefore
     * change the dialog for a throwable whose class passes more than one check.
     */
    public final ShowSnack createErrorDialogForThrowable(Throwable throwable, ResourceProvider resourcesProvider, Snacker snacker) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        if (throwable instanceof InternalErrorException) {
            // InternalErrorException gets a ShowSnack built only from its own defaults, with no
            // text from this factory.
            return new ShowSnack(null, 1, null);
        }
        if (throwable instanceof ServerErrorException) {
            // Mask 2 drops any callback but keeps the caller's snacker.
            return createDeviceErrorDialog$default(this, resourcesProvider, null, snacker, 2, null);
        }
        if (throwable instanceof AuthException) {
            return createErrorDialogForLoginException((AuthException) throwable, resourcesProvider, snacker);
        }
        if (throwable instanceof ConnectionException) {
            ConnectionException.ConnectionErrorType type = ((ConnectionException) throwable).getType();
            switch (type) {
                case NO_CONNECTION:
                    return createNoWifiDialog$default(this, resourcesProvider, false, null, snacker, 6, null);
                case NO_CONNECTION_TO_HOME_NETWORK:
                    return createHomeNetworkErrorDialog(resourcesProvider);
                // A connection error type other than the two handled values throws instead of
                // returning a dialog.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (throwable instanceof ApiCodeException) {
            // The caller's snacker is not forwarded here, because mask 2 resets it to null.
            return createMaxUsersReachedDialog$default(this, resourcesProvider, null, 2, null);
        }
        if (throwable instanceof TimeoutException) {
            return createNoWifiDialog$default(this, resourcesProvider, false, null, snacker, 6, null);
        }
        // TimeoutException and any throwable that is not a ServiceException get the same short
        // no-wifi snack as a plain lost connection.
        if (!(throwable instanceof ServiceException)) {
            return createNoWifiDialog$default(this, resourcesProvider, false, null, snacker, 6, null);
        }
        ServiceException.ServiceErrorType serviceType = ((ServiceException) throwable).getType();
        // One service error type gets the remote no-DSL-customer dialog; every other type shows
        // the home-network error.
        switch (serviceType) {
            case NO_1_AND_1_DSL_USER:
                return createRemoteNoDslCustomerDialog(resourcesProvider);
            default:
                return createHomeNetworkErrorDialog(resourcesProvider);
        }
    }

    /**
     * The logout snack uses DEFAULT style and its own drawable id.
     */
    public final ShowSnack createLogoutDialog(ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.user_logged_out_title), resourcesProvider.getString(R.string.user_logged_out_message), resourcesProvider.getDrawable(2131231050), Snacker.SnackStyle.DEFAULT, null, null, null, null, "logout", null, 752, null));
    }

    public final ShowSnack createNoConfigurationRightsDialog(ResourceProvider resourcesProvider, Snacker snacker) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.initial_setup_login_no_configuration_rights_error_title), resourcesProvider.getString(R.string.initial_setup_login_no_configuration_rights_error_message), resourcesProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, null, "noConfigurationRightsError", snacker, 240, null));
    }

    /**
     * Pairs the device error title with the no-rights message; login errors of type
     * INVALID_SESSION or INVALID_USER end here.
     */
    public final ShowSnack createNoRightsOrWrongPasswordDialog(ResourceProvider resourcesProvider, Snacker snacker) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.device_error_title), resourcesProvider.getString(R.string.no_rights_error_message), resourcesProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, null, "noRightsOrWrongPasswordError", snacker, 240, null));
    }

    /**
     * infinite selects INFINITE duration and otherwise SHORT. This is the only builder here that
     * sets a duration, and it keeps whatever callback and Snacker the caller supplies.
     */
    public final ShowSnack createNoWifiDialog(ResourceProvider resourcesProvider, boolean infinite, Function0 function0, Snacker snacker) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.no_wifi_connection_error_title), resourcesProvider.getString(R.string.no_wifi_connection_error_message), resourcesProvider.getDrawable(R.drawable.ic_no_wifi), Snacker.SnackStyle.ERROR, infinite ? Snacker.SnackDuration.INFINITE : Snacker.SnackDuration.SHORT, null, null, function0, "NoInternet", snacker, 96, null));
    }

    public final ShowSnack createRemoteActivationSuccessDialog(ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.settings_remote_activation_success_title), resourcesProvider.getString(R.string.settings_remote_activation_success_subtitle), resourcesProvider.getDrawable(2131230955), Snacker.SnackStyle.DEFAULT, null, null, null, null, "remoteConfigurationSuccess", null, 752, null));
    }

    /**
     * createErrorDialogForThrowable never calls this; unknown throwables there get the no-wifi
     * snack instead.
     */
    public final ShowSnack createUnexpectedErrorDialog(ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        return new ShowSnack(new SnackData(resourcesProvider.getString(R.string.error_unexpected_title), resourcesProvider.getString(R.string.error_unexpected_message), resourcesProvider.getDrawable(2131230987), Snacker.SnackStyle.ERROR, null, null, null, null, "unexpectedError", null, 752, null));
    }
}
