package com.garlerio.smarthome.ui.floorplan

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.ActiveState
import app.common.DialogFactory.INSTANCE as DialogFactory
import app.common.ErrorDialogFactory.INSTANCE as ErrorDialogFactory
import app.common.PlaceholderAdapter
import app.common.TileReorderer
import app.common.SchedulerTransformersKt.applyCompletableSchedulers
import app.decor.DragReorderConfiguration
import app.decor.LayoutType
import app.decor.RecyclerData
import app.floorplan.DeleteableRoomItem
import app.floorplan.RoomItem
import app.floorplan.RoomItemFactory.INSTANCE as RoomItemFactory
import app.floorplan.RoomPictures.INSTANCE as RoomPictures
import app.floorplan.model.DefaultRoomFactory
import app.floorplan.model.FloorplanUtilsKt
import app.floorplan2.FilterPanelItem as FilterPanelItemViewModel
import app.floorplan2.FloorPlanOptionsButtons
import timber.log.Timber
import app.navigation4.NavigationProvider
import app.resources.ResourceProvider
import app.settings2.Settings
import app.smarthome.domain.SmartHome
import app.ui.base.BaseViewModel
import com.garlerio.core.data.RoomPresentationType
import com.garlerio.core.domain.floorplan.Floor
import com.garlerio.core.domain.floorplan.Room
import com.garlerio.smarthome.R
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Shows the room grid for the selected floor filter and handles reorder mode. UI actions are sent
 * as the result classes below through postResult.
 */
class FloorPlanViewModel(
    private val resourcesProvider: ResourceProvider,
    private val schedulerProvider: NavigationProvider,
    private val smartHome: SmartHome,
    private val appPreferences: Settings
) : BaseViewModel() {

    class OpenRoom(val room: Room)
    class EditRoom(val room: Room)
    class NewRoom(val room: Room)
    class ScrollToPosition(val position: Int)
    class ScrollToFloor(val position: Int)
    class ReorderStarted
    class ShowTutorial
    class ShowEmptyMessage

    /**
     * GLOBAL applies while "show all" is selected, and FLOOR while a single floor is selected.
     */
    enum class SortMode {GLOBAL, FLOOR}

    private var selectedFilter: FilterPanelItemViewModel? = null
    private val activeState = MutableLiveData<ActiveState>(ActiveState.INACTIVE)
    private var mode = SortMode.GLOBAL
    /**
     * Rooms removed while reordering. They are only deleted on save.
     */
    private val deletedRooms = ArrayList<Pair<Room, Any?>>()

    private val filterPanelItems = ObservableArrayList<FilterPanelItemViewModel>()
    val filterData = MutableLiveData(
        RecyclerData(
            filterPanelItems,
            LayoutType.Horizontal(false), null, false, true, null, null, true, false, false, true
        )
    )
    private val roomItems = ObservableArrayList<Any>()
    val placeholderAdapter = PlaceholderAdapter()
    val roomData = MutableLiveData(
        RecyclerData(
            roomItems,
            LayoutType.Tile(100, 1), null, false, true, null,
            DragReorderConfiguration(
                false, 15, null,
                TileReorderer::dispatchTileMove, null
            ), true, false, false, true
        )
    )
    val addRoomVisibility = MutableLiveData(VISIBLE)
    val saveSortVisibility = MutableLiveData(INVISIBLE)
    val sortVisibility = MutableLiveData(VISIBLE)
    val optionButtons = FloorPlanOptionsButtons(
        ::cancelReorder,
        ::updateListWithNewEmptyRoom
    ) { postResult(ShowEmptyMessage()) }

    /**
     * Names under which the floor plan layout reads the state above: the room grid (deviceList)
     * with its adapter, the floor filter panel (roomList), the reorder toolbar, the save button
     * and reorder toolbar shown while reordering, the header title shown otherwise, and the add
     * room icon.
     */
    val floorPlanAdapter get() = placeholderAdapter
    val roomOptionsButtons get() = optionButtons
    val deviceListState get() = roomData
    val roomListState get() = filterData
    val floorPlanVisibility get() = saveSortVisibility
    val titleVisibility get() = sortVisibility
    val backIconVisibility get() = addRoomVisibility

    private val roomsObserver = Observer<List<Pair<Room, Any?>>> { handleRoomListUpdates(it) }
    private val floorsObserver = Observer<List<Floor>> { setupFilterPanel(it) }
    private val roomsLive = smartHome.rooms
    private val floorsLive = smartHome.floors

    init {
        // observeForever is not tied to a lifecycle, so the observers must be removed in onCleared
        // to release this ViewModel.
        roomsLive.observeForever(roomsObserver)
        floorsLive.observeForever(floorsObserver)
        optionButtons.cancelTitle().set(resourcesProvider.getString(R.string.floor_plan_cancel_sort_title))
        optionButtons.saveTitle().set(resourcesProvider.getString(R.string.floor_plan_save_sort_title))
    }

    override fun onCleared() {
        roomsLive.removeObserver(roomsObserver)
        floorsLive.removeObserver(floorsObserver)
        super.onCleared()
    }

    /**
     * Creates the filter panel
     */
    private fun setupFilterPanel(floors: List<Floor>) {
        // The default room's floor never gets a filter item.
        val filteredFloors = floors.filter { floor -> floor.id != DefaultRoomFactory.INSTANCE.defaultRoomId }
        // The previous selection is mapped to a floor by its predicate, so it survives rebuilding
        // the items.
        val selectedFloor = selectedFloor()
        filterPanelItems.clear()
        if (filteredFloors.isNotEmpty()) {
            var hasSelections = false
            filteredFloors.forEach { floor ->
                val selected = selectedFloor != null && selectedFloor.id == floor.id
                if (selected) {
                    hasSelections = true
                }
                filterPanelItems.add(
                    FilterPanelItemViewModel(
                        resourcesProvider,
                        floor.name,
                        { it != null && it.id == floor.id },
                        selected,
                        ::onFloorSelected
                    )
                )
            }
            // "Show all" is added at position 0 after the loop. It is selected only when no floor
            // matched the previous selection.
            filterPanelItems.add(
                0,
                FilterPanelItemViewModel(
                    resourcesProvider,
                    resourcesProvider.getString(R.string.floor_plan_filter_show_all_title),
                    null,
                    !hasSelections,
                    ::onFloorSelected
                )
            )
        } else {
            // Without floors there is nothing to filter by, so every room is shown again.
            selectedFilter = null
            mode = SortMode.GLOBAL
            handleRoomListUpdates(roomsLive.value ?: emptyList())
        }
    }

    /**
     * Goes through the [rooms] list and inserts empty tiles where required
     */
    private fun reindexRooms(rooms: List<Pair<Room, Any?>>, indexSelector: (room: Pair<Room, Any?>) -> Int): List<Pair<Room, Any?>> {
        // Needed because last() throws on an empty list.
        if (rooms.isEmpty()) return emptyList()
        val adjustedRooms = ArrayList<Pair<Room, Any?>>()
        // The highest index decides how many slots are built. Indices {0, 2, 3} give four slots,
        // and slot 1 becomes an empty tile. Rooms with a negative index never land in a slot.
        val bottomRightIndex = rooms
            .map(indexSelector)
            .sorted()
            .last()

        for (i in 0..bottomRightIndex) {
            // find keeps only the first room for a given index, so a second room sharing that
            // index is not shown.
            val next = rooms.find{ room -> indexSelector(room) == i }
            if (next != null) {
                adjustedRooms.add(next)
            } else {
                // Each filler gets an id below every id already in adjustedRooms, so the fillers
                // differ from each other.
                insertEmptyRoom(adjustedRooms, null)
            }
        }
        return adjustedRooms
    }

    private fun persistRoomIndex(room: Room, i: Int) {
        // Only the index for the current mode is written, so saving in a floor view leaves the
        // global order untouched.
        val updatedRoom = if (mode == SortMode.GLOBAL) Room(room.id, room.floor, room.name, i, room.floorSortIndex, room.defaultPicture, room.deletable, room.pictureLocation, room.presentationType) else Room(room.id, room.floor, room.name, room.globalSortIndex, i, room.defaultPicture, room.deletable, room.pictureLocation, room.presentationType)
        val createRoomSaveRequest = smartHome.updateRoom(updatedRoom)
        // Failures are only logged, and the subscription is kept in disposables.
        applyCompletableSchedulers(createRoomSaveRequest, schedulerProvider)
            .subscribeBy(onError = {
                Timber.e(it, "while persisting room")
            })
            .addTo(disposables)
    }

    /**
     * Inserts an empty room into [rooms], at the given [index] if there is one
     */
    private fun insertEmptyRoom(rooms: MutableList<Pair<Room, Any?>>, index: Int? = null) {
        val emptyRoom = DefaultRoomFactory.INSTANCE.createDefaultRoom() as Pair<Room, Any?>
        val min = rooms.map { (room) -> room.id }.minOrNull() ?: 0L
        // Use negative Ids generation from the minimal ID
        val room = emptyRoom.first.let { Room(kotlin.math.min(0L, min) - 1, it.floor,
            resourcesProvider.getString(R.string.floor_plan_empty_tile_title), it.globalSortIndex, it.floorSortIndex, it.defaultPicture, it.deletable, it.pictureLocation, it.presentationType) }
        val pair = emptyRoom.copy(first = room)
        if (index == null) {
            rooms.add(pair)
        } else {
            rooms.add(index, pair)
        }
    }

    private fun createNewRoom(): Room {
        val selectedFloor = selectedFloor()
        return Room(
            0L, selectedFloor,
            "", 0, 0, "", true,
            RoomPictures.emptyTemplateName(), RoomPresentationType.TYPE_BIG
        )
    }

    private fun showRooms(rooms: List<Pair<Room, Any?>>) {
        roomItems.clear()
        when {
            rooms.isNotEmpty() -> {
                // A null state counts as active here and hides the add button.
                addRoomVisibility.value = if (activeState.value?.active != false) INVISIBLE else VISIBLE
                val sortedRooms = TileReorderer.arrangeSmallTilesFirst(rooms) { (room, _) ->
                    room.presentationType == RoomPresentationType.TYPE_SMALL
                }
                RoomItemFactory.addRooms(
                    resourcesProvider,
                    sortedRooms,
                    roomItems,
                    activeState.value?.active == true,
                    ::onRoomClicked,
                    ::onDeleteClicked)
            }
            // With no rooms while editing, the grid is left empty instead of showing the empty
            // state.
            activeState.value == ActiveState.INACTIVE -> {
                addRoomVisibility.value = INVISIBLE
                RoomItemFactory.addEmptyState(resourcesProvider, roomItems, ::addRoom)
            }
        }
    }

    private fun persistDeletedRooms() {
        // All queued rooms go out in one request. A failure shows one error for the whole batch.
        val deletions = deletedRooms.map { room -> room .first }
        applyCompletableSchedulers(smartHome.deleteRooms(deletions), schedulerProvider)
            .subscribeBy(
                onError = { error ->
                    showSnack(ErrorDialogFactory.createUnexpectedErrorDialog(resourcesProvider))
                    Timber.e(error, "while deleting room")
                },
                onComplete = {})
            .addTo(disposables)
    }

    /**
     * The unknown room is never shown. With no filter, or with the "show all" filter, every other
     * room passes.
     */
    private fun filterShownRooms(rooms: List<Pair<Room, Any?>>) = rooms
        .filter { (room, _) -> room.id != DefaultRoomFactory.INSTANCE.unknownRoomId }
        .filter { (room, _) -> selectedFilter?.onFilterSelected?.invoke(room.floor) ?: true }

    /**
     * @return the floor associated with the selected filter, can be null if there is either no filter
     * present or the data could not be found
     */
    private fun selectedFloor(): Floor? {
        // A null result means no filter is selected or "show all" is selected.
        val onSelected = selectedFilter?.onFilterSelected ?: return null
        return floorsLive.value?.find(onSelected)
    }

    /**
     * Gets the current values of the [RoomItem] instances that are currently live
     * @return a list of pairs containing the room
     */
    private fun roomsOnScreen() = roomItems.filterIsInstance<RoomItem>().map { roomItem ->
        roomItem.roomWrapper
    }.toMutableList()

    /**
     * Updates the items to be shown in the room grid from the room updates
     */
    private fun handleRoomListUpdates(rooms: List<Pair<Room, Any?>>) {
        var filtered = filterShownRooms(rooms)
        val adjusted = reindexRooms(filtered) { (room, _) ->
            if (mode == SortMode.GLOBAL) {
                room.globalSortIndex
            } else {
                room.floorSortIndex
            }
        }
        showRooms(adjusted)
    }

    /**
     * Asks the UI to add a new room
     */
    private fun addRoom() {
        postResult(NewRoom(createNewRoom()))
    }

    /**
     * @return whether the add room button should be hidden
     */
    private fun hideAddButton() = activeState.value == ActiveState.ACTIVE || roomItems.isEmpty()

    private fun onRoomClicked(room: Pair<Room, Any?>) {
        postResult(OpenRoom(room.first))
    }

    private fun onDeleteClicked(room: Pair<Room, Any?>) {
        if (FloorplanUtilsKt.isUnassignedRoom(room.first)) {
            deleteRoom(room)
        } else {
            val deleteRoomDialog = DialogFactory.createDeleteRoomDialog(
                resourcesProvider.getFormattedString(R.string.delete_room_dialog_title, room.first.name),
                resourcesProvider) {
                deleteRoom(room)
            }
            showAlert(deleteRoomDialog)
        }
    }

    /**
     * Handles selection changes from the filter panel
     */
    private fun onFloorSelected(selectedItem: FilterPanelItemViewModel) {
        val lastSelection = selectedFilter
        lastSelection?.setExpanded(false)
        selectedFilter = selectedItem

        selectedItem.setExpanded(true)
        // A null predicate belongs to the "show all" item, which sorts by the global index. A
        // floor item sorts by the floor index.
        mode = if (selectedItem.onFilterSelected == null) {
            SortMode.GLOBAL
        } else {
            SortMode.FLOOR
        }

        val rooms = roomsLive.value ?: emptyList()
        handleRoomListUpdates(rooms)
    }

    /**
     * Hides or shows the floor plan editing buttons
     */
    private fun updateActiveState(forceInactiveState: Boolean = false) {
        // Toggle between the two active states unless the inactive state is forced
        val activeState = activeState.value
        this.activeState.setValue(if (activeState == ActiveState.INACTIVE && !forceInactiveState) {
            ActiveState.ACTIVE
        } else {
            ActiveState.INACTIVE
        })
        addRoomVisibility.postValue( if (hideAddButton()) INVISIBLE else VISIBLE)

        // The local activeState still holds the previous state
        val active = activeState
        if (active != null && !active.active) {
            // User starts reordering
            saveSortVisibility.postValue(VISIBLE)
            sortVisibility.postValue(INVISIBLE)
            postResult(ReorderStarted())
        } else {
            // User saves/cancels re-ordering the floor plan
            saveSortVisibility.postValue(INVISIBLE)
            sortVisibility.postValue(VISIBLE)
            // -1 when nothing is selected. The index counts "show all" at position 0.
            val selectedIndex = selectedFilter?.let { filterPanelItems.indexOf(it) } ?: -1
            postResult(ScrollToFloor(selectedIndex))
        }
        roomItems.filterIsInstance<RoomItem>().forEach {
            it.setDeleteVisible(this.activeState.value?.active == true)
            if (it is DeleteableRoomItem) {
                it.setDeleteButtonVisible(this.activeState.value?.active == true)
            }
        }
        filterPanelItems.forEach {
            it.enabledState.set(this.activeState.value?.active == false)
        }
    }

    /**
     * Persists the position of all rooms currently shown on the screen in ascending order and
     * deletes the rooms the user removed.
     */
    private fun persistOrder() {
        val rooms = roomsLive.value ?: emptyList()
        if (filterShownRooms(rooms).isEmpty()) {
            // No rooms to sort, just refresh the shown list
            handleRoomListUpdates(roomsLive.value ?: emptyList())
        } else {
            // i counts every room tile on screen. Unassigned tiles are skipped but still use up an
            // index, so the gaps they fill come back as empty tiles on reload.
            roomItems.filterIsInstance<RoomItem>().forEachIndexed { i, roomItem ->
                if (!FloorplanUtilsKt.isUnassignedRoom(roomItem.roomWrapper.first)) {
                    persistRoomIndex(roomItem.roomWrapper.first, i)
                }
            }
            // Now finally delete the rooms that were deleted by the user
            persistDeletedRooms()
        }
        // Cleared on both paths so the next reorder starts with no queued deletions.
        deletedRooms.clear()
    }

    fun updateListWithNewEmptyRoom() {
        val updatedList = roomsOnScreen().toMutableList()
        insertEmptyRoom(updatedList, null)
        showRooms(updatedList)
        // Scroll to the new room
        postResult(ScrollToPosition(updatedList.size - 1))
    }

    /**
     * Cancels the current reorder operation and reverts back to the list present in the live data.
     */
    fun cancelReorder() {
        updateActiveState(true)
        // Queued deletions are discarded, and redrawing from the live data brings removed rooms
        // back.
        deletedRooms.clear()
        handleRoomListUpdates(roomsLive.value ?: emptyList())
    }

    fun deleteRoom(room: Pair<Room, Any?>) {
        val updatedList = roomsOnScreen().toMutableList()
        // The index is taken before removal so a replacement empty tile keeps the same grid
        // position.
        val index = updatedList.indexOf(room)
        updatedList.remove(room)
        // Do not process an empty room
        if (!FloorplanUtilsKt.isUnassignedRoom(room.first)) {
            // Deletion is only queued here. It is sent on save and dropped on cancel.
            deletedRooms.add(room)
            // When deleting a small tile, add a small tile back into the list so that the UI can show an empty tile
            if (room.first.presentationType == RoomPresentationType.TYPE_SMALL) {
                // Restore empty room to the current list
                insertEmptyRoom(updatedList, index)
            }
        }
        showRooms(updatedList)
    }

    fun editNewRoom() {
        postResult(EditRoom(createNewRoom()))
    }

    /**
     * Click on the header icon whose visibility is [backIconVisibility]: opens a new room.
     */
    fun onBackClicked() = editNewRoom()

    fun saveReorder() {
        // Editing is forced off before the order is written.
        updateActiveState(true)
        persistOrder()
    }

    fun maybeShowTutorial() {
        if (appPreferences.isShowFloorPlanTutorial) {
            postResult(ShowTutorial())
        }
    }

    fun resetActiveState() {
        updateActiveState()
    }

    fun dismissTutorial() {
        appPreferences.isShowFloorPlanTutorial = false
    }
}
