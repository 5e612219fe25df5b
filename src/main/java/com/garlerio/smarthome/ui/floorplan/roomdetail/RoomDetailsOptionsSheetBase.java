/*
 * Dialog base that shows the room options layout backed by RoomDetailsOptionsViewModel, presented
 * as a bottom sheet through the BaseDialog constructor.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import com.garlerio.smarthome.R;

import base.BaseDialog;

import kotlin.jvm.internal.Reflection;

public abstract class RoomDetailsOptionsSheetBase extends BaseDialog {
   public RoomDetailsOptionsSheetBase() {
      super(R.layout.dialog_room_details_options, Reflection.getOrCreateKotlinClass(RoomDetailsOptionsViewModel.class), BaseDialog.Presentation.BOTTOM_SHEET, true);
   }
}
