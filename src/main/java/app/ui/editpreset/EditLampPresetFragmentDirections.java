package app.ui.editpreset;

import android.os.Bundle;

import com.garlerio.smarthome.R;

import collections.h_2;
import collections.o_2;

import x2.t_2;

/**
 * Navigation actions that start from the preset editor. The only one leads to the icon picker.
 */
public abstract class EditLampPresetFragmentDirections {
   public static final EditLampPresetFragmentDirections.DirectionsFactory Companion = new EditLampPresetFragmentDirections.DirectionsFactory((h_2)null);

   public static final class DirectionsFactory {
      private DirectionsFactory() {
      }

      public DirectionsFactory(h_2 marker) {
         this();
      }

      /**
       * activeIcon may be null and is stored unchanged under "activeIcon".
       */
      public final t_2 toIconPickerDialog(String activeIcon) {
         return new EditLampPresetFragmentDirections.ActionToIconPickerDialog(activeIcon);
      }

   }

   private static final class ActionToIconPickerDialog implements t_2 {
      private final String activeIcon;
      private final int actionId;

      public ActionToIconPickerDialog(String activeIcon) {
         this.activeIcon = activeIcon;
         // The action id is fixed, so instances differ only by activeIcon.
         this.actionId = R.id.action_editPresetFragment_to_iconPickerDialog;
      }

      @Override
      public int b() {
         return this.actionId;
      }

      @Override
      public Bundle a() {
         Bundle arguments = new Bundle();
         arguments.putString("activeIcon", this.activeIcon);
         return arguments;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof EditLampPresetFragmentDirections.ActionToIconPickerDialog)) {
            return false;
         } else {
            EditLampPresetFragmentDirections.ActionToIconPickerDialog that = (EditLampPresetFragmentDirections.ActionToIconPickerDialog)other;
            return o_2.b(this.activeIcon, that.activeIcon);
         }
      }

      @Override
      public int hashCode() {
         String icon = this.activeIcon;
         // A null icon hashes to 0.
         return icon == null ? 0 : icon.hashCode();
      }

      @Override
      public String toString() {
         return "ActionEditPresetFragmentToIconPickerDialog(activeIcon=" + this.activeIcon + ")";
      }
   }
}
