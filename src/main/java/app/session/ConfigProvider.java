package app.session;

import hf.z_2;

/**
 * Supplies the authentication state that session code reads.
 */
public interface ConfigProvider {
    z_2.a_2 getAuthState();
}
