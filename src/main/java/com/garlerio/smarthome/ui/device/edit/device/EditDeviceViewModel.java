package com.garlerio.smarthome.ui.device.edit.device;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.SchedulerTransformersKt;
import app.devices.EditDeviceNameViewModel;
import app.devices.NameEditViewModel;
import app.devices.icons.DeviceIcon;
import app.devices.icons.DeviceIconsKt;
import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;
import app.smarthome.domain.SmartHome;
import app.ui.controls.CancelDialogViewModel;

import com.garlerio.smarthome.R;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.floorplan.Room;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * State for the device edit screen: the name input, the icon, the room row and, for favourites,
 * the tile row. Nothing reaches the box before save; save renames the device there and stores
 * room, icon and tile with it.
 */
public final class EditDeviceViewModel extends NameEditViewModel {
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;
    private final ResourceProvider resourcesProvider;
    /**
     * Stays null until bind is called; every action below does nothing while it is null.
     */
    private Device device;
    private Room selectedRoom;
    private DeviceIcon selectedIcon;
    private FavoriteAppearance selectedAppearance;
    private final MutableLiveData icon = new MutableLiveData();
    private final MutableLiveData secondSelectionVisibility = new MutableLiveData(View.GONE);
    private final EditDeviceNameViewModel firstSelectionModel;
    private final EditDeviceNameViewModel secondSelectionModel;

    public EditDeviceViewModel(NavigationProvider schedulerProvider, SmartHome smartHome, ResourceProvider resourcesProvider) {
        super(schedulerProvider, smartHome, resourcesProvider);
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.schedulerProvider = schedulerProvider;
        this.smartHome = smartHome;
        this.resourcesProvider = resourcesProvider;
        // The first row picks the room, the second the favourite tile.
        this.firstSelectionModel = new EditDeviceNameViewModel(() -> {
            openRoomSelection();
            return Unit.INSTANCE;
        });
        this.secondSelectionModel = new EditDeviceNameViewModel(() -> {
            openTileSelection();
            return Unit.INSTANCE;
        });
        // The edit bar's first action cancels, as the preset editor's does; its second removes the
        // device from the app.
        getInputState().getTitleField().set(resourcesProvider.getString(R.string.edit_device_cancel_button_title));
        getInputState().getSubtitleField().set(resourcesProvider.getString(R.string.edit_device_delete_button_title));
        getInputState().getSubtitleVisibility().set(View.VISIBLE);
    }

    /**
     * Shows the device as it is stored: its name, icon, room and, for a favourite, its tile.
     */
    public final void bind(Device device) {
        Intrinsics.checkNotNullParameter(device, "device");
        this.device = device;
        getCounterLabel().postValue(device.getName());
        onIconSelected(DeviceIconsKt.resolveDeviceIcon(device));
        Room room = device.getRoom();
        if (room != null) {
            onRoomSelected(room);
        }
        FavoriteAppearance appearance = device instanceof Lamp ? ((Lamp) device).getFavoriteAppearance() : null;
        onTileSelected(appearance != null ? appearance : FavoriteAppearance.SMALL);
        updateFavorite(device);
    }

    /**
     * The tile row is shown only for favourites, because only they have a tile on the dashboard.
     */
    private void updateFavorite(Device device) {
        this.secondSelectionVisibility.postValue(device.isFavorite() ? View.VISIBLE : View.GONE);
    }

    public final void onIconSelected(DeviceIcon deviceIcon) {
        Intrinsics.checkNotNullParameter(deviceIcon, "deviceIcon");
        this.selectedIcon = deviceIcon;
        this.icon.postValue(this.resourcesProvider.getDrawable(deviceIcon.getIconRes()));
    }

    /**
     * An unknown icon name falls back to the default icon.
     */
    public final void onIconSelected(String iconName) {
        DeviceIcon deviceIcon = DeviceIcon.lookup.fromIconName(iconName);
        onIconSelected(deviceIcon != null ? deviceIcon : DeviceIcon.lookup.getDefaultIcon());
    }

    public final void onRoomSelected(Room room) {
        Intrinsics.checkNotNullParameter(room, "room");
        this.selectedRoom = room;
        this.firstSelectionModel.getText().postValue(room.getName());
    }

    public final void onTileSelected(FavoriteAppearance appearance) {
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        this.selectedAppearance = appearance;
        this.secondSelectionModel.getText().postValue(this.resourcesProvider.getString(appearance.getNameRes()));
    }

    public final void openIconPicker() {
        DeviceIcon deviceIcon = this.selectedIcon;
        postResult(new IconPickerRequest(deviceIcon != null ? deviceIcon.getIconName() : null));
    }

    public final void openRoomSelection() {
        Room room = this.selectedRoom;
        if (room != null) {
            postResult(new RoomSelectionRequest(room));
        }
    }

    public final void openTileSelection() {
        Device device = this.device;
        FavoriteAppearance appearance = this.selectedAppearance;
        if (device != null && appearance != null) {
            postResult(new TileSelectionRequest(appearance, device));
        }
    }

    /**
     * Makes the device a favourite or takes it off the dashboard at once; the tile row follows.
     */
    public final void toggleFavorite() {
        Device device = this.device;
        if (device == null) {
            return;
        }
        Disposable disposable = SchedulerTransformersKt.applySingleSchedulers(this.smartHome.toggleFavorite(device), this.schedulerProvider)
                .subscribe(updated -> {
                    this.device = (Device) updated;
                    updateFavorite((Device) updated);
                }, error -> handleError((Throwable) error));
        getDisposables().add(disposable);
    }

    /**
     * Renames the device on the box and stores room, icon and tile. A blank name keeps the stored
     * one. DeviceSaved is posted with the device as it is stored afterwards.
     */
    public final void save() {
        Device device = this.device;
        if (device == null) {
            return;
        }
        String name = (String) getCounterLabel().getValue();
        if (name == null || name.trim().isEmpty()) {
            name = device.getName();
        }
        Room room = this.selectedRoom != null ? this.selectedRoom : device.getRoom();
        long roomId = room != null ? room.getId() : 0L;
        DeviceIcon deviceIcon = this.selectedIcon;
        String iconName = deviceIcon != null ? deviceIcon.getIconName() : device.getIcon();
        // The tile is stored only for favourites.
        FavoriteAppearance appearance = device.isFavorite() ? this.selectedAppearance : null;
        setInProgress(true);
        Disposable disposable = SchedulerTransformersKt.applySingleSchedulers(this.smartHome.setDeviceDetails(name, roomId, iconName, appearance, device), this.schedulerProvider)
                .doFinally(() -> setInProgress(false))
                .subscribe(updated -> postResult(new DeviceSaved((Device) updated)), error -> handleError((Throwable) error));
        getDisposables().add(disposable);
    }

    /**
     * Takes the device out of the app: it gets the new mark back, as before it was added, and the
     * screen closes with DeviceSaved.
     */
    @Override
    public void delete() {
        Device device = this.device;
        if (device == null) {
            return;
        }
        setInProgress(true);
        Disposable disposable = SchedulerTransformersKt.applyCompletableSchedulers(this.smartHome.addDevice(device, true), this.schedulerProvider)
                .doFinally(() -> setInProgress(false))
                .subscribe(() -> postResult(new DeviceSaved(device)), error -> handleError((Throwable) error));
        getDisposables().add(disposable);
    }

    @Override
    public boolean allowsEmptyName() {
        return false;
    }

    public final MutableLiveData getIcon() {
        return this.icon;
    }

    public final EditDeviceNameViewModel getFirstSelectionModel() {
        return this.firstSelectionModel;
    }

    public final EditDeviceNameViewModel getSecondSelectionModel() {
        return this.secondSelectionModel;
    }

    public final LiveData getSecondSelectionVisibility() {
        return this.secondSelectionVisibility;
    }

    public final CancelDialogViewModel getToolbarModel() {
        return getInputState();
    }

    public final Device getDevice() {
        return this.device;
    }

    /**
     * activeIcon is the icon name shown now, or null when none is chosen.
     */
    public static final class IconPickerRequest {
        private final String activeIcon;

        public IconPickerRequest(String activeIcon) {
            this.activeIcon = activeIcon;
        }

        public final String getActiveIcon() {
            return this.activeIcon;
        }
    }

    public static final class RoomSelectionRequest {
        private final Room room;

        public RoomSelectionRequest(Room room) {
            Intrinsics.checkNotNullParameter(room, "room");
            this.room = room;
        }

        public final Room getRoom() {
            return this.room;
        }
    }

    public static final class TileSelectionRequest {
        private final FavoriteAppearance appearance;
        private final Device device;

        public TileSelectionRequest(FavoriteAppearance appearance, Device device) {
            Intrinsics.checkNotNullParameter(appearance, "appearance");
            Intrinsics.checkNotNullParameter(device, "device");
            this.appearance = appearance;
            this.device = device;
        }

        public final FavoriteAppearance getAppearance() {
            return this.appearance;
        }

        public final Device getDevice() {
            return this.device;
        }
    }

    public static final class DeviceSaved {
        private final Device device;

        public DeviceSaved(Device device) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
        }

        public final Device getDevice() {
            return this.device;
        }
    }
}
