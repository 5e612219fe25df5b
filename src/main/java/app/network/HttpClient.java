package app.network;

import okhttp3.OkHttpClient;

/**
 * Source of the OkHttp client set up for the box's certificate; each caller gets its own builder
 * to add timeouts and interceptors to.
 */
public interface HttpClient {
    OkHttpClient.Builder newBuilder();
}
