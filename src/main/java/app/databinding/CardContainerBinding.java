/*
 * Declares the views a card container layout exposes (a frame, a label and a NewMorphView) and the
 * FloorPlanOptionsButtons model bound to them. Subclasses fill the model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.floorplan2.FloorPlanOptionsButtons;

import com.garlerio.smarthome.views.NewMorphView;

public abstract class CardContainerBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView labelText;
    public final NewMorphView moodView;
    /**
     * Read by subclasses when they bind. This class declares it but never assigns it.
     */
    protected FloorPlanOptionsButtons viewModel;

    protected CardContainerBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container, TextView labelText, NewMorphView moodView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.labelText = labelText;
        this.moodView = moodView;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewModel(FloorPlanOptionsButtons viewModel);

}
