/*
 * Holds the navigation arguments of the picture selection screen, which are a single required
 * room. Callers turn a Bundle into an instance through the static fromBundle, which hands off to
 * the companion. The companion checks the key, then the type, then the value before it builds the
 * object, and it throws instead of returning a partial result. Equality and hash depend on the
 * room alone.
 */
package app.floorplan.picture;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.floorplan.Room;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PictureSelectionFragmentArgs implements androidx.navigation.NavArgs {
    private final Room room;
    public static final int $stable;
    public static final PictureSelectionFragmentArgs.Companion Companion;

    public PictureSelectionFragmentArgs(Room room) {
        // A null room fails here, so getRoom never returns null.
        Intrinsics.checkNotNullParameter(room, "room");
        this.room = room;
    }

    public final Room getRoom() {
        return this.room;
    }

    public static final PictureSelectionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public String toString() {
        return "PictureSelectionFragmentArgs(room=" + this.room + ")";
    }

    public int hashCode() {
        return this.room.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PictureSelectionFragmentArgs)) {
            return false;
        } else {
            PictureSelectionFragmentArgs args = (PictureSelectionFragmentArgs) other;
            // Two argument objects are equal exactly when their rooms are equal, which matches
            // hashCode above.
            return !Intrinsics.areEqual(this.room, args.room) ? false : true;
        }
    }

    static {
        PictureSelectionFragmentArgs.Companion companion = new PictureSelectionFragmentArgs.Companion((DefaultConstructorMarker) null);
        Companion = companion;
        $stable = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public final PictureSelectionFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader first so that a Parcelable room in the bundle can be
            // unmarshalled with the app's classes.
            bundle.setClassLoader(PictureSelectionFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("room")) {
                throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
            } else {
                Room room;
                // Only Parcelable or Serializable types can be read back from a Bundle, so any
                // other type fails with UnsupportedOperationException before the read.
                if (!Parcelable.class.isAssignableFrom(Room.class) && !Serializable.class.isAssignableFrom(Room.class)) {
                    throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    room = (Room) bundle.get("room");
                    // A key that is present but holds a null value is also rejected, since the
                    // room is non-null.
                    if (room == null) {
                        throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
                    } else {
                        return new PictureSelectionFragmentArgs(room);
                    }
                }
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
