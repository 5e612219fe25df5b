/*
 * Declares the HTTP calls a Retrofit proxy makes: each method sends a form-encoded POST to the URL
 * passed in, and the reply is parsed into the returned data class or, for the Completable methods,
 * only checked for success. The session calls all send a version field and return SessionInfo,
 * while the device calls send an sid string instead. The switchcmd argument selects the command,
 * so one URL can serve many operations.
 */
package com.garlerio.avmha.api;

import androidx.annotation.Keep;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import com.garlerio.avmha.api.data.BasicDeviceStats;
import com.garlerio.avmha.api.data.ColorDefaults;
import com.garlerio.avmha.api.data.Device;
import com.garlerio.avmha.api.data.DeviceList;
import com.garlerio.avmha.api.data.Group;
import com.garlerio.avmha.api.data.SessionInfo;
import com.garlerio.avmha.api.data.State;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Url;

import xml.Xml;

@Keep
public interface AhaApi {

    /**
     * Sends only the version, with no credentials or sid.
     */
    @POST
    @FormUrlEncoded
    @Xml
    Single<SessionInfo> getSessionInfo(@Url String url, @Field("version") int apiVersion);

    /**
     * The response string is posted exactly as given, so the caller must build it before calling.
     */
    @POST
    @FormUrlEncoded
    @Xml
    Single<SessionInfo> login(
            @Url         String url,
            @Field("version")  int    apiVersion,
            @Field("username") String username,
            @Field("response") String response
    );

    @POST
    @FormUrlEncoded
    @Xml
    Single<SessionInfo> validateSid(@Url String url, @Field("version") int apiVersion, @Field("sid") String sid);

    /**
     * Retrofit writes the boolean logout field as the text true or false.
     */
    @POST
    @FormUrlEncoded
    @Xml
    Single<SessionInfo> logout(@Url String url, @Field("version") int apiVersion, @Field("sid") String sid, @Field("logout") boolean logout );

    /**
     * The ain field names the single device the stats are for.
     */
    @POST
    @FormUrlEncoded
    @Xml
    Single<BasicDeviceStats> getDeviceStats(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command, @Field("ain") String ain);

    @POST
    @FormUrlEncoded
    @Xml
    Single<State> getSubscriptionState(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command);

    @POST
    @FormUrlEncoded
    @Xml
    Single<DeviceList> getDeviceList(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command);

    @POST
    @FormUrlEncoded
    @Xml
    Single<Device> getDevice(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command, @Field("ain") String ain);

    @POST
    @FormUrlEncoded
    @Xml
    Single<Group> getGroup(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command, @Field("ain") String ain);

    @POST
    @FormUrlEncoded
    @Xml
    Single<ColorDefaults> getColorDefaults(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command);

    /**
     * From here on methods return Completable rather than a Single of a data class.
     */
    @POST
    @FormUrlEncoded
    @Xml
    Completable startUleSubscription(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command);

    /**
     * The int goes out as text in the param field, and the command decides how it is read.
     */
    @POST
    @FormUrlEncoded
    @Xml
    Completable setTargetTemperature(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command, @Field("param") int onOffOrCelsius);

    @POST
    @FormUrlEncoded
    @Xml
    Completable setSimpleOnOff(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command, @Field("onoff") int onOff);

    @POST
    @FormUrlEncoded
    @Xml
    Completable setLevelPercentage(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command,
            @Field("level")
            int levelPercentage);

    @POST
    @FormUrlEncoded
    @Xml
    Completable setName(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command, @Field("name") String name);

    /**
     * Hue, saturation and duration go out as three separate int fields.
     */
    @POST
    @FormUrlEncoded
    @Xml
    Completable setColor(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command,
            @Field("hue")
            int hue, @Field("saturation") int saturation, @Field("duration") int duration);

    /**
     * The mireds value is sent under the field name temperature.
     */
    @POST
    @FormUrlEncoded
    @Xml
    Completable setColorTemperature(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command,
            @Field("temperature")
            int mireds, @Field("duration") int duration);
}
