/*
 * Holds the display state of one colour cell in a themed list. The constructor works out the fixed
 * colours, icon, padding and selection visibility once, from a SmartHomeColor and the resource
 * provider. Only visibility stays observable, and it changes through updateVisibility. A null
 * colour makes a placeholder cell whose colours all fall back to the morph background and which
 * updateVisibility never shows. Clicks go to the supplied callback together with the item itself.
 * The two shorter constructors pass the LIGHT icon and no padding on to the full one.
 */
package app.dralalin;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.common.ColorMappingKt;
import app.common.LiveDataExtKt;
import app.devices.icons.DeviceIcon;
import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.smarthome.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ColorItem extends ThemedItemModel {
    private final SmartHomeColor color;
    /**
     * Receives the clicked item and its colour. It may be null, in which case clicks do nothing
     * and hasAction is false.
     */
    private final Function2<ColorItem, SmartHomeColor, Unit> listener;
    private final int hiddenVisibility;
    private final int backgroundColor;
    private int layoutId;
    /**
     * Starts as GONE and is the only visibility that changes after construction. getVisibility
     * exposes it for binding.
     */
    private final ObservableInt visibility;
    private final ObservableField<Drawable> icon;
    private final int iconPadding;
    private final int selectedVisibility;
    private final int lightColor;
    private final int darkColor;
    private final int contrastColor;
    private final boolean hasAction;

    public ColorItem(@NotNull ResourceProvider resourcesProvider,
                     SmartHomeColor color, boolean isSelected,
                     Function2<ColorItem, SmartHomeColor, Unit> listener,
                     @NotNull DeviceIcon icon,
                     boolean hasIconPadding) {
        super(resourcesProvider);

        this.color = color;
        this.listener = listener;
        this.layoutId = R.layout.item_color;
        hiddenVisibility = View.GONE;
        backgroundColor = resourcesProvider.getColor(R.color.morph_background_color);
        visibility = new ObservableInt(View.GONE);
        this.icon = new ObservableField<>(resourcesProvider.getDrawable(icon.getIconRes()));
        // Padding is either the color_item_icon_padding dimension or zero.
        iconPadding = hasIconPadding ? resourcesProvider.getDimensionSize(R.dimen.color_item_icon_padding) : 0;

        selectedVisibility = isSelected ? View.VISIBLE : View.GONE;
        // Each of the three colours falls back to the shared background colour when no
        // SmartHomeColor is given, so a null colour never reaches the ColorMappingKt helpers.
        lightColor = color != null ? ColorMappingKt.toDisplayColor(color) : backgroundColor;
        darkColor = color != null ? ColorMappingKt.toDimmedDisplayColor(color) : backgroundColor;
        contrastColor = color != null ? ColorMappingKt.getSelectorColor(color, resourcesProvider) : backgroundColor;
        // An item counts as actionable only with both a listener and a colour. onClick itself
        // checks only the listener.
        hasAction = listener != null && color != null;
    }

    public ColorItem(ResourceProvider resourcesProvider, SmartHomeColor color, boolean isSelected,
                     Function2<ColorItem, SmartHomeColor, Unit> listener) {
        this(resourcesProvider, color, isSelected, listener, DeviceIcon.LIGHT, false);
    }

    /**
     * Defaults constructor: mask bit 16 gives the generic LIGHT icon and bit 32 no icon padding.
     */
    public ColorItem(ResourceProvider resourcesProvider, SmartHomeColor color, boolean isSelected,
                     Function2<ColorItem, SmartHomeColor, Unit> listener, DeviceIcon icon,
                     boolean hasIconPadding, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(resourcesProvider, color, isSelected, listener, (mask & 16) != 0 ? DeviceIcon.LIGHT : icon,
                (mask & 32) != 0 ? false : hasIconPadding);
    }

    public final int getDarkColor() {
        return darkColor;
    }

    public final SmartHomeColor getColor() {
        return color;
    }

    public final int getLightColor() {
        return lightColor;
    }

    public final boolean hasAction() {
        return hasAction;
    }

    public final ObservableField<Drawable> getIcon() {
        return icon;
    }

    public final int getIconPadding() {
        return iconPadding;
    }

    public final ObservableInt getVisibility() {
        return visibility;
    }

    public final int getContrastColor() {
        return contrastColor;
    }

    public final int getSelectedVisibility() {
        return selectedVisibility;
    }

    public final void onClick() {
        if (listener != null) {
            // Passes this item and its colour, which is null for a placeholder item built with a
            // listener.
            listener.invoke(this, color);
        }
    }

    @Override
    public int getId() {
        // Ids come from the colour's hashCode, so items with equal colours share an id and every
        // null-colour item gets 0.
        return this.color != null ? this.color.hashCode() : 0;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getSpanCount() {
        return hiddenVisibility;
    }

    public final void updateVisibility(boolean allColorsTabTypeSelected) {
        // For example, a non-null colour with allColorsTabTypeSelected true gives VISIBLE, while
        // false or a null colour gives GONE.
        int visibleState = color != null && allColorsTabTypeSelected ? View.VISIBLE : View.GONE;
        LiveDataExtKt.setIntValue(visibility, visibleState);
    }
}
