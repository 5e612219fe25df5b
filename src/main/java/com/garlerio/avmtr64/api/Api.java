/*
 * Declares the Retrofit calls this client makes to a router's XML description documents and SOAP
 * control endpoints. Each returns an RxJava type, so a request is sent only when the result is
 * subscribed. Three GET calls fetch a document at a caller-supplied URL and map it onto BoxInfo,
 * Root or Scpd. The POST calls send a caller-built body with a caller-chosen SOAPACTION header and
 * map the reply onto a per-action envelope class. The interface holds no state: every request's
 * target, header and body come from the arguments.
 */
package com.garlerio.avmtr64.api;

import androidx.annotation.Keep;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import com.garlerio.avmtr64.api.createUrlSID.CreateUrlSIDResponseEnvelope;
import com.garlerio.avmtr64.api.data.BoxInfo;
import com.garlerio.avmtr64.api.data.Root;
import com.garlerio.avmtr64.api.data.Scpd;
import com.garlerio.avmtr64.api.error.ErrorEnvelope;
import com.garlerio.avmtr64.api.getinfo.GetInfoResponseEnvelope;
import com.garlerio.avmtr64.api.getsecurityport.GetSecurityPortEnvelope;
import com.garlerio.avmtr64.api.getuserlist.GetUserListResponseEnvelope;
import com.garlerio.avmtr64.api.getusername.GetUserNameResponseEnvelope;
import com.garlerio.avmtr64.api.remoteAccessInfo.RemoteAccessInfoResponseEnvelope;
import com.garlerio.avmtr64.api.setenabled.SetEnabledResponseEnvelope;

import xml.Xml;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import soap.TypeAnnotation;

@Keep
public interface Api {

    @Xml
    @GET
    Single<BoxInfo> getBoxInfoXml(@Url String url);

    /**
     * The reply's top element must be named root and carry device and specVersion, or Root cannot
     * be built and the Single errors.
     */
    @Xml
    @GET
    Single<Root> getRootXML(@Url String url);

    /**
     * Fetches a service description and maps it onto Scpd, using the same caller-supplied URL rule
     * as the other GET calls.
     */
    @Xml
    @GET
    Single<Scpd> getActions(@Url String url);

    /**
     * All POST calls share two fixed headers, an XML content type and a fixed user agent, while
     * SOAPACTION varies per call. The caller supplies the complete SOAP envelope text as body.
     */
    @Xml
    @POST
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Single<GetInfoResponseEnvelope> getInfo(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    /**
     * Returns Completable, so no reply fields are mapped onto any class; the subscriber sees only
     * completion or an error.
     */
    @Xml
    @POST
    @TypeAnnotation(type = ErrorEnvelope.class)
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Completable forceTermination(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    @Xml
    @POST
    @TypeAnnotation(type = ErrorEnvelope.class)
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Completable createAppUser(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    /**
     * Unlike forceTermination and createAppUser, this action's reply is mapped onto an envelope
     * class rather than just signalling completion.
     */
    @Xml
    @POST
    @TypeAnnotation(type = ErrorEnvelope.class)
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Single<SetEnabledResponseEnvelope> setEnabled(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    /**
     * The reply is read as CreateUrlSIDResponseEnvelope, whose Body holds the inner response that
     * carries the sid string.
     */
    @Xml
    @POST
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Single<CreateUrlSIDResponseEnvelope> createUrlSID(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    @Xml
    @POST
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Single<GetUserListResponseEnvelope> getUserList(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    @Xml
    @POST
    @TypeAnnotation(type = ErrorEnvelope.class)
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Single<GetUserNameResponseEnvelope> getUserName(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    @Xml
    @POST
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Single<GetSecurityPortEnvelope> getSecurityPort(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    @Xml
    @POST
    @TypeAnnotation(type = ErrorEnvelope.class)
    @Headers({"content-type: text/xml; charset=utf-8", "USER-AGENT: AVM UPnP/1.0 Client 1.0"})
    Single<RemoteAccessInfoResponseEnvelope> getRemoteAccessInfo(@Header("SOAPACTION") String soapAction, @Url String url, @Body String body);

    /**
     * The private constructor limits it to the one shared instance; it declares no other members.
     */
    final class ApiCompanion {
        final static ApiCompanion instance = new ApiCompanion();

        private ApiCompanion() {
        }
    }

    /**
     * Interface fields are implicitly public static final, so Api.Companion always refers to
     * ApiCompanion.instance.
     */
    ApiCompanion Companion = ApiCompanion.instance;

}
