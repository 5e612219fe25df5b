/*
 * Wraps a layout whose single bound view is a FrameLayout container, and keeps a heat-regulator
 * view model for subclasses to bind. The constructor stores the container after the base class is
 * set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.BaseHeatRegulatorViewModel;

public abstract class ContainerBinding extends ViewDataBinding {
    // variables
    protected BaseHeatRegulatorViewModel contentModel;

    @NonNull
    public final FrameLayout container;

    protected ContainerBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;

    }
}
