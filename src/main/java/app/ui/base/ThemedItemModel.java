/*
 * Base for observable tile item models whose look flips between a selected and an unselected
 * theme. setSelectedState swaps two observable drawables and recolours two lists of ObservableInt
 * between the primary and white colours. All of these are read through overridable getters, so
 * subclasses can supply their own views, colours and drawables.
 */
package app.ui.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.garlerio.smarthome.R;

import kotlin.collections.CollectionsKt;
import app.resources.ResourceProvider;
import app.tiles.model.BindingItem;
import app.tiles.model.TileDimensions;

import java.util.List;

public abstract class ThemedItemModel extends BaseObservable implements TileDimensions, BindingItem {
    private final ResourceProvider resources;
    private final int primaryColor;
    private final int whiteColor;
    private final int rippleInvertedRes = R.drawable.ripple_card_inverted;
    private final int rippleRes = R.drawable.ripple_card;
    private final int clearCircleInvertedRes = R.drawable.ripple_clear_circle_inverted;
    private final int clearCircleRes = R.drawable.ripple_clear_circle;
    /**
     * Both fields are bound by layouts and hold null until setSelectedState first runs.
     */
    private final ObservableField primaryTint = new ObservableField();
    private final ObservableField secondaryTint = new ObservableField();
    /**
     * Empty by default, so unless a subclass overrides getOptionViews or getSelectorViews,
     * setSelectedState changes only the two drawables.
     */
    private List<ObservableInt> optionViews = CollectionsKt.emptyList();
    private List<ObservableInt> selectorViews = CollectionsKt.emptyList();

    public final ObservableField getSecondaryTint() {
        return secondaryTint;
    }

    public final ObservableField getPrimaryTint() {
        return primaryTint;
    }

    /**
     * Selected gives inverted ripple and clear-circle drawables, white selector views and primary
     * option views. Unselected reverses all four, so the two lists always hold opposite colours
     * after a call. Drawables are fetched from the ResourceProvider on every call.
     */
    public final void setSelectedState(boolean isSelected) {
        if (isSelected) {
            primaryTint.set(resources.getDrawable(getRippleInvertedRes()));
            secondaryTint.set(resources.getDrawable(getClearCircleInvertedRes()));
            for (ObservableInt it : getSelectorViews()) {
                it.set(getWhiteColor());
            }
            for (ObservableInt it : getOptionViews()) {
                it.set(getPrimaryColor());
            }
        } else {
            primaryTint.set(resources.getDrawable(getRippleRes()));
            secondaryTint.set(resources.getDrawable(getClearCircleRes()));
            for (ObservableInt it : getSelectorViews()) {
                it.set(getPrimaryColor());
            }
            for (ObservableInt it : getOptionViews()) {
                it.set(getWhiteColor());
            }
        }
    }

    public int getRippleInvertedRes() {
        return rippleInvertedRes;
    }

    public List<ObservableInt> getOptionViews() {
        return optionViews;
    }

    public int getClearCircleRes() {
        return clearCircleRes;
    }

    public int getWhiteColor() {
        return whiteColor;
    }

    public List<ObservableInt> getSelectorViews() {
        return selectorViews;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getClearCircleInvertedRes() {
        return clearCircleInvertedRes;
    }

    public int getRippleRes() {
        return rippleRes;
    }

    public ThemedItemModel(ResourceProvider resourceProvider) {
        this.resources = (resourceProvider);
        // Colours are resolved once here and are not refreshed afterwards.
        this.primaryColor = resourceProvider.getColor(R.color.colorPrimary);
        this.whiteColor = resourceProvider.getColor(R.color.white);
    }
}
