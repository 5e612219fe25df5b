/*
 * Keeps the layout's ImageView and a FloorPlanItemViewModel field for a subclass to set;
 * construction only stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import floorplan.FloorPlanItemViewModel;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected FloorPlanItemViewModel imageModel;

    protected ImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
