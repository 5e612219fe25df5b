/*
 * Navigation directions from the device selection screen, reached through the static Companion
 * instance. The only action leads to the device registration dialog.
 */
package app.selectdevices;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class SelectDevicesFragmentDirections {

  public static final SelectDevicesFragmentDirectionsCompanion Companion = new SelectDevicesFragmentDirectionsCompanion(null);

  public static final class SelectDevicesFragmentDirectionsCompanion {
    public SelectDevicesFragmentDirectionsCompanion(DefaultConstructorMarker marker) {
      this();
    }

    private SelectDevicesFragmentDirectionsCompanion() {
    }

    /**
     * Returns an action with no arguments, identified only by its destination id.
     */
    public final NavDirections deviceRegistrationAction() {
      return new androidx.navigation.ActionOnlyNavDirections(R.id.selectDevicesFragment_to_deviceRegistrationDialog);
    }
  }
}
