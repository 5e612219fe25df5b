/*
 * Abstract data-binding base for a setup-progress item layout, exposing a progress bar, a title,
 * three status icons, an action icon and layout helpers, with a ZenmeTecItemViewModel slot for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.zenmetec.ZenmeTecItemViewModel;

public abstract class SetupProgressBinding extends ViewDataBinding {

    /**
     * Barrier and Guideline are ConstraintLayout positioning helpers with no visible content.
     */
    public final Barrier barrier;

    public final ProgressBar progressBar;

    public final Guideline guideline;

    public final AppCompatImageView actionIcon;

    public final TextView titleText;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView firstIcon;

    protected ZenmeTecItemViewModel mViewModel;

    /**
     * The icons are passed as first, second and third, while the fields are declared in a
     * different order; subclasses must match this parameter sequence, since all three share the
     * ImageView type and a swap would still compile.
     */
    protected SetupProgressBinding(
            Object component,
            View root,
            int fieldCount,
            Barrier barrier,
            ProgressBar progressBar,
            Guideline guideline,
            ImageView firstIcon,
            ImageView secondIcon,
            ImageView thirdIcon,
            AppCompatImageView actionIcon,
            TextView titleText) {
        super(component,root,fieldCount);

        this.barrier = barrier;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
    }

}
