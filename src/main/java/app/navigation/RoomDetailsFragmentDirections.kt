/*
 * Navigation directions out of the room details screen: each private NavDirections class pairs one
 * action id with the values it must carry, and the companion's factory functions are the only way
 * to create them. A direction's arguments property packs those values into a Bundle under fixed
 * string keys, picking Parcelable or Serializable storage from each value's declared class. Each
 * direction type has value-based equality, so two directions with equal payloads compare equal.
 * Room arguments are non-null and fail hard if unstorable; Device and preset arguments are
 * nullable and are skipped silently if unstorable.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.floorplan.Room
import com.garlerio.core.domain.presets.SmartHomeLampPreset
import com.garlerio.smarthome.R
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Abstract and without public members outside the companion, so callers never hold an instance of
 * this class itself, only the NavDirections the factories return.
 */
public abstract class RoomDetailsFragmentDirections {
    /**
     * Carries a single non-null Room to the options dialog.
     */
    private class ActionToRoomDetailsOptionsDialog(
        private val room: Room,
    ) : NavDirections {
        /**
         * Fixed per class, so every instance of one direction type targets the same navigation
         * action.
         */
        override val actionId: Int = R.id.action_roomDetailsFragment_to_roomDetailsOptionsDialog

        /**
         * A getter, not a stored value: each read builds a new Bundle from the current fields.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            // The test is on the declared class Room, not on the instance, so the same branch runs
            // for every room; Parcelable is tried first, so a Room implementing both interfaces is
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Room::class.java)) {
                result.putParcelable("room", this.room as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Room::class.java)) {
                result.putSerializable("room", this.room as Serializable)
            } else {
                // The failure happens when arguments is read, not when the direction is created by
                // the factory.
                throw UnsupportedOperationException(Room::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares exact runtime classes, so an instance of any other class is never equal,
            // even one with the same room.
            if (other == null || other::class.java != ActionToRoomDetailsOptionsDialog::class.java) return false

            other as ActionToRoomDetailsOptionsDialog

            if (this.room != other.room) return false

            return true
        }

        public override fun hashCode(): Int {
            // Built from room alone, matching equals, which also compares only room.
            val result = room.hashCode()
            return result
        }

        public override fun toString(): String =
            "ActionRoomDetailsFragmentToRoomDetailsOptionsDialog(room=$room)"
    }

    /**
     * Same payload and Bundle key as the options-dialog direction, but a different action id, so
     * the two are never equal to each other.
     */
    private class ActionToSelectDevicesFragment(
        private val room: Room,
    ) : NavDirections {
        override val actionId: Int = R.id.action_roomDetailsFragment_to_selectDevicesFragment

        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Room::class.java)) {
                result.putParcelable("room", this.room as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Room::class.java)) {
                result.putSerializable("room", this.room as Serializable)
            } else {
                throw UnsupportedOperationException(Room::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class.java != ActionToSelectDevicesFragment::class.java)
                    return false

            other as ActionToSelectDevicesFragment

            if (this.room != other.room) return false

            return true
        }

        public override fun hashCode(): Int {
            val result = room.hashCode()
            return result
        }

        public override fun toString(): String =
            "ActionRoomDetailsFragmentToSelectDevicesFragment(room=$room)"
    }

    /**
     * Device is nullable here, so the direction can be built without a device.
     */
    private class ActionToButtonFragment(
        private val device: Device?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_roomDetailsFragment_to_buttonFragment

        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                // A null device is still written under the "device" key, as a null value, so the
                // key is present either way.
                result.putParcelable("device", this.device as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                // Unlike the Room case, if Device is neither Parcelable nor Serializable nothing
                // is stored and no exception is thrown, so the "device" key is absent.
                result.putSerializable("device", this.device as Serializable?)
            }
            return result
        }


        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class.java != ActionToButtonFragment::class.java) return false

            other as ActionToButtonFragment

            if (this.device != other.device) return false

            return true
        }

        public override fun hashCode(): Int {
            // A null device hashes to 0, consistent with equals treating two null devices as
            // equal.
            val result = device?.hashCode() ?: 0
            return result
        }

        public override fun toString(): String = "ActionRoomDetailsFragmentToButtonFragment(" +
                "device=$device)"
    }

    /**
     * Identical in shape to the button direction; only the action id and the class compared in
     * equals differ.
     */
    private class ActionToDeviceFragment(
        private val device: Device?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_roomDetailsFragment_to_deviceFragment

        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable?)
            }
            return result
        }


        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class.java != ActionToDeviceFragment::class.java) return false

            other as ActionToDeviceFragment

            if (this.device != other.device) return false

            return true
        }

        public override fun hashCode(): Int {
            val result = device?.hashCode() ?: 0
            return result
        }

        public override fun toString(): String = "ActionRoomDetailsFragmentToDeviceFragment(" +
                "device=$device)"
    }

    /**
     * Carries an optional device and preset plus two flags; all four take part in the Bundle,
     * equals and hashCode.
     */
    private class ActionToLampFragment(
        private val device: Device?,
        private val preset: SmartHomeLampPreset?,
        private val showGroup: Boolean,
        private val isGroupConfigurator: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_roomDetailsFragment_to_lampFragment

        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable?)
            }
            // The preset is checked independently of the device, so one can be stored while the
            // other is skipped.
            if (Parcelable::class.java.isAssignableFrom(SmartHomeLampPreset::class.java)) {
                result.putParcelable("preset", this.preset as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SmartHomeLampPreset::class.java)) {
                result.putSerializable("preset", this.preset as Serializable?)
            }
            // Booleans are always written, so both keys are present even when the flags are false.
            result.putBoolean("showGroup", this.showGroup)
            result.putBoolean("isGroupConfigurator", this.isGroupConfigurator)
            return result
        }


        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class.java != ActionToLampFragment::class.java) return false

            other as ActionToLampFragment

            if (this.device != other.device) return false
            if (this.preset != other.preset) return false
            if (this.showGroup != other.showGroup) return false
            if (this.isGroupConfigurator != other.isGroupConfigurator) return false

            return true
        }

        public override fun hashCode(): Int {
            // Combines fields with the multiplier 31 in declaration order; for example null
            // device, null preset, showGroup true, isGroupConfigurator false gives 0, then 0, then
            // 31*0+1=1, then 31*1+0=31.
            var result = device?.hashCode() ?: 0
            result = 31 * result + (preset?.hashCode() ?: 0)
            result = 31 * result + (if (showGroup) 1 else 0)
            result = 31 * result + (if (isGroupConfigurator) 1 else 0)
            return result
        }

        public override fun toString(): String = "ActionRoomDetailsFragmentToLampFragment(" +
                "device=$device, preset=$preset, showGroup=$showGroup, " +
                "isGroupConfigurator=$isGroupConfigurator)"
    }

    /**
     * Same fields as the lamp direction minus the preset.
     */
    private class ActionToPlugFragment(
        private val device: Device?,
        private val showGroup: Boolean,
        private val isGroupConfigurator: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_roomDetailsFragment_to_plugFragment

        public override val arguments: Bundle get() {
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


        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class.java != ActionToPlugFragment::class.java) return false

            other as ActionToPlugFragment

            if (this.device != other.device) return false
            if (this.showGroup != other.showGroup) return false
            if (this.isGroupConfigurator != other.isGroupConfigurator) return false

            return true
        }

        /**
         * With a null device and both flags true the hash is 31*(31*0+1)+1=32.
         */
        public override fun hashCode(): Int {
            var result = device?.hashCode() ?: 0
            result = 31 * result + (if (showGroup) 1 else 0)
            result = 31 * result + (if (isGroupConfigurator) 1 else 0)
            return result
        }

        public override fun toString(): String = "ActionRoomDetailsFragmentToPlugFragment(" +
                "device=$device, showGroup=$showGroup, isGroupConfigurator=$isGroupConfigurator)"
    }

    /**
     * Holds exactly the same fields as the plug direction, but equals checks the exact class, so a
     * plug and a radiator direction with equal values are never equal.
     */
    private class ActionToRadiatorFragment(
        private val device: Device?,
        private val showGroup: Boolean,
        private val isGroupConfigurator: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_roomDetailsFragment_to_radiatorFragment

        public override val arguments: Bundle get() {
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


        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class.java != ActionToRadiatorFragment::class.java) return false

            other as ActionToRadiatorFragment

            if (this.device != other.device) return false
            if (this.showGroup != other.showGroup) return false
            if (this.isGroupConfigurator != other.isGroupConfigurator) return false

            return true
        }

        /**
         * Same formula as the plug direction, so equal values give equal hashes across the two
         * types even though equals returns false.
         */
        public override fun hashCode(): Int {
            var result = device?.hashCode() ?: 0
            result = 31 * result + (if (showGroup) 1 else 0)
            result = 31 * result + (if (isGroupConfigurator) 1 else 0)
            return result
        }

        public override fun toString(): String = "ActionRoomDetailsFragmentToRadiatorFragment(" +
                "device=$device, showGroup=$showGroup, isGroupConfigurator=$isGroupConfigurator)"
    }

    /**
     * Each factory returns the NavDirections interface, keeping the concrete classes private to
     * this file.
     */
    public companion object {
        public fun toRoomDetailsOptionsDialog(room: Room): NavDirections =
            ActionToRoomDetailsOptionsDialog(room)

        public fun toSelectDevicesFragment(room: Room): NavDirections =
            ActionToSelectDevicesFragment(room)

        /**
         * The device parameter has no default, so callers must pass a device or an explicit null.
         */
        public fun toButtonFragment(device: Device?): NavDirections =
            ActionToButtonFragment(device)

        public fun toDeviceFragment(device: Device?): NavDirections =
            ActionToDeviceFragment(device)

        /**
         * Every parameter defaults to null or false, so toLampFragment() with no arguments yields
         * a direction whose Bundle holds null for "device" and "preset" when those types are
         * storable, and false for both flags.
         */
        public fun toLampFragment(
            device: Device? = null,
            preset: SmartHomeLampPreset? = null,
            showGroup: Boolean = false,
            isGroupConfigurator: Boolean = false,
        ): NavDirections = ActionToLampFragment(device, preset, showGroup, isGroupConfigurator)

        public fun toPlugFragment(
            device: Device? = null,
            showGroup: Boolean = false,
            isGroupConfigurator: Boolean = false,
        ): NavDirections = ActionToPlugFragment(device, showGroup, isGroupConfigurator)

        /**
         * Same defaults as toPlugFragment, differing only in the action the returned direction
         * targets.
         */
        public fun toRadiatorFragment(
            device: Device? = null,
            showGroup: Boolean = false,
            isGroupConfigurator: Boolean = false,
        ): NavDirections = ActionToRadiatorFragment(device, showGroup, isGroupConfigurator)
    }
}
