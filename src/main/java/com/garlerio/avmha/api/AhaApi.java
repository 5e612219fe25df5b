package com.garlerio.avmha.api;

import androidx.annotation.Keep;

import reactive.ApiRequest;
import reactive.Single;

import com.garlerio.avmha.api.data.BasicDeviceStats;
import com.garlerio.avmha.api.data.ColorDefaults;
import com.garlerio.avmha.api.data.Device;
import com.garlerio.avmha.api.data.DeviceList;
import com.garlerio.avmha.api.data.Group;
import com.garlerio.avmha.api.data.SessionInfo;
import com.garlerio.avmha.api.data.State;

import http.Post;
import http.Field;
import http.Url;

import xml.Xml;

/**
 * Kept so code shrinking does not strip or rename this interface or its annotated methods.
 */
@Keep
public interface AhaApi {

    /**
     * Sends only the API version, with neither credentials nor a sid.
     */
    @Post
    @Xml
    Single<SessionInfo> getSessionInfo(@Url String url, @Field("version") int apiVersion);

    /**
     * The login answer travels in the response field; no password field is sent.
     */
    @Post
    @Xml
    Single<SessionInfo> login(
            @Url         String url,
            @Field("version")  int    apiVersion,
            @Field("username") String username,
            @Field("response") String response
    );

    @Post
    @Xml
    Single<SessionInfo> validateSid(@Url String url, @Field("version") int apiVersion, @Field("sid") String sid);

    @Post
    @Xml
    Single<SessionInfo> logout(@Url String url, @Field("version") int apiVersion, @Field("sid") String sid, @Field("logout") boolean logout );

    /**
     * Callers choose the switchcmd, and nothing here ties it to the declared return type, so the
     * command must match the method used.
     */
    @Post
    @Xml
    Single<BasicDeviceStats> getDeviceStats(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command, @Field("ain") String ain);

    @Post
    @Xml
    Single<State> getSubscriptionState(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command);

    @Post
    @Xml
    Single<DeviceList> getDeviceList(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command);

    @Post
    @Xml
    Single<Device> getDevice(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command, @Field("ain") String ain);

    @Post
    @Xml
    Single<Group> getGroup(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command, @Field("ain") String ain);

    @Post
    @Xml
    Single<ColorDefaults> getColorDefaults(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command);

    /**
     * From here on methods return ApiRequest rather than a Single of a data class.
     */
    @Post
    @Xml
    ApiRequest startUleSubscription(@Url String url, @Field("sid") String sid, @Field("switchcmd") String command);

    /**
     * Setters take ain before switchcmd, the reverse of the getters, so positional arguments must
     * follow this order.
     */
    @Post
    @Xml
    ApiRequest setTargetTemperature(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command, @Field("param") int onOffOrCelsius);

    @Post
    @Xml
    ApiRequest setSimpleOnOff(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command, @Field("onoff") int onOff);

    @Post
    @Xml
    ApiRequest setLevelPercentage(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command,
            @Field("level")
            int levelPercentage);

    @Post
    @Xml
    ApiRequest setName(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command, @Field("name") String name);

    /**
     * Hue, saturation and duration go out as separate int fields, with no range check here.
     */
    @Post
    @Xml
    ApiRequest setColor(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command,
            @Field("hue")
            int hue, @Field("saturation") int saturation, @Field("duration") int duration);

    @Post
    @Xml
    ApiRequest setColorTemperature(@Url String url, @Field("sid") String sid, @Field("ain") String ain, @Field("switchcmd") String command,
            @Field("temperature")
            int mireds, @Field("duration") int duration);
}
