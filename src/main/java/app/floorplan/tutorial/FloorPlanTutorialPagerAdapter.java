/*
 * Feeds ViewPager2 one FloorPlanTutorialPageFragment per model in the list. getItemCount is the
 * list size, and createFragment builds a fresh fragment whose arguments carry the model at that
 * position under page_model_arg_key, the key the page fragment reads in onCreate.
 */
package app.floorplan.tutorial;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FloorPlanTutorialPagerAdapter extends FragmentStateAdapter {
  /**
   * Held by reference, not copied; every element must be a FloorPlanTutorialPageModel or the cast
   * in createFragment fails.
   */
  private final List pageModels;

  public FloorPlanTutorialPagerAdapter(Fragment fragment, List pageModels) {
    super(fragment);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(pageModels, "pageModels");
    this.pageModels = pageModels;
  }

  @Override
  public Fragment createFragment(int i) {
    FloorPlanTutorialPageModel floorPlanTutorialPageModel = (FloorPlanTutorialPageModel) this.pageModels.get(i);
    FloorPlanTutorialPageFragment fragment = FloorPlanTutorialPageFragment.FACTORY.newInstance();
    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("page_model_arg_key", floorPlanTutorialPageModel)));
    return fragment;
  }

  @Override
  public int getItemCount() {
    return this.pageModels.size();
  }
}
