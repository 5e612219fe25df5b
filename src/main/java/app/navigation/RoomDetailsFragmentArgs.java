/*
 * Carries the Room for the room details screen as Navigation arguments. The static fromBundle
 * forwards to the Companion factory, which reads the "room" entry of a Bundle, checks it and wraps
 * it. Equality, hashing and the text form depend only on that room.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.floorplan.Room;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class RoomDetailsFragmentArgs implements NavArgs {
    public static final RoomDetailsFragmentArgsFactory Companion = new RoomDetailsFragmentArgsFactory(null);
    public static final int stableCount = 8;
    private final Room room;

    public RoomDetailsFragmentArgs(Room room) {
        Intrinsics.checkNotNullParameter(room, "room");
        this.room = room;
    }

    /**
     * Static shortcut that behaves exactly like Companion.fromBundle.
     */
    public static final RoomDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.room, ((RoomDetailsFragmentArgs) other).room);
    }

    public final Room getRoom() {
        return this.room;
    }

    public int hashCode() {
        return this.room.hashCode();
    }

    public String toString() {
        return "RoomDetailsFragmentArgs(room=" + this.room + ")";
    }

    public static final class RoomDetailsFragmentArgsFactory {
        private RoomDetailsFragmentArgsFactory() {
        }

        public RoomDetailsFragmentArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RoomDetailsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets this class's loader on the Bundle before reading, so a stored Room is
            // unmarshalled with a loader that can see app classes.
            bundle.setClassLoader(RoomDetailsFragmentArgs.class.getClassLoader());
            // A missing key throws IllegalArgumentException at once, because the argument has no
            // default to fall back on.
            if (!bundle.containsKey("room")) {
                throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
            }
            // Both checks depend only on how Room is declared, so every call takes the same
            // branch; a Room that is neither Parcelable nor Serializable would make each call
            // throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class)) {
                Room room = (Room) bundle.get("room");
                // A key mapped to null is rejected too, so a built instance always holds a room.
                if (room != null) {
                    return new RoomDetailsFragmentArgs(room);
                }
                throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
}
