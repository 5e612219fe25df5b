package com.garlerio.smarthome.ui.floorplan.roomdetail;

import com.garlerio.smarthome.R;

import base.BaseBottomSheet;

import kotlin.jvm.internal.Reflection;

/**
 * Shows dialog_room_details_options as a bottom sheet backed by RoomDetailsOptionsViewModel.
 */
public abstract class RoomDetailsOptionsSheetBase extends BaseBottomSheet {
   public RoomDetailsOptionsSheetBase() {
      super(R.layout.dialog_room_details_options, Reflection.getOrCreateKotlinClass(RoomDetailsOptionsViewModel.class), BaseBottomSheet.Presentation.BOTTOM_SHEET, true);
   }
}
