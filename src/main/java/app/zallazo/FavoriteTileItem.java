package app.zallazo;

import android.graphics.drawable.Drawable;

import androidx.databinding.o_2;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import re.l_2;

/**
 * List item for one tile appearance. Selection switches background, text color, visibility value
 * and clickability between two fixed states.
 */
public final class FavoriteTileItem extends ThemedItemModel {
    private final FavoriteAppearance appearance;
    private final androidx.databinding.m_2 backgroundDrawable;
    private final androidx.databinding.m_2 descriptionText;
    private final androidx.databinding.l_2 clickable;
    private int layoutId;
    private final int nameColor;
    private final androidx.databinding.m_2 nameText;
    private final l_2 onItemClicked;
    private final int selectedNameColor;
    private final Drawable selectedBackground;
    private final o_2 textColorField;
    private final Drawable unselectedBackground;
    private final o_2 visibilityField;
    private final int viewTypeId;

    public FavoriteTileItem(FavoriteAppearance tileAppearance, int unselectedDrawableRes, int selectedDrawableRes, boolean selected, ResourceProvider resourcesProvider, l_2 onItemClicked) {
        super(resourcesProvider);

        se.o_2.g(tileAppearance, "tileAppearance");
        se.o_2.g(resourcesProvider, "resourcesProvider");
        se.o_2.g(onItemClicked, "onItemClicked");
        this.appearance = tileAppearance;
        this.onItemClicked = onItemClicked;
        Drawable drawable = resourcesProvider.getDrawable(unselectedDrawableRes);
        this.unselectedBackground = drawable;
        Drawable selectedDrawable = resourcesProvider.getDrawable(selectedDrawableRes);
        this.selectedBackground = selectedDrawable;
        this.backgroundDrawable = new androidx.databinding.m_2(drawable);
        this.nameText = new androidx.databinding.m_2(resourcesProvider.getString(tileAppearance.getNameRes()));
        this.descriptionText = new androidx.databinding.m_2(resourcesProvider.getString(tileAppearance.getDescriptionRes()));
        this.nameColor = resourcesProvider.getColor(R.color.font_black);
        this.selectedNameColor = resourcesProvider.getColor(R.color.font_deep_blue);
        this.clickable = new androidx.databinding.l_2(true);
        // Must come after nameColor is assigned, because getWhiteColor() reads nameColor.
        this.textColorField = new o_2(getWhiteColor());
        // Starts at 8, the same unselected value that setSelected(false) writes.
        this.visibilityField = new o_2(8);
        getPrimaryTint().x(resourcesProvider.getDrawable(R.drawable.ripple_rounded_corner_20dp));
        // The initially chosen tile reports itself as clicked right away
        if (selected) {
            notifyItemClicked();
        }
        // Assigned after the click notification above, so a callback that reads getLayoutId() or
        // getSpanCount() during construction sees 0.
        this.layoutId = R.layout.item_favorite_tile_selection;
        this.viewTypeId = 8;
    }

    @Override
    public int getItemId() {
        return this.nameText.hashCode();
    }

    public final androidx.databinding.m_2 getBackground() {
        return this.backgroundDrawable;
    }

    public final FavoriteAppearance getAppearance() {
        return this.appearance;
    }

    public final androidx.databinding.l_2 getClickable() {
        return this.clickable;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final androidx.databinding.m_2 getDescription() {
        return this.descriptionText;
    }

    public final androidx.databinding.m_2 getName() {
        return this.nameText;
    }

    /**
     * Overridden so that the primary color is the selected name color, which setSelected(true)
     * applies to the text.
     */
    @Override
    public int getPrimaryColor() {
        return this.selectedNameColor;
    }

    /**
     * In the same way, the white color is the unselected font color.
     */
    @Override
    public int getWhiteColor() {
        return this.nameColor;
    }

    @Override
    public int getSpanCount() {
        return this.viewTypeId;
    }

    public final o_2 getTextColor() {
        return this.textColorField;
    }

    public final o_2 getVisibility() {
        return this.visibilityField;
    }

    /**
     * Passes this item to onItemClicked. The constructor also calls this when the tile starts
     * selected.
     */
    public final void notifyItemClicked() {
        this.onItemClicked.U(this);
    }

    public final void setSelected(boolean selected) {
        if (selected) {
            this.backgroundDrawable.x(this.selectedBackground);
            this.visibilityField.x(0);
            this.textColorField.x(getPrimaryColor());
            // A selected tile is made unclickable, so it cannot be picked again until it is
            // deselected.
            this.clickable.x(false);
            return;
        }
        this.backgroundDrawable.x(this.unselectedBackground);
        this.visibilityField.x(8);
        this.textColorField.x(getWhiteColor());
        this.clickable.x(true);
    }
}
