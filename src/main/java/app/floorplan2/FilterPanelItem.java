package app.floorplan2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.o_2;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import com.garlerio.smarthome.R;

import ge.t_2;

import java.util.List;

import re.l_2;
import collections.h_2;

/**
 * List item for one named filter in a filter panel. Its id comes from the name, and it reports
 * clicks through onItemClicked.
 */
public final class FilterPanelItem extends ThemedItemModel {

    private final String name;
    private final l_2 onFilterSelected;
    private final l_2 onItemClicked;
    private int layoutId;
    private final int spanSize;
    private final o_2 primaryTextHolder;
    private final o_2 secondaryTextHolder;
    private final ObservableBoolean expanded;
    private final ObservableBoolean enabled;
    private final ObservableFloat alphaState;
    private List primaryItems;
    private List secondaryItems;

    // Leaves onFilterSelected unset when bit 4 of defaultsMask is set.
    public FilterPanelItem(ResourceProvider resourcesProvider, String name, l_2 onFilterSelected, boolean expanded, l_2 onItemClicked, int defaultsMask, h_2 marker) {
        // marker is never read. Only the flag with value 4 in defaultsMask changes anything.
        this(resourcesProvider, name, (defaultsMask & 4) != 0 ? null : onFilterSelected, expanded, onItemClicked);
    }

    public FilterPanelItem(ResourceProvider resourcesProvider, String name, l_2 onFilterSelected, boolean expanded, l_2 onItemClicked) {
        super(resourcesProvider);
        se.o_2.g(resourcesProvider, "resourcesProvider");
        se.o_2.g(name, "name");
        se.o_2.g(onItemClicked, "onItemClicked");
        this.name = name;
        this.onFilterSelected = onFilterSelected;
        this.onItemClicked = onItemClicked;
        layoutId = R.layout.item_filter_panel;
        spanSize = 8;
        primaryTextHolder = new o_2(getWhiteColor());
        secondaryTextHolder = new o_2(getPrimaryColor());
        this.expanded = new ObservableBoolean(expanded);
        enabled = new ObservableBoolean(true);
        // get() is computed on each read, not stored: 1.0 while enabled and 0.6 while disabled.
        // Passing enabled as a dependency makes changes to enabled reach observers of alphaState.
        alphaState = new ObservableFloat(enabled) {
            @Override
            public float get() {
                return FilterPanelItem.this.getEnabledState().get() ? 1.f : 0.6f;
            }
        };
        primaryItems = t_2.e(primaryTextHolder);
        secondaryItems = t_2.e(secondaryTextHolder);
        // This runs after every field is assigned, so the callback gets a fully built item. Moving
        // it earlier would hand out null fields.
        if (expanded) {
            notifyItemClicked();
        }
    }

    @Override
    public List getOptionViews() {
        return primaryItems;
    }

    @Override
    public List getSelectorViews() {
        return secondaryItems;
    }

    public final ObservableFloat getAlphaState() {
        return alphaState;
    }

    public final o_2 getPrimaryTextHolder() {
        return primaryTextHolder;
    }

    public final l_2 getOnFilterSelected() {
        return onFilterSelected;
    }

    public final String getName() {
        return name;
    }

    /**
     * Items with equal names share an id. Different names can still collide, because this is a
     * String hash.
     */
    @Override
    public int getItemId() {
        return name.hashCode();
    }

    public final o_2 getSecondaryTextHolder() {
        return secondaryTextHolder;
    }

    public final ObservableBoolean getEnabledState() {
        return enabled;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getSpanCount() {
        return spanSize;
    }

    /**
     * Keeps the expanded flag and the selected state in step. It does not call onItemClicked.
     */
    public final void setExpanded(boolean value) {
        expanded.set(value);
        setSelectedState(value);
    }

    public final void notifyItemClicked() {
        onItemClicked.U(this);
    }
}
