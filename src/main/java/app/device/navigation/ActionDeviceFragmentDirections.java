/*
 * Builds the navigation action that leaves the device screen for the edit-device screen and
 * carries one Device. Callers go through Companion.toEditDeviceFragment, which returns a
 * NavDirections with a fixed action id and an arguments bundle holding the device under the key
 * "device". Equality, hashing and the string form depend on the device alone, so two directions
 * built for equal devices compare equal.
 */
package app.device.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionDeviceFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public ActionDeviceFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Wraps the given device in a new directions object on each call, with no check, so a null
         * device is accepted here.
         */
        public final NavDirections toEditDeviceFragment(Device device) {
            return new ActionDeviceFragmentToEditDeviceFragment(device);
        }
    }

    private static final class ActionDeviceFragmentToEditDeviceFragment implements NavDirections {
        private final Device device;
        private final int actionId;

        public ActionDeviceFragmentToEditDeviceFragment(Device device) {
            this.device = device;
            // Every instance points at the same navigation action, so actionId can stay out of
            // equals and hashCode without breaking their contract.
            this.actionId = R.id.action_deviceFragment_to_editDeviceFragment;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ActionDeviceFragmentToEditDeviceFragment(device=");
            builder.append(this.device);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // A null device hashes to 0, which agrees with equals: Intrinsics.areEqual treats two
            // null devices as equal.
            Device device = this.device;
            int result;
            if (device != null) {
                result = device.hashCode();
            } else {
                result = 0;
            }

            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionDeviceFragmentToEditDeviceFragment) {
                    if (Intrinsics.areEqual(this.device, ((ActionDeviceFragmentToEditDeviceFragment)other).device)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // The Device class is tested, not the value. If it implements neither Parcelable nor
            // Serializable, nothing is stored and an empty bundle is returned. A null device is
            // still written under "device" by whichever branch applies.
            if (Parcelable.class.isAssignableFrom(Device.class)) {
                arguments.putParcelable("device", (Parcelable)this.device);
            } else if (Serializable.class.isAssignableFrom(Device.class)) {
                arguments.putSerializable("device", (Serializable)this.device);
            }

            return arguments;
        }
    }
}
