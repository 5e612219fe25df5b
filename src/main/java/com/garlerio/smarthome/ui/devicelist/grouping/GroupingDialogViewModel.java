/*
 * Holds the list shown by the grouping dialog: one item for each GroupingParams constant, with the
 * current choice marked. bindArgs builds the list from the grouping passed in. Tapping an item
 * rebuilds the list with the new choice marked and posts a ParamsSelection event, which the
 * fragment turns into a result. The items live in one observable list that is also wrapped in the
 * RecyclerData held by state, so a rebuild clears and refills that list in place and then posts a
 * copy of the data.
 */
package com.garlerio.smarthome.ui.devicelist.grouping;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.decor.RecyclerData;
import app.grouping.dialog.GroupingDialogFragmentArgs;
import app.grouping.dialog.GroupingItemViewModel;
import app.resources.ResourceProvider;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseRecyclerAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The ViewModel class of the grouping dialog.
 */
public final class GroupingDialogViewModel extends BaseViewModel {
    // Private

    private final ResourceProvider resourcesProvider;

    /**
     * Shared with every RecyclerData posted to state; rebuilds refill it in place rather than
     * assigning a new list.
     */
    private ObservableArrayList listItems = new ObservableArrayList();

    private final MutableLiveData state;
    private final BaseRecyclerAdapter events = new BaseRecyclerAdapter();

    public GroupingDialogViewModel(ResourceProvider resourcesProvider) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.resourcesProvider = resourcesProvider;
        // The initial state wraps the still empty list, so observers have data before bindArgs
        // runs.
        state = new MutableLiveData(new RecyclerData(listItems, null, null, false, false, null, null, false, false, false, false, 2046, null));
    }

    // Events

    public static final class ParamsSelection {
        private final GroupingParams item;

        public ParamsSelection(GroupingParams item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public final GroupingParams getItem() {
            return item;
        }
    }

    // Public

    public void bindArgs(GroupingDialogFragmentArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        rebuildItems(args.getGroupings());
    }

    // Private

    private void rebuildItems(GroupingParams selectedItem) {
        // Example: with selectedItem ROOM the list becomes TYPE unmarked, ROOM marked, FAVORITES
        // unmarked, in enum declaration order.
        GroupingParams[] values = GroupingParams.values();
        Collection items = new ArrayList(values.length);

        for (GroupingParams it : values) {
            items.add(new GroupingItemViewModel(resourcesProvider, it, it == selectedItem, select -> {
                Intrinsics.checkNotNullParameter(select, "selectedItem");
                // The list is rebuilt first so the tapped item shows as marked, then the choice is
                // posted for the fragment.
                applySelection(GroupingDialogViewModel.this, (GroupingParams) select);
                postResult(new ParamsSelection((GroupingParams) select));
                return Unit.INSTANCE;
            }));
        }

        listItems.clear();
        listItems.addAll((Collection) items);
        RecyclerData item = (RecyclerData) state.getValue();
        // If state holds no value, nothing is posted, although listItems has already been
        // refilled.
        if (item != null) {
            state.postValue(RecyclerData.copy$default(item, listItems, null, null, false, false, null, null, false, false, false, false, 2046, null));
        }
    }

    // Getter

    public final MutableLiveData getState() {
        return state;
    }

    public final BaseRecyclerAdapter getEvents() {
        return events;
    }

    /**
     * Returns the same adapter as getEvents.
     */
    public final BaseRecyclerAdapter getAdapter() {
        return events;
    }

    /**
     * Returns the same LiveData as getState.
     */
    public final MutableLiveData getData() {
        return state;
    }

    // Static

    public static final void applySelection(GroupingDialogViewModel model, GroupingParams select) {
        // Lets the item callback trigger a rebuild with the newly selected grouping.
        model.rebuildItems(select);
    }
}
