package com.garlerio.smarthome.ui.floorplan.delete.floors;

import basics.VoidValue;

import functions.Action;

import runtime.BoundFunctionReference;

/**
 * The toolbar add action. It only navigates to AddFloorDestination; the floor itself is added
 * through addFloor, which checks the name.
 */
final class AddFloorClickHandler extends BoundFunctionReference implements Action {
   AddFloorClickHandler(Object receiver) {
      super(0, receiver, FloorEditViewModel.class, "onAddFloorClicked", "onAddFloorClicked()V", 0);
   }

   public final void onAddFloorClicked() {
      FloorEditViewModel.access$onAddFloorClicked((FloorEditViewModel) receiver);
   }

   @Override
   public Object invoke() {
      onAddFloorClicked();
      return VoidValue.INSTANCE;
   }
}
