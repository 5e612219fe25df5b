/*
 * Wraps the view model's private cancel handler as a no-argument Kotlin function for the toolbar's
 * text action; invoking it leads to consumeBackPress on the bound view model.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CancelClickHandler extends FunctionReferenceImpl implements Function0 {
   CancelClickHandler(Object receiver) {
      super(0, receiver, FloorEditViewModel.class, "onCancelClicked", "onCancelClicked()V", 0);
   }

   public final void onCancelClicked() {
      FloorEditViewModel.access$onCancelClicked((FloorEditViewModel) receiver);
   }

   @Override
   public Object invoke() {
      onCancelClicked();
      return Unit.INSTANCE;
   }
}
