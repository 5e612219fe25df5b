/*
 * Drives a screen where the user picks which devices belong to one room. From construction it
 * observes SmartHome's device LiveData with no lifecycle owner, and each list goes through
 * handleDeviceListUpdates. That method builds DeviceSelectItem rows and publishes them in uiState;
 * a row is marked selected when its device already sits in the selected room. onRoomSelected must
 * run before rows appear, because both the first fill and the selection flags read selectedRoom.
 * Tapping a row only flips its flag. assignDevicesToRoom then turns the flags into device-room
 * pairs, sends them to SmartHome on the applied schedulers and goes back on success.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import app.selectdevices.DeviceSelectItem;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.ThemedItemModel;

import app.navigation.RoomDetailsActionCard;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;

import app.devices.DeviceListViewModel2;

import app.floorplan.model.DefaultRoomFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import timber.log.Timber;

import app.decor.RecyclerData;

import app.resources.ResourceProvider;

import app.navigation4.NavigationProvider;

import app.smarthome.domain.SmartHome;

import app.ui.controls.HeaderViewModel;

/**
 * The items list, span count, postResult, showSnack, consumeBackPress, loadDeviceList and the
 * disposables used below are inherited, not defined here.
 */
public final class SelectDevicesViewModel extends DeviceListViewModel2 {
    private final ResourceProvider resources;
    /**
     * Despite its type, this is passed to applyCompletableSchedulers for the room update.
     */
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;
    private final RoomDetailsActionCard emptyState;
    private final HeaderViewModel toolbar;
    /**
     * Holds the RecyclerData for the list; after each non-empty update that adds or may add rows,
     * it is replaced by a copy that carries the current items.
     */
    private final MutableLiveData uiState;
    /**
     * Visibility of the device list: 0 while devices exist and 8 after an empty update.
     * getEmptyCalloutVisibility mirrors it.
     */
    private final MutableLiveData emptyVisibility;
    private final MutableLiveData roomDescription;
    private final LiveData devices;
    /**
     * Stays null until onRoomSelected. While it is null, the first fill adds no rows, rows are
     * built unselected and no assignments are made.
     */
    private MutableLiveData selectedRoom;
    /**
     * True from the start of assignDevicesToRoom until the update ends, either way; it is exposed
     * read-only as loadingFlow.
     */
    private final MutableStateFlow _loadingFlow;
    private final StateFlow loadingFlow;
    /**
     * Stored so that onCleared removes the same observer instance that was registered.
     */
    private final androidx.lifecycle.Observer deviceObserver;

    public SelectDevicesViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, SmartHome smartHome) {
        super(resourcesProvider, schedulerProvider, smartHome);
        this.resources = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.uiState = new MutableLiveData(new RecyclerData(getItems(), null, null, false, false, null, null, false, false, false, false, 2046, null));
        this.selectedRoom = new MutableLiveData();
        this.roomDescription = new MutableLiveData("");
        // Starts at 0, so the list counts as shown before any update arrives.
        this.emptyVisibility = new MutableLiveData(0);
        this._loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = this._loadingFlow;
        this.emptyState = new RoomDetailsActionCard(resourcesProvider.getString(R.string.room_details_select_devices_empty_title), resourcesProvider.getString(R.string.room_details_select_devices_empty_description), resourcesProvider.getString(R.string.room_details_select_devices_empty_button_title), new OpenRegistrationHandler(this));
        this.toolbar = new HeaderViewModel(new ConsumeBackPressHandler(this), new RegistrationLauncher(this), resourcesProvider, 2131231088);
        LiveData deviceList = smartHome.getDevices();
        Function1 listener = new DeviceListUpdateHandler(this);
        // observeForever has no owner, so the observer stays attached until onCleared removes it.
        // If the LiveData already holds a list, it is delivered at once, while selectedRoom is
        // still null.
        this.deviceObserver = value -> listener.invoke(value);
        deviceList.observeForever(this.deviceObserver);
        this.devices = deviceList;
    }

    /**
     * Compares five keys in turn, with false before true and text ignoring case. The order is:
     * unknown-room devices first, then devices outside the given room before those in it, then new
     * before known, then room name, then device name. Example: a device in the unknown room
     * precedes one already in the room, whatever their names.
     */
    private final Comparator createRoomComparator(Room room) {
        return ComparisonsKt.compareBy(NotInDefaultRoomKey.INSTANCE, new InRoomKey(room), NotNewKey.INSTANCE, RoomNameKey.INSTANCE, DeviceNameKey.INSTANCE);
    }

    /**
     * Uses postValue, so this can run off the main thread and the values land later. The edit
     * control is shown (0) and the back control hidden (8).
     */
    private final void applyRoomHeader(Room room) {
        this.toolbar.getTitle().postValue(this.resources.getString(R.string.room_details_select_devices_title));
        this.roomDescription.postValue(this.resources.getFormattedString(R.string.room_details_select_devices_description, room.getName()));
        this.toolbar.getEditVisibility().postValue(0);
        this.toolbar.getBackVisibility().postValue(8);
    }

    // Pairs each changed device with its target room; deselected devices of the room go to the default room.
    private final List buildPendingRoomAssignments() {
        List assignments = new ArrayList();
        Iterable items = getItems();
        // Only DeviceSelectItem rows take part; rows of any other type are skipped.
        ArrayList arrayList = new ArrayList();
        for (Object obj : items) {
            if (obj instanceof DeviceSelectItem) {
                arrayList.add(obj);
            }
        }
        for (DeviceSelectItem item : (ArrayList<DeviceSelectItem>) arrayList) {
            // Read for each item. With no selected room nothing is added, and the result is empty.
            Room room = (Room) selectedRoom.getValue();
            if (room != null) {
                // Only changes count. Example with room id 5: a selected device in room 3 pairs
                // with room 5, an unselected device in room 5 pairs with the unknown room, and a
                // selected device in room 5 yields nothing.
                boolean moveToRoom = item.isSelected() && item.getDevice().getRoom().getId() != room.getId();
                boolean removeFromRoom = !item.isSelected() && item.getDevice().getRoom().getId() == room.getId();
                if (moveToRoom) {
                    assignments.add(TuplesKt.to(item.getDevice(), room));
                    continue;
                }
                if (removeFromRoom) {
                    DefaultRoomFactory defaultRoom = DefaultRoomFactory.INSTANCE;
                    // The target is a fresh Room that carries the unknown-room id, with the id
                    // also passed as text.
                    assignments.add(TuplesKt.to(item.getDevice(), new Room(defaultRoom.getUnknownRoomId(), null, String.valueOf(defaultRoom.getUnknownRoomId()), 0, 0, null, false, null, null, 506, null)));
                }
            }
        }
        return assignments;
    }

    // Keeps only the devices that are not shown in the list yet.
    private final List filterNewDevices(List list) {
        Iterable<Device> iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        // Each incoming device is checked against every current row; one whose identifier matches
        // any row is dropped.
        for (Device newDevice : iterable) {
            boolean isNew = true;
            Iterator it = getItems().iterator();
            while (it.hasNext()) {
                ThemedItemModel itemModel = (ThemedItemModel) it.next();
                DeviceSelectItem selectItem = itemModel instanceof DeviceSelectItem ? (DeviceSelectItem) itemModel : null;
                String identifier = null;
                if (selectItem != null) {
                    Device device = selectItem.getDevice();
                    if (device != null) {
                        identifier = device.getIdentifier();
                    }
                }
                // Objects.equals also matches when both identifiers are null.
                if (Objects.equals(identifier, newDevice.getIdentifier())) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                arrayList.add(newDevice);
            }
        }
        // The new devices come back as rows sorted by name only, not by the room comparator.
        return createItems(CollectionsKt.sortedWith(arrayList, new DeviceNameComparator()));
    }

    /**
     * Handles three cases. An empty list clears the rows and hides the list. The first non-empty
     * list, when no rows exist yet, fills the rows sorted by the room comparator. Later lists only
     * insert devices not shown yet, at the top; rows are removed only when an empty list arrives.
     */
    private final void handleDeviceListUpdates(List list) {
        if (!((Collection) list).isEmpty()) {
            if (getItems().isEmpty()) {
                Room room = (Room) selectedRoom.getValue();
                if (room != null) {
                    getItems().addAll(createItems(CollectionsKt.sortedWith(list, createRoomComparator(room))));
                }
            } else if (!((Collection) filterNewDevices(list)).isEmpty()) {
                // The event is posted before the rows are inserted at index 0.
                postResult(new ListPositionEvent(0));
                getItems().addAll(0, filterNewDevices(list));
            } else {
                return;
            }
            // Reached after the first fill and after an insert, even when the first fill added
            // nothing because no room was selected yet.
            this.emptyVisibility.postValue(0);
            getSpanCount().postValue(8);
            RecyclerData recyclerData = (RecyclerData) this.uiState.getValue();
            if (recyclerData != null) {
                // Posts a copy that holds the current items, so uiState observers receive a new
                // value; if uiState holds null, nothing is posted.
                this.uiState.postValue(RecyclerData.copy$default(recyclerData, getItems(), null, null, false, false, null, null, false, false, false, false, 2046, null));
            }
        } else {
            // Clears the rows, sets the span count to 0 and hides the list (8), which shows the
            // empty callout; uiState is not reposted.
            getItems().clear();
            getSpanCount().postValue(0);
            this.emptyVisibility.postValue(8);
        }
    }

    private final void setLoading(boolean z) {
        this._loadingFlow.setValue(Boolean.valueOf(z));
    }

    /**
     * Builds one row per device and keeps the input order. A row starts selected only when a room
     * is selected and the device's room id equals that room's id. Each row gets its own toggle
     * handler bound to this view model.
     */
    @Override
    public List createItems(List list) {
        Iterable<Device> iterable = (Iterable) list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Device device : iterable) {
            Room room = (Room) selectedRoom.getValue();
            boolean selected = room != null && device.getRoom().getId() == room.getId();
            arrayList.add(new DeviceSelectItem(device, this.resources, selected, new ToggleSelectionHandler(this)));
        }
        return (List) arrayList;
    }

    /**
     * Removes the forever observer before the base class clears, so SmartHome's LiveData no longer
     * reaches this view model.
     */
    @Override
    protected void onCleared() {
        LiveData liveData = this.devices;
        Function1 listener = new LiveDataListObserver(this);
        liveData.removeObserver(this.deviceObserver);
        super.onCleared();
    }

    /**
     * Delegates to the inherited loadDeviceList.
     */
    public final void refresh() {
        this.loadDeviceList();
    }

    /**
     * Sets the room with setValue, so it must run on the main thread, and the replay below and
     * createItems see it at once. It then updates the header and replays the current device list,
     * if there is one.
     */
    public final void onRoomSelected(Room room) {
        this.selectedRoom.setValue(room);
        applyRoomHeader(room);
        List list = (List) this.devices.getValue();
        if (list != null) {
            handleDeviceListUpdates(list);
        }
    }

    /**
     * Turns loading on and builds the pairs from the current flags; the pairs are sent even when
     * the list is empty. doFinally turns loading off after success or error. An error shows a
     * snack and logs the throwable. Success goes back through consumeBackPress. The subscription
     * is added to the inherited disposables.
     */
    public final void assignDevicesToRoom() {
        setLoading(true);
        List assignments = buildPendingRoomAssignments();
        io.reactivex.rxjava3.core.Completable roomsUpdate = SchedulerTransformersKt.applyCompletableSchedulers(this.smartHome.updateRoomsForDevices(assignments), this.schedulerProvider).doFinally(() -> setLoading(false));
        Function1 onError = throwable -> {
            showSnack(ErrorDialogFactory.INSTANCE.createUnexpectedErrorDialog(this.resources));
            Timber.Forest.e((Throwable) throwable, "while selecting rooms for devices");
            return Unit.INSTANCE;
        };
        Function0 onComplete = () -> {
            consumeBackPress();
            return Unit.INSTANCE;
        };
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(roomsUpdate, onError, onComplete), getDisposables());
    }

    /**
     * Only flips the row's flag; nothing is saved until assignDevicesToRoom.
     */
    private final void toggleDeviceSelection(DeviceSelectItem deviceSelectItem) {
        deviceSelectItem.setSelected(!deviceSelectItem.isSelected());
    }

    /**
     * These static methods let the function-reference classes in this package reach the private
     * methods.
     */
    public static final void accessHandleDeviceListUpdates(SelectDevicesViewModel model, List list) {
        model.handleDeviceListUpdates(list);
    }

    public static final void accessOpenDeviceRegistration(SelectDevicesViewModel model) {
        model.openDeviceRegistration();
    }

    public static final void accessToggleDeviceSelection(SelectDevicesViewModel model, DeviceSelectItem item) {
        model.toggleDeviceSelection(item);
    }

    /**
     * Sends an OpenRegistrationEvent through the inherited postResult.
     */
    private final void openDeviceRegistration() {
        postResult(new OpenRegistrationEvent());
    }

    public final MutableLiveData getEmptyVisibility() {
        return this.emptyVisibility;
    }

    private LiveData emptyCalloutVisibility;

    /**
     * Created on the first call and reused, so every caller shares one mapped LiveData.
     */
    public final LiveData getEmptyCalloutVisibility() {
        // The callout shows (0) exactly when the list is hidden (8), and the other way round.
        if (this.emptyCalloutVisibility == null) {
            // A null visibility maps to 8, which keeps the callout hidden.
            this.emptyCalloutVisibility = androidx.lifecycle.Transformations.map((LiveData<Integer>) this.emptyVisibility,
                    (kotlin.jvm.functions.Function1<Integer, Integer>) visibility -> visibility != null && visibility == 8 ? 0 : 8);
        }
        return this.emptyCalloutVisibility;
    }

    public final MutableLiveData getRoomDescription() {
        return this.roomDescription;
    }

    public final MutableLiveData getUiState() {
        return this.uiState;
    }

    public final RoomDetailsActionCard getEmptyState() {
        return this.emptyState;
    }

    public final HeaderViewModel getToolbar() {
        return this.toolbar;
    }

    public final StateFlow getLoadingFlow() {
        return this.loadingFlow;
    }

    /**
     * Carries a list position; handleDeviceListUpdates posts it with 0, where the new rows go.
     */
    public static final class ListPositionEvent {
        private final int value;

        public ListPositionEvent(int i) {
            this.value = i;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * A marker with no fields, posted by openDeviceRegistration.
     */
    public static final class OpenRegistrationEvent {
    }
}
