/*
 * Builds the NavDirections for leaving the lamp fragment: each one pairs an action id from R with
 * a Bundle of arguments. Callers go only through the companion's factory functions, because the
 * constructor and the holder classes are private. Each holder keeps its values and builds a fresh
 * Bundle every time arguments is read, so no state is shared between calls. Each value goes under
 * a fixed string key that the receiving side must read back unchanged. Nullable arguments are
 * stored even when null; required ones throw if their class can be neither parcelled nor
 * serialized.
 */
package app.lamp.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.presets.SmartHomeLampPreset
import com.garlerio.smarthome.R
import com.garlerio.smarthome.ui.device.lamp.SmartHomeColorList
import com.garlerio.smarthome.utils.TelbeViaWeb
import java.io.Serializable

/**
 * Serves only as a namespace for the companion; the private constructor keeps it from being
 * instantiated.
 */
public class LampFragmentDirections private constructor() {
  /**
   * Holds the arguments for going from the lamp fragment back to the lamp fragment itself; as a
   * data class, two instances with equal fields compare equal.
   */
  private data class ActionLampFragmentToLampFragment(
    public val device: Device?,
    public val preset: SmartHomeLampPreset?,
    public val showGroup: Boolean,
    public val isGroupConfigurator: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lampFragment_to_lampFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on Device's class, not on the value, so a null device still goes
        // through putParcelable or putSerializable and the key is present with a null value; if
        // Device is neither type, the key is left out.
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
        // The flags are always written, so a receiver sees false rather than a missing key when
        // the defaults were used.
        result.putBoolean("showGroup", this.showGroup)
        result.putBoolean("isGroupConfigurator", this.isGroupConfigurator)
        return result
      }
  }

  /**
   * Carries the same device and group flags as the lamp-to-lamp action, but no preset.
   */
  private data class ActionLampFragmentToPlugFragment(
    public val device: Device?,
    public val showGroup: Boolean,
    public val isGroupConfigurator: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lampFragment_to_plugFragment

    public override val arguments: Bundle
      get() {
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

  /**
   * Carries only the device, under the same key and rules as the other actions.
   */
  private data class ActionLampFragmentToEditDeviceFragment(
    public val device: Device?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lampFragment_to_editDeviceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable?)
        }
        return result
      }
  }

  /**
   * Both fields are non-null, so the casts below are non-null casts and the else branches throw
   * instead of skipping the key.
   */
  private data class ActionLampFragmentToEditPresetFragment(
    public val preset: SmartHomeLampPreset,
    public val colors: SmartHomeColorList,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lampFragment_to_editPresetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SmartHomeLampPreset::class.java)) {
          result.putParcelable("preset", this.preset as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartHomeLampPreset::class.java)) {
          result.putSerializable("preset", this.preset as Serializable)
        } else {
          // This throws when arguments is read, not when the directions object is created.
          throw
              UnsupportedOperationException("${SmartHomeLampPreset::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SmartHomeColorList::class.java)) {
          result.putParcelable("colors", this.colors as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartHomeColorList::class.java)) {
          result.putSerializable("colors", this.colors as Serializable)
        } else {
          throw
              UnsupportedOperationException("${SmartHomeColorList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The destination is required, so it follows the same put-or-throw rule as the preset and
   * colors.
   */
  private data class ActionLampFragmentToFritzWebViewFragment(
    public val destination: TelbeViaWeb.Destination,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lampFragment_to_fritzWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TelbeViaWeb.Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TelbeViaWeb.Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        } else {
          throw
              UnsupportedOperationException("${TelbeViaWeb.Destination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * All four parameters have defaults, so a call with no arguments yields a Bundle with device
     * and preset null and both flags false.
     */
    public fun actionLampFragmentToLampFragment(
      device: Device? = null,
      preset: SmartHomeLampPreset? = null,
      showGroup: Boolean = false,
      isGroupConfigurator: Boolean = false,
    ): NavDirections = ActionLampFragmentToLampFragment(device, preset, showGroup,
        isGroupConfigurator)

    /**
     * Unlike the lamp-to-lamp factory, this one has no defaults, so every argument must be passed.
     */
    public fun actionLampFragmentToPlugFragment(
      device: Device?,
      showGroup: Boolean,
      isGroupConfigurator: Boolean,
    ): NavDirections = ActionLampFragmentToPlugFragment(device, showGroup, isGroupConfigurator)

    public fun actionLampFragmentToEditDeviceFragment(device: Device?): NavDirections =
        ActionLampFragmentToEditDeviceFragment(device)

    public fun actionLampFragmentToEditPresetFragment(preset: SmartHomeLampPreset,
        colors: SmartHomeColorList): NavDirections = ActionLampFragmentToEditPresetFragment(preset,
        colors)

    public fun actionLampFragmentToFritzWebViewFragment(destination: TelbeViaWeb.Destination):
        NavDirections = ActionLampFragmentToFritzWebViewFragment(destination)

    /**
     * No arguments travel with this action; ActionOnlyNavDirections supplies only the action id
     * and an empty Bundle.
     */
    public fun actionLampFragmentToWebGuiButtonHelpDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lampFragment_to_webGuiButtonHelpDialog)
  }
}
