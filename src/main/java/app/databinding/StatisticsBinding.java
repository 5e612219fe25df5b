/*
 * Gives typed access to the statistics screen's root constraint layout, a Snacker view and a
 * coordinator layout, plus the statistics view model that a concrete subclass binds. Each view is
 * stored once, after the base class records the root and the number of observed sources.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.statistics.StatisticsViewModel;
import com.garlerio.smarthome.views.Snacker;

public abstract class StatisticsBinding extends ViewDataBinding {
    // variables
    protected StatisticsViewModel statisticsViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Snacker snacker;
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * The view model is not set here, so it remains null until a subclass stores one.
     */
    protected StatisticsBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout rootLayout, @NonNull Snacker snacker
            , @NonNull CoordinatorLayout coordinator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.snacker = snacker;
        this.coordinator = coordinator;

    }
}
