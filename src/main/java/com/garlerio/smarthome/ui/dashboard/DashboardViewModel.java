/*
 * Builds and drives the favorites dashboard. It turns the device list from SmartHome into header
 * and device tiles in items, which the grid config hands to the list, and it switches that list
 * between normal and reorder mode. Two forever observers link the state: each device list emission
 * rebuilds items through updateFavorites, and each reorderMode change restyles header, badges,
 * empty view and section color through onReorderModeChanged. Reorder mode starts from the header's
 * edit icon and ends through the edit toolbar, where save writes the tile order back and cancel
 * rebuilds items in sort index order. Rx subscriptions for network state, device commands and
 * device errors update tiles or show snackbars.
 */
package com.garlerio.smarthome.ui.dashboard;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.DialogFactory;
import app.common.ErrorDialogFactory;
import app.common.FullScale;
import app.common.LiveDataExtKt;
import app.common.PlaceholderAdapter;
import app.common.QuarterScale;
import app.common.ReorderMode;
import app.common.SchedulerTransformersKt;
import app.common.TileReorderer;
import app.control.DebouncedControlDispatcher;
import app.dashboard.DashboardTileFactory;
import app.dashboard.favorites.HeaderTile;
import app.decor.DragReorderConfiguration;
import app.decor.LayoutType;
import app.decor.RecyclerData;
import app.devices.tile.DeviceTileViewModel;
import app.smarthome.domain.SmartHome;
import model.NetworkState;
import com.garlerio.core.domain.DeviceControl;
import app.network.NetworkMonitor;
import app.resources.ResourceProvider;
import app.navigation4.NavigationProvider;
import app.smarthome.domain.AuthException;
import app.ui.base.BaseViewModel;
import app.ui.controls.CancelDialogViewModel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import net.selladex.SessionCertificateVerifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DashboardViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    private final NavigationProvider schedulers;
    private final SmartHome smartHome;
    private final DebouncedControlDispatcher deviceController;
    private final NetworkMonitor connectionMonitor;
    /**
     * FullScale normally and QuarterScale while reorder mode is active, as set in
     * onReorderModeChanged.
     */
    private final MutableLiveData sectionColor = new MutableLiveData(FullScale.INSTANCE);
    /**
     * Starts at 4; onReorderModeChanged sets 0 when the mode is ACTIVE and 4 when it is INACTIVE.
     */
    private final MutableLiveData emptyViewVisibility = new MutableLiveData(4);
    /**
     * Cancel/save toolbar whose two callbacks both end reorder mode: cancel throws the new order
     * away and save stores it.
     */
    private final CancelDialogViewModel editToolbar;
    /**
     * Starts at 8 and is later taken from each NetworkState that connectionMonitor emits, the same
     * way as titleVisibility.
     */
    private final MutableLiveData editButtonVisibility = new MutableLiveData(8);
    /**
     * True from the start of refresh until loadDevices succeeds or fails.
     */
    private final MutableLiveData loading = new MutableLiveData(false);
    /**
     * False only while reorder mode is active.
     */
    private final MutableLiveData editEnabled = new MutableLiveData(true);
    private final MutableLiveData titleVisibility = new MutableLiveData(8);
    /**
     * Single source of the edit state. Every change reaches onReorderModeChanged through
     * reorderModeObserver, and updateFavorites reads it to pick badge visibility for new tiles.
     */
    private final MutableLiveData reorderMode = new MutableLiveData(ReorderMode.INACTIVE);
    private final LiveData devices;
    /**
     * Shared tile list. updateFavorites clears and refills this same instance, so the RecyclerData
     * in gridConfig sees each change without a new gridConfig value. Other methods scan it for
     * HeaderTile and DeviceTileViewModel entries.
     */
    private ObservableArrayList items = new ObservableArrayList();
    private final PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter();
    private final MutableLiveData gridConfig;
    // Observers registered in the constructor, removed again in onCleared
    private final Observer devicesObserver;
    private final Observer reorderModeObserver;

    public DashboardViewModel(
            ResourceProvider resourcesProvider,
            NavigationProvider schedulerProvider,
            SessionCertificateVerifier unsafeOkHttpClientProvider,
            SmartHome smartHome,
            DebouncedControlDispatcher deviceController,
            NetworkMonitor connectionMonitor) {
        // Every argument is checked for null before any field is set, so a missing dependency
        // makes construction fail at once.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(unsafeOkHttpClientProvider, "unsafeOkHttpClientProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(deviceController, "deviceController");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        this.resourcesProvider = resourcesProvider;
        this.schedulers = schedulerProvider;
        this.smartHome = smartHome;
        this.deviceController = deviceController;
        this.connectionMonitor = connectionMonitor;
        // Both handlers are bound to this view model: cancel leads to onCancelEditClicked and save
        // to onSaveEditClicked.
        CancelEditHandler onCancel = new CancelEditHandler(this);
        SaveEditHandler onSave = new SaveEditHandler(this);

        CancelDialogViewModel cancelDialog = new CancelDialogViewModel(onCancel, onSave);
        cancelDialog.getSubtitleField().set(resourcesProvider.getString(R.string.edit_favorites_action_save));
        cancelDialog.getTitleField().set(resourcesProvider.getString(R.string.edit_favorites_action_cancel));
        cancelDialog.getSubtitleVisibility().set(8);
        this.editToolbar = cancelDialog;
        this.devices = smartHome.getDevices();
        TileReorderer tileReorderer = TileReorderer.INSTANCE;
        TileMoveHandler onMove = new TileMoveHandler(tileReorderer);
        // Drag moves in the grid are forwarded to TileReorderer.INSTANCE through TileMoveHandler.
        DragReorderConfiguration dragConfig = new DragReorderConfiguration(false, 0, null, onMove, null, 22, null);
        LayoutType.Tile layoutType = new LayoutType.Tile(100, 0, 2, null);
        // RecyclerData wraps the items instance itself, which is why items is only ever cleared
        // and refilled and never replaced.
        this.gridConfig = new MutableLiveData(new RecyclerData(this.items, layoutType, null, false, false, null, dragConfig, false, false, false, false, 1980, null));
        FavoritesFlowListener favoritesListener = new FavoritesFlowListener(this);
        // devices is observed before reorderMode. observeForever hands over a value that is
        // already held, so if devices already has a list, items is built here, before the initial
        // mode is applied to it.
        this.devicesObserver = o -> invokeFavoritesListener(favoritesListener, o);
        this.devices.observeForever(this.devicesObserver);
        ReorderFlowListener modeListener = new ReorderFlowListener(this);
        this.reorderModeObserver = o -> invokeModeListener(modeListener, o);
        // reorderMode already holds INACTIVE, so onReorderModeChanged runs right away. It sets the
        // header row to 0 and the badges to 8 on any tiles built above.
        this.reorderMode.observeForever(this.reorderModeObserver);
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyMaybeSchedulers(unsafeOkHttpClientProvider.getClient(), schedulerProvider), SilentSyncErrorHandler.INSTANCE, NoOpCallback.INSTANCE, IgnoreResultConsumer.INSTANCE), getDisposables());
        // Copies the two visibilities of each NetworkState onto editButtonVisibility and
        // titleVisibility. postValue allows the update from whatever thread delivers the event.
        final class InfoListener extends Lambda implements Function1 {
            InfoListener() {
                super(1);
            }

            public final void onInfo(NetworkState info) {
                Intrinsics.checkNotNullParameter(info, "info");
                DashboardViewModel.this.getEditButtonVisibility().postValue(info.getEditButtonVisibility());
                DashboardViewModel.this.getTitleVisibility().postValue(info.getTitleVisibility());
            }

            public Object invoke(Object o) {
                onInfo((NetworkState) o);
                return Unit.INSTANCE;
            }
        }

        // Errors and completion of the network event stream are ignored; only its values matter.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyMaybeSchedulers(connectionMonitor.getNetworkEvents(), schedulerProvider), SilentControlErrorHandler.INSTANCE, () -> Unit.INSTANCE, new InfoListener()), getDisposables());
        // A ControlLoad with started set marks the device's tile as processing that control.
        // Otherwise the tile takes the device from the load via setDevice. A device that has no
        // tile in items is ignored on both paths.
        final class DeviceStateListener extends Lambda implements Function1 {
            DeviceStateListener() {
                super(1);
            }

            public final void onDeviceState(DebouncedControlDispatcher.ControlLoad load) {
                if (load.getStarted()) {
                    DashboardViewModel.access$handleDeviceControl(DashboardViewModel.this, load.getControl(), load.getDevice());
                } else {
                    DashboardViewModel.access$handleDeviceTap(DashboardViewModel.this, load.getDevice());
                }
            }

            public Object invoke(Object o) {
                onDeviceState((DebouncedControlDispatcher.ControlLoad) o);
                return Unit.INSTANCE;
            }
        }

        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(deviceController.getCommandSubject(), schedulerProvider), SilentLoadErrorHandler.INSTANCE, () -> Unit.INSTANCE, new DeviceStateListener()), getDisposables());
        // Each control error is first reported through handleError. The matching tile is then
        // reset from the device that the error carries.
        final class DeviceEventListener extends Lambda implements Function1 {
            DeviceEventListener() {
                super(1);
            }

            public final void onDeviceEvent(DebouncedControlDispatcher.ControlError error) {
                DashboardViewModel.access$onDeviceError(DashboardViewModel.this, error.getThrowable(), error.getDevice());
            }

            public Object invoke(Object o) {
                onDeviceEvent((DebouncedControlDispatcher.ControlError) o);
                return Unit.INSTANCE;
            }
        }

        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(deviceController.getErrorSubject(), schedulerProvider), SilentErrorHandler.INSTANCE, () -> Unit.INSTANCE, new DeviceEventListener()), getDisposables());
    }

    /**
     * Opens the invalid app-user dialog from DialogFactory. The dialog gets the providers,
     * SmartHome, getDisposables and three callbacks that each show a snackbar: RetryAction shows
     * the recreation success dialog, LoadErrorHandler logs the error and shows the recreation
     * error dialog, and CompleteAction shows the logout dialog.
     */
    private final void refreshDevices() {
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            public final void retry() {
                DashboardViewModel model = DashboardViewModel.this;
                model.showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationSuccessDialog(DashboardViewModel.access$getResourcesProvider$p(model)));
            }

            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }
        }

        final class LoadErrorHandler extends Lambda implements Function1 {
            LoadErrorHandler() {
                super(1);
            }

            public final void onLoadError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Timber.Forest.e(error);
                DashboardViewModel model = DashboardViewModel.this;
                model.showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationErrorDialog(DashboardViewModel.access$getResourcesProvider$p(model)));
            }

            public Object invoke(Object o) {
                onLoadError((Throwable) o);
                return Unit.INSTANCE;
            }
        }

        final class CompleteAction extends Lambda implements Function0 {
            CompleteAction() {
                super(0);
            }

            public final void complete() {
                DashboardViewModel model = DashboardViewModel.this;
                model.showSnack(ErrorDialogFactory.INSTANCE.createLogoutDialog(DashboardViewModel.access$getResourcesProvider$p(model)));
            }

            public Object invoke() {
                complete();
                return Unit.INSTANCE;
            }
        }

        showAlert(DialogFactory.INSTANCE.createInvalidAppUserDialog(this.resourcesProvider, this.schedulers, this.smartHome, getDisposables(), new RetryAction(), new LoadErrorHandler(), new CompleteAction()));
    }

    /**
     * Only an INVALID_SESSION auth error opens the app-user dialog. Any other error shows a
     * snackbar only when there is a session and the network status is active. Otherwise it is
     * dropped.
     */
    private final void handleError(Throwable th) {
        // An AuthException of any other type falls through to the second branch like any other
        // error. For example, a refresh that fails offline shows nothing.
        if ((th instanceof AuthException) && ((AuthException) th).getType() == AuthException.SessionErrorType.INVALID_SESSION) {
            refreshDevices();
        } else if (this.smartHome.getSession() != null && this.connectionMonitor.getState().isNetworkActive()) {
            showSnack(ErrorDialogFactory.createErrorDialogForThrowable$default(ErrorDialogFactory.INSTANCE, th, this.resourcesProvider, null, 4, null));
        }
    }

    /**
     * Rebuilds items from a full device list. Favorites are kept, sorted ascending by sort index,
     * passed with FavoriteFilter to TileReorderer.arrangeSmallTilesFirst and turned into tiles.
     * Example: A (favorite, index 2), B (not a favorite) and C (favorite, index 1) reach the
     * reorderer as [C, A].
     */
    private final void updateFavorites(List list) {
        Iterable allDevices = list;
        Collection favorites = new ArrayList();
        for (Object obj : allDevices) {
            if (((Device) obj).isFavorite()) {
                favorites.add(obj);
            }
        }
        List sorted = CollectionsKt.sortedWith(favorites, new SortIndexComparator());
        TileReorderer tileReorderer = TileReorderer.INSTANCE;
        List tiles = tileReorderer.arrangeSmallTilesFirst(sorted, FavoriteFilter.INSTANCE);
        // The empty path returns before configureHeader, so this class attaches no edit listener
        // to a header in that case.
        if (tiles.isEmpty()) {
            this.items.clear();
            DashboardTileFactory.INSTANCE.addFavoritesSection(this.resourcesProvider, this.items, new EmptyItemClickHandler(this));
            return;
        }
        // The list is cleared first, so tiles from the previous emission never survive; each
        // emission replaces the whole content.
        this.items.clear();
        DashboardTileFactory dashboardTileFactory = DashboardTileFactory.INSTANCE;
        ResourceProvider resourceProvider = this.resourcesProvider;
        ObservableArrayList observableArrayList = this.items;
        DeviceClickHandler onClick = new DeviceClickHandler(this);
        DeviceControlHandler onControl = new DeviceControlHandler(this);
        dashboardTileFactory.addDeviceTiles(resourceProvider, tiles, observableArrayList, onClick, onControl);
        // New tiles are created after the last onReorderModeChanged call, so their badges are set
        // from the current mode here: 0 while ACTIVE and 8 otherwise, the same values that
        // onReorderModeChanged uses.
        int i = reorderMode.getValue() == ReorderMode.ACTIVE ? 0 : 8;
        Iterable allItems = items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : allItems) {
            if (obj instanceof DeviceTileViewModel) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LiveDataExtKt.setIntValue(((DeviceTileViewModel) it.next()).getBadgeVisibility(), i);
        }
        // configureHeader looks for the HeaderTile in the freshly filled items and does nothing if
        // there is none.
        configureHeader();
    }

    /**
     * Observer body that forwards each emitted value to the bound function reference. This keeps
     * the observer a plain field that onCleared can remove.
     */
    private static final void invokeFavoritesListener(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Same forwarding for reorderMode emissions into ReorderFlowListener.
     */
    private static final void invokeModeListener(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Returns the first HeaderTile in items, or null when items holds none.
     */
    private final HeaderTile findHeader() {
        Iterable allItems = items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : allItems) {
            if (obj instanceof HeaderTile) {
                arrayList.add(obj);
            }
        }
        return (HeaderTile) CollectionsKt.firstOrNull(arrayList);
    }

    /**
     * Scans the device tiles in order. A tile matches when its device identifier equals the given
     * device's identifier (areEqual treats two nulls as equal), so a different Device instance
     * with the same identifier still finds its tile. The first match wins, and null means there is
     * nothing to update.
     */
    private final DeviceTileViewModel findTile(Device device) {
        Object obj;
        Iterable allItems = items;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : allItems) {
            if (obj2 instanceof DeviceTileViewModel) {
                arrayList.add(obj2);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((DeviceTileViewModel) obj).getDevice().getIdentifier(), device.getIdentifier())) {
                break;
            }
        }
        return (DeviceTileViewModel) obj;
    }

    /**
     * The mode is set first because setValue notifies reorderModeObserver at once. updateFavorites
     * then rebuilds items in sort index order from the last device list, replacing any order
     * changed during editing, and reads INACTIVE for the badges. If devices has no value yet, an
     * empty list is used, which leaves only the favorites section.
     */
    private final void onCancelEditClicked() {
        reorderMode.setValue(ReorderMode.INACTIVE);
        List list = (List) devices.getValue();
        updateFavorites(list != null ? list : CollectionsKt.emptyList());
    }

    // Level and target temperature changes are debounced, other controls run at once
    private final Disposable onControl(Device device, DeviceControl control) {
        if (control instanceof DeviceControl.Level ? true : control instanceof DeviceControl.TargetTemperature) {
            // The collector is bound to getDisposables, so whatever debounceControl hands to it
            // ends up in the view model's composite.
            this.deviceController.debounceControl(device, control, "debounce", new DisposableCollector(getDisposables()));
            // Both paths return null; the started work is held by getDisposables instead.
            return null;
        }
        getDisposables().add(this.deviceController.execute(device, control));
        return null;
    }

    /**
     * The error is reported first. The tile is then refreshed from the device even when
     * handleError drops the error.
     */
    private final void onDeviceError(Throwable th, Device device) {
        handleError(th);
        DeviceTileViewModel findTile = findTile(device);
        if (findTile != null) {
            findTile.onDeviceChanged(device);
        }
    }

    /**
     * Applies one mode to every mode-dependent view state. ACTIVE gives editEnabled false,
     * QuarterScale, empty view 0, header row 4 and badges 0. INACTIVE gives editEnabled true,
     * FullScale, empty view 4, header row 0 and badges 8. Each switch goes through WhenMappings,
     * where ACTIVE maps to case 1 and INACTIVE to case 2.
     */
    private final void onReorderModeChanged(ReorderMode activeState) {
        boolean active = activeState == ReorderMode.ACTIVE;
        editEnabled.setValue(Boolean.valueOf(!active));
        sectionColor.setValue(active ? QuarterScale.INSTANCE : FullScale.INSTANCE);
        MutableLiveData mutableLiveData = emptyViewVisibility;
        Integer emptyVisibility;
        // The default branch throws; it is reached only if the mapping slot for this mode stayed
        // 0.
        switch (WhenMappings.$EnumSwitchMapping$0[activeState.ordinal()]) {
            case 1:
                emptyVisibility = 0;
                break;
            case 2:
                emptyVisibility = 4;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        mutableLiveData.setValue(emptyVisibility);
        HeaderTile findHeader = findHeader();
        // The header step is skipped when items contains no HeaderTile.
        ObservableInt rowVisibility = findHeader != null ? findHeader.getRowVisibility() : null;
        if (rowVisibility != null) {
            int headerVisibility;
            switch (WhenMappings.$EnumSwitchMapping$0[activeState.ordinal()]) {
                case 1:
                    headerVisibility = 4;
                    break;
                case 2:
                    headerVisibility = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            LiveDataExtKt.setIntValue(rowVisibility, headerVisibility);
        }
        Iterable allItems = items;
        ArrayList arrayList = new ArrayList();
        for (Object obj3 : allItems) {
            if (obj3 instanceof DeviceTileViewModel) {
                arrayList.add(obj3);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ObservableInt badgeVisibility = ((DeviceTileViewModel) it.next()).getBadgeVisibility();
            int tileVisibility;
            switch (WhenMappings.$EnumSwitchMapping$0[activeState.ordinal()]) {
                case 1:
                    tileVisibility = 0;
                    break;
                case 2:
                    tileVisibility = 8;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            LiveDataExtKt.setIntValue(badgeVisibility, tileVisibility);
        }
    }

    /**
     * Collects the devices of the device tiles in their current items order, skipping the header
     * and other entries, and sends that list to updateSortIndices. Example: tiles in the order C,
     * A, D send [C, A, D]. Success does nothing; failure shows the unexpected-error snackbar and
     * logs the error.
     */
    private final void saveSortOrder() {
        Iterable allItems = items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : allItems) {
            if (obj instanceof DeviceTileViewModel) {
                arrayList.add(obj);
            }
        }
        // Presized to the tile count (collectionSizeOrDefault falls back to 10 only for
        // non-collections).
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((DeviceTileViewModel) it.next()).getDevice());
        }

        final class UpdateSortErrorHandler extends Lambda implements Function1 {
            UpdateSortErrorHandler() {
                super(1);
            }

            public final void onSortError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DashboardViewModel model = DashboardViewModel.this;
                model.showSnack(ErrorDialogFactory.INSTANCE.createUnexpectedErrorDialog(DashboardViewModel.access$getResourcesProvider$p(model)));
                Timber.Forest.e(it, "while updating device sort index");
            }

            public Object invoke(Object o) {
                onSortError((Throwable) o);
                return Unit.INSTANCE;
            }
        }

        SubscribersKt.subscribeBy(SchedulerTransformersKt.applyCompletableSchedulers(this.smartHome.updateSortIndices(arrayList2), this.schedulers), new UpdateSortErrorHandler(), NoOpAction.INSTANCE);
    }

    /**
     * Shows the header icon with the ic_edit drawable and makes a header tap start reorder mode
     * through StartEditHandler. It does nothing when there is no header.
     */
    private final void configureHeader() {
        HeaderTile findHeader = findHeader();
        if (findHeader == null) {
            return;
        }
        findHeader.getIconVisibility().set(0);
        findHeader.getStateObservable().set(this.resourcesProvider.getDrawable(R.drawable.ic_edit));
        findHeader.setListener(new StartEditHandler(this));
    }

    /**
     * Forever observers are not tied to any lifecycle, so they must be removed here. Otherwise
     * devices and reorderMode keep calling into a cleared view model.
     */
    @Override
    protected void onCleared() {
        this.devices.removeObserver(this.devicesObserver);
        this.reorderMode.removeObserver(this.reorderModeObserver);
        super.onCleared();
    }

    /**
     * loading is set before the request and reset to false on both outcomes. The loaded list is
     * not used here. Failures go to handleError, which may show a snackbar or the invalid app-user
     * dialog.
     */
    public final void refresh() {
        loading.postValue(true);

        final class RefreshErrorHandler extends Lambda implements Function1 {
            RefreshErrorHandler() {
                super(1);
            }

            public final void onRefreshError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DashboardViewModel.this.getLoading().postValue(false);
                DashboardViewModel.access$handleError(DashboardViewModel.this, it);
            }

            public Object invoke(Object o) {
                onRefreshError((Throwable) o);
                return Unit.INSTANCE;
            }
        }

        final class RefreshSuccessHandler extends Lambda implements Function1 {
            RefreshSuccessHandler() {
                super(1);
            }

            public final void onRefreshed(List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DashboardViewModel.this.getLoading().postValue(false);
            }

            public Object invoke(Object o) {
                onRefreshed((List) o);
                return Unit.INSTANCE;
            }
        }

        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applySingleSchedulers(this.smartHome.loadDevices(), this.schedulers), new RefreshErrorHandler(), new RefreshSuccessHandler()), getDisposables());
    }

    /**
     * The order is read from items before the mode goes INACTIVE. The save request runs
     * asynchronously, so the mode change does not wait for it.
     */
    public final void onSaveEditClicked() {
        saveSortOrder();
        reorderMode.setValue(ReorderMode.INACTIVE);
    }

    /**
     * Static bridges that let the handler and listener classes outside this class reach its
     * private members; each one only forwards the call.
     */
    public static final ResourceProvider access$getResourcesProvider$p(DashboardViewModel model) {
        return model.resourcesProvider;
    }

    public static final void access$onCancelEditClicked(DashboardViewModel model) {
        model.onCancelEditClicked();
    }

    public static final void access$onClicked(DashboardViewModel model, Device device, boolean z) {
        model.onClicked(device, z);
    }

    public static final Disposable access$onControl(DashboardViewModel model, Device device, DeviceControl control) {
        return model.onControl(device, control);
    }

    public static final void access$onEmptyItemClick(DashboardViewModel model) {
        model.onEmptyItemClick();
    }

    public static final void access$onDeviceError(DashboardViewModel model, Throwable th, Device device) {
        model.onDeviceError(th, device);
    }

    public static final void access$handleDeviceControl(DashboardViewModel model, DeviceControl control, Device device) {
        model.handleDeviceControl(control, device);
    }

    public static final void access$handleDeviceTap(DashboardViewModel model, Device device) {
        model.handleDeviceTap(device);
    }

    public static final void access$onReorderModeChanged(DashboardViewModel model, ReorderMode activeState) {
        model.onReorderModeChanged(activeState);
    }

    public static final void access$onStartEditClicked(DashboardViewModel model) {
        model.onStartEditClicked();
    }

    public static final void access$handleError(DashboardViewModel model, Throwable th) {
        model.handleError(th);
    }

    public static final void access$updateFavorites(DashboardViewModel model, List list) {
        model.updateFavorites(list);
    }

    /**
     * Posts a DeviceEvent carrying the device of the tapped tile.
     */
    private final void onClicked(Device device, boolean needsFavorite) {
        postResult(new DeviceEvent(device));
    }

    private final void onEmptyItemClick() {
        postResult(new EmptyItemClick());
    }

    /**
     * Reached for a ControlLoad whose started flag is true.
     */
    private final void handleDeviceControl(DeviceControl control, Device device) {
        DeviceTileViewModel findTile = findTile(device);
        if (findTile != null) {
            findTile.onProcessingState(control);
        }
    }

    /**
     * Reached for a ControlLoad whose started flag is false; the tile's device is replaced by the
     * one from the load.
     */
    private final void handleDeviceTap(Device device) {
        DeviceTileViewModel findTile = findTile(device);
        if (findTile != null) {
            findTile.setDevice(device);
        }
    }

    /**
     * onReorderModeChanged then applies the ACTIVE state through the observer.
     */
    private final void onStartEditClicked() {
        reorderMode.setValue(ReorderMode.ACTIVE);
    }

    /**
     * All getters return final fields, so callers get the same instance for the whole life of the
     * view model.
     */
    public final MutableLiveData getSectionColor() {
        return this.sectionColor;
    }

    public final CancelDialogViewModel getEditToolbar() {
        return this.editToolbar;
    }

    public final MutableLiveData getEmptyViewVisibility() {
        return this.emptyViewVisibility;
    }

    public final MutableLiveData getGridConfig() {
        return this.gridConfig;
    }

    public final PlaceholderAdapter getPlaceholderAdapter() {
        return this.placeholderAdapter;
    }

    public final MutableLiveData getEditButtonVisibility() {
        return this.editButtonVisibility;
    }

    public final MutableLiveData getEditEnabled() {
        return this.editEnabled;
    }

    public final MutableLiveData getLoading() {
        return this.loading;
    }

    public final MutableLiveData getTitleVisibility() {
        return this.titleVisibility;
    }

    /**
     * Posts an AddDeviceClick result; this class does nothing else with it.
     */
    public final void openAddScreen() {
        postResult(new AddDeviceClick());
    }

    /**
     * Result posted when a device tile is clicked; a null device is rejected.
     */
    public static final class DeviceEvent {
        private final Device device;

        public DeviceEvent(Device device) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
        }

        public final Device getDevice() {
            return this.device;
        }
    }

    /**
     * Carries no data; only its type tells the receiver that the empty favorites item was tapped.
     */
    public static final class EmptyItemClick {
    }

    public static final class AddDeviceClick {
    }

    /**
     * Maps each ReorderMode ordinal to a fixed case number, ACTIVE 1 and INACTIVE 2, so the
     * switches do not depend on the enum's ordinal order. If a constant is missing at runtime, the
     * NoSuchFieldError is caught and its slot stays 0, which sends the switches to their throwing
     * default.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ReorderMode.values().length];
            try {
                mapping[ReorderMode.ACTIVE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[ReorderMode.INACTIVE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
