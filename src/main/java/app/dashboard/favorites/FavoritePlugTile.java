/*
 * Builds the view model for a smart plug's favorite card. A switch listener sends on/off commands
 * through onControl, and the switch is hidden and disabled when the device is unreachable at
 * construction. The state icon swaps between the device's normal and alternative icon when the
 * tile's state changes. The remaining getters expose base-class state under the names the card's
 * layout binds to.
 */
package app.dashboard.favorites;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.garlerio.core.domain.DeviceControl;
import app.devices.tile.DeviceTileViewModel;
import app.resources.ResourceProvider;
import app.tiles.model.DraggableItem;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphSwitch;
import app.tiles.span.TileSpan;
import kotlin.jvm.functions.Function2;

public final class FavoritePlugTile extends DeviceTileViewModel implements DraggableItem {
    private final Function2 onControl;
    private int layoutRes;
    private final int tileSpan;
    private final ObservableBoolean switchEnabled;
    private final ObservableInt switchVisibility;
    private final NewMorphSwitch.SwitchListener switchListener;

    public FavoritePlugTile(ResourceProvider resourcesProvider, Device device, TileSpan gridTileSpan, Function2 onClicked,
            Function2 onControl) {
        super(resourcesProvider, device, gridTileSpan, onClicked, false, 16, null);
        this.onControl = onControl;
        this.layoutRes = R.layout.item_favorite_dashboard_plug;
        // Fixed span reported by getSpanCount, independent of gridTileSpan.
        this.tileSpan = 8;
        this.switchEnabled = new ObservableBoolean();
        this.switchVisibility = new ObservableInt();
        this.switchListener = new NewMorphSwitch.SwitchListener() {
            @Override
            public void onSwitched(boolean checked, boolean fromUser) {
                // Sends OnOff with the new checked state for the device given to the constructor,
                // whatever fromUser says.
                FavoritePlugTile.this.getOnControl().invoke(device, new DeviceControl.OnOff(checked));
            }
        };
        updateFromDevice();
        // 4 is View.INVISIBLE, 0 is View.VISIBLE
        this.switchVisibility.set(isUnreachable() ? 4 : 0);
        this.switchEnabled.set(!isUnreachable());
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public boolean isDraggable() {
        return DefaultImpls.isDraggable(this);
    }

    @Override
    public int getSpanCount() {
        return this.tileSpan;
    }

    @Override
    public int getDragHandleId() {
        return R.id.drag_helper_layout;
    }

    public final Function2 getOnControl() {
        return this.onControl;
    }

    public final NewMorphSwitch.SwitchListener getSwitchListener() {
        return this.switchListener;
    }

    public final ObservableBoolean getSwitchEnabled() {
        return this.switchEnabled;
    }

    public final ObservableInt getSwitchVisibility() {
        return this.switchVisibility;
    }

    /**
     * Icon visibility follows unavailable visibility, the state icon drawable is the base icon
     * drawable, and the action icon follows locked visibility.
     */
    public final ObservableInt getIconVisibility() {
        return getUnavailableVisibility();
    }

    public final androidx.databinding.ObservableField getStateIconDrawable() {
        return getIconDrawable();
    }

    public final ObservableInt getActionIconVisibility() {
        return getLockedVisibility();
    }

    /**
     * The device name shown on the card, or the group title for a group tile.
     */
    public final String getStatusText() {
        return getTitle();
    }

    /**
     * The resource of the plug's device icon, shown as the state icon: the alternative icon on an
     * active (inverted) card, set with the card's colours in onStateChanged.
     */
    private final ObservableInt stateIconRes = new ObservableInt(app.devices.icons.DeviceIconsKt.resolveDeviceIcon(getDevice()).getIconRes());

    @Override
    public void onStateChanged(DeviceTileViewModel.TileState status) {
        // The icon is resolved again on each change, and the choice comes from isActive() rather
        // than from the status argument.
        app.devices.icons.DeviceIcon icon = app.devices.icons.DeviceIconsKt.resolveDeviceIcon(getDevice());
        this.stateIconRes.set(isActive() ? icon.getAltIconRes() : icon.getIconRes());
    }

    public final ObservableInt getStateIconRes() {
        return this.stateIconRes;
    }
}
