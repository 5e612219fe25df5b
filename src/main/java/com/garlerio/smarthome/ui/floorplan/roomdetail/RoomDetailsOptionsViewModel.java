package com.garlerio.smarthome.ui.floorplan.roomdetail;

import app.common.DialogFactory;
import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;
import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;
import app.smarthome.domain.SmartHome;
import app.ui.base.BaseViewModel;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * The room options sheet of the room details: edit the room, select its devices, or delete it
 * after a confirmation.
 */
public final class RoomDetailsOptionsViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;

    /**
     * Stays null until setRoom is called. Until then, the room actions post nothing.
     */
    private Room room;

    public RoomDetailsOptionsViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, SmartHome smartHome) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
    }

    public final void setRoom(Room receivedRoom) {
        Intrinsics.checkNotNullParameter(receivedRoom, "receivedRoom");
        this.room = receivedRoom;
    }

    public final void onCloseClicked() {
        postResult(new CloseEvent());
    }

    public final void onEditClicked() {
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
     * Asks first; the room is deleted only when the dialog is accepted. Its devices stay.
     */
    public final void onDeleteClicked() {
        Room room = this.room;
        if (room == null) {
            return;
        }
        showAlert(DialogFactory.INSTANCE.createDeleteRoomDialog(
                this.resourcesProvider.getFormattedString(R.string.delete_room_dialog_title, room.getName()),
                this.resourcesProvider,
                () -> {
                    deleteRoom(room);
                    return Unit.INSTANCE;
                }));
    }

    private void deleteRoom(Room room) {
        Disposable disposable = SchedulerTransformersKt.applyCompletableSchedulers(this.smartHome.deleteRooms(CollectionsKt.listOf(room)), this.schedulerProvider)
                .subscribe(() -> postResult(new RoomDeletedEvent()), error -> {
                    showSnack(ErrorDialogFactory.INSTANCE.createUnexpectedErrorDialog(this.resourcesProvider));
                    Timber.Forest.e(error, "while deleting room");
                });
        getDisposables().add(disposable);
    }

    public static final class CloseEvent {
    }

    /**
     * Posted once the room is deleted; the room details then have nothing left to show.
     */
    public static final class RoomDeletedEvent {
    }

    public static final class EditRoomEvent {
        private final Room room;

        public EditRoomEvent(Room room) {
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
            Intrinsics.checkNotNullParameter(room, "room");
            this.room = room;
        }

        public final Room getRoom() {
            return this.room;
        }
    }
}
