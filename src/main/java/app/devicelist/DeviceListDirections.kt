/*
 * Builds the navigation requests that leave the device list: detail screens for buttons, generic
 * devices, lamps, plugs and radiators, plus a grouping dialog and a registration dialog. Each
 * companion function wraps its values in a private NavDirections class. That class's arguments
 * getter writes the values into a new Bundle under fixed keys, choosing Parcelable or Serializable
 * storage from each declared type. The lamp, plug and radiator functions give every parameter a
 * default, so callers pass only what they need.
 */
package app.devicelist

import android.os.Bundle
import android.os.Parcelable
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.presets.SmartHomeLampPreset
import com.garlerio.smarthome.R
import com.garlerio.smarthome.ui.devicelist.grouping.GroupingParams
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated, which leaves the companion
 * functions as the only entry point.
 */
abstract class DeviceListDirections private constructor() {
    companion object {
        fun toButtonFragment(
            device: Device?
        ): NavDirections = ActionDeviceListFragmentToButtonFragment(device)

        fun toDeviceFragment(
            device: Device?
        ): NavDirections = ActionDeviceListFragmentToDeviceFragment(device)

        /**
         * Carries no values, so ActionOnlyNavDirections is enough, and its Bundle is empty.
         */
        fun toDeviceRegistrationDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceListFragment_to_deviceRegistrationDialog)

        fun toGroupingDialog(
            groupings: GroupingParams
        ): NavDirections = ActionDeviceListFragmentToGroupingDialog(groupings)

        /**
         * For example, toLampFragment(device = d) leaves preset null and both flags false. If
         * Device and SmartHomeLampPreset each take one of the storage branches, the Bundle holds d
         * under device, null under preset, and false under showGroup and isGroupConfigurator.
         */
        fun toLampFragment(
            device: Device? = null,
            preset: SmartHomeLampPreset? = null,
            showGroup: Boolean = false,
            isGroupConfigurator: Boolean = false
        ): NavDirections = ActionDeviceListFragmentToLampFragment(device, preset, showGroup, isGroupConfigurator)

        fun toPlugFragment(
            device: Device? = null,
            showGroup: Boolean = false,
            isGroupConfigurator: Boolean = false
        ): NavDirections = ActionDeviceListFragmentToPlugFragment(device, showGroup, isGroupConfigurator)

        fun toRadiatorFragment(
            device: Device? = null,
            showGroup: Boolean = false,
            isGroupConfigurator: Boolean = false
        ): NavDirections = ActionDeviceListFragmentToRadiatorFragment(device, showGroup, isGroupConfigurator)
    }

    private data class ActionDeviceListFragmentToButtonFragment(
        val device: Device?
    ) : NavDirections {
        /**
         * Kept in the class body, so the id is left out of the generated equals and hashCode, and
         * only device decides equality.
         */
        override val actionId: Int = R.id.action_deviceListFragment_to_buttonFragment

        override val arguments: Bundle
            get() {
                // The type test reads the declared class Device, so every instance takes the same
                // branch. A null device passes the nullable cast and is written as null under the
                // key. If Device implemented neither interface, this getter would write no device
                // entry and still return the Bundle.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable?)
                }

                return result
            }
    }

    private data class ActionDeviceListFragmentToDeviceFragment(
        val device: Device?
    ) : NavDirections {
        override val actionId: Int = R.id.action_deviceListFragment_to_deviceFragment

        override val arguments: Bundle
            get() {
                // Packs the same way as the button request, and only the action id differs, so
                // both destinations read the key device.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable?)
                }

                return result
            }
    }

    private data class ActionDeviceListFragmentToGroupingDialog(
        val groupings: GroupingParams
    ) : NavDirections {
        override val actionId: Int = R.id.action_deviceListFragment_to_groupingDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GroupingParams::class.java)) {
                    // GroupingParams is non-null here, so the cast has no nullable form. Unlike
                    // the device checks, an unusable type throws instead of leaving the key out.
                    result.putParcelable("groupings", this.groupings as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GroupingParams::class.java)) {
                    result.putSerializable("groupings", this.groupings as Serializable)
                } else {
                    throw UnsupportedOperationException(GroupingParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionDeviceListFragmentToLampFragment(
        val device: Device?,
        val preset: SmartHomeLampPreset?,
        val showGroup: Boolean,
        val isGroupConfigurator: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_deviceListFragment_to_lampFragment

        override val arguments: Bundle
            get() {
                // Each nullable object goes through its own type check before the booleans are
                // added. The keys are independent, so the order of the puts does not change the
                // result.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(SmartHomeLampPreset::class.java)) {
                    result.putParcelable("preset", this.preset as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SmartHomeLampPreset::class.java)) {
                    result.putSerializable("preset", this.preset as Serializable?)
                }

                // Booleans are written directly, and a false flag is still written, so the
                // destination always finds both keys.
                result.putBoolean("showGroup", this.showGroup)
                result.putBoolean("isGroupConfigurator", this.isGroupConfigurator)
                return result
            }
    }

    private data class ActionDeviceListFragmentToPlugFragment(
        val device: Device?,
        val showGroup: Boolean,
        val isGroupConfigurator: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_deviceListFragment_to_plugFragment

        override val arguments: Bundle
            get() {
                // Same layout as the lamp request, minus the preset entry.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable?)
                }

                result.putBoolean("showGroup", this.showGroup)
                result.putBoolean("isGroupConfigurator", this.isGroupConfigurator)
                return result
            }
    }

    private data class ActionDeviceListFragmentToRadiatorFragment(
        val device: Device?,
        val showGroup: Boolean,
        val isGroupConfigurator: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_deviceListFragment_to_radiatorFragment

        override val arguments: Bundle
            get() {
                // Matches the plug request except for the action id, and the key strings are
                // repeated rather than shared, so a key renamed in one builder is not renamed in
                // the others.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable?)
                }

                result.putBoolean("showGroup", this.showGroup)
                result.putBoolean("isGroupConfigurator", this.isGroupConfigurator)
                return result
            }
    }
}
