/*
 * Retrofit interface that sends a username as a query parameter in a POST to the activator
 * endpoint and emits a single ActivatorResponse.
 */
package com.garlerio.core.repository.backend.backend;

import androidx.annotation.Keep;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

@Keep
public interface BackendApi {
    @POST("activator")
    Single<ActivatorResponse> activateDynDNS(@Query("username") String username);
}
