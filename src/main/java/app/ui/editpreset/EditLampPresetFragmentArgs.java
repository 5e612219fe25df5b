/*
 * Holds the two navigation arguments of the lamp-preset editing screen, a preset and a color list,
 * both non-null. fromBundle reads them from a Bundle through the ArgsFactory parse method, which
 * rejects a missing key, a null value or a type that cannot be stored in a Bundle. equals,
 * hashCode and toString depend on both values.
 */
package app.ui.editpreset;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.smarthome.ui.device.lamp.SmartHomeColorList;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class EditLampPresetFragmentArgs implements NavArgs {
   private final SmartHomeLampPreset preset;
   private final SmartHomeColorList colors;
   public static final EditLampPresetFragmentArgs.ArgsFactory Companion = new EditLampPresetFragmentArgs.ArgsFactory((DefaultConstructorMarker)null);
   public static final int STABLE = 8;

   public EditLampPresetFragmentArgs(SmartHomeLampPreset preset, SmartHomeColorList colors) {
      Intrinsics.checkNotNullParameter(preset, "preset");
      Intrinsics.checkNotNullParameter(colors, "colors");
      this.preset = preset;
      this.colors = colors;
   }

   public static final EditLampPresetFragmentArgs fromBundle(Bundle bundle) {
      return Companion.parse(bundle);
   }

   public final SmartHomeColorList getColors() {
      return this.colors;
   }

   public final SmartHomeLampPreset getPreset() {
      return this.preset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditLampPresetFragmentArgs)) {
         return false;
      } else {
         EditLampPresetFragmentArgs that = (EditLampPresetFragmentArgs)other;
         if (!Intrinsics.areEqual(this.preset, that.preset)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.colors, that.colors);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are checked non-null in the constructor, so no null guard is needed; the
      // preset hash is multiplied by 31 before the colors hash is added.
      return this.preset.hashCode() * 31 + this.colors.hashCode();
   }

   @Override
   public String toString() {
      SmartHomeLampPreset preset = this.preset;
      SmartHomeColorList colors = this.colors;
      return "EditLampPresetFragmentArgs(preset=" + preset + ", colors=" + colors + ")";
   }

   public static final class ArgsFactory {
      private ArgsFactory() {
      }

      public ArgsFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final EditLampPresetFragmentArgs parse(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // The class loader of this class is set so the Bundle can rebuild the stored Parcelable
         // or Serializable values when they are read.
         bundle.setClassLoader(EditLampPresetFragmentArgs.class.getClassLoader());
         // A missing key and a key holding null are told apart: containsKey catches the first case
         // and the null check below catches the second. Both throw IllegalArgumentException.
         if (!bundle.containsKey("preset")) {
            throw new IllegalArgumentException("Required argument \"preset\" is missing and does not have an android:defaultValue");
         } else {
            // This type check runs before the value is cast; if the preset type is neither
            // Parcelable nor Serializable, the method throws UnsupportedOperationException instead
            // of reading.
            if (Parcelable.class.isAssignableFrom(SmartHomeLampPreset.class) || Serializable.class.isAssignableFrom(SmartHomeLampPreset.class)) {
               SmartHomeLampPreset preset = (SmartHomeLampPreset)bundle.get("preset");
               if (preset == null) {
                  throw new IllegalArgumentException("Argument \"preset\" is marked as non-null but was passed a null value.");
               }

               // Colors are checked only after the preset has been read, so a missing preset is
               // reported even when colors are missing too.
               if (!bundle.containsKey("colors")) {
                  throw new IllegalArgumentException("Required argument \"colors\" is missing and does not have an android:defaultValue");
               }

               if (Parcelable.class.isAssignableFrom(SmartHomeColorList.class) || Serializable.class.isAssignableFrom(SmartHomeColorList.class)) {
                  SmartHomeColorList colors = (SmartHomeColorList)bundle.get("colors");
                  if (colors == null) {
                     throw new IllegalArgumentException("Argument \"colors\" is marked as non-null but was passed a null value.");
                  }

                  return new EditLampPresetFragmentArgs(preset, colors);
               }

               throw new UnsupportedOperationException(SmartHomeColorList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            throw new UnsupportedOperationException(SmartHomeLampPreset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }
   }
}
