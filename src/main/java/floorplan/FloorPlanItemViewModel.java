/*
 * Row model for one floor plan item in a selection list, built on ThemedItemModel. The constructor
 * reads the item's name and two text colors once, starts the row unselected with checkmark
 * visibility 4, and wraps the selected ObservableInt in the list returned as selector views.
 * setSelected keeps the base selection state and the checkmark in step. A click only reports the
 * item through onRoomSelected, so the selection changes only when the owner calls setSelected.
 */
package floorplan;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableField;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import com.garlerio.core.domain.floorplan.FloorPlanItem;
import com.garlerio.smarthome.R;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FloorPlanItemViewModel extends ThemedItemModel {
    private final ResourceProvider resourcesProvider;
    private final FloorPlanItem item;
    private final Function1<FloorPlanItem, Unit> onRoomSelected;
    private final String itemName;
    private final int defaultTextColor;
    private final int selectedTextColor;
    private final ObservableField checkmarkVisibility;
    private final ObservableInt selected;
    private List items;

    private final int visibility;
    private int layoutId;

    public FloorPlanItemViewModel(ResourceProvider resourcesProvider, FloorPlanItem item, Function1<FloorPlanItem, Unit> onRoomSelected) {
        super(resourcesProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRoomSelected, "onRoomSelected");
        this.resourcesProvider = resourcesProvider;
        this.item = item;
        this.onRoomSelected = onRoomSelected;
        this.visibility = 8;
        this.layoutId = R.layout.item_select_floor_plan_item;
        itemName = item.getName();
        defaultTextColor = resourcesProvider.getColor(R.color.font_black);
        selectedTextColor = resourcesProvider.getColor(R.color.font_deep_blue);
        // The checkmark starts at 4, and setSelected switches it between 0 and 4.
        checkmarkVisibility = new ObservableField(4);
        selected = new ObservableInt();
        // Single-element list holding the selected observable; getSelectorViews returns this same
        // list on each call.
        items = CollectionsKt.listOf(selected);
        // Sets the base selection state to unselected once, matching the checkmark value of 4 set
        // above.
        setSelectedState(false);
    }

    public final void setSelected(boolean selected) {
        setSelectedState(selected);
        if (selected) {
            checkmarkVisibility.set(0);
        } else {
            checkmarkVisibility.set(4);
        }
    }

    /**
     * The primary color is the default text color, and getWhiteColor returns the selected text
     * color; both are resolved once in the constructor.
     */
    @Override
    public int getPrimaryColor() {
        return defaultTextColor;
    }

    @Override
    public int getWhiteColor() {
        return selectedTextColor;
    }

    @Override
    public List getSelectorViews() {
        return items;
    }

    @Override
    public int getItemId() {
        return (int) item.getId();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final String getItemName() { return itemName; }

    public final ObservableInt getSelected() { return selected; }

    public final ObservableField getCheckmarkVisibility() { return checkmarkVisibility; }

    /**
     * The span count is the fixed value 8 that the constructor stores in the visibility field.
     */
    @Override
    public int getSpanCount() { return visibility; }

    /**
     * Reports this row's item to the callback and leaves the selection state untouched.
     */
    public final void onItemClicked() {
        onRoomSelected.invoke(item);
    }
}
