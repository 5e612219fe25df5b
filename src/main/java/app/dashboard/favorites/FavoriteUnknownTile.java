/*
 * Builds the minimal favorite card for a device with no dedicated tile: a fixed layout, a span
 * count of 8 and the shared drag handle. It takes no onControl callback, so it sends no device
 * commands; the constructor only passes onClicked on to the base class and calls
 * updateFromDevice().
 */
package app.dashboard.favorites;

import app.devices.tile.DeviceTileViewModel;
import app.resources.ResourceProvider;
import app.tiles.model.DraggableItem;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;
import app.tiles.span.TileSpan;
import kotlin.jvm.functions.Function2;

public final class FavoriteUnknownTile extends DeviceTileViewModel implements DraggableItem {
    /**
     * Set by the field initializer before the constructor body runs, and never changed afterwards.
     */
    private int layoutRes = R.layout.item_favorite_dashboard_unknown;
    private final int tileSpan;

    @Override
    public int getDragHandleId() {
        return R.id.drag_helper_layout;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public int getSpanCount() {
        return this.tileSpan;
    }

    @Override
    public boolean isDraggable() {
        // Draggability follows DraggableItem's default behavior.
        return DefaultImpls.isDraggable(this);
    }

    public FavoriteUnknownTile(ResourceProvider resourcesProvider, Device device, TileSpan gridTileSpan, Function2 onClicked) {
        super(resourcesProvider, device, gridTileSpan, onClicked, false, 16, null);
        this.tileSpan = 8;
        updateFromDevice();
    }
}
