/*
 * View model behind room selection. It observes the smart home's room list and rebuilds sorted
 * tile items into the list the recycler state refers to. It also tracks the selected tile and room
 * and posts events for the fragment. initRoom must run first: it stores the preselected room and
 * starts observing, so each list update can mark the matching tile and post a scroll to the
 * selected tile. Tapping a tile moves the selected flag onto it and posts a ShowRoomEvent with its
 * room. onCleared removes the observer.
 */
package com.garlerio.smarthome.ui.floorplan.select.room;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import adapter.BaseRecyclerAdapter;

import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import app.decor.LayoutType;
import app.decor.RecyclerData;

import kotlin.jvm.functions.Function1;

import app.ui.controls.HeaderViewModel;

import app.smarthome.domain.SmartHome;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.floorplan.picture.PictureSelectionItem;

import app.resources.ResourceProvider;

import floorplan.selectroom.SelectRoomItem;
import floorplan.selectroom.SelectRoomItems;

public final class SelectRoomViewModel extends BaseViewModel {
    private final LiveData roomsLiveData;
    private final ResourceProvider resourcesProvider;
    private final HeaderViewModel selectionList;
    /**
     * The same instance is wrapped by the RecyclerData in listState. It is therefore cleared and
     * refilled in place, never replaced.
     */
    private ObservableArrayList items;
    /**
     * The tile flagged as selected by the last tap. It stays null until the first tap.
     */
    private PictureSelectionItem selectedTile;
    /**
     * The room reported to the caller. initRoom sets it, and each tap replaces it. It becomes null
     * if the tapped item is not a SelectRoomItem.
     */
    private Room selectedRoom;
    private final BaseRecyclerAdapter events;
    private final MutableLiveData listState;
    /**
     * Kept so the same instance can be removed. It is null before initRoom and after onCleared.
     */
    private Observer roomsObserver;

    private final void handleListUpdates(List list) {
        // Sorts by room name without regard to case, so tiles appear alphabetically whatever order
        // the LiveData delivers.
        List sortedWith = CollectionsKt.sortedWith(list, new RoomNameComparator());
        // Old tiles are dropped before the new ones are added, so an update never leaves duplicate
        // entries.
        this.items.clear();
        // Marks the entry of the currently selected room.
        final class RoomMatchPredicate extends Lambda implements Function1 {
            /**
             * Compares ids rather than object identity, so a fresh Room object for the same room
             * still matches. With no selected room, nothing matches.
             */
            public final Boolean invoke(Pair actionsAndService) {
                Intrinsics.checkNotNullParameter(actionsAndService, "it");
                // Reads selectedRoom at the time of each call, so the match follows the current
                // selection.
                Room room = SelectRoomViewModel.accessSelectedRoom(SelectRoomViewModel.this);
                return room != null && ((Room) actionsAndService.getFirst()).getId() == room.getId();
            }

            RoomMatchPredicate() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Pair) obj);
            }
        }
        // Hands the sorted rooms, the items list, a tap handler bound to this view model and the
        // match predicate to SelectRoomItems.addRooms.
        SelectRoomItems.INSTANCE.addRooms(sortedWith, this.resourcesProvider, this.items, new RoomSelectedAdapter(this), new RoomMatchPredicate());
        // indexOf compares by equality. If selectedTile is null or not in the rebuilt list, the
        // posted index is -1.
        postResult(new ScrollToIndexEvent(this.items.indexOf(this.selectedTile)));
    }

    /**
     * Seeds the selection before observing, so the first list build can match it. observeForever
     * ignores lifecycle, and a repeated call replaces the earlier observer.
     */
    public final void initRoom(Room room) {
        Intrinsics.checkNotNullParameter(room, "room");
        this.selectedRoom = room;
        LiveData liveData = this.roomsLiveData;
        if (this.roomsObserver != null) {
            liveData.removeObserver(this.roomsObserver);
        }
        Function1 function1 = new RoomListSyncHandler(this);
        // The wrapper is stored so that removeObserver later gets the exact instance that was
        // registered.
        this.roomsObserver = obj -> forwardListUpdate(function1, obj);
        liveData.observeForever(this.roomsObserver);
    }

    @Override
    protected void onCleared() {
        LiveData liveData = this.roomsLiveData;
        Function1 function1 = new RoomListUpdatesHandler(this);
        if (this.roomsObserver != null) {
            liveData.removeObserver(this.roomsObserver);
            this.roomsObserver = null;
        }
        super.onCleared();
    }

    /**
     * Clears the previous tile's flag before setting the new one. For example, tapping B after A
     * leaves A unflagged, B flagged, and selectedRoom set to B's room.
     */
    private final void onRoomSelected(PictureSelectionItem pictureSelectionItem) {
        PictureSelectionItem pictureSelectionItem2 = this.selectedTile;
        if (pictureSelectionItem2 != null) {
            pictureSelectionItem2.setSelected(false);
        }
        this.selectedTile = pictureSelectionItem;
        pictureSelectionItem.setSelected(true);
        SelectRoomItem selectRoomItem = null;
        if (pictureSelectionItem instanceof SelectRoomItem) {
            selectRoomItem = (SelectRoomItem) pictureSelectionItem;
        }
        Pair room = selectRoomItem != null ? selectRoomItem.getRoom() : null;
        // An item that is not a SelectRoomItem, or has no room pair, nulls the selection, so
        // emitRoomIfSet then posts nothing.
        this.selectedRoom = room != null ? (Room) room.getFirst() : null;
        emitRoomIfSet();
    }

    /**
     * Returns true only when it posted a ShowRoomEvent. A null selectedRoom gives false and no
     * event.
     */
    public final boolean emitRoomIfSet() {
        Room room = this.selectedRoom;
        if (room == null) {
            return false;
        }
        postResult(new ShowRoomEvent(room));
        return true;
    }

    private static final void forwardRoomSelection(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Bridges the LiveData Observer callback to the function and passes the value on unchanged.
     */
    private static final void forwardListUpdate(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public SelectRoomViewModel(ResourceProvider resourcesProvider, SmartHome smartHome) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        this.resourcesProvider = resourcesProvider;
        // The rooms LiveData is fetched once here. initRoom only adds an observer to it.
        this.roomsLiveData = smartHome.getRooms();
        // The header's back action calls consumeBackPress, and its second action does nothing.
        HeaderViewModel headerViewModel = new HeaderViewModel(new BackPressAdapter(this), NoOpAction.instance, resourcesProvider, 0, 8, null);
        // postValue delivers the title on the main thread later, so it also works when called off
        // that thread.
        headerViewModel.getTitle().postValue(resourcesProvider.getString(R.string.edit_device_change_room_title));
        this.selectionList = headerViewModel;
        this.items = new ObservableArrayList();
        this.events = new BaseRecyclerAdapter();
        // The list state wraps the same items list, so refilling items changes the content the
        // state refers to without setting a new value.
        this.listState = new MutableLiveData(new RecyclerData(this.items, new LayoutType.Tile(100, 0, 2, null), null, false, false, null, null, false, false, false, false, 2044, null));
    }

    // Accessors used by the function references and the match predicate.
    public static final Room accessSelectedRoom(SelectRoomViewModel model) {
        return model.selectedRoom;
    }

    public static final void accessHandleListUpdates(SelectRoomViewModel model, List list) {
        model.handleListUpdates(list);
    }

    public static final void accessOnRoomSelected(SelectRoomViewModel model, PictureSelectionItem pictureSelectionItem) {
        model.onRoomSelected(pictureSelectionItem);
    }

    public final BaseRecyclerAdapter getEvents() {
        return this.events;
    }

    public final MutableLiveData getListState() {
        return this.listState;
    }

    public final HeaderViewModel getSelectionList() {
        return this.selectionList;
    }

    /**
     * The index may be -1 when the selected tile is not in the list. The fragment passes it
     * straight to scrollToPosition.
     */
    public static final class ScrollToIndexEvent {
        private final int index;

        public ScrollToIndexEvent(int i) {
            this.index = i;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    /**
     * Always carries a non-null room, which the fragment returns to its caller.
     */
    public static final class ShowRoomEvent {
        private final Room room;

        public ShowRoomEvent(Room room) {
            Intrinsics.checkNotNullParameter(room, "room");
            this.room = room;
        }

        public final Room getRoom() {
            return this.room;
        }
    }
}
