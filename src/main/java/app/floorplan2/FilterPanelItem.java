/*
 * Holds the bindable state of one filter-panel list item: a name, two single-color text holders
 * exposed as option and selector view lists, expanded and enabled flags, and an alpha value
 * derived from enabled. The constructor stores a click callback that receives the item itself, and
 * calls it at once when the item starts expanded. setExpanded writes the expanded flag and passes
 * the same value to the base class's selected state. The filter callback is only stored and handed
 * out through its getter.
 */
package app.floorplan2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import com.garlerio.core.domain.floorplan.Floor;
import com.garlerio.smarthome.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterPanelItem extends ThemedItemModel {

    private final String name;
    /**
     * May be null. The five-argument constructor does not check it and the defaults constructor
     * can pass null, so callers of getOnFilterSelected must test it before invoking.
     */
    private final Function1 onFilterSelected;
    private final Function1 onItemClicked;
    private int layoutId;
    private final int spanSize;
    private final ObservableInt primaryTextHolder;
    private final ObservableInt secondaryTextHolder;
    private final ObservableBoolean expanded;
    private final ObservableBoolean enabled;
    private final ObservableFloat alphaState;
    private List primaryItems;
    private List secondaryItems;

    // Leaves onFilterSelected unset when bit 4 of defaultsMask is set.
    public FilterPanelItem(ResourceProvider resourcesProvider, String name, Function1 onFilterSelected, boolean expanded, Function1 onItemClicked, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 4 or 5 passes null, while 0 or 2 passes the given callback.
        // The expanded flag and onItemClicked are passed through unchanged.
        this(resourcesProvider, name, (defaultsMask & 4) != 0 ? null : onFilterSelected, expanded, onItemClicked);
    }

    public FilterPanelItem(ResourceProvider resourcesProvider, String name, Function1<? super Floor, Boolean> onFilterSelected, boolean expanded, Function1 onItemClicked) {
        super(resourcesProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.name = name;
        this.onFilterSelected = onFilterSelected;
        this.onItemClicked = onItemClicked;
        layoutId = R.layout.item_filter_panel;
        spanSize = 8;
        primaryTextHolder = new ObservableInt(getWhiteColor());
        secondaryTextHolder = new ObservableInt(getPrimaryColor());
        this.expanded = new ObservableBoolean(expanded);
        enabled = new ObservableBoolean(true);
        // Built with enabled as a dependency, so a change to enabled notifies this field's
        // listeners and bound views call get() again. get() yields 1.0 when enabled and 0.6
        // otherwise.
        alphaState = new ObservableFloat(enabled) {
            @Override
            public float get() {
                return FilterPanelItem.this.getEnabledState().get() ? 1.f : 0.6f;
            }
        };
        primaryItems = CollectionsKt.listOf(primaryTextHolder);
        secondaryItems = CollectionsKt.listOf(secondaryTextHolder);
        // Runs after every field is assigned, so the callback sees a fully initialised item. The
        // callback therefore fires before the caller of the constructor holds the reference.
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

    public final ObservableInt getPrimaryTextHolder() {
        return primaryTextHolder;
    }

    public final Function1<Floor, Boolean> getOnFilterSelected() {
        return onFilterSelected;
    }

    public final String getName() {
        return name;
    }

    @Override
    public int getItemId() {
        // The id is derived from the name alone, so two items with equal names report the same id.
        return name.hashCode();
    }

    public final ObservableInt getSecondaryTextHolder() {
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

    public final void setExpanded(boolean value) {
        expanded.set(value);
        // Unlike constructing with expanded true, this does not invoke onItemClicked.
        setSelectedState(value);
    }

    public final void notifyItemClicked() {
        onItemClicked.invoke(this);
    }
}
