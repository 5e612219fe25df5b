package app.tr064;

import app.session.ConnectionConfig;

import cd.b_2;
import cd.u_2;

public interface SessionApi {
    u_2 createSession(ConnectionConfig connectionConfig);

    u_2 getBoxInfo(ConnectionConfig connectionConfig, boolean rememberMe);

    u_2 setConnectionState(ConnectionConfig.ConfigWithHost configWithHost);

    b_2 getStateStream();

    u_2 refreshSession();

    u_2 loginWithSessionId(String sessionId);

    u_2 loginWithPassword(String password);

    u_2 logout();

    u_2 setRememberMe(boolean z);

    // Applies the default value of the boolean argument of getBoxInfo when bit 2 of the mask is set.
    abstract class Defaults {
        /**
         * A non-null handler always throws; otherwise only bit 2 of the mask is read, and every
         * other bit is ignored.
         */
        public static u_2 getBoxInfo(SessionApi sessionApi, ConnectionConfig connectionConfig, boolean rememberMe, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoxInfo");
            }
            if ((mask & 2) != 0) {
                rememberMe = false;
            }
            return sessionApi.getBoxInfo(connectionConfig, rememberMe);
        }
    }
}
