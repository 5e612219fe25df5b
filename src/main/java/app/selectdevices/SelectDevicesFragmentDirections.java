package app.selectdevices;

import com.garlerio.smarthome.R;

import collections.h_2;

import x2.t_2;

public abstract class SelectDevicesFragmentDirections {

  public static final SelectDevicesFragmentDirectionsCompanion Companion = new SelectDevicesFragmentDirectionsCompanion(null);

  public static final class SelectDevicesFragmentDirectionsCompanion {
    public SelectDevicesFragmentDirectionsCompanion(h_2 marker) {
      this();
    }

    private SelectDevicesFragmentDirectionsCompanion() {
    }

    /**
     * Carries no arguments, only the action id.
     */
    public final t_2 deviceRegistrationAction() {
      return new x2.a_2(R.id.selectDevicesFragment_to_deviceRegistrationDialog);
    }
  }
}
