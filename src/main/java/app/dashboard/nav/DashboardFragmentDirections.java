/*
 * Builds the navigation requests that leave the dashboard screen. Callers go through the shared
 * actions instance, and each of its methods returns a NavDirections pairing a fixed action id with
 * an argument Bundle. Lamp, plug and radiator targets carry a device plus two group flags, and the
 * lamp target also carries a preset. Device and button targets carry only a device, while the
 * device-list and registration-dialog targets carry no arguments. Each argument-carrying class
 * keeps its inputs in final fields, writes them into a fresh Bundle on every getArguments call,
 * and defines equality and hashing over exactly those inputs.
 */
package app.dashboard.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.smarthome.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class DashboardFragmentDirections {

    /**
     * Shared holder of the builder methods; it keeps no state, so one instance serves every
     * caller.
     */
    public static final DashboardActions actions = new DashboardActions(null);

    public static final class DashboardActions {
        /**
         * The marker parameter is never read; this constructor exists only to delegate to the
         * private no-argument one.
         */
        public DashboardActions(DefaultConstructorMarker marker) {
            this();
        }

        private DashboardActions() {
        }

        /**
         * Returns a new object on each call; device and preset may be null, and the result equals
         * any other lamp request built from the same four inputs.
         */
        public final NavDirections toLampFragment(Device device, SmartHomeLampPreset preset, boolean showGroup, boolean isGroupConfigurator) {
            return new ActionToLampFragment(device, preset, showGroup, isGroupConfigurator);
        }

        /**
         * Fills in defaults chosen by the bitmask i: bit 1 nulls device, bit 2 nulls preset, bit 4
         * clears showGroup, bit 8 clears isGroupConfigurator, and the other arguments pass
         * through. For example i = 5 (1 + 4) yields a request with a null device and showGroup
         * false, keeping the given preset and isGroupConfigurator.
         */
        public static NavDirections toLampFragment$default(DashboardActions dashboardActions, Device device, SmartHomeLampPreset smartHomeLampPreset, boolean showGroup, boolean isGroupConfigurator, int i, Object obj) {
            if ((i & 1) != 0) {
                device = null;
            }
            if ((i & 2) != 0) {
                smartHomeLampPreset = null;
            }
            if ((i & 4) != 0) {
                showGroup = false;
            }
            if ((i & 8) != 0) {
                isGroupConfigurator = false;
            }
            return dashboardActions.toLampFragment(device, smartHomeLampPreset, showGroup, isGroupConfigurator);
        }

        /**
         * Same shape as the lamp builder, without a preset.
         */
        public final NavDirections toPlugFragment(Device device, boolean showGroup, boolean isGroupConfigurator) {
            return new ActionToPlugFragment(device, showGroup, isGroupConfigurator);
        }

        /**
         * Bitmask defaults as in the lamp variant, but with one bit fewer: 1 nulls device, 2
         * clears showGroup and 4 clears isGroupConfigurator. For example i = 6 keeps only the
         * given device, with both flags false.
         */
        public static NavDirections toPlugFragment$default(DashboardActions dashboardActions, Device device, boolean showGroup, boolean isGroupConfigurator, int i, Object obj) {
            if ((i & 1) != 0) {
                device = null;
            }
            if ((i & 2) != 0) {
                showGroup = false;
            }
            if ((i & 4) != 0) {
                isGroupConfigurator = false;
            }
            return dashboardActions.toPlugFragment(device, showGroup, isGroupConfigurator);
        }

        public final NavDirections toRadiatorFragment(Device device, boolean showGroup, boolean isGroupConfigurator) {
            return new ActionToRadiatorFragment(device, showGroup, isGroupConfigurator);
        }

        /**
         * Same bit layout as the plug variant; i = 1 alone replaces only the device with null.
         */
        public static NavDirections toRadiatorFragment$default(DashboardActions dashboardActions, Device device, boolean showGroup, boolean isGroupConfigurator, int i, Object obj) {
            if ((i & 1) != 0) {
                device = null;
            }
            if ((i & 2) != 0) {
                showGroup = false;
            }
            if ((i & 4) != 0) {
                isGroupConfigurator = false;
            }
            return dashboardActions.toRadiatorFragment(device, showGroup, isGroupConfigurator);
        }

        /**
         * Only the device is forwarded; this target has no group flags.
         */
        public final NavDirections toDeviceFragment(Device device) {
            return new ActionToDeviceFragment(device);
        }

        public final NavDirections toButtonFragment(Device device) {
            return new ActionToButtonFragment(device);
        }

        /**
         * No arguments: ActionOnlyNavDirections supplies an empty Bundle alongside the action id.
         */
        public final NavDirections toDeviceListFragment() {
            return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_deviceListFragment);
        }

        /**
         * Same argument-free form as the device-list action, differing only in the action id.
         */
        public final NavDirections toDeviceRegistrationDialog() {
            return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_deviceRegistrationDialog);
        }
    }

    /**
     * Immutable value holding one lamp navigation request; the action id is fixed in the
     * constructor rather than passed in.
     */
    private static final class ActionToLampFragment implements NavDirections {
        private final int actionId;
        private final Device device;
        private final boolean isGroupConfigurator;
        private final SmartHomeLampPreset preset;
        private final boolean showGroup;

        public ActionToLampFragment(Device device, SmartHomeLampPreset preset, boolean showGroup, boolean isGroupConfigurator) {
            this.device = device;
            this.preset = preset;
            this.showGroup = showGroup;
            this.isGroupConfigurator = isGroupConfigurator;
            this.actionId = R.id.action_dashboardFragment_to_lampFragment;
        }

        /**
         * Builds a new Bundle on each call, so a caller may modify the returned one without
         * affecting this object. Reading these arguments back requires the same key strings used
         * here.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The branch depends on the declared class Device, not on the stored value, so every
            // instance, null included, takes the same path. If Device were neither Parcelable nor
            // Serializable, the key would be left out entirely.
            if (Parcelable.class.isAssignableFrom(Device.class)) {
                bundle.putParcelable("device", (Parcelable) this.device);
            } else if (Serializable.class.isAssignableFrom(Device.class)) {
                bundle.putSerializable("device", this.device);
            }
            // The same class-based choice is applied to the preset. The detour through Object lets
            // the Parcelable cast compile however SmartHomeLampPreset is declared.
            if (Parcelable.class.isAssignableFrom(SmartHomeLampPreset.class)) {
                bundle.putParcelable("preset", (Parcelable) (Object) this.preset);
            } else if (Serializable.class.isAssignableFrom(SmartHomeLampPreset.class)) {
                bundle.putSerializable("preset", this.preset);
            }
            // Both flags are always written, so the receiver finds them even when they are false.
            bundle.putBoolean("showGroup", this.showGroup);
            bundle.putBoolean("isGroupConfigurator", this.isGroupConfigurator);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        /**
         * Equality covers all four inputs and ignores actionId, which is the same constant for
         * every instance of this class.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionToLampFragment)) {
                return false;
            }
            ActionToLampFragment actionToLampFragment = (ActionToLampFragment) object;
            // areEqual is null-safe: two null devices or two null presets count as equal, while
            // null against non-null does not.
            if (!Intrinsics.areEqual(this.device, actionToLampFragment.device) || !Intrinsics.areEqual(this.preset, actionToLampFragment.preset)) {
                return false;
            }
            if (this.showGroup != actionToLampFragment.showGroup) {
                return false;
            }
            return this.isGroupConfigurator == actionToLampFragment.isGroupConfigurator;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines the fields in the same order as equals with multiplier 31; nulls contribute
            // 0 and each flag contributes 1 for true or 0 for false. Example: null device, null
            // preset, showGroup true and isGroupConfigurator false give ((0*31 + 0)*31 + 1)*31 + 0
            // = 31.
            Device device = this.device;
            int deviceHash = (device == null ? 0 : device.hashCode()) * 31;
            SmartHomeLampPreset smartHomeLampPreset = this.preset;
            int result = (deviceHash + (smartHomeLampPreset != null ? smartHomeLampPreset.hashCode() : 0)) * 31;
            boolean showGroup = this.showGroup;
            int i = 1;
            if (showGroup) {
                showGroup = true;
            }
            int result2 = (result + (showGroup ? 1 : 0)) * 31;
            boolean isGroupConfigurator = this.isGroupConfigurator;
            // i starts at 1 and is reset to 0 only when the flag is false, so the last term is 1
            // for true and 0 for false.
            if (!isGroupConfigurator) {
                i = isGroupConfigurator ? 1 : 0;
            }
            return result2 + i;
        }

        /**
         * Lists every stored argument for logging, with device and preset rendered through their
         * own toString.
         */
        @Override
        public String toString() {
            return "ActionDashboardFragmentToLampFragment(device=" + this.device + ", preset=" + this.preset + ", showGroup=" + this.showGroup + ", isGroupConfigurator=" + this.isGroupConfigurator + ")";
        }
    }

    /**
     * Plug counterpart of the lamp request: same device and flag handling, but no preset.
     */
    private static final class ActionToPlugFragment implements NavDirections {
        private final int actionId;
        private final Device device;
        private final boolean isGroupConfigurator;
        private final boolean showGroup;

        public ActionToPlugFragment(Device device, boolean showGroup, boolean isGroupConfigurator) {
            this.device = device;
            this.showGroup = showGroup;
            this.isGroupConfigurator = isGroupConfigurator;
            this.actionId = R.id.action_dashboardFragment_to_plugFragment;
        }

        /**
         * Writes the device by the class-based rule described for the lamp request, then both
         * flags.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(Device.class)) {
                bundle.putParcelable("device", (Parcelable) this.device);
            } else if (Serializable.class.isAssignableFrom(Device.class)) {
                bundle.putSerializable("device", this.device);
            }
            bundle.putBoolean("showGroup", this.showGroup);
            bundle.putBoolean("isGroupConfigurator", this.isGroupConfigurator);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        /**
         * Compares the device null-safely, then each flag; actionId is not compared because it is
         * constant here.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionToPlugFragment)) {
                return false;
            }
            ActionToPlugFragment actionToPlugFragment = (ActionToPlugFragment) object;
            if (!Intrinsics.areEqual(this.device, actionToPlugFragment.device)) {
                return false;
            }
            if (this.showGroup != actionToPlugFragment.showGroup) {
                return false;
            }
            return this.isGroupConfigurator == actionToPlugFragment.isGroupConfigurator;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hash over device, showGroup and isGroupConfigurator with multiplier 31. With a null
            // device and both flags true it gives (0*31 + 1)*31 + 1 = 32.
            Device device = this.device;
            int result = (device == null ? 0 : device.hashCode()) * 31;
            boolean showGroup = this.showGroup;
            int i = 1;
            if (showGroup) {
                showGroup = true;
            }
            int result2 = (result + (showGroup ? 1 : 0)) * 31;
            boolean isGroupConfigurator = this.isGroupConfigurator;
            if (!isGroupConfigurator) {
                i = isGroupConfigurator ? 1 : 0;
            }
            return result2 + i;
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToPlugFragment(device=" + this.device + ", showGroup=" + this.showGroup + ", isGroupConfigurator=" + this.isGroupConfigurator + ")";
        }
    }

    /**
     * Radiator request; its fields, argument keys, equality and hashing match the plug request,
     * and only the action id differs.
     */
    private static final class ActionToRadiatorFragment implements NavDirections {
        private final int actionId;
        private final Device device;
        private final boolean isGroupConfigurator;
        private final boolean showGroup;

        public ActionToRadiatorFragment(Device device, boolean showGroup, boolean isGroupConfigurator) {
            this.device = device;
            this.showGroup = showGroup;
            this.isGroupConfigurator = isGroupConfigurator;
            this.actionId = R.id.action_dashboardFragment_to_radiatorFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(Device.class)) {
                bundle.putParcelable("device", (Parcelable) this.device);
            } else if (Serializable.class.isAssignableFrom(Device.class)) {
                bundle.putSerializable("device", this.device);
            }
            bundle.putBoolean("showGroup", this.showGroup);
            bundle.putBoolean("isGroupConfigurator", this.isGroupConfigurator);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionToRadiatorFragment)) {
                return false;
            }
            ActionToRadiatorFragment actionToRadiatorFragment = (ActionToRadiatorFragment) object;
            if (!Intrinsics.areEqual(this.device, actionToRadiatorFragment.device)) {
                return false;
            }
            if (this.showGroup != actionToRadiatorFragment.showGroup) {
                return false;
            }
            return this.isGroupConfigurator == actionToRadiatorFragment.isGroupConfigurator;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Example: a null device, showGroup false and isGroupConfigurator true give (0 + 0)*31
            // + 1 = 1.
            Device device = this.device;
            int result = (device == null ? 0 : device.hashCode()) * 31;
            boolean showGroup = this.showGroup;
            int i = 1;
            if (showGroup) {
                showGroup = true;
            }
            int result2 = (result + (showGroup ? 1 : 0)) * 31;
            boolean isGroupConfigurator = this.isGroupConfigurator;
            if (!isGroupConfigurator) {
                i = isGroupConfigurator ? 1 : 0;
            }
            return result2 + i;
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToRadiatorFragment(device=" + this.device + ", showGroup=" + this.showGroup + ", isGroupConfigurator=" + this.isGroupConfigurator + ")";
        }
    }

    /**
     * Single-argument request; equality and hash depend on the device alone.
     */
    private static final class ActionToDeviceFragment implements NavDirections {
        private final int actionId;
        private final Device device;

        public ActionToDeviceFragment(Device device) {
            this.device = device;
            this.actionId = R.id.action_dashboardFragment_to_deviceFragment;
        }

        /**
         * The Bundle holds only the device key, written as Parcelable or Serializable according to
         * Device's class.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(Device.class)) {
                bundle.putParcelable("device", (Parcelable) this.device);
            } else if (Serializable.class.isAssignableFrom(Device.class)) {
                bundle.putSerializable("device", this.device);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // instanceof is false for null, so comparing against null returns false without
            // touching the device.
            return (object instanceof ActionToDeviceFragment) && Intrinsics.areEqual(this.device, ((ActionToDeviceFragment) object).device);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A null device hashes to 0, consistent with areEqual treating two null devices as
            // equal.
            Device device = this.device;
            if (device == null) {
                return 0;
            }
            return device.hashCode();
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToDeviceFragment(device=" + this.device + ")";
        }
    }

    /**
     * Button request, built like the device request but with a different action id.
     */
    private static final class ActionToButtonFragment implements NavDirections {
        private final int actionId;
        private final Device device;

        public ActionToButtonFragment(Device device) {
            this.device = device;
            this.actionId = R.id.action_dashboardFragment_to_buttonFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(Device.class)) {
                bundle.putParcelable("device", (Parcelable) this.device);
            } else if (Serializable.class.isAssignableFrom(Device.class)) {
                bundle.putSerializable("device", this.device);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            return (object instanceof ActionToButtonFragment) && Intrinsics.areEqual(this.device, ((ActionToButtonFragment) object).device);
        }

        /**
         * The hash is the device's own hash, or 0 for null, so it agrees with the null-safe equals
         * above.
         */
        @Override // java.lang.Object
        public int hashCode() {
            Device device = this.device;
            if (device == null) {
                return 0;
            }
            return device.hashCode();
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToButtonFragment(device=" + this.device + ")";
        }
    }
}
