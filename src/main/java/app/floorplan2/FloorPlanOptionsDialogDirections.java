/*
 * Builds the one NavDirections the floor plan options dialog uses. The factory checks the room and
 * wraps it in a private action with a fixed action id. That action's arguments Bundle carries the
 * room as a Serializable under "room".
 */
package app.floorplan2;

import android.os.Bundle;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

/**
 * Navigation from the floor plan options dialog to the edit screen of its new room.
 */
public abstract class FloorPlanOptionsDialogDirections {
    /**
     * The shared factory instance. The marker taken by the public constructor is ignored.
     */
    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        public DirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private DirectionsFactory() {
        }

        public final NavDirections toRoom(Room room) {
            // A null room throws here, so the action can later call room.hashCode() without a
            // guard.
            Intrinsics.checkNotNullParameter(room, "room");
            return new ActionToRoom(room);
        }
    }

    private static final class ActionToRoom implements NavDirections {
        private final Room room;

        ActionToRoom(Room room) {
            this.room = room;
        }

        @Override
        public int getActionId() {
            return R.id.action_floorPlanOptionsDialog_to_editRoomFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room", this.room);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            // Two actions are equal when their rooms are equal, and hashCode uses only the room,
            // so equals and hashCode agree.
            return this == other || (other instanceof ActionToRoom && Intrinsics.areEqual(this.room, ((ActionToRoom) other).room));
        }

        @Override
        public int hashCode() {
            return this.room.hashCode();
        }

        @Override
        public String toString() {
            return "ActionFloorPlanOptionsDialogToEditRoomFragment(room=" + this.room + ")";
        }
    }
}
