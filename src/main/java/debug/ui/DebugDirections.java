/*
 * Builds the navigation actions that leave the debug dialog. Callers go through the shared
 * Companion factory, which returns NavDirections: three plain actions with no arguments, one to
 * the debug input dialog carrying a UPnP device, and one to the initial setup fragment carrying an
 * overrideBack flag. The two argument-carrying directions behave as value objects, since equality
 * and hash depend only on their argument, and getArguments builds a new Bundle on every call.
 */
package debug.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.network.ServiceDiscovery;
import com.garlerio.smarthome.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class DebugDirections {

    /**
     * Shared factory instance; every direction out of the debug dialog is obtained from it.
     */
    public static final DebugDirectionsFactory Companion = new DebugDirectionsFactory(null);

    public static final class DebugDirectionsFactory {
        private DebugDirectionsFactory() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public DebugDirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 1 of the mask resets overrideBack to its default. Example: mask 1 with true yields
         * initialSetupFragment(false), while mask 0 keeps true.
         */
        public static NavDirections initialSetupFragmentWithDefaults(DebugDirectionsFactory debugDirectionsFactory, boolean overrideBack, int mask, Object handler) {
            if ((mask & 1) != 0) {
                overrideBack = false;
            }
            return debugDirectionsFactory.initialSetupFragment(overrideBack);
        }

        /**
         * Each call creates a new direction; two built from equal devices compare equal.
         */
        public final NavDirections debugInputDialog(ServiceDiscovery.UpnpDevice upnpDevice) {
            return new ToDebugInputDialog(upnpDevice);
        }

        public final NavDirections welteTiaDialog() {
            return new ActionOnlyNavDirections(R.id.action_dialogDebug_to_welteTiaDialog);
        }

        public final NavDirections debugWidgetsDialog() {
            return new ActionOnlyNavDirections(R.id.action_dialogDebug_to_debugWidgetsDialog);
        }

        public final NavDirections deviceListFragment() {
            return new ActionOnlyNavDirections(R.id.action_dialogDebug_to_deviceListFragment);
        }

        public final NavDirections initialSetupFragment(boolean overrideBack) {
            return new ToInitialSetupFragment(overrideBack);
        }
    }

    private static final class ToDebugInputDialog implements NavDirections {
        /**
         * The action id is fixed per class and never comes from the caller.
         */
        private final int actionId = R.id.action_dialogDebug_to_debugInputDialog;
        private final ServiceDiscovery.UpnpDevice upnpDevice;

        public ToDebugInputDialog(ServiceDiscovery.UpnpDevice upnpDevice) {
            this.upnpDevice = upnpDevice;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToDebugInputDialog)) {
                return false;
            }
            // Kotlin's areEqual is null-safe, so two directions that both hold a null device are
            // equal.
            return Intrinsics.areEqual(this.upnpDevice, ((ToDebugInputDialog) obj).upnpDevice);
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public int hashCode() {
            ServiceDiscovery.UpnpDevice device = this.upnpDevice;
            // A null device hashes to 0, which stays consistent with the null-safe equals.
            return device == null ? 0 : device.hashCode();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The device class is checked at runtime; if it is neither Parcelable nor
            // Serializable, the bundle is returned empty.
            if (Parcelable.class.isAssignableFrom(ServiceDiscovery.UpnpDevice.class)) {
                // The cast goes through Object because the declared device type is not statically
                // a Parcelable.
                bundle.putParcelable("upnpnDevice", (Parcelable) (Object) this.upnpDevice);
            } else if (Serializable.class.isAssignableFrom(ServiceDiscovery.UpnpDevice.class)) {
                bundle.putSerializable("upnpnDevice", (Serializable) this.upnpDevice);
            }
            return bundle;
        }

        @Override
        public String toString() {
            return "ActionDialogDebugToDebugInputDialog(upnpnDevice=" + this.upnpDevice + ')';
        }
    }

    private static final class ToInitialSetupFragment implements NavDirections {
        private final int actionId;
        private final boolean overrideBack;

        public ToInitialSetupFragment(boolean overrideBack) {
            this.overrideBack = overrideBack;
            // Unlike the flag, the action id is fixed for this class.
            this.actionId = R.id.action_dialogDebug_to_initialSetupFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToInitialSetupFragment)) {
                return false;
            }
            return this.overrideBack == ((ToInitialSetupFragment) obj).overrideBack;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public int hashCode() {
            boolean value = this.overrideBack;
            // True hashes to 1 and false to 0, so equal flags always give equal hashes.
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The flag is always written, so false is sent explicitly rather than left absent.
            bundle.putBoolean("overrideBack", this.overrideBack);
            return bundle;
        }

        @Override
        public String toString() {
            return "ActionDialogDebugToInitialSetupFragment(overrideBack=" + this.overrideBack + ')';
        }
    }
}
