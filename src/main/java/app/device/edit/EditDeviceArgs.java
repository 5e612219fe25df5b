/*
 * Carries the optional Device for the device edit screen and rebuilds it from a navigation Bundle.
 * The static fromBundle hands the work to the shared FACTORY. equals, hashCode and toString depend
 * only on the device field, so two args holding equal devices, or both holding null, compare
 * equal.
 */
package app.device.edit;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.devices.Device;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class EditDeviceArgs implements NavArgs {
  public static final EditDeviceArgsFactory FACTORY = new EditDeviceArgsFactory(null);
  public static final int STABILITY = 8;
  private final Device device;

  public EditDeviceArgs(Device device) {
    this.device = device;
  }

  public static final EditDeviceArgs fromBundle(Bundle bundle) {
    return FACTORY.fromBundle(bundle);
  }

  public final Device getDevice() {
    return this.device;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EditDeviceArgs)) {
      return false;
    }
    EditDeviceArgs editDeviceArgs = (EditDeviceArgs) obj;
    return Intrinsics.areEqual(this.device, editDeviceArgs.device);
  }

  @Override
  public int hashCode() {
    Device device = this.device;
    // A null device hashes to 0, which matches equals treating two null devices as equal.
    return device == null ? 0 : device.hashCode();
  }

  @Override
  public String toString() {
    return "EditDeviceFragmentArgs(device=" + this.device + ")";
  }

  public static final class EditDeviceArgsFactory {


    /**
     * The marker argument is ignored. This is the only constructor reachable from outside, and
     * FACTORY is built through it with null.
     */
    public EditDeviceArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final EditDeviceArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before any read so that the stored Device can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(EditDeviceArgs.class.getClassLoader());
      Device device = null;
      // An absent key is not an error; the result simply holds a null device.
      if (bundle.containsKey("device")) {
        // This check runs only when the key is present. A Device type that a Bundle could not
        // carry ends in UnsupportedOperationException instead of a failed cast further on.
        if (!Parcelable.class.isAssignableFrom(Device.class) && !Serializable.class.isAssignableFrom(Device.class)) {
          throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        device = (Device) bundle.get("device");
      }
      return new EditDeviceArgs(device);
    }

    private EditDeviceArgsFactory() {
    }
  }
}
