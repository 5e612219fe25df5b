/*
 * Drives the room detail screen by narrowing the SmartHome device stream to the room set by
 * bindRoom, building one filter item per DeviceFilter that matches at least one of those devices,
 * and exposing the accepted devices as DeviceListItem rows. Two observeForever subscriptions, on
 * the device list and on the floor list, are taken in the constructor and removed in onCleared.
 * Until bindArguments or bindRoom sets currentRoom, every device update filters to an empty list.
 * User actions reach the model through the function-reference adapter classes and static bridges,
 * and requests leave as RoomOptionsRequest, RoomDeviceSelectionRequest or DeviceNavigation via
 * postResult.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garlerio.core.domain.DeviceControl;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.floorplan.Floor;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;
import app.floorplan2.FilterPanelItem;

import app.control.DebouncedControlDispatcher;

import app.navigation.RoomDetailsActionCard;
import app.navigation.RoomDetailsFragmentArgs;

import app.devices.DeviceListViewModel2;

import app.common.LiveDataExtKt;

import app.device.viewmodel.DeviceFilter;

import app.ui.controls.HeaderViewModel;

import app.smarthome.domain.SmartHome;

import io.reactivex.rxjava3.disposables.Disposable;

import app.devicelist.DeviceListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.navigation4.NavigationProvider;

import app.decor.RecyclerData;

import app.resources.ResourceProvider;

import app.floorplan.model.DefaultRoomFactory;

/* ------------------------------------------------------------------------
   description : ViewModel controlling room detail screen state and interactions
   ------------------------------------------------------------------------ */

public final class RoomDetailsViewModel extends DeviceListViewModel2 {
    private final ResourceProvider resources;
    /**
     * Shared by getListVisibility, getRoomListVisibility and getDeviceListVisibility;
     * filterRoomDevices posts VISIBLE for a room with devices and GONE for an empty one, and
     * emptyStateVisibility inverts it.
     */
    private final MutableLiveData listVisibility = new MutableLiveData(View.VISIBLE);
    private final SmartHome smartHome;
    /**
     * Holds a RecyclerData over the inherited getItems() list, so it carries the device rows;
     * updateDisplayedDevices posts a fresh copy after each rebuild, and getRoomData returns this
     * same object.
     */
    private final MutableLiveData headerState;
    /**
     * Empty until bindRoom sets it; device filtering, the floor title and both navigation requests
     * treat an empty value as no room.
     */
    private MutableLiveData currentRoom;

    /**
     * Predicate applied by updateDisplayedDevices; starts as IncludeAllFilter and is replaced only
     * by selectFilter.
     */
    private Function1 activeFilter;

    private final RoomDetailsActionCard emptyState;
    private final MutableLiveData buttonVisibility;


    private final DebouncedControlDispatcher deviceController;

    /**
     * Rebuilt in place by buildFilterItems; deviceListState wraps this same instance and is never
     * re-posted in this class.
     */
    private final ObservableArrayList filterItems = new ObservableArrayList();
    private final MutableLiveData deviceListState;

    /**
     * Devices of the bound room from the last filterRoomDevices run; selectFilter re-filters this
     * list and refreshIfEmpty checks whether it is empty.
     */
    private List roomDevices;

    public RoomDetailsViewModel(ResourceProvider resourcesProvider, DebouncedControlDispatcher deviceController, NavigationProvider schedulerProvider, SmartHome smartHome) {
        super(resourcesProvider, schedulerProvider, smartHome);
        this.resources = resourcesProvider;
        this.deviceController = deviceController;
        this.smartHome = smartHome;

        headerState = new MutableLiveData(new RecyclerData(getItems(), null, null, false, false, null, null, false, false, false, false, 2046, null));
        
        currentRoom = new MutableLiveData();
        deviceListState = new MutableLiveData(new RecyclerData(filterItems, null, null, false, false, null, null, false, false, false, false, 2046, null));

        activeFilter = RoomDetailsViewModel$IncludeAllFilter.INSTANCE;

        buttonVisibility = new MutableLiveData(View.GONE);

        // The card's button runs ToDeviceSelectionAction, so the empty state leads to a
        // RoomDeviceSelectionRequest for the bound room.
        emptyState = new RoomDetailsActionCard(resourcesProvider.getString(R.string.room_details_empty_title), resourcesProvider.getString(R.string.room_details_empty_description), resourcesProvider.getString(R.string.room_details_empty_button_title), new RoomDetailsViewModel$ToDeviceSelectionAction(this));

        // Back goes to the inherited consumeBackPress and options to openRoomOptions; title,
        // subtitle, edit and back visibility are filled in later by bindRoom and updateFloorTitle.
        roomHeader = new HeaderViewModel(new RoomDetailsViewModel$ConsumeBackPressAdapter(this), new RoomDetailsViewModel$OpenOptionsAdapter(this), resourcesProvider, 2131231081);

        // Each devices emission goes through relayRoomDevices and forwardRoomDevices into
        // filterRoomDevices, which narrows it to the bound room.
        floorsObserver = (o) -> {
            relayRoomDevices(this, (List) o);
        };

        LiveData devices = smartHome.getDevices();

        // observeForever must be called on the main thread and delivers an existing value at once;
        // currentRoom is still empty at that point, so such a delivery yields an empty room list.
        devices.observeForever(floorsObserver);
        // The devices LiveData is kept in the field named floors; bindArguments and RoomRefresh
        // read its current value, and onCleared unregisters floorsObserver from it.
        floors = devices;

        // Assigned after registration, so any immediate delivery above is overwritten with the
        // same empty result.
        this.roomDevices = CollectionsKt.emptyList();

        LiveData floorsData = smartHome.getFloors();
        Function1 floorsChanged = new RoomDetailsViewModel$FloorsChangedAdapter(this);
        // Kept in a field because onCleared needs this exact instance to remove it.
        floorsDataObserver = (event) -> {
            dispatchFloorsChange(floorsChanged, event);
        };
        floorsData.observeForever(floorsDataObserver);
    }

    public final RoomDetailsActionCard getEmptyState() { return this.emptyState; }

    public final MutableLiveData getDeviceListState() { return this.deviceListState; }

    public final MutableLiveData getButtonVisibility() { return this.buttonVisibility; }


    /**
     * Reselecting the current item collapses and re-expands it, so it stays selected and expanded.
     */
    private void selectFilter(FilterPanelItem viewModel) {
        FilterPanelItem previousItem = this.selectedFilter;

        if (previousItem != null) previousItem.setExpanded(false);
        this.selectedFilter = viewModel;
        if (viewModel != null) viewModel.setExpanded(true);

        // Update activeFilter based on the selected filter item
        FilterPanelItem currentItem = this.selectedFilter;
        Function1 filterFunction;
        // An item whose getOnFilterSelected is null falls back to AcceptAllFilter, so all room
        // devices are shown rather than none.
        if (currentItem == null || (filterFunction = currentItem.getOnFilterSelected()) == null) {
            filterFunction = RoomDetailsViewModel$AcceptAllFilter.INSTANCE;
        }
        this.activeFilter = filterFunction;

        // Re-filters the cached roomDevices instead of re-reading SmartHome, so the rows reflect
        // the last filterRoomDevices run.
        this.updateDisplayedDevices(this.roomDevices);
    }
    private FilterPanelItem selectedFilter;

    /**
     * Linear search for the floor whose id equals the bound room's floor id. Example: room on
     * floor 3, floors with ids 1 and 3, and the second floor's name is posted. With no room, no
     * floor on the room or no match, null is posted, whereas bindRoom posts an empty string.
     */
    private void updateFloorTitle(List floorList) {
        Iterator floorIterator = ((Iterable) floorList).iterator();

        Floor matchingFloor = null;
        while (floorIterator.hasNext()) {
            Floor currentFloor = (Floor) floorIterator.next();
            Room roomValue = (Room) this.currentRoom.getValue();
            boolean isRoomFloor = false;
            if (roomValue != null) {
                Floor roomFloor = roomValue.getFloor();
                if (roomFloor != null && currentFloor.getId() == roomFloor.getId()) {
                    isRoomFloor = true;
                }
            }

            if (isRoomFloor) {
                matchingFloor = currentFloor;
                break;
            }
        }

        this.roomHeader.getSubtitle().postValue(matchingFloor != null ? matchingFloor.getName() : null);
    }


    private final void openRoomOptions() {
        Room room = (Room) this.currentRoom.getValue();
        // Without a bound room the request is dropped with no other effect.
        if (room != null) {
            RoomOptionsRequest payload = new RoomOptionsRequest(room);
            this.postResult(payload);
        }

    }

    /**
     * Adds one FilterPanelItem per DeviceFilter value whose predicate accepts at least one device,
     * in DeviceFilter.values() order; an empty device list yields no items. selectedFilter and
     * activeFilter are left untouched, so a previous choice keeps applying.
     */
    private final void buildFilterItems(List devices) {
        filterItems.clear();

        for (DeviceFilter currentEnum : DeviceFilter.values()) {
            boolean hasMatchingDevice = false;

            Iterable devicesCollection = devices;
            if (!(devicesCollection instanceof Collection) || !((Collection) devicesCollection).isEmpty()) {
                Iterator deviceIterator = devicesCollection.iterator();


                while (deviceIterator.hasNext()) {
                    Device candidate = (Device) deviceIterator.next();
                    if ((Boolean) currentEnum.getPredicate().invoke(candidate)) {
                        hasMatchingDevice = true;
                        break;
                    }
                }
            }

            if (hasMatchingDevice) {

                // Removes every colon from the resource title; for example, "Lights:" becomes
                // "Lights".
                String typeTitle = StringsKt.replace(this.resources.getString(currentEnum.getTitleRes()), ":", "", false);
                // The item carries the enum's predicate, so selecting it makes that predicate the
                // activeFilter.
                FilterPanelItem filterItem = new FilterPanelItem(this.resources, typeTitle, (Function1) currentEnum.getPredicate(), currentEnum.isIncludeGroups(), new RoomDetailsViewModel$DeviceTypeSelectedAdapter(this));

                filterItems.add(filterItem);
            }
        }
    }

    private final void openDeviceSelection() {
        Room room = (Room) this.currentRoom.getValue();
        // Without a bound room no request is posted.
        if (room != null) {
            RoomDeviceSelectionRequest payload = new RoomDeviceSelectionRequest(room);
            this.postResult(payload);
        }

    }

    /**
     * Rebuilds the shared getItems() list by clearing it, keeping devices accepted by
     * activeFilter, converting them with createItems and appending them. Example: three room
     * devices of which activeFilter accepts two leave two DeviceListItem rows.
     */
    private final void updateDisplayedDevices(List devices) {
        this.getItems().clear();

        ObservableArrayList displayedItems = this.getItems();
        Iterable allDevices = (Iterable) devices;
        Collection filteredDevices = new ArrayList();


        Iterator deviceItemIterator = allDevices.iterator();


        while (deviceItemIterator.hasNext()) {
            Device item = (Device) deviceItemIterator.next();

            Boolean isFiltered = (Boolean) this.activeFilter.invoke(item);
            if (isFiltered) {
                filteredDevices.add(item);
            }
        }

        displayedItems.addAll(createItems((List) filteredDevices));

        // A copy is posted only when headerState already holds a RecyclerData, which the
        // constructor ensures; the copy points at the same getItems() list.
        RecyclerData updatedList = (RecyclerData) this.headerState.getValue();
        if (updatedList != null) {
            this.headerState.postValue(RecyclerData.copy$default(updatedList, this.getItems(), null, null, false, false, null, null, false, false, false, false, 2046, null));
        }

    }


    /**
     * Unwraps the floorsDataObserver lambda by passing the raw emission to FloorsChangedAdapter,
     * whose invoke casts it to List.
     */
    private static final void dispatchFloorsChange(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardRoomDevices(RoomDetailsViewModel this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null emission from the devices LiveData throws here, so filterRoomDevices never
        // receives a null list.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.filterRoomDevices(it);
    }


    /**
     * Keeps devices whose room id equals currentRoom's id; with no bound room the result is empty.
     * Example: bound room id 5 and devices in rooms 5, 2 and 5 keep two devices. Every device must
     * return a non-null getRoom().
     */
    private final void filterRoomDevices(List deviceList) {
        Iterable deviceIterable = (Iterable) deviceList;

        ArrayList filteredDevices = new ArrayList();
        Iterator deviceIterator = deviceIterable.iterator();


        while (deviceIterator.hasNext()) {
            Object device = deviceIterator.next();
            Device dev = (Device) device;
            Room room = (Room) this.currentRoom.getValue();
            boolean filterResult;
            if (room == null || dev.getRoom().getId() != room.getId()) {
                filterResult = false;
            } else {
                filterResult = true;

            }

            if (filterResult) {
                filteredDevices.add(device);
            }
        }

        List result = filteredDevices;


        // Cached for selectFilter and refreshIfEmpty; the displayed rows are rebuilt only by
        // updateDisplayedDevices, which this method does not call.
        this.roomDevices = result;

        if (!result.isEmpty()) {
            // Room has devices: filter items are rebuilt, span count 8 is posted and the list is
            // shown.
            this.buildFilterItems(this.roomDevices);
            this.getSpanCount().postValue(8);
            this.listVisibility.postValue(View.VISIBLE);
        } else {
            // Empty room: rows are cleared, span count 0 is posted and the list hidden, which
            // turns emptyStateVisibility to VISIBLE; filterItems keeps its previous contents.
            this.getItems().clear();
            this.getSpanCount().postValue(0);
            this.listVisibility.postValue(View.GONE);
            this.buttonVisibility.postValue(View.GONE);


        }
    }

    /**
     * Same unwrapping as dispatchFloorsChange: invokes the callback with the raw value and fails
     * if the callback is null.
     */
    private static final void dispatchDevicesChange(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Order matters: bindRoom sets currentRoom before filterRoomDevices runs on the current
     * devices snapshot, which would otherwise filter to nothing. A snapshot that is still empty is
     * treated as an empty list.
     */
    public void bindArguments(RoomDetailsFragmentArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Room targetRoom = args.getRoom();
        bindRoom(targetRoom);

        List list = (List) this.floors.getValue();
        this.filterRoomDevices(list == null ? CollectionsKt.emptyList() : list);

        // Finds the argument room by id in the SmartHome list of Room pairs; on a match the fresh
        // Room is rebound and devices are re-filtered, so changes to its name or floor reach the
        // header. No match leaves the argument room bound.
        final class RoomRefresh extends Lambda implements Function1 {
            public final void refresh(List roomWithDevices) {
                Intrinsics.checkNotNullParameter(roomWithDevices, "roomWithDevices");
                Iterable matchingRoomWithDevices = (Iterable) roomWithDevices;
                Room targetRoomData = targetRoom;

                Iterator roomIterator = matchingRoomWithDevices.iterator();

                Pair matchingRoom = null;
                while (roomIterator.hasNext()) {
                    Pair candidate = (Pair) roomIterator.next();
                    // Matches on the argument room's id, not currentRoom, so the comparison does
                    // not depend on any rebinding in between.
                    boolean isMatchingRoom = ((Room) candidate.getFirst()).getId() == targetRoomData.getId();

                    if (isMatchingRoom) {
                        matchingRoom = candidate;
                        break;
                    }
                }

                if (matchingRoom != null) {
                    Room updatedRoom = (Room) matchingRoom.getFirst();
                    if (updatedRoom != null) {
                        RoomDetailsViewModel.this.bindRoom(updatedRoom);
                        RoomDetailsViewModel model = RoomDetailsViewModel.this;
                        List devices = (List) RoomDetailsViewModel.getFloorsLiveData(model).getValue();
                        RoomDetailsViewModel.refreshRoomDevicesFor(model, devices == null ? CollectionsKt.emptyList() : devices);

                    }
                }
            }

            RoomRefresh() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.refresh((List) value);
                return Unit.INSTANCE;
            }
        }

        // Registered after the first bind, so the argument room is shown first and replaced once a
        // rooms value reaches RoomRefresh.
        LiveDataExtKt.observeOnce(this.smartHome.getRooms(), new RoomRefresh());
    }



    /**
     * Reloads through the inherited loadDeviceList only when the bound room has no devices;
     * refresh reloads unconditionally.
     */
    public final void refreshIfEmpty() {

        if (roomDevices.isEmpty()) {
            loadDeviceList();
        }
    }

    /**
     * Back is VISIBLE only when the room has a floor whose id differs from DefaultRoomFactory's
     * default room id; otherwise it is INVISIBLE, which keeps its layout space. Example: a room
     * without a floor gets INVISIBLE.
     */
    public final void bindRoom(Room room) {
        Floor roomFloor = room.getFloor();
        boolean showBack;
        if (roomFloor != null) {
            Floor currentFloor = room.getFloor();
            if (!(currentFloor != null && currentFloor.getId() == DefaultRoomFactory.INSTANCE.getDefaultRoomId())) {
                showBack = true;
            } else {
                showBack = false;
            }
        } else {
            showBack = false;
        }

        // Header texts use postValue and are applied later, while back visibility and currentRoom
        // use setValue and apply at once, which requires the main thread.
        this.roomHeader.getTitle().postValue(room.getName());
        this.roomHeader.getEditVisibility().postValue(View.VISIBLE);
        MutableLiveData subtitle = this.roomHeader.getSubtitle();
        Floor floor = room.getFloor();
        String floorName;
        if (floor == null || (floorName = floor.getName()) == null) {
            // A missing floor or floor name posts an empty subtitle.
            floorName = "";
        }
        subtitle.postValue(floorName);
        this.roomHeader.getBackVisibility().setValue(showBack ? View.VISIBLE : View.INVISIBLE);
        // Set last; filterRoomDevices and updateFloorTitle read it, so callers re-filter after
        // this returns, as bindArguments and RoomRefresh do.
        this.currentRoom.setValue(room);
    }

    /**
     * Maps each device to one DeviceListItem wired to this model: a click posts DeviceNavigation,
     * the favorite callback calls toggleFavorite and controls go through createControlDisposable.
     * The result list is pre-sized to the input size, or 10 for a non-Collection.
     */
    @Override
    public List createItems(List devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        Iterable deviceIterable = (Iterable) devices;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(deviceIterable, 10));
        Iterator accumulator = deviceIterable.iterator();

        while (accumulator.hasNext()) {
            Object item = accumulator.next();
            Device device = (Device) item;

            final class DeviceClickAction extends Lambda implements Function2 {
                public final void onClick(Device dev, boolean isFavorite) {
                    Intrinsics.checkNotNullParameter(dev, "dev");
                    RoomDetailsViewModel.handleDeviceClickFor(RoomDetailsViewModel.this, dev);
                }

                DeviceClickAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object favorite) {
                    this.onClick((Device) p1, (Boolean) favorite);
                    return Unit.INSTANCE;
                }
            }

            DeviceListItem listItem = new DeviceListItem(this.resources, device, new DeviceClickAction(), new RoomDetailsViewModel$FavoriteToggleAdapter(this), false, new RoomDetailsViewModel$DeviceControlAdapter(this), 16, null);

            items.add(listItem);
        }

        return items;
    }


    @Override
    protected void onCleared() {
        // Both forever-observers are removed before super.onCleared; they are not tied to a
        // lifecycle, so otherwise SmartHome's LiveData would keep calling into and holding this
        // model.
        this.floors.removeObserver(this.floorsObserver);

        // Removal only works if getFloors returns the same LiveData instance that was observed in
        // the constructor.
        LiveData floorsData = this.smartHome.getFloors();
        floorsData.removeObserver(this.floorsDataObserver);

        super.onCleared();
    }

    // Static bridges used by the function-reference adapter classes.
    public static void relayRoomDevices(RoomDetailsViewModel model, List list) {
        forwardRoomDevices(model, list);
    }

    /**
     * Used by RoomRefresh to read the current snapshot; the value is the devices list despite the
     * field name.
     */
    public static final LiveData getFloorsLiveData(RoomDetailsViewModel model) {
        return model.floors;
    }

    public static final void refreshRoomDevicesFor(RoomDetailsViewModel model, List list) {
        model.filterRoomDevices(list);
    }

    /**
     * Returns whatever createControlDisposable returns, which is null.
     */
    public static final Disposable createControlDisposableFor(RoomDetailsViewModel model, Device device, DeviceControl control) {
        return model.createControlDisposable(device, control);
    }

    public static final void handleDeviceClickFor(RoomDetailsViewModel model, Device device) {
        model.handleDeviceClick(device);
    }

    public static final void selectFilterFor(RoomDetailsViewModel model, FilterPanelItem item) {
        model.selectFilter(item);
    }

    public static final void updateFloorTitleFor(RoomDetailsViewModel model, List list) {
        model.updateFloorTitle(list);
    }

    public static final void handleOpenOptions(RoomDetailsViewModel model) {
        model.openRoomOptions();
    }

    public static final void handleDeviceSelection(RoomDetailsViewModel model) {
        model.openDeviceSelection();
    }

    /**
     * Posts the clicked device as a DeviceNavigation result through postResult.
     */
    private final void handleDeviceClick(Device device) {
        postResult(new DeviceNavigation(device));
    }

    /**
     * Result posted by openRoomOptions, carrying the room bound at the time of the request.
     */
    public static final class RoomOptionsRequest {
        public RoomOptionsRequest(Room room) {
            this.room = room;
        }

        public final Room getRoom() {
            return this.room;
        }

        private final Room room;

    }

    public final HeaderViewModel getRoomHeader() { return this.roomHeader; }

    private final HeaderViewModel roomHeader;

    public final MutableLiveData getHeaderState() {
        return this.headerState;
    }

    public final MutableLiveData getListVisibility() {
        return this.listVisibility;
    }

    /**
     * Inverts listVisibility: GONE gives VISIBLE, anything else including null gives GONE. It must
     * stay declared after listVisibility, since field initializers run in textual order and
     * listVisibility would otherwise still be null here.
     */
    private final LiveData emptyStateVisibility = androidx.lifecycle.Transformations.map((LiveData<Integer>) this.listVisibility,
            (kotlin.jvm.functions.Function1<Integer, Integer>) visibility -> visibility != null && visibility == View.GONE ? View.VISIBLE : View.GONE);

    public final adapter.BaseRecyclerAdapter getRoomAdapter() {
        return this.getDisposables3();
    }

    public final RoomDetailsActionCard getEmptyStateModel() {
        return this.emptyState;
    }

    public final HeaderViewModel getToolbarModel() {
        return this.roomHeader;
    }

    public final MutableLiveData getRoomData() {
        return this.headerState;
    }

    public final MutableLiveData getDeviceData() {
        return this.deviceListState;
    }

    public final MutableLiveData isRefreshing() {
        return this.getRefreshing();
    }

    /**
     * Same LiveData as getListVisibility and getDeviceListVisibility.
     */
    public final MutableLiveData getRoomListVisibility() {
        return this.listVisibility;
    }

    public final MutableLiveData getDeviceListVisibility() {
        return this.listVisibility;
    }

    public final LiveData getEmptyStateVisibility() {
        return this.emptyStateVisibility;
    }

    /**
     * Unlike refreshIfEmpty, reloads even when the room already has devices.
     */
    public final void refresh() {
        this.loadDeviceList();
    }

    /**
     * Holds smartHome.getDevices(), not floors; read as a snapshot in bindArguments and
     * RoomRefresh.
     */
    private final LiveData floors;

    private final Observer floorsObserver;

    private final Observer floorsDataObserver;

    /**
     * Result posted by openDeviceSelection from the empty-state button, carrying the bound room.
     */
    public static final class RoomDeviceSelectionRequest {
        private final Room room;

        public RoomDeviceSelectionRequest(Room room) {
            this.room = room;
        }

        public final Room getRoom() {
            return this.room;
        }
    }

    // The subscription is kept by the disposables container; no handle is returned.
    private final Disposable createControlDisposable(Device device, DeviceControl control) {
        Disposable disposable = this.deviceController.execute(device, control);
        this.getDisposables().add(disposable);
        // Every caller, including DeviceControlAdapter, receives null rather than a handle to the
        // subscription.
        return null;
    }

    /**
     * Result posted for a row click; the device must be non-null.
     */
    public static final class DeviceNavigation {
        private final Device device;

        public DeviceNavigation(Device device) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
        }

        public final Device getDevice() {
            return this.device;
        }
    }
}
