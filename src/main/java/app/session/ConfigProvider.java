/*
 * Supplies an OkHttp client builder through a method named getAuthState.
 */
package app.session;

import okhttp3.OkHttpClient;

public interface ConfigProvider {
    OkHttpClient.Builder getAuthState();
}
