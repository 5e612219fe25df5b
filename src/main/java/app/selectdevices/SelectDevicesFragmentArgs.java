/*
 * Navigation arguments for the device selection screen, carrying one required Room. fromBundle
 * delegates to Companion.create, which reads the "room" entry and rejects a missing key, a null
 * value or a Room type that cannot be stored in a Bundle. Equality, hash and string form depend
 * only on room.
 */
package app.selectdevices;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.floorplan.Room;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectDevicesFragmentArgs implements androidx.navigation.NavArgs {
  public static final Companion Companion = new Companion(null);

  private final Room room;

  public static final int STABLE = 8;

  public SelectDevicesFragmentArgs(Room room) {
    this.room = room;
  }

  public static final SelectDevicesFragmentArgs fromBundle(Bundle bundle) {
    return Companion.create(bundle);
  }

  public final Room getRoom() {
    return room;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SelectDevicesFragmentArgs)) {
      return false;
    }
    SelectDevicesFragmentArgs that = (SelectDevicesFragmentArgs) other;
    if (!Intrinsics.areEqual(room, that.room)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Consistent with equals, which compares only room.
    return room.hashCode();
  }

  public String toString() {
    return "SelectDevicesFragmentArgs(room=" + room + ")";
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * The class loader is set before reading so that a parcelled Room can be rebuilt. A missing
     * key or a null value throws IllegalArgumentException. If Room is neither Parcelable nor
     * Serializable, UnsupportedOperationException is thrown before the bundle is read.
     */
    public final SelectDevicesFragmentArgs create(Bundle bundle) {
      bundle.setClassLoader(SelectDevicesFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("room")) {
        throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
      }
      Room room;
      if (Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class)) {
        room = (Room) bundle.get("room");
        if (room == null) {
          throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      return new SelectDevicesFragmentArgs(room);
    }
  }
}
