/*
 * Wraps the view model's private add-floor handler as a no-argument Kotlin function for the
 * toolbar's icon action; each call goes through a static bridge on the bound view model.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class AddFloorClickHandler extends FunctionReferenceImpl implements Function0 {
   AddFloorClickHandler(Object receiver) {
      super(0, receiver, FloorEditViewModel.class, "onAddFloorClicked", "onAddFloorClicked()V", 0);
   }

   public final void onAddFloorClicked() {
      FloorEditViewModel.access$onAddFloorClicked((FloorEditViewModel) receiver);
   }

   @Override
   public Object invoke() {
      onAddFloorClicked();
      return Unit.INSTANCE;
   }
}
