/*
 * Lets the user pick a floor from the smart home's floor list and reports the pick through posted
 * events. Nothing is shown until handleArgs sets the starting selection and starts observing the
 * floors LiveData, and onCleared stops that observation. Each list update goes through
 * handleListUpdates, which sorts the floors, builds one FloorPlanItemViewModel per floor and marks
 * one of them selected. It then posts a new RecyclerData and a ScrollToEvent. Tapping an item runs
 * onItemSelected, which moves the selection and posts a FloorSelectedEvent, and the toolbar's edit
 * action posts an EditModeEvent.
 */
package com.garlerio.smarthome.ui.floorplan.select.floor

import adapter.BaseRecyclerAdapter
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ui.floorplan.nav.SelectFloorFragmentArgs
import app.ui.base.BaseViewModel
import app.ui.base.ThemedItemModel
import com.garlerio.core.domain.floorplan.Floor
import com.garlerio.core.domain.floorplan.FloorPlanItem
import com.garlerio.smarthome.R
import floorplan.FloorPlanItemViewModel
import app.ui.controls.HeaderViewModel
import java.util.Locale
import app.decor.RecyclerData
import app.decor.LayoutType
import app.resources.ResourceProvider
import app.smarthome.domain.SmartHome

class SelectFloorViewModel(
    
        private val resourcesProvider: ResourceProvider,
        private val smartHome: SmartHome
) : BaseViewModel() {

    private val floors = smartHome.floors
    /**
     * Registered with observeForever in handleArgs, so it stays attached until onCleared removes
     * it.
     */
    private val floorsObserver = Observer<List<Floor>> { handleListUpdates(it) }
    private var items = ObservableArrayList<ThemedItemModel>()
    private var selectedItem: FloorPlanItem? = null
    /**
     * Becomes true when an update had to replace a selection that was missing from the list;
     * nothing shown here resets it to false.
     */
    var isAutoSelected = false
        private set

    val toolbar = HeaderViewModel(
            { consumeBackPress() },
            { goToEditMode() },
            resourcesProvider
    )

    val events = BaseRecyclerAdapter()

    val state = MutableLiveData(
            RecyclerData(
                    items, LayoutType.Vertical(false), null, false, true, null, null, true, false, false, true
            )
    )

    init {
        toolbar.title.postValue(resourcesProvider.getString(R.string.floors_title))
        toolbar.backVisibility.postValue(View.GONE)
        toolbar.editVisibility.postValue(View.VISIBLE)
    }

    private fun handleListUpdates(floors: List<Floor>) {
        val arrayListNew = ObservableArrayList<ThemedItemModel>()

        // Non-deletable floors come first because false sorts before true, then floors are ordered
        // by lowercased name, so a non-deletable "Basement" comes before a deletable "attic".
        val sortedFloors = floors.sortedWith(compareBy({ it.deletable }, { it.name.lowercase(Locale.getDefault()) }))

        items.clear()

        val firstFixedChoice = selectedItem

        // Fall back to the first non-deletable floor (or the first floor) when the selection is not in the list
        if (sortedFloors.none { firstFixedChoice != null && it.id == firstFixedChoice.id }) {
            isAutoSelected = true
            selectedItem = sortedFloors.firstOrNull { !it.deletable }
                    ?: sortedFloors.first()
        }

        var scrollItem: FloorPlanItemViewModel? = null

        val floorPlanViewModels = sortedFloors.map { floor ->
            val vm = FloorPlanItemViewModel(resourcesProvider, floor) {
                onItemSelected(it)
            }
            // Only the floor whose id matches the selection is marked, and its view model is kept
            // so its position can be scrolled to.
            if (selectedItem != null && floor.id == selectedItem?.id) {
                vm.setSelected(true)
                scrollItem = vm
            }
            vm
        }

        arrayListNew.addAll(floorPlanViewModels)
        items = arrayListNew
        // Copies the current state with only the items list swapped, so observers receive a new
        // RecyclerData value.
        state.getValue()?.let { state.postValue(it.copy(items, it.layoutType, it.dragStartListener, it.isSelectable, it.isClickable, it.decoration, it.dragConfig, it.isVisible, it.isNestedScrolling, it.isFocusable, it.isAnimated)) }
        // Posts the index of the selected item, or -1 when no item matched.
        postResult(ScrollToEvent(if (scrollItem != null) items.indexOf(scrollItem!!) else -1))
    }

    private fun onItemSelected(chosenItem: FloorPlanItem) {
        selectedItem = chosenItem
        items.forEach {
            val vm = it as? FloorPlanItemViewModel
            // Sets every item's flag, so the previous selection is cleared and only the item whose
            // id matches the chosen one stays selected.
            vm?.setSelected(vm?.id == (selectedItem?.id ?: false))
        }
        emitShowFloor()
    }

    override fun onCleared() {
        floors.removeObserver(floorsObserver)
        super.onCleared()
    }

    /**
     * The selection is set before observing so the first update can keep it, and removing the
     * observer first stops a repeated call from registering it twice.
     */
    fun handleArgs(args: SelectFloorFragmentArgs) {
        selectedItem = args.floor
        floors.removeObserver(floorsObserver)
        floors.observeForever(floorsObserver)
    }

    private fun goToEditMode() {
        postResult(EditModeEvent())
    }

    fun emitShowFloor() {
        // The cast throws if nothing is selected or the selection is not a Floor.
        postResult(FloorSelectedEvent(selectedItem as Floor))
    }

    class EditModeEvent

    class FloorSelectedEvent(val floor: Floor)

    class ScrollToEvent(val index: Int)
}
