/*
 * Loads devices from SmartHome and builds the flat, sectioned list that a device screen shows.
 * Each of the three build methods takes a device list, sorts and groups it by favorite, room or
 * device type, and interleaves divider models with item models that subclasses produce through
 * createItems. loadDeviceList and toggleFavorite run timed SmartHome requests through
 * applySingleSchedulers and add the subscriptions to getDisposables. Failures go to handleError,
 * which opens a session-recovery dialog for an invalid session and shows an error snack otherwise.
 * The refreshing flag is true from subscription until the load ends.
 */
package app.devices;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import adapter.BaseRecyclerAdapter;

import app.common.DialogFactory;
import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;
import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;
import app.smarthome.domain.AuthException;
import app.ui.base.BaseViewModel;
import app.ui.base.ThemedItemModel;

import kotlin.collections.CollectionsKt;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import timber.log.Timber;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import app.smarthome.domain.SmartHome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class DeviceListViewModel2 extends BaseViewModel {

    private final SmartHome smartHome;

    private final ResourceProvider resourcesProvider;

    private final NavigationProvider schedulerProvider;

    /**
     * Starts at 8; nothing in this class changes it.
     */
    private final MutableLiveData spanCount = new MutableLiveData(8);

    private final BaseRecyclerAdapter disposables3 = new BaseRecyclerAdapter();

    /**
     * Set true when the load request is subscribed and false in doFinally, so it also clears after
     * an error or a disposal.
     */
    private final MutableLiveData refreshing = new MutableLiveData(false);

    /**
     * Replaced only through setItems; the build methods return new lists rather than filling this
     * one.
     */
    private ObservableArrayList items = new ObservableArrayList();

    public DeviceListViewModel2(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, SmartHome smartHome) {

        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
    }

    /**
     * Both headers carry a string resource and no literal label.
     */
    private final ThemedItemModel createGroupHeader(boolean isFavorite) {
        if (isFavorite) {
            return createDivider(R.string.device_list_grouping_favorites, null);
        }
        return createDivider(R.string.device_list_grouping_non_favorites, null);
    }

    public static final ResourceProvider getResourcesProvider(DeviceListViewModel2 deviceListViewModel2) {
        return deviceListViewModel2.resourcesProvider;
    }
    /**
     * Only an AuthException of type INVALID_SESSION goes to reconnectSession; every other failure,
     * including other AuthException types and request timeouts, becomes an error snack.
     */
    private final void handleError(Throwable reason) {
        if (reason instanceof AuthException && ((AuthException) reason).getType() == AuthException.SessionErrorType.INVALID_SESSION) {
            reconnectSession();
        } else {
            showSnack(ErrorDialogFactory.createErrorDialogForThrowable$default(ErrorDialogFactory.INSTANCE, reason, this.resourcesProvider, null, 4, null));
        }
    }

    private static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Static entry point so the anonymous error callback in loadDeviceList can reach the private
     * handleError.
     */
    public static final void onLoadError(DeviceListViewModel2 deviceListViewModel2, Throwable error) {
        deviceListViewModel2.handleError(error);
    }

    /**
     * postValue hands the false value to the main thread, so this works on whatever thread
     * doFinally runs on.
     */
    private static final void onRefreshFinished(DeviceListViewModel2 viewModel) {
        viewModel.refreshing.postValue(false);
    }

    /**
     * The dialog gets three callbacks: the first shows a success snack, the second logs the error
     * and shows an error snack, and the third shows the logout snack.
     */
    private final void reconnectSession() {
        showAlert(DialogFactory.INSTANCE.createInvalidAppUserDialog(this.resourcesProvider, this.schedulerProvider, this.smartHome, getDisposables(), () -> {
            showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationSuccessDialog(getResourcesProvider(this)));
            return Unit.INSTANCE;
        }, error -> {
            Timber.Forest.e(error);
            showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationErrorDialog(getResourcesProvider(this)));
            return Unit.INSTANCE;
        }, () -> {
            showSnack(ErrorDialogFactory.INSTANCE.createLogoutDialog(getResourcesProvider(this)));
            return Unit.INSTANCE;
        }));
    }

    /**
     * Splits devices by isFavorite into two name-sorted groups and emits each non-empty group as a
     * header followed by its items, favorites first. Example: favorite "b", non-favorite "A" and
     * favorite "c" give the favorites header, items for b and c, the non-favorites header, then
     * the item for A. An empty input yields an empty list.
     */
    public final ObservableArrayList buildFavoriteSections(List<? extends Device> devices) {
        Collection favorites = new ArrayList();
        for (Device device : devices) {
            if (device.isFavorite()) {
                favorites.add(device);
            }
        }
        List list = CollectionsKt.sortedWith(favorites, new FavoriteNameComparator());
        Collection others = new ArrayList();
        for (Device device : devices) {
            if (!device.isFavorite()) {
                others.add(device);
            }
        }
        List list2 = CollectionsKt.sortedWith(others, new OtherNameComparator());
        ObservableArrayList observableArrayList = new ObservableArrayList();
        // A header is added only together with at least one device, so no empty section appears.
        if (!list.isEmpty()) {
            observableArrayList.add(createGroupHeader(true));
            observableArrayList.addAll(createItems(list));
        }
        if (!list2.isEmpty()) {
            observableArrayList.add(createGroupHeader(false));
            observableArrayList.addAll(createItems(list2));
        }
        return observableArrayList;
    }


    /**
     * Groups devices by getRoom in a LinkedHashMap, creating each room's list the first time that
     * room is seen. It then emits rooms in name order, each as a divider labelled with the room
     * name and a colon, followed by that room's devices in name order. Example: a lamp in
     * "Kitchen" and a plug in "bath" give "bath:", the plug, "Kitchen:", then the lamp.
     */
    public final ObservableArrayList buildRoomSections(List<? extends Device> devices) {
        Map devicesByRoom = new LinkedHashMap();
        for (Device device : devices) {
            Room room = device.getRoom();
            Object roomDevices = devicesByRoom.get(room);
            if (roomDevices == null) {
                roomDevices = new ArrayList();
                devicesByRoom.put(room, roomDevices);
            }
            ((List) roomDevices).add(device);
        }
        ObservableArrayList observableArrayList = new ObservableArrayList();
        for (Room room : (List<Room>) CollectionsKt.sortedWith(devicesByRoom.keySet(), new RoomNameComparator())) {
            // The label comes from the room's name, so no string resource is passed and resId is
            // 0.
            observableArrayList.add(createDivider(0, room.getName() + ":"));
            // Every key came from the map itself, so getOrDefault always finds a list and the
            // empty default is never used.
            observableArrayList.addAll(createItems(CollectionsKt.sortedWith((List) devicesByRoom.getOrDefault(room, CollectionsKt.emptyList()), new RoomDeviceNameComparator())));
        }
        return observableArrayList;
    }

    /**
     * Emits sections in the order lamps, plugs, radiators, buttons, groups, others. Each candidate
     * list is taken from what the earlier steps left behind, so a device lands in one section
     * only: groups are pulled out first, and a device that is an instance of two types goes to the
     * earlier section. Sorting everything by name first and then stably by new-first leaves new
     * devices on top, with each half in name order. Example: new Lamp "b", Lamp "a" and Plug "c"
     * give the lamp header, b, a, the plug header, then c.
     */
    public final ObservableArrayList buildTypeSections(List<? extends Device> devices) {
        // Devices not claimed by one of the typed sections stay here for the "others" section.
        List entities = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(devices, new AllDeviceNameComparator()));
        ObservableArrayList observableList = new ObservableArrayList();

        Collection groupCandidates = new ArrayList();
        for (Object entity : entities) {
            if (((Device) entity).isGroup()) {
                groupCandidates.add(entity);
            }
        }
        // Groups are sorted and removed at this point so the type filters below skip them, but
        // their section is added only after the buttons.
        List groups = CollectionsKt.sortedWith(groupCandidates, new GroupNewFirstComparator());
        if (!groups.isEmpty()) {
            entities.removeAll(groups);
        }

        Collection lampCandidates = new ArrayList();
        for (Object entity : entities) {
            if (entity instanceof Lamp) {
                lampCandidates.add(entity);
            }
        }
        List lamps = CollectionsKt.sortedWith(lampCandidates, new LampNewFirstComparator());
        if (!lamps.isEmpty()) {
            observableList.add(createDivider(R.string.device_list_section_lamp_title, null));
            observableList.addAll(createItems(lamps));
            entities.removeAll(lamps);
        }

        Collection plugCandidates = new ArrayList();
        for (Object entity : entities) {
            if (entity instanceof Plug) {
                plugCandidates.add(entity);
            }
        }
        List plugs = CollectionsKt.sortedWith(plugCandidates, new PlugNewFirstComparator());
        if (!plugs.isEmpty()) {
            observableList.add(createDivider(R.string.device_list_section_plug_title, null));
            observableList.addAll(createItems(plugs));
            entities.removeAll(plugs);
        }

        Collection radiatorCandidates = new ArrayList();
        for (Object entity : entities) {
            if (entity instanceof Radiator) {
                radiatorCandidates.add(entity);
            }
        }
        List radiators = CollectionsKt.sortedWith(radiatorCandidates, new RadiatorNewFirstComparator());
        if (!radiators.isEmpty()) {
            observableList.add(createDivider(R.string.device_list_section_heat_regulator_title, null));
            observableList.addAll(createItems(radiators));
            entities.removeAll(radiators);
        }

        Collection buttonCandidates = new ArrayList();
        for (Object entity : entities) {
            if (entity instanceof Button) {
                buttonCandidates.add(entity);
            }
        }
        List buttons = CollectionsKt.sortedWith(buttonCandidates, new ButtonNewFirstComparator());
        if (!buttons.isEmpty()) {
            observableList.add(createDivider(R.string.device_list_section_button_title, null));
            observableList.addAll(createItems(buttons));
            entities.removeAll(buttons);
        }

        if (!groups.isEmpty()) {
            observableList.add(createDivider(R.string.device_list_section_group_title, null));
            observableList.addAll(createItems(groups));
        }

        // Whatever no section claimed, still in name order, is sorted new-first; the stable sort
        // keeps the names ordered within each half.
        if (!entities.isEmpty()) {
            observableList.add(createDivider(R.string.device_list_section_others_title, null));
            observableList.addAll(createItems(CollectionsKt.sortedWith(entities, new OtherNewFirstComparator())));
        }

        return observableList;
    }

    /**
     * Turns an already sorted run of devices into item models; it is called once per non-empty
     * section, right after that section's divider.
     */
    public abstract List createItems(List<? extends Device> list);

    public final void loadDeviceList() {
        showSnack(new ui.event.ShowSnack(null, 1, null));
        // If the scan timeout elapses first, the Single fails with a TimeoutException, which
        // handleError shows as an error snack.
        Single deviceListRequest = this.smartHome.loadDevices().timeout(this.resourcesProvider.getIntegerValue(R.integer.scan_timeout_ms), TimeUnit.MILLISECONDS);
        Single scheduledRequest = SchedulerTransformersKt.applySingleSchedulers(deviceListRequest, this.schedulerProvider);
        final Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
            @Override
            public final Unit invoke(Disposable disposable) {
                DeviceListViewModel2.this.getRefreshing().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        };
        // doOnSubscribe turns refreshing on; doFinally turns it off after a success, an error or a
        // disposal.
        Single trackedRequest = scheduledRequest.doOnSubscribe(disposable -> invokeCallback(onSubscribe, disposable)).doFinally(() -> onRefreshFinished(this));
        // The success consumer ignores the list, so only the error callback and the refreshing
        // flag react to the result; the subscription is collected in getDisposables.
        DisposableKt.addTo(SubscribersKt.subscribeBy(trackedRequest, (Function1) (new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable it) {
                DeviceListViewModel2.onLoadError(DeviceListViewModel2.this, it);
                return Unit.INSTANCE;
            }
        }), NoOpListConsumer.INSTANCE), getDisposables());
    }

    /**
     * Swaps the reference only; anything still holding the previous list is not told about the new
     * one.
     */
    public final void setItems(ObservableArrayList observableArrayList) {
        this.items = observableArrayList;
    }

    /**
     * Sends the toggle with the request timeout. The returned Device is ignored and the item list
     * is not rebuilt here, while failures go to handleError.
     */
    public final void toggleFavorite(Device device) {
        Single toggleRequest = this.smartHome.toggleFavorite(device).timeout(this.resourcesProvider.getIntegerValue(R.integer.request_timeout_ms), TimeUnit.MILLISECONDS);
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applySingleSchedulers(toggleRequest, this.schedulerProvider), error -> { handleError(error); return Unit.INSTANCE; }, NoOpDeviceConsumer.INSTANCE), getDisposables());
    }

    /**
     * Callers pass either a string resource with a null label, or resId 0 with a literal label.
     */
    private final ThemedItemModel createDivider(int resId, String label) {
        return new ButtonViewModel2(this.resourcesProvider, resId, label, 0, false, null, 56, null);
    }

    public final ObservableArrayList getItems() {
        return this.items;
    }

    public final MutableLiveData getSpanCount() {
        return this.spanCount;
    }

    public final BaseRecyclerAdapter getDisposables3() {
        return this.disposables3;
    }

    public final MutableLiveData getRefreshing() {
        return this.refreshing;
    }
}
