/*
 * Holds the required floor argument for the select-floor screen and rebuilds it from a navigation
 * Bundle. fromBundle delegates to FACTORY, which demands a "floor" key and throws
 * IllegalArgumentException when it is absent. Equality, hash and string form depend only on the
 * floor.
 */
package ui.floorplan.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.floorplan.Floor;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class SelectFloorFragmentArgs implements NavArgs {
    public static final SelectFloorArgsFactory FACTORY = new SelectFloorArgsFactory(null);
    public static final int STABILITY;
    /**
     * Only the presence of the key is enforced. A "floor" key holding null still yields a null
     * floor, which hashes to 0.
     */
    private final Floor floor;

    static {
        STABILITY = 8;
    }

    public SelectFloorFragmentArgs(Floor floor) {
        this.floor = floor;
    }

    public static final SelectFloorFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.deserialize(bundle);
    }

    public final Floor getFloor() {
        return this.floor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectFloorFragmentArgs)) {
            return false;
        }
        SelectFloorFragmentArgs it = (SelectFloorFragmentArgs) other;
        // Null-safe comparison, so two args with null floors are equal.
        if (!Intrinsics.areEqual(this.floor, it.floor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Floor floorValue = this.floor;
        if (floorValue == null) {
            return 0;
        }
        return floorValue.hashCode();
    }

    @Override
    public String toString() {
        return "SelectFloorFragmentArgs(floor=" + this.floor + ")";
    }

    public static final class SelectFloorArgsFactory {
        public SelectFloorArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private SelectFloorArgsFactory() {
        }

        public final SelectFloorFragmentArgs deserialize(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so that the Floor value can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(SelectFloorFragmentArgs.class.getClassLoader());
            // Unlike the optional device argument, floor has no default, so a missing key is an
            // error rather than a null value.
            if (!bundle.containsKey("floor")) {
                throw new IllegalArgumentException("Required argument \"floor\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Floor.class) || Serializable.class.isAssignableFrom(Floor.class)) {
                return new SelectFloorFragmentArgs((Floor) bundle.get("floor"));
            } else {
                throw new UnsupportedOperationException(Floor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }
}
