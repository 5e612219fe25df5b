/*
 * Base fragment for floor editing that binds the edit-floors layout to a FloorEditViewModel by
 * handing both to BaseBindingFragment.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class FloorEditFragmentBase extends BaseBindingFragment {
   public FloorEditFragmentBase() {
      super(R.layout.fragment_edit_floors, Reflection.getOrCreateKotlinClass(FloorEditViewModel.class), false, false, 12, null);
   }
}
