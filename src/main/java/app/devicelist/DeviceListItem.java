/*
 * Tile view model for one device row in the device list. Whether an onSelected callback is
 * supplied switches the row between selection mode, which shows the selector and star, and details
 * mode. The device type decides whether the dimmer and power switch are shown. The constructor
 * fixes visibilities, the favourite icon and the ripple once, and the card-layout getters mostly
 * hand out observables owned by the DeviceTileViewModel base. onClick forwards the device to
 * onSelected, and toggleControl sends an on/off command through onControl.
 */
package app.devicelist;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import com.garlerio.core.domain.DeviceControl;
import device.model.Dimmable;
import device.model.OnOffState;
import app.devices.tile.DeviceTileViewModel;
import app.tiles.span.TileSpan;
import app.resources.ResourceProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DeviceListItem extends DeviceTileViewModel {
    private final ResourceProvider resourcesProvider;
    private final ObservableField favoriteIcon;
    private final ObservableInt statusText;
    private final ObservableField rippleDrawable;
    private final int selectVisibility;
    private final int detailsVisibility;
    private final int dimmableVisibility;
    private final Function1 onSelected;
    private final Function2 onControl;
    /**
     * Title, subtitle and status observables, returned by getSelectorViews.
     */
    private List bindables;
    private int layoutRes;
    private final int bindingVariable;
    
    // Default-argument form: bit 0x10 of the mask leaves isGroup at false.
    public DeviceListItem(ResourceProvider resourcesProvider, Device device, Function2 onClicked, Function1 onSelected, boolean isGroup, Function2 onControl, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With bit 0x10 set, e.g. mask 0x10, isGroup becomes false whatever was passed; with mask
        // 0 the passed value is used.
        this(resourcesProvider, device, onClicked, onSelected, (defaultsMask & 0x10) != 0 ? false : isGroup, onControl);
    }

    public DeviceListItem(ResourceProvider resourcesProvider, Device device, Function2 onClicked, Function1 onSelected, boolean isGroup, Function2 onControl) {
        super(resourcesProvider, device, TileSpan.Companion.getDefault(), onClicked, isGroup);
        this.resourcesProvider = resourcesProvider;
        this.onSelected = onSelected;
        this.onControl = onControl;
        layoutRes = R.layout.item_device_list;
        bindingVariable = 8;
        favoriteIcon = new ObservableField();
        statusText = new ObservableInt();
        rippleDrawable = new ObservableField();
        // Selection mode shows the selector and hides the details
        selectVisibility = onSelected == null ? View.GONE : View.VISIBLE;
        detailsVisibility = onSelected == null ? View.VISIBLE : View.GONE;
        // The field initializers below run before this body, so actionIconVisibility already
        // exists although it is declared later.
        actionIconVisibility.set(selectVisibility);
        dimmableVisibility = device instanceof Dimmable ? View.VISIBLE : View.GONE;
        bindables = kotlin.collections.CollectionsKt.listOf(new ObservableInt[]{getTitleText(), getSubtitleText(), statusText});
        updateState();
        updateFavoriteIcon();
        // The ripple is chosen once here from isActive; this class sets rippleDrawable nowhere
        // else.
        if (isActive()) {
            rippleDrawable.set(resourcesProvider.getDrawable(R.drawable.ripple_clear_circle_inverted));
        } else {
            rippleDrawable.set(resourcesProvider.getDrawable(R.drawable.ripple_clear_circle));
        }
    }
    
    private final void updateFavoriteIcon() {
        // Drawable ids of the favourite and the non-favourite icon
        int icon = getDevice().isFavorite() ? 2131231010 : 2131231009;
        // Called from the constructor; the favourite icon here follows the device's isFavorite
        // value at construction.
        favoriteIcon.set(resourcesProvider.getDrawable(icon));
    }
    
    public final void onClick() {
        Function1 onSelected = this.onSelected;
        // Outside selection mode onSelected is null and a click does nothing.
        if (onSelected != null) {
            onSelected.invoke(getDevice());
        }
    }
    
    public final void toggleControl() {
        // Sends the inverse of the current power state, e.g. true gives OnOff(false); onControl is
        // invoked with no null check.
        onControl.invoke(getDevice(), new DeviceControl.OnOff(!getPowerState().get()));
    }
    
    @Override
    public List getSelectorViews() {
        return bindables;
    }
    
    @Override
    public int getLayoutId() {
        return layoutRes;
    }
    
    @Override
    public int getSpanCount() {
        // Returns the bindingVariable field, fixed at 8 by the constructor.
        return bindingVariable;
    }
    
    public final ObservableField getRippleDrawable() {
        return rippleDrawable;
    }
    
    public final ObservableField getFavoriteIcon() {
        return favoriteIcon;
    }
    
    public final ObservableInt getStatusText() {
        return statusText;
    }
    
    public final int getSelectVisibility() {
        return selectVisibility;
    }
    
    public final int getDetailsVisibility() {
        return detailsVisibility;
    }
    
    public final int getDimmableVisibility() {
        return dimmableVisibility;
    }

    // Members read by the card layout (MorphCardBinding3).

    /**
     * The color swatch shows only for devices with a color setting.
     */
    private final ObservableInt colorItemVisibility = new ObservableInt(getColorPicker() != null ? View.VISIBLE : View.GONE);

    /** The "new" label below the card. */
    public final ObservableInt getFooterVisibility() {
        return getNewVisibility();
    }

    public final ObservableField getFooterBackground() {
        return getChipDrawable();
    }

    public final app.dralalin.ColorItem getColorItem() {
        return getColorPicker();
    }

    public final ObservableInt getColorItemVisibility() {
        return colorItemVisibility;
    }

    /** The end icon is the on/off toggle with the device icon. */
    public final ObservableField getEndIconDrawable() {
        return getIconDrawable();
    }

    public final ObservableField getEndIconForeground() {
        // The same ripple drawable serves as the end icon foreground and the indicator foreground.
        return rippleDrawable;
    }

    public final ObservableInt getEndIconTint() {
        return getImageTint();
    }

    public final int getEndIconVisibility() {
        // Only a device that switches on and off gets the switch (toggleControl sends on/off).
        return getDevice() instanceof OnOffState ? View.VISIBLE : View.GONE;
    }

    /** The selection indicator, shown only in selection mode. */
    public final int getIndicatorVisibility() {
        // Follows the same selection-mode value that the constructor copies into
        // actionIconVisibility.
        return selectVisibility;
    }

    public final ObservableField getIndicatorForeground() {
        return rippleDrawable;
    }

    /** The middle icon marks a favorite. */
    public final ObservableField getActionIconDrawable() {
        return favoriteIcon;
    }

    public final ObservableInt getActionIconTint() {
        // Shares the base class's status icon tint.
        return getStatusIconTint();
    }

    /** The star shows where the indicator above it toggles the favourite. */
    private final ObservableInt actionIconVisibility = new ObservableInt();

    public final ObservableInt getActionIconVisibility() {
        return actionIconVisibility;
    }

    /** Unavailable, battery and lock markers. */
    public final ObservableInt getStartIconVisibility() {
        // These three getters pass through the base class's unavailable, battery and locked
        // observables.
        return getUnavailableVisibility();
    }

    public final ObservableInt getFirstIconVisibility() {
        return getBatteryVisibility();
    }

    public final ObservableInt getSecondIconVisibility() {
        return getLockedVisibility();
    }
}
