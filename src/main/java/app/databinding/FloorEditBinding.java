/*
 * Abstract binding base for a layout with a Compose container, a recycler list and an included
 * ConstraintCardBinding kept as emptyState; it stores those and a FloorEditViewModel field for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.delete.floors.FloorEditViewModel;

public abstract class FloorEditBinding extends ViewDataBinding {
    // views
    public final androidx.compose.ui.platform.ComposeView composeContainer;
    public final com.garlerio.core.recyclerview.XRecyclerView recyclerView;
    /**
     * emptyState is a nested binding rather than a View, so its own views are reached through it.
     */
    public final ConstraintCardBinding emptyState;
    // variables
    protected FloorEditViewModel viewModel;
    protected FloorEditBinding(Object bindingComponent, View root, int fieldCount
        , com.garlerio.core.recyclerview.XRecyclerView recyclerView
        , ConstraintCardBinding emptyState
        , androidx.compose.ui.platform.ComposeView composeContainer
    ) {
        super(bindingComponent, root, fieldCount);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.composeContainer = composeContainer;
    }

}
