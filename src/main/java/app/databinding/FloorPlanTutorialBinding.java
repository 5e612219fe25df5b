/*
 * Gives typed access to the floor plan tutorial screen: a ViewPager2, NewMorphTabs, a ComposeView
 * for the primary button, and a nullable FloorPlanTutorialViewModel. toolbarInclude is a nested
 * ConstraintCardBinding for the included toolbar layout, not a view. The implementation passes all
 * of these to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialViewModel;
import com.garlerio.smarthome.views.NewMorphTabs;

/**
  * This generated class is used to bind the fields
  *
  */
public abstract class FloorPlanTutorialBinding extends ViewDataBinding {
  /* (non-Javadoc)
   *
   * Widgets
   */
    public final ViewPager2 pager;

    public final NewMorphTabs tabs;

    public final ComposeView primaryButtonView;

  /* (non-Javadoc)
   *
   * Variables
   */
    @Nullable
    protected FloorPlanTutorialViewModel viewModel;

    public final ConstraintCardBinding toolbarInclude;

    /**
     * The toolbar include arrives last as a binding object; its own views and variables are
     * reached through it rather than through this class.
     */
    protected FloorPlanTutorialBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ViewPager2 pager,
             NewMorphTabs tabs,
             ComposeView primaryButtonView, ConstraintCardBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
        this.primaryButtonView = primaryButtonView;
        this.toolbarInclude = toolbarInclude;
    }
}
