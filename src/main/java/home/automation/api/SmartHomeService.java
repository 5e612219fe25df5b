/*
 * Contract for talking to a smart-home hub: queries return a Single with the result, commands
 * return a Completable that only signals success or failure. login must succeed first so that the
 * other calls carry a session id.
 */
package home.automation.api;

import session.Session;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface SmartHomeService {
    Single getColorDefaults();

    Single getDeviceList();

    Single getSubscriptionState();

    Single getDeviceInfos(String deviceIdentifier);

    Single getDevice(String deviceIdentifier);

    /**
     * Completes the challenge login for a session that has no id yet; the emitted value is
     * whatever the login request returns.
     */
    Single login(Session.NewSession newSession);

    Completable setColor(String deviceIdentifier, int hue, int saturation);

    Completable setName(String deviceIdentifier, String name);

    Completable startUleSubscription();

    Completable setTargetTemperature(String deviceIdentifier, int temperature);

    Completable setColorTemperature(String deviceIdentifier, int temperature);

    Completable setSimpleOnOff(String deviceIdentifier, boolean on);

    Completable setUnmappedColor(String deviceIdentifier, int hue, int saturation);

    Single getDeviceStats(String deviceIdentifier);

    Completable setLevelPercentage(String deviceIdentifier, int percent);
}
