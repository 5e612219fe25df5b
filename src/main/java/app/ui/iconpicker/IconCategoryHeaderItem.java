/*
 * Grid tile for a category heading in the icon picker. The constructor fixes its layout and span
 * values and resolves the category's title string once through the ResourceProvider. getTitle then
 * returns that stored text with no later lookup.
 */
package app.ui.iconpicker;

import com.garlerio.smarthome.R;

import app.devices.icons.DeviceCategory;
import app.resources.ResourceProvider;
import app.tiles.model.GridTile;
import app.ui.base.ThemedItemModel;

public final class IconCategoryHeaderItem extends ThemedItemModel implements GridTile {
    private final int id;
    private final DeviceCategory category;
    private final int rowSpan;
    private final int columnSpan;
    private int layoutId;
    private final int spanCount;
    private final String title;

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int getSpanCount() {
        return this.spanCount;
    }

    @Override
    public int getColumnSpan() {
        return this.columnSpan;
    }

    @Override
    public int getRowSpan() {
        return this.rowSpan;
    }

    public IconCategoryHeaderItem(ResourceProvider resourcesProvider, int id, DeviceCategory category) {
        super(resourcesProvider);
        this.id = id;
        this.category = category;
        // Row span, column span and span count are the same constants for every header, whatever
        // the category.
        this.rowSpan = 2;
        this.columnSpan = 15;
        this.layoutId = R.layout.item_category_header_icon_picker;
        this.spanCount = 8;
        // The title is resolved here, so a later change in the provider's strings does not alter
        // an existing item.
        this.title = resourcesProvider.getString(category.getTitleRes());
    }
}
