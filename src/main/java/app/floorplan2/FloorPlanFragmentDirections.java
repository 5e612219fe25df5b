package app.floorplan2;

import android.os.Bundle;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation from the floor plan: room details, the options sheet for a new room (add it, or edit
 * the plan), a new room's edit screen, the tutorial and, while the plan is edited, the sheet that
 * explains editing.
 */
public abstract class FloorPlanFragmentDirections {
    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        public DirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private DirectionsFactory() {
        }

        public final NavDirections toRoomDetails(Room room) {
            Intrinsics.checkNotNullParameter(room, "room");
            return new RoomAction(R.id.action_floorPlanFragment_to_roomDetailsFragment, room);
        }

        public final NavDirections toRoomEdit(Room room) {
            Intrinsics.checkNotNullParameter(room, "room");
            return new RoomAction(R.id.action_floorPlanFragment_to_floorPlanOptionsDialog, room);
        }

        /**
         * A new room is opened in the same edit screen as an existing one.
         */
        public final NavDirections toAddRoom(Room room) {
            Intrinsics.checkNotNullParameter(room, "room");
            return new RoomAction(R.id.action_floorPlanFragment_to_editRoomFragment, room);
        }

        public final NavDirections toTutorial() {
            return new ActionOnlyNavDirections(R.id.action_floorPlanFragment_to_floorPlanTutorialFragment);
        }

        public final NavDirections toSaveReorder() {
            return new ActionOnlyNavDirections(R.id.action_floorPlanFragment_to_floorPlanTutorialDialog);
        }
    }

    /**
     * One action id with the room packed under "room".
     */
    private static final class RoomAction implements NavDirections {
        private final int actionId;
        private final Room room;

        RoomAction(int actionId, Room room) {
            this.actionId = actionId;
            this.room = room;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room", this.room);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoomAction)) {
                return false;
            }
            RoomAction action = (RoomAction) other;
            return this.actionId == action.actionId && Intrinsics.areEqual(this.room, action.room);
        }

        @Override
        public int hashCode() {
            return this.actionId * 31 + this.room.hashCode();
        }

        @Override
        public String toString() {
            return "FloorPlanFragmentAction(actionId=" + this.actionId + ", room=" + this.room + ")";
        }
    }
}
