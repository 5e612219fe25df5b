/*
 * Carries the required Room argument for the floor-plan options dialog and rebuilds it from a
 * navigation Bundle. fromBundle checks the key, then the Room type, then the value, and throws on
 * the first failure. Equality, hashing and the string form depend on the room alone.
 */
package app.floorplan2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.floorplan.Room;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class FloorPlanOptionsDialogArgs implements NavArgs {
    private final Room room;

    public FloorPlanOptionsDialogArgs(Room room) {
        Intrinsics.checkNotNullParameter(room, "room");
        this.room = room;
    }


    public final Room getRoom() {
        return room;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloorPlanOptionsDialogArgs)) {
            return false;
        }
        FloorPlanOptionsDialogArgs args = (FloorPlanOptionsDialogArgs) other;
        if (!Intrinsics.areEqual(this.room, args.room)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.room.hashCode();
    }

    @Override
    public String toString() {
        return "FloorPlanOptionsDialogArgs(room=" + this.room + ')';
    }


    public static final Companion Companion = new Companion();
    
    public final static int $stable = 8;

    /**
     * Static entry point that delegates to the Companion instance, so Java callers need no
     * Companion reference.
     */
    public static final FloorPlanOptionsDialogArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public final FloorPlanOptionsDialogArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading so that a Parcelable or Serializable Room can be unmarshalled
            // with this class's loader.
            bundle.setClassLoader(FloorPlanOptionsDialogArgs.class.getClassLoader());
            if (!bundle.containsKey("room")) {
                throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class)) {
                Room room = (Room) bundle.get("room");
                // A key that is present but holds null is rejected, because the constructor
                // requires a non-null room.
                if (room != null) {
                    return new FloorPlanOptionsDialogArgs(room);
                }
                throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }
}
