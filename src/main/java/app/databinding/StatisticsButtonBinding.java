/*
 * Abstract data-binding base for a statistics screen, exposing an icon, a title, a
 * CoordinatorLayout and a FragmentContainerView into which a fragment can be placed, plus a
 * StatisticsButtonViewModel slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlerio.smarthome.ui.statistics.button.StatisticsButtonViewModel;

public abstract class StatisticsButtonBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final FragmentContainerView fragmentContainer;

    public final CoordinatorLayout coordinatorLayout;

    public final TextView titleText;

    /**
     * No setter is declared here; subclasses or same-package code assign it.
     */
    protected StatisticsButtonViewModel viewModel;

    /**
     * Views are only stored here; binding them to the view model is left to the concrete subclass.
     */
    protected StatisticsButtonBinding(
            Object component,
            View root,
            int fieldCount,
            ImageView iconView,
            FragmentContainerView fragmentContainer,
            CoordinatorLayout coordinatorLayout,
            TextView titleText) {
        super(component,root,fieldCount);

        this.iconView = iconView;
        this.fragmentContainer = fragmentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
    }

}
