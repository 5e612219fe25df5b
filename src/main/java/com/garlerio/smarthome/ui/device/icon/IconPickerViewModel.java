/*
 * Builds the icon picker's tile list and turns taps into events for the hosting dialog. setQuery
 * rebuilds the observable list from every DeviceIcon sorted by category, inserting a header before
 * each new category and flagging the tile whose name equals the query. Each tile carries an
 * IconSelectionHandler that routes taps back to emitIconSelected, which posts an
 * IconSelectedEvent; emitDismiss posts a DismissEvent instead.
 */
package com.garlerio.smarthome.ui.device.icon;

import androidx.databinding.ObservableArrayList;

import app.ui.base.BaseViewModel;

import app.ui.iconpicker.IconCategoryHeaderItem;
import app.ui.iconpicker.IconPickerItem;

import app.devices.icons.DeviceCategory;
import app.devices.icons.DeviceIcon;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.decor.LayoutType;
import app.decor.RecyclerData;

import app.resources.ResourceProvider;

public final class IconPickerViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    private final ObservableArrayList<Object> items = new ObservableArrayList<>();
    /**
     * The RecyclerData wraps this same items list, so rebuilding items changes what the list shows
     * without replacing this object.
     */
    private final RecyclerData listState = new RecyclerData(items, new LayoutType.Tile(15, 0, 2, null), null, false, false, null, null, false, false, false, false, 2044, null);

    public IconPickerViewModel(ResourceProvider resourcesProvider) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.resourcesProvider = resourcesProvider;
    }

    private final void buildItems(String query) {
        this.items.clear();
        int i = 0;
        DeviceCategory deviceCategory = null;
        // Sorting by category puts each category's icons next to each other, so each header is
        // added once; the object sort keeps icons within a category in their original order.
        for (Object obj : ArraysKt.sortedWith(DeviceIcon.values(), new CategoryComparator())) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            DeviceIcon deviceIcon = (DeviceIcon) obj;
            // For example, categories A, A, B produce header A, tile, tile, header B, tile; a
            // header takes the same index i as the first icon under it.
            if (deviceIcon.getCategory() != deviceCategory) {
                deviceCategory = deviceIcon.getCategory();
                this.items.add(new IconCategoryHeaderItem(this.resourcesProvider, i, deviceIcon.getCategory()));
            }
            this.items.add(new IconPickerItem(this.resourcesProvider, i, deviceIcon.getIconName(), deviceIcon.getIconRes(), new IconSelectionHandler(this), Intrinsics.areEqual(deviceIcon.getIconName(), query)));
            i = i2;
        }
    }

    public final void setQuery(String query) {
        buildItems(query == null ? "" : query);
    }

    // Static accessor used by the icon selection function reference.
    public static final void onIconSelected(IconPickerViewModel model, String iconIdentifier) {
        model.emitIconSelected(iconIdentifier);
    }

    private final void emitIconSelected(String iconIdentifier) {
        postResult(new IconSelectedEvent(iconIdentifier));
    }

    public final void emitDismiss() {
        postResult(new DismissEvent());
    }

    public final RecyclerData getListState() {
        return this.listState;
    }

    public static final class IconSelectedEvent {
        private final String iconIdentifier;

        public IconSelectedEvent(String iconIdentifier) {
            Intrinsics.checkNotNullParameter(iconIdentifier, "iconIdentifier");
            this.iconIdentifier = iconIdentifier;
        }

        public final String getIconIdentifier() {
            return this.iconIdentifier;
        }
    }

    public static final class DismissEvent {
    }
}
