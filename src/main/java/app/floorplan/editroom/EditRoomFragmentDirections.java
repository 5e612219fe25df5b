/*
 * Builds the NavDirections the room edit screen navigates with. Each of the companion's two
 * factory methods wraps its argument in a private action class. That class pairs a fixed action id
 * with a new Bundle holding the argument as a Serializable. Both action classes compare and hash
 * by their one argument, so two directions built for equal floors, or for equal rooms, are equal.
 */
package app.floorplan.editroom;

import android.os.Bundle;

import com.garlerio.core.domain.floorplan.Floor;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

/**
 * Navigation from the room edit screen: to the floor picker (with the current floor) and to the
 * picture selection (with the edited room).
 */
public abstract class EditRoomFragmentDirections {
    /**
     * The one shared factory instance. Its public constructor ignores the marker it takes and
     * calls the private one, so callers reach the factory methods through this field.
     */
    public static final DirectionsCompanion Companion = new DirectionsCompanion(null);

    public static final class DirectionsCompanion {
        public DirectionsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private DirectionsCompanion() {
        }

        /**
         * The floor is not checked, so a null floor is accepted and ends up in the Bundle as a
         * null value under "floor".
         */
        public final NavDirections actionToFloorSelection(Floor floor) {
            return new ActionToFloorSelection(floor);
        }

        public final NavDirections actionToPictureSelection(Room room) {
            // A null room throws here, before any action is built. The room action's hashCode
            // depends on this, because it calls room.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(room, "room");
            return new ActionToPictureSelection(room);
        }
    }

    private static final class ActionToFloorSelection implements NavDirections {
        private final Floor floor;

        ActionToFloorSelection(Floor floor) {
            this.floor = floor;
        }

        @Override
        public int getActionId() {
            return R.id.action_editRoomFragment_to_selectFloorFragment;
        }

        @Override
        public Bundle getArguments() {
            // Each call returns a fresh Bundle, and the target screen receives the floor under the
            // key "floor".
            Bundle bundle = new Bundle();
            bundle.putSerializable("floor", this.floor);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            // Intrinsics.areEqual treats two null floors as equal, so two actions built with null
            // are equal.
            return this == other || (other instanceof ActionToFloorSelection && Intrinsics.areEqual(this.floor, ((ActionToFloorSelection) other).floor));
        }

        @Override
        public int hashCode() {
            // A null floor hashes to 0, which keeps hashCode consistent with equals for the null
            // case.
            return this.floor == null ? 0 : this.floor.hashCode();
        }

        @Override
        public String toString() {
            return "ActionEditRoomFragmentToSelectFloorFragment(floor=" + this.floor + ")";
        }
    }

    private static final class ActionToPictureSelection implements NavDirections {
        private final Room room;

        ActionToPictureSelection(Room room) {
            this.room = room;
        }

        @Override
        public int getActionId() {
            return R.id.action_editRoomFragment_to_pictureSelectionFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The room goes under "room", the same key the floor plan's own directions use for a
            // room.
            bundle.putSerializable("room", this.room);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof ActionToPictureSelection && Intrinsics.areEqual(this.room, ((ActionToPictureSelection) other).room));
        }

        @Override
        public int hashCode() {
            // No null guard is needed here, because the factory rejects a null room.
            return this.room.hashCode();
        }

        @Override
        public String toString() {
            return "ActionEditRoomFragmentToPictureSelectionFragment(room=" + this.room + ")";
        }
    }
}
