/*
 * Navigation arguments for the room-selection screen, carrying exactly one non-null Room.
 * fromBundle reads it from the Bundle key "room" and checks in turn that the key exists, that Room
 * is a Parcelable or Serializable type, and that the stored value is non-null. It throws instead
 * of returning a partial object. equals and hashCode depend only on the room.
 */
package floorplan.selectroom;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garlerio.core.domain.floorplan.Room;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class SelectRoomFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private final Room room;

    public static final class Companion {
        private Companion() {
        }

        public final SelectRoomFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The Bundle's class loader is set to the app's before reading, so a stored Room
            // object can be unmarshalled into this app's Room class.
            bundle.setClassLoader(SelectRoomFragmentArgs.class.getClassLoader());
            // A missing key is an error because the argument has no default value to fall back on.
            if (!bundle.containsKey("room")) {
                throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class)) {
                Room room = (Room) bundle.get("room");
                if (room != null) {
                    return new SelectRoomFragmentArgs(room);
                }
                // Covers a "room" key that is present but maps to null.
                throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SelectRoomFragmentArgs(Room room) {
        Intrinsics.checkNotNullParameter(room, "room");
        this.room = room;
    }

    public static final SelectRoomFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final Room getRoom() {
        return this.room;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectRoomFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.room, ((SelectRoomFragmentArgs) obj).room);
    }

    @Override
    public int hashCode() {
        // No null check is needed because the constructor rejects a null room.
        return this.room.hashCode();
    }

    @Override
    public String toString() {
        return "SelectRoomFragmentArgs(room=" + this.room + ")";
    }
}
