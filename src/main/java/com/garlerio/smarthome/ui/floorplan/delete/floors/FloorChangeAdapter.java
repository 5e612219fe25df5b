/*
 * Function reference that forwards each edited floor from a list row to the view model's private
 * onFloorChanged through a static bridge.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class FloorChangeAdapter extends FunctionReferenceImpl implements Function1 {
   public final void invoke(FloorEditViewModel.EditableFloor editableFloor) {
      FloorEditViewModel.access$onFloorChanged((FloorEditViewModel) receiver, editableFloor);
   }

   FloorChangeAdapter(Object receiver) {
      // Arity 1 plus the method name and JVM signature describe the referenced method; the
      // receiver must be a FloorEditViewModel, because invoke casts it on every call.
      super(1, receiver, FloorEditViewModel.class, "onFloorChanged",
            "onFloorChanged(Lcom/garlerio/smarthome/ui/floorplan/delete/floors/FloorEditViewModel$EditableFloor;)V",
            0);
   }

   @Override
   public Object invoke(Object o) {
      invoke((FloorEditViewModel.EditableFloor) o);
      return Unit.INSTANCE;
   }
}
