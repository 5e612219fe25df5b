/*
 * DiffUtil callback for two list snapshots. Two items are the same when their BindingItem ids are
 * equal, and their contents are the same when their DataTile data values are equal. An element of
 * the wrong type counts as null on its side, so two such elements compare as equal.
 */
package app.evletix;

import androidx.recyclerview.widget.DiffUtil;

import app.tiles.model.BindingItem;
import app.tiles.model.DataTile;

import java.util.List;
import java.util.Objects;

public final class DiffCallback extends DiffUtil.Callback
{
    /**
     * Both lists are stored as given, so they must not change while DiffUtil runs or the indices
     * it passes would point at other items.
     */
    private final List newList;
    private final List oldList;

    public DiffCallback(final List oldList, final List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(final int n, final int n2) {
        final Object value = this.oldList.get(n);
        final boolean b = value instanceof DataTile;
        DataTile dataTile = null;
        if (b) {
            dataTile = (DataTile)value;
        }
        Object data;
        if (dataTile != null) {
            data = dataTile.getData();
        }
        else {
            data = null;
        }
        final Object value2 = this.newList.get(n2);
        DataTile dataTile2;
        if (value2 instanceof DataTile) {
            dataTile2 = (DataTile)value2;
        }
        else {
            dataTile2 = null;
        }
        Object data2;
        if (dataTile2 != null) {
            data2 = dataTile2.getData();
        }
        else {
            data2 = null;
        }
        return Objects.equals(data, data2);
    }

    @Override
    public boolean areItemsTheSame(final int n, final int n2) {
        final Object value = this.oldList.get(n);
        final boolean b = value instanceof BindingItem;
        BindingItem bindingItem = null;
        Integer value2;
        if (b) {
            bindingItem = (BindingItem)value;
        }
        if (bindingItem != null) {
            value2 = bindingItem.getId();
        }
        else {
            value2 = null;
        }
        final Object value3 = this.newList.get(n2);
        BindingItem bindingItem2;
        if (value3 instanceof BindingItem) {
            bindingItem2 = (BindingItem)value3;
        }
        else {
            bindingItem2 = null;
        }
        Integer value4;
        if (bindingItem2 != null) {
            value4 = bindingItem2.getId();
        }
        else {
            value4 = null;
        }
        return Objects.equals(value2, value4);
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
