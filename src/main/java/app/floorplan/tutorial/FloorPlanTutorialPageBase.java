/*
 * Passes the tutorial page layout and the FloorPlanTutorialPageViewModel class to
 * BaseBindingFragment's constructor, so that every subclass shares both without repeating them.
 */
package app.floorplan.tutorial;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialPageViewModel;

import kotlin.jvm.internal.Reflection;

public abstract class FloorPlanTutorialPageBase extends BaseBindingFragment {
  public FloorPlanTutorialPageBase() {
    super(com.garlerio.smarthome.R.layout.fragment_floor_plan_tutorial_page, Reflection.getOrCreateKotlinClass(FloorPlanTutorialPageViewModel.class), false, false, 12, null);
  }
}
