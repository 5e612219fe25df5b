/*
 * A selectable list item for one favourite-tile appearance that exposes observable background,
 * name, description, text colour, visibility and clickable state for data binding. The constructor
 * resolves both backgrounds, both strings and two text colours from the ResourceProvider once.
 * After that, setSelected only swaps which of the prepared values the observables hold. Several
 * getters are aliases that return the same observable objects under other names, so a write
 * through one is seen through the other. Clicks go through onClick or notifyItemClicked to the
 * supplied callback, and nothing in the class calls setSelected, so selection state is driven from
 * outside.
 */
package app.zallazo;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import kotlin.jvm.functions.Function1;

public final class FavoriteTileItem extends ThemedItemModel {
    private final FavoriteAppearance appearance;
    private final androidx.databinding.ObservableField backgroundDrawable;
    private final androidx.databinding.ObservableField descriptionText;
    private final androidx.databinding.ObservableBoolean clickable;
    private int layoutId;
    private final int nameColor;
    private final androidx.databinding.ObservableField nameText;
    /**
     * Called with this item on every click notification, so the receiver can tell the tiles apart.
     */
    private final Function1 onItemClicked;
    private final int selectedNameColor;
    private final Drawable selectedBackground;
    private final ObservableInt textColorField;
    private final Drawable unselectedBackground;
    private final ObservableInt visibilityField;
    private final int viewTypeId;

    public FavoriteTileItem(FavoriteAppearance tileAppearance, int unselectedDrawableRes, int selectedDrawableRes, boolean selected, ResourceProvider resourcesProvider, Function1 onItemClicked) {
        super(resourcesProvider);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tileAppearance, "tileAppearance");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.appearance = tileAppearance;
        this.onItemClicked = onItemClicked;
        Drawable drawable = resourcesProvider.getDrawable(unselectedDrawableRes);
        this.unselectedBackground = drawable;
        Drawable selectedDrawable = resourcesProvider.getDrawable(selectedDrawableRes);
        this.selectedBackground = selectedDrawable;
        this.backgroundDrawable = new androidx.databinding.ObservableField(drawable);
        this.nameText = new androidx.databinding.ObservableField(resourcesProvider.getString(tileAppearance.getNameRes()));
        this.descriptionText = new androidx.databinding.ObservableField(resourcesProvider.getString(tileAppearance.getDescriptionRes()));
        // Despite the names, getWhiteColor serves font_black as the unselected text colour and
        // getPrimaryColor serves font_deep_blue as the selected one.
        this.nameColor = resourcesProvider.getColor(R.color.font_black);
        this.selectedNameColor = resourcesProvider.getColor(R.color.font_deep_blue);
        this.clickable = new androidx.databinding.ObservableBoolean(true);
        // Must stay after nameColor is assigned, because getWhiteColor reads that field and would
        // return 0 any earlier in the constructor.
        this.textColorField = new ObservableInt(getWhiteColor());
        // Background, text colour, visibility and clickable all start at the values
        // setSelected(false) writes. A tile built as selected changes only if the callback calls
        // setSelected.
        this.visibilityField = new ObservableInt(8);
        // The ripple drawable goes into the base class tint field, which getIconForeground
        // exposes.
        getPrimaryTint().set(resourcesProvider.getDrawable(R.drawable.ripple_rounded_corner_20dp));
        // The initially chosen tile reports itself as clicked right away
        if (selected) {
            notifyItemClicked();
        }
        this.layoutId = R.layout.item_favorite_tile_selection;
        this.viewTypeId = 8;
    }

    @Override
    public int getItemId() {
        // Hashes the name observable object itself, not the string it holds.
        return this.nameText.hashCode();
    }

    public final androidx.databinding.ObservableField getBackground() {
        return this.backgroundDrawable;
    }

    public final FavoriteAppearance getAppearance() {
        return this.appearance;
    }

    public final androidx.databinding.ObservableBoolean getClickable() {
        return this.clickable;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final androidx.databinding.ObservableField getDescription() {
        return this.descriptionText;
    }

    public final androidx.databinding.ObservableField getName() {
        return this.nameText;
    }

    @Override
    public int getPrimaryColor() {
        return this.selectedNameColor;
    }

    @Override
    public int getWhiteColor() {
        return this.nameColor;
    }

    @Override
    public int getSpanCount() {
        return this.viewTypeId;
    }

    public final ObservableInt getTextColor() {
        return this.textColorField;
    }

    public final ObservableInt getVisibility() {
        return this.visibilityField;
    }

    /**
     * Only forwards to the callback and changes no selection state.
     */
    public final void notifyItemClicked() {
        this.onItemClicked.invoke(this);
    }

    /**
     * Returns the same ObservableInt as getTextColor, so both names track one value. getTitle,
     * getSubtitle, getSecondIconVisibility, getIcon and getEnabled share fields the same way.
     */
    public final ObservableInt getTitleColor() {
        return this.textColorField;
    }

    public final androidx.databinding.ObservableField getIconForeground() {
        return this.getPrimaryTint();
    }

    public final androidx.databinding.ObservableField getTitle() {
        return this.nameText;
    }

    public final androidx.databinding.ObservableField getSubtitle() {
        return this.descriptionText;
    }

    public final ObservableInt getSecondIconVisibility() {
        return this.visibilityField;
    }

    public final androidx.databinding.ObservableField getIcon() {
        return this.backgroundDrawable;
    }

    public final androidx.databinding.ObservableBoolean getEnabled() {
        return this.clickable;
    }

    public final void onClick() {
        this.notifyItemClicked();
    }

    /**
     * Selected sets the selected background, visibility 0, the getPrimaryColor text colour and not
     * clickable. Unselected restores each to the constructor's starting value. Every call writes
     * all four observables, so repeating a call with the same value leaves the item unchanged.
     */
    public final void setSelected(boolean selected) {
        if (selected) {
            this.backgroundDrawable.set(this.selectedBackground);
            this.visibilityField.set(0);
            this.textColorField.set(getPrimaryColor());
            this.clickable.set(false);
            return;
        }
        this.backgroundDrawable.set(this.unselectedBackground);
        this.visibilityField.set(8);
        this.textColorField.set(getWhiteColor());
        this.clickable.set(true);
    }
}
