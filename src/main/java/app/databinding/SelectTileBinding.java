/*
 * Declares a tile selection layout: a recycler list, an empty-state text and a nested binding for
 * an included layout. It holds the SelectTileViewModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileViewModel;

public abstract class SelectTileBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final XRecyclerView tileList;
    /**
     * Typed as DefaultToolbarBinding despite its field name. Its views are reached through it.
     */
    public final DefaultToolbarBinding emptyStateBinding;
    protected SelectTileViewModel viewModel;

    protected SelectTileBinding(Object bindingComponent, View root, int localFieldCount
            , TextView emptyText, XRecyclerView tileList
            , DefaultToolbarBinding emptyStateBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.tileList = tileList;
        this.emptyStateBinding = emptyStateBinding;
    }
}
