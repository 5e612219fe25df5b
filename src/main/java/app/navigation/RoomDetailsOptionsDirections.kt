/*
 * Builds navigation actions that leave the room details options dialog for the edit-room or
 * select-devices screen, each carrying one Room. Callers get instances only through the companion
 * factories, because the outer constructor and both action classes are private. Each action
 * supplies a resource action id and builds a new Bundle on every read of arguments, storing the
 * room under the key "room".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.garlerio.core.domain.floorplan.Room
import com.garlerio.smarthome.R
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Holds no state and cannot be instantiated; only its companion functions are used.
 */
public class RoomDetailsOptionsDirections private constructor() {
  public companion object {
    public fun actionRoomDetailsOptionsDialogToEditRoomFragment(room: Room): NavDirections =
        ActionRoomDetailsOptionsDialogToEditRoomFragment(room)

    public fun actionRoomDetailsOptionsDialogToSelectDevicesFragment(room: Room): NavDirections =
        ActionRoomDetailsOptionsDialogToSelectDevicesFragment(room)
  }

  /**
   * Being a data class, two actions with equal rooms compare equal.
   */
  private data class ActionRoomDetailsOptionsDialogToEditRoomFragment(
    public val room: Room,
  ) : NavDirections {
    /**
     * Resource id of the matching action in the navigation graph.
     */
    override val actionId: Int =
        R.id.action_roomDetailsOptionsDialog_to_editRoomFragment


    // Builds the navigation arguments bundle
    public override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a Room implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Room::class.java)) {
          result.putParcelable("room", this.room as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Room::class.java)) {
          result.putSerializable("room", this.room as Serializable)
        } else {
          // The failure surfaces when arguments is read, not when the action is created.
          throw UnsupportedOperationException(Room::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionRoomDetailsOptionsDialogToSelectDevicesFragment(
    public val room: Room,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_roomDetailsOptionsDialog_to_selectDevicesFragment


    // Builds the navigation arguments bundle
    public override val arguments: Bundle get() {
        val result = Bundle()
        // Same runtime type check and order as the edit-room action.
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
  }
}
