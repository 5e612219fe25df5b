/*
 * Comparator used to sort the shown floor rows: both names are lowercased with the default locale
 * and compared in natural String order, so attic sorts before Cellar.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

// Orders floors by name, ignoring case
public final class NameComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      String firstName = ((FloorEditViewModel.EditableFloor) first).getName();
      Locale locale = Locale.getDefault();
      String firstLower = firstName.toLowerCase(locale);
      String secondName = ((FloorEditViewModel.EditableFloor) second).getName();
      Locale secondLocale = Locale.getDefault();
      String secondLower = secondName.toLowerCase(secondLocale);
      // Names that are equal once lowercased compare as 0, so Attic and attic tie.
      return ComparisonsKt.compareValues(firstLower, secondLower);
   }
}
