/*
 * Holds the navigation argument for the button screen, a single optional device, and rebuilds it
 * from a Bundle. fromBundle hands the bundle to the shared FACTORY, which reads the "device" key.
 * Equality, hash and string form depend only on that device, and a null device hashes to 0.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.devices.Device;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class ButtonFragmentArgs implements NavArgs {
    /**
     * Shared stateless factory. fromBundle is the public entry point that uses it.
     */
    public static final ArgsFactory FACTORY = new ArgsFactory(null);
    public static final int STABILITY;
    /**
     * Null whenever the bundle had no "device" key, or stored null under it.
     */
    private final Device device;

    static {
        STABILITY = 8;
    }

    public ButtonFragmentArgs(Device device) {
        this.device = device;
    }

    /**
     * Example: a bundle without "device" yields args whose getDevice() returns null. A null bundle
     * fails the not-null check in deserialize.
     */
    public static final ButtonFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.deserialize(bundle);
    }

    public final Device getDevice() {
        return this.device;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonFragmentArgs)) {
            return false;
        }
        ButtonFragmentArgs it = (ButtonFragmentArgs) other;
        // Intrinsics.areEqual treats two null devices as equal, which agrees with hashCode
        // returning 0 for null.
        if (!Intrinsics.areEqual(this.device, it.device)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Device deviceValue = this.device;
        if (deviceValue == null) {
            return 0;
        }
        return deviceValue.hashCode();
    }

    @Override
    public String toString() {
        return "ButtonFragmentArgs(device=" + this.device + ")";
    }

    public static final class ArgsFactory {
        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ArgsFactory() {
        }

        public final ButtonFragmentArgs deserialize(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so that a Device stored in the bundle can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(ButtonFragmentArgs.class.getClassLoader());
            Device device = null;
            // The device argument is optional and stays null when absent
            if (bundle.containsKey("device")) {
                // Runtime check on the Device type: if it is neither Parcelable nor Serializable,
                // a present key raises UnsupportedOperationException rather than being read.
                if (Parcelable.class.isAssignableFrom(Device.class) || Serializable.class.isAssignableFrom(Device.class)) {
                    device = (Device) bundle.get("device");
                } else {
                    throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return new ButtonFragmentArgs(device);
        }
    }
}
