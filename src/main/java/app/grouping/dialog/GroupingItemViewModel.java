/*
 * Row model for one grouping choice in the grouping dialog list. The constructor resolves the
 * title string and the selected or unselected styling once from ResourceProvider. The getters then
 * hand these fixed values to the item_grouping layout. Clicking the row passes the row's
 * GroupingParams to the onSelected callback.
 */
package app.grouping.dialog;

import android.view.View;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.devicelist.grouping.GroupingParams;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GroupingItemViewModel extends ThemedItemModel {
    private final int checkVisibility;
    private final GroupingParams item;
    private int layoutRes;
    private final Function1 onSelected;
    private final boolean selected;
    private final int goneVisibility;
    private final String title;
    private final int titleColor;

    public GroupingItemViewModel(ResourceProvider resourcesProvider, GroupingParams item, boolean selected, Function1 onSelected) {
        super(resourcesProvider);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.item = item;
        this.selected = selected;
        this.onSelected = onSelected;
        this.layoutRes = R.layout.item_grouping;
        this.goneVisibility = View.GONE;
        this.title = resourcesProvider.getString(item.getTitleResId());
        // Example: selected true gives deep_blue text and, on the next line, a VISIBLE check mark;
        // false gives fontDefault text and a GONE check.
        this.titleColor = selected ? resourcesProvider.getColor(R.color.deep_blue) : resourcesProvider.getColor(com.garlerio.smarthome.R.color.fontDefault);
        this.checkVisibility = selected ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getItemId() {
        // The id is the item's hash code, so rows for equal GroupingParams share an id.
        return item.hashCode();
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public int getSpanCount() {
        return goneVisibility;
    }

    public final int getCheckVisibility() {
        return checkVisibility;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTitleColor() {
        return titleColor;
    }


    /**
     * The item is passed back rather than this row, so the callback decides what a selection does.
     */
    public final void onClick() {
        onSelected.invoke(item);
    }


}
