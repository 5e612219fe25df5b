package com.garlerio.smarthome.ui.floorplan.tutorial;

import com.garlerio.smarthome.R;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

/**
 * Base screen for the floor-plan tutorial; inflates the tutorial ViewPager layout.
 */
public abstract class FloorPlanTutorialScreen extends BaseBindingFragment {
    /**
     * Pairs the fragment_floor_plan_tutorial layout with FloorPlanTutorialViewModel, and
     * subclasses inherit both.
     */
    public FloorPlanTutorialScreen() {
        super(R.layout.fragment_floor_plan_tutorial, Reflection.getOrCreateKotlinClass(FloorPlanTutorialViewModel.class), true, false, 8, null);
    }
}
