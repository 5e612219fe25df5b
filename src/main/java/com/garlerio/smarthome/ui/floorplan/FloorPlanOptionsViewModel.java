/*
 * Keeps the room an options dialog was opened for and turns user requests into events the dialog
 * carries out: close, edit the floor plan, or open the room. setRoom has to run before a request
 * to open the room can post anything.
 */
package com.garlerio.smarthome.ui.floorplan;

import app.resources.ResourceProvider;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.garlerio.core.domain.floorplan.Room;

public final class FloorPlanOptionsViewModel extends BaseViewModel {
    // Private

    private final ResourceProvider resourcesProvider;

    /**
     * Null until setRoom runs; requestNavigateToRoom posts nothing while it is null.
     */
    private Room room;

    public FloorPlanOptionsViewModel(ResourceProvider resourcesProvider) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.resourcesProvider = resourcesProvider;
    }

    // Events

    public static final class NavigateToRoomEvent {
        private final Room room;

        public NavigateToRoomEvent(Room room) {
            Intrinsics.checkNotNullParameter(room, "room");
            this.room = room;
        }

        public final Room getRoom() {
            return this.room;
        }
    }

    /**
     * Carries no data; the type alone tells the dialog what to do.
     */
    public static final class EditFloorPlanEvent {
    }

    public static final class CloseEvent {
    }

    // Public

    public final void setRoom(Room receivedRoom) {
        Intrinsics.checkNotNullParameter(receivedRoom, "receivedRoom");
        this.room = receivedRoom;
    }

    public final void requestClose() {
        postResult(new CloseEvent());
    }

    public final void requestEditFloorPlan() {
        postResult(new EditFloorPlanEvent());
    }

    public final void requestNavigateToRoom() {
        // Copied to a local so the null check and the event use the same value.
        Room room = this.room;
        if (room != null) {
            postResult(new NavigateToRoomEvent(room));
        }

    }
}
