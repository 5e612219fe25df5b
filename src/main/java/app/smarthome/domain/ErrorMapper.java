/*
 * Translates raw failures into the app's own exception types in two variants: toUserError and
 * toAppError. toAppError also leaves service, auth and connection exceptions untouched. Both first
 * pass the error through ApiException.of and then test network exceptions before API codes, so
 * branch order decides the result. toApiError holds the code table that toAppError uses.
 */
package app.smarthome.domain;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import app.smarthome.api.ApiException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorMapper {
    /**
     * 403 and 606 mean an invalid session and 401 an invalid user. Every other code becomes a
     * ServiceException that keeps the original error as cause. For example, 400 with dslUser true
     * gives NO_1_AND_1_DSL_USER, and 400 with dslUser false gives UNKNOWN_REASON.
     */
    private static final Throwable toApiError(int code, Throwable noConnectionError, boolean dslUser) {
        if (code == 403) {
            return new AuthException(AuthException.SessionErrorType.INVALID_SESSION, (String)null, (Throwable)null, 6, (DefaultConstructorMarker)null);
        } else if (code == 606) {
            return new AuthException(AuthException.SessionErrorType.INVALID_SESSION, (String)null, (Throwable)null, 6, (DefaultConstructorMarker)null);
        } else if (code == 401) {
            return new AuthException(AuthException.SessionErrorType.INVALID_USER, (String)null, (Throwable)null, 6, (DefaultConstructorMarker)null);
        } else {
            return code == 400 && dslUser ? (Throwable)(new ServiceException(ServiceException.ServiceErrorType.NO_1_AND_1_DSL_USER, (String)null, noConnectionError, 2, (DefaultConstructorMarker)null)) : (Throwable)(new ServiceException(ServiceException.ServiceErrorType.UNKNOWN_REASON, (String)null, noConnectionError, 2, (DefaultConstructorMarker)null));
        }
    }

    public static final Throwable toUserError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        error = ApiException.of(error);
        Throwable result;
        // SocketException, SocketTimeoutException and ConnectException are all IOExceptions, so
        // every IOException lands here as NO_CONNECTION with the error as cause.
        if (error instanceof SocketException || error instanceof SocketTimeoutException || error instanceof ConnectException || error instanceof IOException) {
            result = new ConnectionException(ConnectionException.ConnectionErrorType.NO_CONNECTION, (String)null, error, 2, (DefaultConstructorMarker)null);
        } else if (error instanceof ApiException && ((ApiException)error).getCode() == 999) {
            // Takes the message and cause of the API error rather than wrapping the error itself.
            result = new InternalErrorException(error.getMessage(), error.getCause());
        } else if (error instanceof ApiException && ((ApiException)error).getCode() == 403) {
            // Unlike toApiError, code 606 is not treated as an invalid session here and falls
            // through to ServerErrorException.
            result = new AuthException(AuthException.SessionErrorType.INVALID_SESSION, (String)null, (Throwable)null, 6, (DefaultConstructorMarker)null);
        } else if (error instanceof ApiException && ((ApiException)error).getCode() == 401) {
            result = new AuthException(AuthException.SessionErrorType.INVALID_USER, (String)null, (Throwable)null, 6, (DefaultConstructorMarker)null);
        } else if (error instanceof ApiException && ((ApiException)error).getCode() == 835) {
            result = new ApiCodeException(((ApiException)error).getDescription(), error.getCause());
        } else if (error instanceof ApiException) {
            // Any remaining API code becomes a ServerErrorException with the API description;
            // errors of other types are returned unchanged.
            result = new ServerErrorException(((ApiException)error).getDescription(), error.getCause());
        } else {
            result = error;
        }

        return result;
    }

    public static final Throwable toAppError(Throwable error, boolean dslUser) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        error = ApiException.of(error);
        Throwable result;
        // Service, auth and connection exceptions are returned unchanged.
        if (!(error instanceof ServiceException) && !(error instanceof AuthException) && !(error instanceof ConnectionException)) {
            if (!(error instanceof SocketException) && !(error instanceof SocketTimeoutException) && !(error instanceof IOException)) {
                if (error instanceof ApiException) {
                    result = toApiError(((ApiException)error).getCode(), error, dslUser);
                } else {
                    // Anything that is neither a network error nor an API error is wrapped as
                    // UNKNOWN_REASON.
                    result = new ServiceException(ServiceException.ServiceErrorType.UNKNOWN_REASON, (String)null, error, 2, (DefaultConstructorMarker)null);
                }
            } else {
                // Network failures map to NO_CONNECTION_TO_HOME_NETWORK here, whereas toUserError
                // uses NO_CONNECTION.
                result = new ConnectionException(ConnectionException.ConnectionErrorType.NO_CONNECTION_TO_HOME_NETWORK, (String)null, error, 2, (DefaultConstructorMarker)null);
            }
        } else {
            result = error;
        }

        return result;
    }

}
