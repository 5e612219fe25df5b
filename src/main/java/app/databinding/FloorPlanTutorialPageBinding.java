/*
 * Abstract data-binding base for one tutorial page, exposing a guideline, a title, an icon and
 * body text, plus a FloorPlanTutorialPageViewModel slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialPageViewModel;

public abstract class FloorPlanTutorialPageBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final TextView titleText;

    public final ImageView iconView;

    public final TextView bodyText;

    protected FloorPlanTutorialPageViewModel viewModel;

    /**
     * The base constructor receives the field count, the number of observables the concrete
     * binding tracks; the views themselves are only stored here.
     */
    protected FloorPlanTutorialPageBinding(
            Object component,
            View root,
            int fieldCount,
            Guideline guideline,
            TextView titleText,
            ImageView iconView,
            TextView bodyText) {
        super(component,root,fieldCount);

        this.guideline = guideline;
        this.titleText = titleText;
        this.iconView = iconView;
        this.bodyText = bodyText;
    }

}
