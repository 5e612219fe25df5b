/*
 * Gives typed access to a radiator statistics screen's background image, fragment container,
 * coordinator layout and title, plus the view model that concrete bindings use. The four view
 * fields are final and are set once by the constructor, after the base class records the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlerio.smarthome.ui.statistics.radiator.StatisticsRadiatorViewModel;

public abstract class AbstractStatisticsRadiatorBinding extends ViewDataBinding {
    // variables
    protected StatisticsRadiatorViewModel statisticsRadiatorViewModel;

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount tells the base binding how many observable sources a concrete subclass will
     * register. The view arguments are annotated non-null, so each must already be found in the
     * inflated layout.
     */
    protected AbstractStatisticsRadiatorBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView backgroundImage, @NonNull FragmentContainerView fragmentContainer
            , @NonNull CoordinatorLayout coordinator, @NonNull TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.fragmentContainer = fragmentContainer;
        this.coordinator = coordinator;
        this.titleView = titleView;

    }
}
