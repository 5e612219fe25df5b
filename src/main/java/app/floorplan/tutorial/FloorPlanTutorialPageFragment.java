/*
 * Shows one floor plan tutorial page. onCreate reads a FloorPlanTutorialPageModel from the
 * argument bundle under page_model_arg_key, keeps it, and binds it to the page view model.
 * getState pairs that model's page name with the injected PageTracker, so onCreate and injection
 * must both be done before getState or track run. When asked about back handling, the fragment
 * first posts a result under floor_plan_request_key and then defers to the superclass.
 */
package app.floorplan.tutorial;

import android.os.Bundle;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialPageViewModel;

import java.io.Serializable;

import app.navigation3.PageTracker;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracking.PageTrackable;
import tracking.TrackingState;

public final class FloorPlanTutorialPageFragment extends FloorPlanTutorialPageFragmentBase implements PageTrackable {
  public static final FloorPlanTutorialPageFragmentFactory FACTORY = new FloorPlanTutorialPageFragmentFactory(null);
  public static final int STABILITY = 8;
  /**
   * Set in onCreate from the argument bundle. getState throws if it is read before onCreate has
   * assigned it.
   */
  private FloorPlanTutorialPageModel pageModel;
  /**
   * Written by FloorPlanTutorialPageFragmentTrackerInjector; getTracker throws while it is still
   * null.
   */
  public PageTracker tracker;

  public static final class FloorPlanTutorialPageFragmentFactory {


    public FloorPlanTutorialPageFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private FloorPlanTutorialPageFragmentFactory() {
    }

    /**
     * Returns a fragment without arguments. The caller must add a page model under
     * page_model_arg_key, as FloorPlanTutorialPagerAdapter does, or onCreate will throw.
     */
    public final FloorPlanTutorialPageFragment newInstance() {
      return new FloorPlanTutorialPageFragment();
    }
  }

  @Override
  public boolean shouldInterceptBack() {
    // The result goes out under floor_plan_request_key with a single floor_plan_tutorial entry,
    // every time this is asked, before the superclass makes the actual decision.
    androidx.fragment.app.FragmentKt.setFragmentResult(this, "floor_plan_request_key", androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("floor_plan_tutorial", "")));
    return super.shouldInterceptBack();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Bundle arguments = getArguments();
    // A missing bundle, a missing key, or a value of another type all leave the model null and
    // lead to the exception below.
    Serializable serializable = arguments != null ? arguments.getSerializable("page_model_arg_key") : null;
    FloorPlanTutorialPageModel floorPlanTutorialPageModel = serializable instanceof FloorPlanTutorialPageModel ? (FloorPlanTutorialPageModel) serializable : null;
    if (floorPlanTutorialPageModel == null) {
      throw new IllegalStateException(Reflection.getOrCreateKotlinClass(FloorPlanTutorialPageFragment.class).getSimpleName() + " expects to find a " + Reflection.getOrCreateKotlinClass(FloorPlanTutorialPageModel.class).getSimpleName() + " by page_model_arg_key key in argument bundle. But non was found.");
    }
    this.pageModel = floorPlanTutorialPageModel;
    // This cast relies on FloorPlanTutorialPageBase having registered
    // FloorPlanTutorialPageViewModel as this fragment's view model class.
    FloorPlanTutorialPageViewModel floorPlanTutorialPageViewModel = (FloorPlanTutorialPageViewModel) getViewModel();
    FloorPlanTutorialPageModel currentPageModel = this.pageModel;
    if (currentPageModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pageModel");
      currentPageModel = null;
    }
    floorPlanTutorialPageViewModel.bindPage(currentPageModel);
  }

  @Override
  public TrackingState.PageView getState() {
    FloorPlanTutorialPageModel floorPlanTutorialPageModel = this.pageModel;
    if (floorPlanTutorialPageModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pageModel");
      floorPlanTutorialPageModel = null;
    }
    // The page name comes from the model that the pager adapter placed in the arguments, so each
    // page reports its own name.
    String pageName = floorPlanTutorialPageModel.getPageName();
    PageTracker tracker = getTracker();
    return new TrackingState.PageView(pageName, tracker);
  }

  public final PageTracker getTracker() {
    PageTracker pageTracker = this.tracker;
    if (pageTracker != null) {
      return pageTracker;
    }
    Intrinsics.throwUninitializedPropertyAccessException("tracker");
    return null;
  }

  @Override
  public void track() {
    PageTrackable.PageTrackingHelper.trackPageView(this);
  }
}
