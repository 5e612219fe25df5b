package home.automation.api;

import session.Session;

import cd.b_2;
import cd.u_2;

/**
 * Home automation operations. Queries return u_2 and commands return b_2. Device calls take the
 * device identifier string.
 */
public interface SmartHomeService {
    u_2 getColorDefaults();

    u_2 getDeviceList();

    u_2 getSubscriptionState();

    u_2 getDeviceInfos(String deviceIdentifier);

    u_2 getDevice(String deviceIdentifier);

    u_2 login(Session.NewSession newSession);

    b_2 setColor(String deviceIdentifier, int hue, int saturation);

    b_2 setName(String deviceIdentifier, String name);

    b_2 startUleSubscription();

    b_2 setTargetTemperature(String deviceIdentifier, int temperature);

    b_2 setColorTemperature(String deviceIdentifier, int temperature);

    b_2 setSimpleOnOff(String deviceIdentifier, boolean on);

    b_2 setUnmappedColor(String deviceIdentifier, int hue, int saturation);

    u_2 getDeviceStats(String deviceIdentifier);

    b_2 setLevelPercentage(String deviceIdentifier, int percent);
}
