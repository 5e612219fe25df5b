/*
 * Builds the navigation action that opens the icon picker dialog from the preset editor, passing
 * the currently chosen icon name. The factory method is reached through the static Companion
 * field. The returned NavDirections supplies a fixed action id plus a fresh argument Bundle on
 * each call.
 */
package app.ui.editpreset;

import android.os.Bundle;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public abstract class EditLampPresetFragmentDirections {
   public static final EditLampPresetFragmentDirections.DirectionsFactory Companion = new EditLampPresetFragmentDirections.DirectionsFactory((DefaultConstructorMarker)null);

   public static final class DirectionsFactory {
      private DirectionsFactory() {
      }

      public DirectionsFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final NavDirections toIconPickerDialog(String activeIcon) {
         return new EditLampPresetFragmentDirections.ActionToIconPickerDialog(activeIcon);
      }

   }

   private static final class ActionToIconPickerDialog implements NavDirections {
      private final String activeIcon;
      private final int actionId;

      public ActionToIconPickerDialog(String activeIcon) {
         // The action id is the same for every instance, so only activeIcon varies.
         this.activeIcon = activeIcon;
         this.actionId = R.id.action_editPresetFragment_to_iconPickerDialog;
      }

      @Override
      public int getActionId() {
         return this.actionId;
      }

      @Override
      public Bundle getArguments() {
         Bundle arguments = new Bundle();
         // activeIcon may be null; it is stored under the key "activeIcon" either way.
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
            // Only activeIcon is compared, which is enough since actionId never differs.
            return Intrinsics.areEqual(this.activeIcon, that.activeIcon);
         }
      }

      @Override
      public int hashCode() {
         String icon = this.activeIcon;
         // A null icon hashes to 0, matching the null-aware equals.
         return icon == null ? 0 : icon.hashCode();
      }

      @Override
      public String toString() {
         return "ActionEditPresetFragmentToIconPickerDialog(activeIcon=" + this.activeIcon + ")";
      }
   }
}
