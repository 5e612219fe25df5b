/*
 * Holds the arguments of the radiator screen: an optional Device and two flags, compared by value.
 * fromBundle on the class hands off to its Companion, which reads each key from a Bundle and falls
 * back to null or false when a key is missing. So an empty Bundle yields
 * RadiatorFragmentArgs(device=null, showGroup=false, isGroupConfigurator=false). equals, hashCode
 * and toString all cover the same three fields, so two instances built from the same values are
 * interchangeable as map keys.
 */
package app.navigation5;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garlerio.core.domain.devices.Device;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RadiatorFragmentArgs implements NavArgs {
  @NotNull
  public static final RadiatorFragmentArgs.Companion companion = new RadiatorFragmentArgs.Companion((DefaultConstructorMarker)null);
  private final Device device;
  private final boolean showGroup;
  private final boolean isGroupConfigurator;
  public static final int STABLE = 8;

  public RadiatorFragmentArgs(@Nullable Device device, boolean showGroup, boolean isGroupConfigurator) {
    this.device = device;
    this.showGroup = showGroup;
    this.isGroupConfigurator = isGroupConfigurator;
  }

  @Nullable
  public final Device getDevice() {
    return this.device;
  }

  public final boolean getShowGroup() {
    return this.showGroup;
  }

  public final boolean isGroupConfigurator() {
    return this.isGroupConfigurator;
  }

  /**
   * Static entry point that forwards to the shared Companion instance.
   */
  @NotNull
public static final RadiatorFragmentArgs fromBundle(@NotNull Bundle bundle)
{
    return RadiatorFragmentArgs.companion.fromBundle(bundle);
}

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RadiatorFragmentArgs)) {
      return false;
    } else {
      RadiatorFragmentArgs otherArgs = (RadiatorFragmentArgs)other;
      // Intrinsics.areEqual is null-safe: two null devices count as equal, and one null against a
      // non-null device does not.
      if (!Intrinsics.areEqual(this.device, otherArgs.device)) {
         return false;
      } else if (this.showGroup != otherArgs.showGroup) {
         return false;
      } else {
         return this.isGroupConfigurator == otherArgs.isGroupConfigurator ;
      }
   }
  }

  @Override
  public int hashCode() {
    Device currentDevice = this.device;
    // Combines the fields with the usual multiplier 31. With a null device, showGroup true and
    // isGroupConfigurator false: (0 * 31 + 1) * 31 + 0 = 31.
    int deviceHash = (currentDevice == null ? 0 : currentDevice.hashCode()) * 31;
    int showGroupHash = this.showGroup ? 1 : 0;
    int res = deviceHash + showGroupHash;
    res = res * 31 + (this.isGroupConfigurator ? 1 : 0);
    return res;
  }

  @NotNull
  @Override
  public String toString() {
     Device currentDevice = this.device;
    boolean currentShowGroup = this.showGroup;
    boolean currentIsGroupConfigurator = this.isGroupConfigurator;
    return "RadiatorFragmentArgs(device=" + currentDevice + ", showGroup=" + currentShowGroup + ", isGroupConfigurator=" + currentIsGroupConfigurator + ")";
 }

  public static final class Companion {

    /**
     * The marker argument is ignored; this constructor only hands off to the private one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

    @NotNull
    public final RadiatorFragmentArgs fromBundle(@NotNull Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before reading so that a Parcelable Device can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(RadiatorFragmentArgs.class.getClassLoader());
      Device device = null;
      boolean showGroup = false;
      boolean isGroupConfigurator = false;

      if (bundle.containsKey("device")) {
         // This type check runs only when the "device" key is present. It throws
         // UnsupportedOperationException if Device is neither Parcelable nor Serializable.
         if (!Parcelable.class.isAssignableFrom(Device.class) && !java.io.Serializable.class.isAssignableFrom(Device.class)) {
            throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // Reads the raw value and casts it. A stored null stays null, and a value of another type
         // fails the cast with ClassCastException.
         device = (Device) bundle.get("device");

      }

      // A missing "showGroup" key leaves the default false, as does a missing
      // "isGroupConfigurator" below.
      if (bundle.containsKey("showGroup")) {
         showGroup = bundle.getBoolean("showGroup");

      }

      if (bundle.containsKey("isGroupConfigurator")) {
          isGroupConfigurator = bundle.getBoolean("isGroupConfigurator");
      }

      return new RadiatorFragmentArgs(device, showGroup, isGroupConfigurator);
   }

  }
}
