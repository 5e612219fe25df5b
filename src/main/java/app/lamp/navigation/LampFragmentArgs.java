/*
 * Holds the navigation arguments for the lamp screen (a device, a lamp preset and two flags) and
 * rebuilds them from a Bundle through the Companion parser, which fromBundle delegates to. Absent
 * keys fall back to null for the objects and false for the flags. equals, hashCode and toString
 * cover all four fields.
 */
package app.lamp.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class LampFragmentArgs implements NavArgs {
    /**
     * Single shared parser instance. Its public constructor takes an ignored marker argument and
     * delegates to the private constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABLE_BITS = 8;
    private final Device device;
    private final SmartHomeLampPreset preset;
    private final boolean showGroup;
    private final boolean isGroupConfigurator;

    public LampFragmentArgs(Device device, SmartHomeLampPreset preset, boolean showGroup, boolean isGroupConfigurator) {
        this.device = device;
        this.preset = preset;
        this.showGroup = showGroup;
        this.isGroupConfigurator = isGroupConfigurator;
    }

    public final Device getDevice() {
        return this.device;
    }

    public final boolean getShowGroup() {
        return this.showGroup;
    }

    public final boolean isGroupConfigurator() {
        return this.isGroupConfigurator;
    }

    public static final LampFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LampFragmentArgs)) {
            return false;
        }
        LampFragmentArgs lampFragmentArgs = (LampFragmentArgs) obj;
        // Objects are compared with null-tolerant equality, so two args with a null device and
        // equal other fields are equal.
        return Intrinsics.areEqual(this.device, lampFragmentArgs.device) && Intrinsics.areEqual(this.preset, lampFragmentArgs.preset) && this.showGroup == lampFragmentArgs.showGroup && this.isGroupConfigurator == lampFragmentArgs.isGroupConfigurator;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, counting nulls as 0 and
        // booleans as 1 or 0. For example, a null device and preset with showGroup true and
        // isGroupConfigurator false give ((0 + 0) * 31 + 1) * 31 + 0 = 31.
        Device device = this.device;
        int hashCode = (device == null ? 0 : device.hashCode()) * 31;
        SmartHomeLampPreset smartHomeLampPreset = this.preset;
        int hashCode2 = (hashCode + (smartHomeLampPreset == null ? 0 : smartHomeLampPreset.hashCode())) * 31;
        int showGroupHash = this.showGroup ? 1 : 0;
        int hashCode3 = (hashCode2 + showGroupHash) * 31;
        int groupConfiguratorHash = this.isGroupConfigurator ? 1 : 0;
        return hashCode3 + groupConfiguratorHash;
    }

    @Override
    public String toString() {
        return "LampFragmentArgs(device=" + this.device + ", preset=" + this.preset + ", showGroup=" + this.showGroup + ", isGroupConfigurator=" + this.isGroupConfigurator + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LampFragmentArgs parse(Bundle bundle) {
            SmartHomeLampPreset smartHomeLampPreset;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so the bundle can unparcel the device and preset classes with
            // this class's loader.
            bundle.setClassLoader(LampFragmentArgs.class.getClassLoader());
            boolean hasDevice = bundle.containsKey("device");
            Device device = null;
            if (hasDevice) {
                // The type check runs only when the key is present; a missing device key simply
                // leaves device null.
                if (Parcelable.class.isAssignableFrom(Device.class) || Serializable.class.isAssignableFrom(Device.class)) {
                    device = (Device) bundle.get("device");
                } else {
                    throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (bundle.containsKey("preset")) {
                if (Parcelable.class.isAssignableFrom(SmartHomeLampPreset.class) || Serializable.class.isAssignableFrom(SmartHomeLampPreset.class)) {
                    smartHomeLampPreset = (SmartHomeLampPreset) bundle.get("preset");
                } else {
                    throw new UnsupportedOperationException(SmartHomeLampPreset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                smartHomeLampPreset = null;
            }
            // Flags read false when their key is missing, so parsing an empty bundle yields two
            // nulls and two false flags.
            return new LampFragmentArgs(device, smartHomeLampPreset, bundle.containsKey("showGroup") ? bundle.getBoolean("showGroup") : false, bundle.containsKey("isGroupConfigurator") ? bundle.getBoolean("isGroupConfigurator") : false);
        }
    }
}
