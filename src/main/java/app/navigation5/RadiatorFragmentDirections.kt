/*
 * Builds the navigation requests that the radiator screen can issue. The Factory companion returns
 * one NavDirections per target. Each private action class pairs a fixed destination id with a
 * Bundle that is rebuilt every time arguments is read. Equality and hashing follow the carried
 * values, so two requests with the same arguments compare equal. The one target that needs no
 * arguments reuses ActionOnlyNavDirections.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import com.garlerio.core.domain.devices.Device
import com.garlerio.smarthome.R
import com.garlerio.smarthome.utils.TelbeViaWeb.Destination
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

// Navigation actions leading away from the radiator fragment
abstract class RadiatorFragmentDirections private constructor() {

    companion object Factory {
        /**
         * Returns a request that navigates from the radiator screen back to itself. The device may
         * be null, and both flags are passed on unchanged.
         */
        fun toRadiatorFragmentAction(device: Device?, showGroup: Boolean, isGroupConfigurator: Boolean): NavDirections {
            return ToRadiatorFragmentAction(device, showGroup, isGroupConfigurator)
        }

        fun toWebGuiButtonHelpAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_radiatorFragment_to_webGuiButtonHelpDialog)
        }

        /**
         * Destination is non-null here. Unlike the actions that carry a device, this action's
         * arguments getter throws if Destination can be neither parcelled nor serialised.
         */
        fun toFritzWebViewAction(destination: Destination): NavDirections {
            return FritzWebViewAction(destination)
        }

        fun toEditDeviceAction(device: Device?): NavDirections {
            return EditDeviceAction(device)
        }
    }

    private class ToRadiatorFragmentAction constructor(
        private val device: Device?,
        private val showGroup: Boolean,
        private val isGroupConfigurator: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_radiatorFragment_to_radiatorFragment

        /**
         * A new Bundle is built on every read, so a caller can change it without affecting this
         * action. The device type is tested by reflection at runtime, trying Parcelable first and
         * then Serializable. If Device is neither, no device entry is written, but both booleans
         * are always stored.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", device as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", device as Serializable?)
            }
            result.putBoolean("showGroup", this.showGroup)
            result.putBoolean("isGroupConfigurator", this.isGroupConfigurator)
            return result
        }


        /**
         * Compares the device through its equals method, then the two flags. A null device equals
         * only another null device.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToRadiatorFragmentAction) {
                return false
            }
            if (device != other.device) {
                return false
            }
            if (showGroup != other.showGroup) {
                return false
            }
            if (isGroupConfigurator != other.isGroupConfigurator) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            // Combines the fields with the usual 31 multiplier. Example: a null device with
            // showGroup true and isGroupConfigurator false gives 0, then 31*0+1 = 1, then 31*1+0 =
            // 31.
            var result: Int = device?.hashCode() ?: 0
            result = 31 * result + (if (showGroup) 1 else 0)
            result = 31 * result + (if (isGroupConfigurator) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionRadiatorFragmentToRadiatorFragment(device=$device, " +
                    "showGroup=$showGroup, isGroupConfigurator=$isGroupConfigurator)"
        }
    }

    private class FritzWebViewAction constructor(
        private val destination: Destination
    ) : NavDirections {
        override val actionId: Int = R.id.action_radiatorFragment_to_fritzWebViewFragment

        /**
         * If Destination implements both interfaces, the Parcelable branch is taken. If
         * Destination is an enum, it takes the Serializable branch, since every enum class is
         * Serializable. The exception comes from this getter, not from construction, so it appears
         * only when navigation reads the arguments.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
                result.putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                result.putSerializable("destination", destination as Serializable)
            } else {
                throw UnsupportedOperationException(Destination::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FritzWebViewAction) {
                return false
            }
            if (destination != other.destination) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            // Matches equals, which compares only the destination.
            return destination.hashCode()
        }

        override fun toString(): String {
            return "ActionRadiatorFragmentToFritzWebViewFragment(destination=$destination)"
        }
    }

    private class EditDeviceAction constructor(
        private val device: Device?
    ) : NavDirections {
        override val actionId: Int = R.id.action_radiatorFragment_to_editDeviceFragment

        /**
         * Uses the same reflection test as the self-navigation action but carries only the
         * nullable device. When Device is neither Parcelable nor Serializable, the Bundle stays
         * empty.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", device as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", device as Serializable?)
            }
            return result
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is EditDeviceAction) {
                return false
            }
            if (device != other.device) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            // A null device hashes to 0, so every action with a null device shares one hash and
            // also compares equal.
            return device?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionRadiatorFragmentToEditDeviceFragment(device=$device)"
        }
    }
}
