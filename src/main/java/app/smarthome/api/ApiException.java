package app.smarthome.api;

/**
 * An error reply of the box: its error code (a UPnP errorCode for TR-064 faults, an HTTP status
 * otherwise) and its description. ErrorMapper turns it into the app's own exception types.
 */
public final class ApiException extends Exception {
    private final int code;
    private final String description;

    public ApiException(int code, String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

    /**
     * An HTTP error reply (as Retrofit reports it) as the box's ApiException; any other error
     * unchanged.
     */
    public static Throwable of(Throwable error) {
        if (error instanceof retrofit2.HttpException) {
            return new ApiException(((retrofit2.HttpException) error).code(), ((retrofit2.HttpException) error).message());
        }
        return error;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }
}
