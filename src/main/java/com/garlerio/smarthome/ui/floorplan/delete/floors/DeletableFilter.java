/*
 * Stateless predicate, shared as one instance, that reads a floor's deletable flag; when building
 * rows, only floors for which it returns true are kept.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DeletableFilter extends Lambda implements Function1 {
   public static final DeletableFilter INSTANCE = new DeletableFilter();

   public final Boolean invoke(FloorEditViewModel.EditableFloor it) {
      return it.getDeletable();
   }

   DeletableFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return invoke((FloorEditViewModel.EditableFloor) o);
   }
}
