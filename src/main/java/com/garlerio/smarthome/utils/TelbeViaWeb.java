/*
 * Destination holds a landing page id. Its device subclasses add a device id and a view type id
 * that each subclass fixes in its constructor. For example, new GroupDetails("x") gives the
 * landing page "start_smarthome", the view type "group" and the device id "x".
 * DeviceListDestination is a single shared instance that has only its own landing page. The outer
 * class only groups these types.
 */
package com.garlerio.smarthome.utils;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class TelbeViaWeb {
    /**
     * The private constructor means the outer class is never instantiated; it only holds the
     * nested types.
     */
    private TelbeViaWeb() {
    }

@Keep
public abstract static class Destination implements Serializable {
    public static final int $stable = 0;
    private final String landingPageId;

    /**
     * Every device destination shares the "start_smarthome" landing page. They differ only by
     * viewTypeId and the device id.
     */
    public static abstract class DeviceDestination extends Destination {
        public static final int $stable = 0;
        private final String deviceId;
        private final String viewTypeId;

        public DeviceDestination(String deviceId, String viewTypeId) {
            // The constructor with the marker argument is used, and it forwards only the landing
            // page id.
            super("start_smarthome", null);
            this.deviceId = deviceId;
            this.viewTypeId = viewTypeId;
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

        public final String getViewTypeId() {
            return this.viewTypeId;
        }
    }

    @Keep
    public static final class DeviceDetails extends DeviceDestination {
        public static final int $stable = 0;

        public DeviceDetails(String deviceId) {
            // DeviceDetails, GroupDetails, RadiatorDetails and RadiatorGroupDetails differ only in
            // the view type id string they pass here.
            super(deviceId, "common");
        }
    }

    /**
     * Singleton with the "sh_dev" landing page and no device.
     */
    public static final class DeviceListDestination extends Destination {
        /**
         * Created once when the class loads; callers share this one instance.
         */
        public static final DeviceListDestination INSTANCE = new DeviceListDestination();

        private DeviceListDestination() {
            // Unlike the device destinations, it has no device id or view type id.
            super("sh_dev", null);
        }
    }

    @Keep
    public static final class GroupDetails extends DeviceDestination {
        public static final int $stable = 0;

        public GroupDetails(String deviceId) {
            super(deviceId, "group");
        }
    }

    @Keep
    public static final class RadiatorDetails extends DeviceDestination {
        public static final int $stable = 0;

        public RadiatorDetails(String deviceId) {
            super(deviceId, "commonhkr");
        }
    }

    @Keep
    public static final class RadiatorGroupDetails extends DeviceDestination {
        public static final int $stable = 0;

        public RadiatorGroupDetails(String deviceId) {
            super(deviceId, "grouphkr");
        }
    }

    private Destination(String landingPageId) {
        this.landingPageId = landingPageId;
    }

    /**
     * For device destinations this is always "start_smarthome", since DeviceDestination passes
     * that value for every subclass.
     */
    public final String getLandingPageId() {
        return this.landingPageId;
    }

    /**
     * The marker argument is ignored. This just forwards the landing page id.
     */
    public Destination(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }
}
}
