/*
 * Holds the single Device argument of the device screen and rebuilds it from a navigation Bundle.
 * Companion.fromBundle reads the "device" key, the same key the edit-device directions write, and
 * applies the same Parcelable-or-Serializable test on the Device class. The static fromBundle only
 * forwards to it. Equality, hashing and the string form depend on the device alone.
 */
package app.device.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garlerio.core.domain.devices.Device;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    private final Device device;

    public DeviceFragmentArgs(Device device) {
        this.device = device;
    }

    /**
     * Static entry point, so Java callers need not go through Companion.
     */
    public static final DeviceFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final Device getDevice() {
        return this.device;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DeviceFragmentArgs) {
                if(!Intrinsics.areEqual(this.device, ((DeviceFragmentArgs)other).device)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Device device = this.device;
        int result;
        if(device != null) {
            result = device.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceFragmentArgs(device=");
        builder.append(this.device);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final DeviceFragmentArgs fromBundle(Bundle bundle) {
            // The bundle's class loader is set to this class's loader before any read, so a stored
            // Parcelable or Serializable device can be rebuilt with the app's own classes.
            bundle.setClassLoader(DeviceFragmentArgs.class.getClassLoader());
            Device device = null;
            // A missing key gives args with a null device rather than an error. A present key
            // throws UnsupportedOperationException when Device is neither Parcelable nor
            // Serializable.
            if (bundle.containsKey("device")) {
                if (!Parcelable.class.isAssignableFrom(Device.class) && !Serializable.class.isAssignableFrom(Device.class)) {
                    throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // Plain cast of whatever is stored, so a value of another type under "device"
                // fails here with ClassCastException.
                device = (Device) bundle.get("device");
            }

            return new DeviceFragmentArgs(device);
        }
    }
}
