/*
 * Builds the navigation requests a button screen passes to the Navigation component. Each
 * companion factory wraps one action id, plus any argument, in a NavDirections. The two private
 * classes each hold one value and write it into a new Bundle every time arguments is read.
 * Equality and hash depend only on that value, because each class has a fixed action id.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garlerio.core.domain.devices.Device
import com.garlerio.smarthome.R
import com.garlerio.smarthome.utils.TelbeViaWeb.Destination
import java.io.Serializable

abstract class ButtonFragmentDirections private constructor() {
  public companion object {
    public fun actionToEditDeviceFragment(device: Device?): NavDirections =
        ActionButtonFragmentToEditDeviceFragment(device)

    public fun actionToFritzWebViewFragment(destination: Destination): NavDirections =
        ActionButtonFragmentToFritzWebViewFragment(destination)

    /**
     * Only the action id is carried, so the help dialog gets no arguments.
     */
    public fun actionToWebGuiButtonHelpDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buttonFragment_to_webGuiButtonHelpDialog)
  }

  private class ActionButtonFragmentToEditDeviceFragment(
    private val device: Device?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_buttonFragment_to_editDeviceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on Device's declared class, not the runtime object. If Device is
        // neither Parcelable nor Serializable, the returned Bundle has no "device" key and no
        // error is raised.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // A null device is stored as a null entry under "device".
          result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionButtonFragmentToEditDeviceFragment) return false
      if (this.device != other.device) return false
      return true
    }

    /**
     * A null device hashes to 0, matching equals, which treats two null devices as equal.
     */
    public override fun hashCode(): Int = device?.hashCode() ?: 0

    public override fun toString(): String = "ActionButtonFragmentToEditDeviceFragment(device=${device})"
  }

  private class ActionButtonFragmentToFritzWebViewFragment(
    private val destination: Destination,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_buttonFragment_to_fritzWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
          // The destination is non-null, so the cast is non-nullable.
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        } else {
          // This error is raised on every read of arguments, not when the directions object is
          // built.
          throw UnsupportedOperationException(Destination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionButtonFragmentToFritzWebViewFragment) return false
      if (this.destination != other.destination) return false
      return true
    }

    public override fun hashCode(): Int = destination.hashCode()

    public override fun toString(): String = "ActionButtonFragmentToFritzWebViewFragment(destination=${destination})"
  }
}
