package status;

import com.garlerio.avmha.api.data.State;

/**
 * State of the registration of a new device on the box, as getsubscriptionstate reports it.
 */
public enum RegistrationStatus {
    NO_REGISTRATION_RUNNING,
    REGISTRATION_RUNNING,
    TIMEOUT,
    ERROR,
    REGISTRATION_SUCCESS;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The box's code: 0 no registration running, 1 registration running, 2 timeout, 3 error.
         * A missing or other code counts as an error.
         */
        public final RegistrationStatus fromState(State state) {
            String code = state != null ? state.getCode() : null;
            if ("0".equals(code)) {
                return NO_REGISTRATION_RUNNING;
            } else if ("1".equals(code)) {
                return REGISTRATION_RUNNING;
            } else if ("2".equals(code)) {
                return TIMEOUT;
            }
            return ERROR;
        }
    }
}
