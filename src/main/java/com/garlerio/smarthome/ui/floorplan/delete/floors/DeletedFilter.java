/*
 * Stateless predicate, shared as one instance, that reads a floor's deleted flag; when building
 * rows, every floor for which it returns true is dropped.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DeletedFilter extends Lambda implements Function1 {
   public static final DeletedFilter INSTANCE = new DeletedFilter();

   public final Boolean invoke(FloorEditViewModel.EditableFloor it) {
      return it.isDeleted();
   }

   DeletedFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return invoke((FloorEditViewModel.EditableFloor) o);
   }
}
