/*
 * Grid tile for one selectable icon in the picker. The constructor loads the icon drawable into an
 * observable binding field and picks the active or normal layout from the active flag. A click
 * passes the tile's iconId to the supplied callback, which leaves selection handling to the
 * caller.
 */
package app.ui.iconpicker;

import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;
import app.tiles.model.GridTile;
import app.ui.base.ThemedItemModel;
import kotlin.jvm.functions.Function1;

public final class IconPickerItem extends ThemedItemModel implements GridTile {
    private final int id;
    private final String iconId;
    private final int iconRes;
    private final Function1 onSelected;
    private final int rowSpan;
    private final int columnSpan;
    private int layoutId;
    private final int spanCount;
    private final androidx.databinding.ObservableField binding;

    public final androidx.databinding.ObservableField getBinding() {
        return this.binding;
    }

    public final void onClick() {
        // Each click invokes the callback again with the same iconId; the item itself changes no
        // state.
        this.onSelected.invoke(this.iconId);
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

    public IconPickerItem(ResourceProvider resourcesProvider, int id, String iconId, int iconRes, Function1 onSelected, boolean active) {
        super(resourcesProvider);
        this.id = id;
        this.iconId = iconId;
        this.iconRes = iconRes;
        this.onSelected = onSelected;
        this.rowSpan = 3;
        this.columnSpan = 3;
        // The active look is fixed at construction, so showing a different selection needs a new
        // item.
        this.layoutId = active ? R.layout.item_icon_picker_active : R.layout.item_icon_picker;
        this.spanCount = 8;
        // The drawable is looked up once here; views bound to this field read it from the
        // ObservableField.
        this.binding = new androidx.databinding.ObservableField(resourcesProvider.getDrawable(iconRes));
    }
}
