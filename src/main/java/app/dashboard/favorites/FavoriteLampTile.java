/*
 * Builds the view model for a lamp's favorite card on the dashboard. It picks a small, large or
 * default layout from the device's favorite appearance, sends switch, dim and color-shortcut
 * actions to the onControl callback, and exposes fields for the card's bindings. Construction
 * order matters: resolveLayout and updateFromDevice run first, and the dim controller exists only
 * when getBrightness() gives a value. A ColorItem is then built for each lamp preset before
 * updateColorSelection marks the one matching the current color. The update hooks switch the
 * controller's tracking on and off and pass dim levels to it.
 */
package app.dashboard.favorites;

import app.common.ColorMappingKt;
import app.control.DimLevelController;
import com.garlerio.core.domain.DeviceControl;
import app.devices.tile.DeviceTileViewModel;
import app.presets.LampPresets;
import app.resources.ResourceProvider;
import app.tiles.model.DraggableItem;
import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.smarthome.R;
import app.dralalin.ColorItem;
import com.garlerio.smarthome.views.NewMorphSwitch;
import device.model.HasFavoriteAppearance;
import floorplan.tilesize.TileSize;
import app.tiles.span.TileSpan;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FavoriteLampTile extends DeviceTileViewModel implements DraggableItem {
    private final ResourceProvider resourcesProvider;
    /**
     * Receives the device and a DeviceControl (OnOff, Level or ColorChange); the switch, the dim
     * controller and the color shortcuts all send their commands through it.
     */
    private final Function2 onControl;
    private int layoutRes;
    private final int tileSpan;
    private final int shortcutsVisibility;
    private final List<SmartHomeLampPreset> presets;
    private final NewMorphSwitch.SwitchListener switchListener;
    /**
     * Null when the device gave no brightness at construction; each hook below checks for null,
     * and callers of getDimLevelController must do the same.
     */
    private DimLevelController dimLevelController;
    private final List<ColorItem> colorItems;

    public FavoriteLampTile(ResourceProvider resourcesProvider, Device device, TileSpan gridTileSpan, TileSize userDeviceType,
            Function2 onClicked, Function2 onControl) {
        super(resourcesProvider, device, gridTileSpan, onClicked, false, 16, null);
        this.resourcesProvider = resourcesProvider;
        this.onControl = onControl;
        // resolveLayout reads getDevice(), so it can only run once the super constructor has
        // stored the device.
        this.layoutRes = resolveLayout();
        // Fixed span reported by getSpanCount, independent of the gridTileSpan passed to the base
        // class.
        this.tileSpan = 8;
        // 8 hides the shortcuts (View.GONE) on small user devices, 0 shows them
        this.shortcutsVisibility = userDeviceType != TileSize.SMALL ? 0 : 8;
        this.presets = LampPresets.Companion.getPresets(resourcesProvider.getApplicationContext());
        this.switchListener = new NewMorphSwitch.SwitchListener() {
            @Override
            public void onSwitched(boolean checked, boolean fromUser) {
                // Sends OnOff with the new checked state for the device given to the constructor,
                // whether or not fromUser is set.
                FavoriteLampTile.this.getOnControl().invoke(device, new DeviceControl.OnOff(checked));
            }
        };
        updateFromDevice();
        Number brightness = getBrightness();
        // Without a brightness no controller is built, so the tracking and level hooks below do
        // nothing for this tile.
        if (brightness != null) {
            int value = brightness.intValue();
            // Adapts onControl to the typed callback DimLevelController takes, returning Unit as
            // Kotlin function types require.
            Function2<Device, DeviceControl, Unit> controlCallback = (target, control) -> {
                FavoriteLampTile.this.getOnControl().invoke(target, control);
                return Unit.INSTANCE;
            };
            this.dimLevelController = new DimLevelController(value, getColorInt(), device, null, controlCallback, null);
        }
        Iterable<SmartHomeLampPreset> presetItems = this.presets;
        // collectionSizeOrDefault gives the preset count when presets is a Collection and 10
        // otherwise; it only sizes the list.
        ArrayList<ColorItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presetItems, 10));
        for (SmartHomeLampPreset preset : presetItems) {
            Function2<ColorItem, SmartHomeColor, Unit> onShortcutSelected = (item, color) -> {
                onColorShortcutSelected(item, color);
                return Unit.INSTANCE;
            };
            // Each preset becomes one shortcut whose selection is routed to
            // onColorShortcutSelected with that item and its color.
            items.add(new ColorItem(this.resourcesProvider, preset.getColor(), true, onShortcutSelected, null, false, 48, null));
        }
        this.colorItems = items;
        // Must come last because it walks colorItems, which is only assigned on the line above.
        updateColorSelection();
    }

    private void onColorShortcutSelected(ColorItem item, SmartHomeColor color) {
        // A shortcut with no color sends no command.
        if (color == null) {
            return;
        }
        DeviceControl.ColorChange control = new DeviceControl.ColorChange(color);
        this.onControl.invoke(getDevice(), control);
    }

    // Marks the shortcut whose color matches the lamp's current color
    private void updateColorSelection() {
        for (ColorItem item : this.colorItems) {
            SmartHomeColor color = item.getColor();
            boolean selected = false;
            // Exact int comparison: a shortcut is selected only when toDisplayColor gives the same
            // value as getColorInt(), so two presets with the same display color would both be
            // marked.
            if (color != null && ColorMappingKt.toDisplayColor(color) == getColorInt()) {
                selected = true;
            }
            item.setSelectedState(selected);
        }
    }

    private int resolveLayout() {
        Device device = getDevice();
        // Devices without HasFavoriteAppearance, or with a null appearance, get the default
        // layout; SMALL and LARGE pick their own layouts, and any other value falls back to the
        // default.
        HasFavoriteAppearance favorite = device instanceof HasFavoriteAppearance ? (HasFavoriteAppearance) device : null;
        FavoriteAppearance appearance = favorite != null ? favorite.getFavoriteAppearance() : null;
        if (appearance == null) {
            return R.layout.item_favorite_dashboard_lamp;
        }
        switch (appearance) {
            case SMALL:
                return R.layout.item_favorite_dashboard_lamp_small;
            case LARGE:
                return R.layout.item_favorite_dashboard_lamp_big;
            default:
                return R.layout.item_favorite_dashboard_lamp;
        }
    }

    @Override
    public void onUpdateStarted(Device device) {
        super.onUpdateStarted(device);
        DimLevelController controller = this.dimLevelController;
        if (controller != null) {
            // Tracking stays on from the start of an update until onUpdateFinished switches it
            // off.
            controller.setTracking(true);
        }
    }

    @Override
    public void onProcessingState(DeviceControl control) {
        // Only Level controls carry a level; any other control passes null to onLevelChanged.
        DeviceControl.Level dimLevel = control instanceof DeviceControl.Level ? (DeviceControl.Level) control : null;
        Integer level = dimLevel != null ? dimLevel.getLevel() : null;
        DimLevelController controller = this.dimLevelController;
        if (controller != null) {
            controller.onLevelChanged(level);
        }
    }

    @Override
    public void onUpdateFinished(Device device) {
        super.onUpdateFinished(device);
        DimLevelController controller = this.dimLevelController;
        if (controller != null) {
            controller.setTracking(false);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public boolean isDraggable() {
        // Draggability follows DraggableItem's default behavior.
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

    public final int getShortcutsVisibility() {
        return this.shortcutsVisibility;
    }

    public final List<ColorItem> getColorItems() {
        return this.colorItems;
    }

    public final DimLevelController getDimLevelController() {
        return this.dimLevelController;
    }

    public final Function2 getOnControl() {
        return this.onControl;
    }

    public final NewMorphSwitch.SwitchListener getSwitchListener() {
        return this.switchListener;
    }

    /**
     * These getters expose base-class state under the names the card binds to: the icon follows
     * unavailable visibility, the overlay is the color picker, and the tint is the current color
     * int.
     */
    public final androidx.databinding.ObservableInt getIconVisibility() {
        return getUnavailableVisibility();
    }

    public final app.dralalin.ColorItem getOverlayItem() {
        return getColorPicker();
    }

    public final int getTint() {
        return getColorInt();
    }

    /**
     * The device name shown on the card, or the group title for a group tile.
     */
    public final String getStatusText() {
        return getTitle();
    }

    // Members read by the color-switch card (ColorSwitchCardBinding).

    /** The divider above the color shortcuts is shown together with the shortcuts. */
    public final int getDividerVisibility() {
        return this.shortcutsVisibility;
    }

    public final String getValueText() {
        return getTitle();
    }

    public final String getCaptionText() {
        return getSubtitle();
    }
}
