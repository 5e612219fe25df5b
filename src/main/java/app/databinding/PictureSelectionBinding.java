/*
 * Exposes an XRecyclerView and a nested DefaultToolbarBinding from an inflated layout, with a
 * protected PictureSelectionViewModel slot. The constructor passes the binding component, root and
 * field count to ViewDataBinding and stores both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionViewModel;

public abstract class PictureSelectionBinding extends ViewDataBinding {
    @NonNull
    public final DefaultToolbarBinding emptyStateCard;
    @NonNull
    public final XRecyclerView recyclerView;
    protected PictureSelectionViewModel mViewModel;

    /**
     * recyclerView comes first in the parameters, though it is declared second.
     */
    protected PictureSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView recyclerView, DefaultToolbarBinding emptyStateCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateCard = emptyStateCard;
        this.recyclerView = recyclerView;
    }
}
