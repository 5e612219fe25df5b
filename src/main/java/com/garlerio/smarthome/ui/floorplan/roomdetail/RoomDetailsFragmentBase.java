/*
 * Fragment base that binds the room details layout to RoomDetailsViewModel, passing both to
 * BaseBindingFragment with its remaining constructor arguments fixed.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import com.garlerio.smarthome.R;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

public abstract class RoomDetailsFragmentBase extends BaseBindingFragment {
   public RoomDetailsFragmentBase() {
      super(R.layout.fragment_room_details, Reflection.getOrCreateKotlinClass(RoomDetailsViewModel.class), false, false, 12, null);
   }
}
