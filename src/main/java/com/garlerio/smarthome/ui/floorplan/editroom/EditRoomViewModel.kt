/*
 * Backs the edit-room screen, keeping a working copy of the room in selectedRoom while name,
 * floor, picture and tile type are edited. showRoom loads a room, and the observers registered in
 * init keep the floor label, both tile images and the delete-photo visibility in step with it.
 * save, delete and the other actions either run an Rx call on smartHome and post a result event,
 * or post an event for the screen to handle. The observers are registered with observeForever, so
 * cleanUp has to be called to remove them.
 */
package com.garlerio.smarthome.ui.floorplan.editroom

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlerio.core.data.RoomPresentationType
import com.garlerio.core.domain.floorplan.Floor
import com.garlerio.core.domain.floorplan.Room
import com.garlerio.smarthome.R
import app.common.DialogFactory.INSTANCE as DialogFactory
import app.common.ErrorDialogFactory.INSTANCE as ErrorDialogFactory
import app.common.SchedulerTransformersKt.applyCompletableSchedulers
import app.common.SchedulerTransformersKt.applySingleSchedulers
import java.io.File
import timber.log.Timber
import app.devices.EditDeviceNameViewModel
import app.devices.NameEditViewModel
import app.floorplan.RoomPictures.INSTANCE as RoomPictures
import app.resources.ResourceProvider
import app.navigation4.NavigationProvider
import app.smarthome.domain.SmartHome
import app.floorplan.editroom.RoomListItem
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class EditRoomViewModel(private val resourcesProvider: ResourceProvider,
                        private val schedulerProvider: NavigationProvider,
                        private val smartHome: SmartHome) :
        NameEditViewModel(schedulerProvider, smartHome, resourcesProvider) {

    companion object

    private var loading: Boolean = false
    val selectedRoom: MutableLiveData<Room> = MutableLiveData()
    val floorSelection: EditDeviceNameViewModel = EditDeviceNameViewModel(::openFloorSelection)
    val picturePath: MutableLiveData<String> = MutableLiveData()
    val deleteVisibility: MutableLiveData<Int> = MutableLiveData(View.VISIBLE)
    /**
     * Uses postValue, so the label updates on a later main-thread pass; a room without a floor
     * shows the "none" title.
     */
    private val roomObserver = Observer<Room> {
        val floorName = it.floor?.name
                ?: resourcesProvider.getString(R.string.floors_none_title)
        floorSelection.text.postValue(resourcesProvider.getFormattedString(R.string.edit_room_floor_selection_title,
                floorName))
    }

    /**
     * Falls back to the empty template name while no picture path has been set, and save and
     * onEditRoom both read this path.
     */
    private val pictureFilePath: String
        get() = picturePath.value ?: RoomPictures.emptyTemplateName()

    private val pictureObserver = Observer<String> { onPictureFilePathChanged(it) }
    private val floorsObserver = Observer<List<Floor>> { onFloorsChanged(it) }

    /**
     * The floor name is looked up by id in the fresh list, so a renamed floor shows its new name.
     * It shows "none" when no room is loaded, the room has no floor, or the id is no longer in the
     * list.
     */
    private fun onFloorsChanged(floors: List<Floor>) {
        val floor = selectedRoom.value?.floor
        val floorName = floors.find { floor != null && it.id == floor.id }?.name
                ?: resourcesProvider.getString(R.string.floors_none_title)
        floorSelection.text.setValue(
            resourcesProvider.getFormattedString(
                R.string.edit_room_floor_selection_title,
                floorName
            )
        )
    }

    private fun onPictureFilePathChanged(picture: String) {
        // The drawable is loaded once and shared by both tiles.
        val drawable = RoomPictures.loadPicture(picture, resourcesProvider)
        smallTile.roomImage.setValue(drawable)
        bigTile.roomImage.setValue(drawable)
        // When no room is loaded yet, deleteVisibility keeps its previous value, which starts as
        // VISIBLE.
        selectedRoom.value?.let {
            if (RoomPictures.hasPictureChanged(it, picture)) {
                deleteVisibility.setValue(View.VISIBLE)
            } else {
                deleteVisibility.setValue(View.GONE)
            }
        }
    }

    private fun onTileSelected(type: RoomPresentationType) {
        val room = selectedRoom.value
        // Only the presentation type changes in the copy, and since this is postValue,
        // selectedRoom.value still holds the old type right after the call.
        room?.let { selectedRoom.postValue(Room(room.id, room.floor, room.name, room.globalSortIndex, room.floorSortIndex, room.defaultPicture, room.deletable, room.pictureLocation, type)) }
        // The two selection flags are always opposite, because the type is exactly one of the two
        // values.
        smallTile.isSelected = type == RoomPresentationType.TYPE_SMALL
        bigTile.isSelected = type == RoomPresentationType.TYPE_BIG
    }

    /**
     * These are initialized before the init block further down, because Kotlin runs property
     * initializers and init blocks in textual order. This matters because pictureObserver writes
     * to both tiles once it is registered.
     */
    val bigTile = RoomListItem(resourcesProvider.getString(R.string.edit_room_big_tile_title),
            RoomPresentationType.TYPE_BIG, resourcesProvider, ::onTileSelected)
    val smallTile = RoomListItem(resourcesProvider.getString(R.string.edit_room_small_tile_title),
            RoomPresentationType.TYPE_SMALL, resourcesProvider, ::onTileSelected)

    /**
     * Only an existing file is deleted, and the result of delete is not checked.
     */
    private fun deleteFile(filename: String?) {
        val file = File(filename)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * doFinally clears the loading state after either outcome. An error shows a snack and logs,
     * while success posts RoomDeleted, and the subscription is added to disposables.
     */
    private fun deleteRoom(room: Room) {
        showLoading(true)
        smartHome.deleteRooms(listOf(room))
                .let { applyCompletableSchedulers(it, schedulerProvider) }
                .doFinally { showLoading(false) }
                .subscribeBy({
                    showSnack(ErrorDialogFactory.createUnexpectedErrorDialog(resourcesProvider))
                    Timber.e(it, "while deleting room")
                },
                {
                    postResult(RoomDeleted())
                })
                .addTo(disposables)
    }

    /**
     * The removal dialog resets the path to the room's template, and that change then runs through
     * pictureObserver to update the tiles and the delete visibility.
     */
    fun loadCurrentPicture() {
        showAlert(
            DialogFactory.createRemovePhotoDialog(
                resourcesProvider,
                {
                    selectedRoom.value?.let {
                        picturePath.postValue(RoomPictures.templateNameFor(it))
                    }
                }
            )
        )
    }

    fun onRoomReceived(receivedRoom: Room) {
        showRoom(receivedRoom)
    }

    fun onNewFloor() {
        postResult(NewFloorRequested())
    }

    fun onEditRoom() {
        selectedRoom.value?.let {
            // The posted copy carries the currently chosen picture path instead of the room's
            // stored location, and nothing is posted when no room is loaded.
            postResult(RoomEdited(Room(it.id, it.floor, it.name, it.globalSortIndex, it.floorSortIndex, it.defaultPicture, it.deletable, pictureFilePath, it.presentationType)))
        }
    }

    fun onCancel() {
        postResult(FloorsRequested())
    }

    override fun delete() {
        // The confirmation dialog names the room, and deletion runs only from its confirm
        // callback.
        selectedRoom.value?.let {
            showAlert(DialogFactory.createDeleteRoomDialog(
                    resourcesProvider.getFormattedString(R.string.delete_room_dialog_title, it.name),
                    resourcesProvider,
                    { deleteRoom(it) }))
        }
    }

    fun openFloorSelection() {
        // The two events are posted in this order, the open request first and then the current
        // floor, which may be null.
        postResult(OpenFloorSelection())
        selectedRoom.value?.let { postResult(FloorSelected(it.floor)) }
    }

    override fun save() {
        showLoading(true)
        selectedRoom.value?.let { room ->
            // clean up obsolete photo
            if (pictureFilePath != room.pictureLocation &&
                !RoomPictures.isTemplate(room.pictureLocation)) {
                    deleteFile(room.pictureLocation)
            }
            val savedRoom = Room(room.id, room.floor,
                    nameText.value as String? ?: "", room.globalSortIndex, room.floorSortIndex, room.defaultPicture, room.deletable,
                    pictureFilePath, room.presentationType)
            // An id of 0 marks a room not yet stored, so it is created through a Single. Any other
            // id is updated through a Completable, and RoomUpdated then carries the saved copy.
            if (savedRoom.id == 0L) {
                smartHome.createRoom(savedRoom)
                        .let { applySingleSchedulers(it, schedulerProvider) }
                        .doFinally { showLoading(false) }
                        .subscribeBy({
                            showSnack(ErrorDialogFactory.createUnexpectedErrorDialog(resourcesProvider))
                            Timber.e(it, "while saving room")
                        },
                        {
                            postResult(RoomCreated())
                        })
                        .addTo(disposables)
            } else {
                smartHome.updateRoom(savedRoom)
                        .let { applyCompletableSchedulers(it, schedulerProvider) }
                        .doFinally { showLoading(false) }
                        .subscribeBy({
                            showSnack(ErrorDialogFactory.createUnexpectedErrorDialog(resourcesProvider))
                            Timber.e(it, "while saving room")
                        }, {
                            postResult(RoomUpdated(savedRoom))
                        })
                        .addTo(disposables)
            }
        }
    }

    init {
        // The four text and visibility settings configure the shared name-edit layout for rooms.
        counterText.postValue(resourcesProvider.getString(R.string.edit_room_room_name_textfield_placeholder))
        inputState.titleField.set(resourcesProvider.getString(R.string.edit_room_cancel_button_title))
        inputState.subtitleVisibility.set(View.GONE)
        inputState.subtitleField.set(resourcesProvider.getString(R.string.edit_room_delete_button_title))

        // These registrations stay active until cleanUp removes them.
        selectedRoom.observeForever(roomObserver)
        picturePath.observeForever(pictureObserver)
        smartHome.floors.observeForever(floorsObserver)
    }

    override fun cleanUp() {
        selectedRoom.removeObserver(roomObserver)
        picturePath.removeObserver(pictureObserver)
        smartHome.floors.removeObserver(floorsObserver)
        // The observers are removed before the superclass cleans up.
        super.cleanUp()
    }

    override fun allowsEmptyName(): Boolean {
        return loading
    }

    private fun showRoom(room: Room) {
        selectedRoom.postValue(room)
        nameText.postValue(room.name)
        // The delete button is hidden for a new room with id 0.
        inputState.subtitleVisibility.set(if (room.id == 0L) View.GONE else View.VISIBLE)
        picturePath.postValue(room.pictureLocation)
        val isBig = room.presentationType == RoomPresentationType.TYPE_BIG
        // Any type other than big selects the small tile.
        smallTile.isSelected = !isBig
        bigTile.isSelected = isBig
    }

    fun setFloor(floor: Floor?) {
        // When no room is loaded, null is posted instead of a room.
        selectedRoom.postValue(selectedRoom.value?.let { Room(it.id, floor, it.name, it.globalSortIndex, it.floorSortIndex, it.defaultPicture, it.deletable, it.pictureLocation, it.presentationType) })
    }

    /**
     * These are the result events passed to postResult, some carrying the room or floor involved.
     */
    class RoomCreated
    class RoomUpdated(val room: Room)
    class RoomEdited(val room: Room)
    class FloorSelected(val value: Floor?)
    class NewFloorRequested
    class FloorsRequested
    class RoomDeleted
    class OpenFloorSelection
}
