/*
 * Carries the single required Room navigation argument for the edit-room screen. Callers build it
 * directly or through fromBundle, which hands the Bundle to the shared static ArgsFactory; create
 * checks the key, the argument type and nullness before it wraps the Room. Equality, hash code and
 * text form depend on the room alone, so two instances holding equal rooms compare equal.
 */
package app.floorplan.editroom;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.floorplan.Room;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class EditRoomFragmentArgs implements NavArgs {
    /**
     * One factory instance with no state, shared by every fromBundle call.
     */
    public static final ArgsFactory factory = new ArgsFactory(null);
    public static final int GONE_VISIBILITY = 8;
    private final Room room;

    public EditRoomFragmentArgs(Room room) {
        // A null room throws here, so getRoom never returns null whichever path built the object.
        Intrinsics.checkNotNullParameter(room, "room");
        this.room = room;
    }

    public static final EditRoomFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public final Room getRoom() {
        return this.room;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditRoomFragmentArgs)) {
            return false;
        }
        EditRoomFragmentArgs editRoomFragmentArgs = (EditRoomFragmentArgs) obj;
        return Intrinsics.areEqual(this.room, editRoomFragmentArgs.room);
    }

    public int hashCode() {
        // No null guard is needed because the constructor rejects a null room.
        return this.room.hashCode();
    }

    public String toString() {
        return "EditRoomFragmentArgs(room=" + this.room + ")";
    }

    public static final class ArgsFactory {
        /**
         * The marker argument is ignored; this constructor only forwards to the private one so the
         * static factory field can be built with null.
         */
        public ArgsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private ArgsFactory() {
        }

        public final EditRoomFragmentArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader lets the Bundle unmarshal the Room with the app's classes
            // when bundle.get reads it below.
            bundle.setClassLoader(EditRoomFragmentArgs.class.getClassLoader());
            // A Bundle without the key skips to the final IllegalArgumentException; a key that is
            // present but mapped to null is rejected separately inside.
            if (bundle.containsKey("room")) {
                Room room = null;
                // Room must be Parcelable or Serializable to be read with bundle.get; otherwise
                // UnsupportedOperationException is thrown even though the key exists.
                if (Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class)) {
                    room = (Room) bundle.get("room");
                    if (room == null) {
                        throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                return new EditRoomFragmentArgs(room);
            }
            throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
        }
    }
}
