/*
 * Builds a draggable favorites-dashboard tile for a device that exposes two observable
 * icon-and-text states, with temperature as the first item and humidity as the second. The
 * constructor computes both states once from the device. It reads values only when the device is a
 * Button and otherwise passes null to the formatters. Once both states exist, the constructor
 * calls refreshState() and then recolors both icons with the active or inactive color, depending
 * on isActive(). The footer and the icon visibility come from the base class's title and battery
 * visibility.
 */
package app.dashboard.favorites;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import app.common.ValueFormatter;
import app.devices.tile.DeviceTileViewModel;
import app.tiles.span.TileSpan;
import app.resources.ResourceProvider;
import app.tiles.model.DraggableItem;
import app.ui.heatregulator.TintedIconState;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A favorite dashboard tile showing the temperature and humidity of a button device.
 */
public final class DeviceButtonTile extends DeviceTileViewModel implements DraggableItem {
    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Delegates to DraggableItem.DefaultImpls, which returns true, so this tile can always be
     * picked up by the view with the drag_helper_layout id.
     */
    @Override
    public boolean isDraggable() {
        return DraggableItem.DefaultImpls.isDraggable(this);
    }

    @Override
    public int getSpanCount() {
        return this.spanCount;
    }

    @Override
    public int getDragHandleId() {
        return R.id.drag_helper_layout;
    }

    public final ObservableField getHumidityItem() {
        return this.humidityItem;
    }

    public final ObservableField getTemperatureItem() {
        return this.temperatureItem;
    }

    public DeviceButtonTile(ResourceProvider resourcesProvider,
                            Device device,
                            TileSpan gridTileSpan,
                            Function2 onClicked) {
        super(resourcesProvider, device, gridTileSpan, onClicked, false, 16, null);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(gridTileSpan, "gridTileSpan");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        this.layoutId = R.layout.item_favorite_dashboard_button;
        // The tile occupies 8 grid spans, the same value that HeaderTile and TextTile use.
        this.spanCount = 8;
        Drawable drawable = resourcesProvider.getDrawable(2131231193);
        int color = this.getActiveColor();
        androidx.databinding.ObservableInt tint = new androidx.databinding.ObservableInt(color);
        Object o;
        String text;
        // An absent device shows the not-available string instead of a temperature. The humidity
        // below is formatted without this presence check.
        if (!device.getPresent()) {
            text = resourcesProvider.getString(R.string.devices_values_not_available);
        } else {
            ValueFormatter valueFormatter = ValueFormatter.INSTANCE;
            // A device that is not a Button passes null to the formatter, so it shows whatever
            // formatTemperature produces for a null value.
            if (device instanceof Button) {
                o = device;
            } else {
                o = null;
            }
            text = ValueFormatter.formatTemperature$default(valueFormatter, resourcesProvider,
                    o != null ? ((Button) o).getTemperatureCelsius() : null, true, false, 8, null);
        }
        TintedIconState temperatureState = new TintedIconState(drawable, tint, null, text, 4, null);
        this.temperatureItem = new ObservableField(temperatureState);
        ValueFormatter humidityText = ValueFormatter.INSTANCE;
        boolean isButton = device instanceof Button;
        if (isButton) {
            o = device;
        } else {
            o = null;
        }
        // The icon comes from the rating of the same humidity value that is formatted as text
        // below, so the icon and the text describe one reading.
        Drawable humidityDrawable = humidityText.getHumidityRating(o != null ? ((Button) o).getHumidity() : null).getIcon(resourcesProvider);
        color = this.getActiveColor();
        androidx.databinding.ObservableInt humidityTint = new androidx.databinding.ObservableInt(color);
        if (isButton) {
            o = device;
        } else {
            o = null;
        }
        String humidityValue = humidityText.formatHumidity(resourcesProvider, o != null ? ((Button) o).getHumidity() : null);
        TintedIconState humidityState = new TintedIconState(humidityDrawable, humidityTint, null, humidityValue, 4, null);
        this.humidityItem = new ObservableField(humidityState);
        // The tint chosen here replaces the active color that both states were created with, and
        // isActive() is read only after refreshState() has run.
        this.refreshState();
        int tintColor;
        if (this.isActive()) {
            tintColor = this.getActiveColor();
        } else {
            tintColor = this.getInactiveColor();
        }

        // Each state and its tint are null-checked before the color is set, so a missing state or
        // tint is skipped instead of throwing.
        TintedIconState tintedIconState = (TintedIconState) this.temperatureItem.get();
        if (tintedIconState != null) {
            tint = tintedIconState.getTint();
            if (tint != null) {
                tint.set(tintColor);
            }
        }
        TintedIconState humidityIconState = (TintedIconState) this.humidityItem.get();
        if (humidityIconState != null) {
            humidityTint = humidityIconState.getTint();
            if (humidityTint != null) {
                humidityTint.set(tintColor);
            }
        }

    }

    private int layoutId;

    private final int spanCount;

    private final ObservableField humidityItem;

    private final ObservableField temperatureItem;

    /**
     * Reuses the base class's battery visibility as this tile's icon visibility.
     */
    public final androidx.databinding.ObservableInt getIconVisibility() {
        return getBatteryVisibility();
    }

    /**
     * Returns the same field as getTemperatureItem, and getSecondItem below returns the same field
     * as getHumidityItem, so each observable can be reached under either name.
     */
    public final ObservableField getFirstItem() {
        return this.temperatureItem;
    }

    public final ObservableField getSecondItem() {
        return this.humidityItem;
    }

    /**
     * The device name (or group title) shown in the card's footer.
     */
    public final String getFooter() {
        return getTitle();
    }
}
