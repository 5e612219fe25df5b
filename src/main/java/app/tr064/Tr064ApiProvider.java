package app.tr064;

import app.session.ConfigProvider;
import app.session.SessionStore;
import app.xml.XmlConverterFactory;

import com.garlerio.avmtr64.api.Api;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Builds the TR-064 client on the box's HTTP client. Every call of [Api] carries its full URL,
 * which Tr064Client builds from the stored box setup, so the base URL below is only the one
 * Retrofit requires and is never requested.
 */
public final class Tr064ApiProvider {

    public final SessionApi createTr064Client(ConfigProvider tr64HttpClient, SessionStore tr64DataProvider) {
        Intrinsics.checkNotNullParameter(tr64HttpClient, "tr64HttpClient");
        Intrinsics.checkNotNullParameter(tr64DataProvider, "tr64DataProvider");
        Api api = new Retrofit.Builder()
                .client(tr64HttpClient.getAuthState().build().newBuilder().authenticator(new Tr064Authenticator(tr64DataProvider)).build())
                .addConverterFactory(XmlConverterFactory.Companion.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl("http://localhost/")
                .build()
                .create(Api.class);
        return new Tr064Client(api, tr64DataProvider);
    }
}
