package app.ui.base;

import androidx.databinding.a_2;
import androidx.databinding.m_2;
import androidx.databinding.o_2;

import com.garlerio.smarthome.R;

import ge.t_2;
import app.resources.ResourceProvider;
import app.tiles.model.BindingItem;
import app.tiles.model.TileDimensions;

import java.util.List;

/**
 * Tile model whose ripple backgrounds and option or selector colors swap between two sets when the
 * selection changes.
 */
public abstract class ThemedItemModel extends a_2 implements TileDimensions, BindingItem {
    private final ResourceProvider resources;
    private final int primaryColor;
    private final int whiteColor;
    private final int rippleInvertedRes = R.drawable.ripple_card_inverted;
    private final int rippleRes = R.drawable.ripple_card;
    private final int clearCircleInvertedRes = R.drawable.ripple_clear_circle_inverted;
    private final int clearCircleRes = R.drawable.ripple_clear_circle;
    private final m_2 primaryTint = new m_2();
    private final m_2 secondaryTint = new m_2();
    /**
     * Neither list has a setter here. Subclasses supply the views to recolor by overriding
     * getOptionViews and getSelectorViews.
     */
    private List<o_2> optionViews = t_2.j();
    private List<o_2> selectorViews = t_2.j();

    public final m_2 getSecondaryTint() {
        return secondaryTint;
    }

    public final m_2 getPrimaryTint() {
        return primaryTint;
    }

    /**
     * Each call rewrites every tint, so repeating a call with the same flag is harmless. Selected
     * means inverted ripples, white selectors and primary options. Unselected swaps these.
     * Resource ids are read through getters, so subclasses can override them.
     */
    public final void setSelectedState(boolean isSelected) {
        if (isSelected) {
            primaryTint.x(resources.getDrawable(getRippleInvertedRes()));
            secondaryTint.x(resources.getDrawable(getClearCircleInvertedRes()));
            for (o_2 it : getSelectorViews()) {
                it.x(getWhiteColor());
            }
            for (o_2 it : getOptionViews()) {
                it.x(getPrimaryColor());
            }
        } else {
            primaryTint.x(resources.getDrawable(getRippleRes()));
            secondaryTint.x(resources.getDrawable(getClearCircleRes()));
            for (o_2 it : getSelectorViews()) {
                it.x(getPrimaryColor());
            }
            for (o_2 it : getOptionViews()) {
                it.x(getWhiteColor());
            }
        }
    }

    public int getRippleInvertedRes() {
        return rippleInvertedRes;
    }

    public List<o_2> getOptionViews() {
        return optionViews;
    }

    public int getClearCircleRes() {
        return clearCircleRes;
    }

    public int getWhiteColor() {
        return whiteColor;
    }

    public List<o_2> getSelectorViews() {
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
        // Colors are resolved once here, while drawables are fetched again on every
        // setSelectedState call.
        this.primaryColor = resourceProvider.getColor(R.color.colorPrimary);
        this.whiteColor = resourceProvider.getColor(R.color.white);
    }
}
