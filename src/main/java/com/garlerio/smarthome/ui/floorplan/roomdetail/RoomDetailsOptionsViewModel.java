/*
 * Holds the room chosen in the room details and turns the sheet's three buttons into events sent
 * with postResult for the dialog to handle. Close always sends an event. Edit and select-devices
 * send an event carrying the room, but only after setRoom has stored one. The dialog calls setRoom
 * in its onCreate, so taps made before that send nothing.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;
import app.smarthome.domain.SmartHome;
import app.ui.base.BaseViewModel;

import com.garlerio.core.domain.floorplan.Room;


import kotlin.jvm.internal.Intrinsics;


/**
 * The room options sheet of the room details: edit the room or select its devices.
 */
public final class RoomDetailsOptionsViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;

    /**
     * Stays null until setRoom is called. Until then, the room actions post nothing.
     */
    private Room room;

    /**
     * Every argument is checked, so a null dependency throws here rather than on first use.
     */
    public RoomDetailsOptionsViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, SmartHome smartHome) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
    }

    /**
     * A null room throws. A second call replaces the stored room, and later events carry the new
     * one.
     */
    public final void setRoom(Room receivedRoom) {
        Intrinsics.checkNotNullParameter(receivedRoom, "receivedRoom");
        this.room = receivedRoom;
    }

    public final void onCloseClicked() {
        // Needs no room, so closing works even before setRoom.
        postResult(new CloseEvent());
    }

    public final void onEditClicked() {
        // The field is read once into a local, so the null check and the event use the same value.
        Room room = this.room;
        if (room != null) {
            postResult(new EditRoomEvent(room));
        }
    }

    public final void onSelectDevicesClicked() {
        Room room = this.room;
        if (room != null) {
            postResult(new SelectDevicesEvent(room));
        }
    }

    /**
     * Carries no data; the dialog matches it by type alone.
     */
    public static final class CloseEvent {
    }

    public static final class EditRoomEvent {
        private final Room room;

        public EditRoomEvent(Room room) {
            // The constructor rejects null, so the dialog's getRoom never returns null.
            Intrinsics.checkNotNullParameter(room, "room");
            this.room = room;
        }

        public final Room getRoom() {
            return this.room;
        }
    }

    public static final class SelectDevicesEvent {
        private final Room room;

        public SelectDevicesEvent(Room room) {
            // Same null check as EditRoomEvent; the dialog navigates to device selection with this
            // room.
            Intrinsics.checkNotNullParameter(room, "room");
            this.room = room;
        }

        public final Room getRoom() {
            return this.room;
        }
    }
}
