/*
 * Bundles an icon, an ObservableInt tint, a label and a value into one holder whose fields cannot
 * be reassigned. tint and value are checked for null, but icon and label may be null. The tint is
 * held by reference, so any change to that ObservableInt is seen by everyone who binds through
 * getTint.
 */
package app.ui.heatregulator;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TintedIconState {
   private final Drawable icon;
   private final ObservableInt tint;
   private final String label;
   private final String value;

   public TintedIconState(Drawable icon, ObservableInt tint, String label, String value) {
      super();
      Intrinsics.checkNotNullParameter(tint, "tint");
      Intrinsics.checkNotNullParameter(value, "value");
      this.icon = icon;
      this.tint = tint;
      this.label = label;
      this.value = value;
   }

   // Bit 4 in mask makes label take its default value.
   public TintedIconState(Drawable icon, ObservableInt tint, String label, String value, int mask, DefaultConstructorMarker marker) {
      // e.g. mask 4 gives label "" whatever was passed; no other argument has a default here.
      this(icon, tint, (mask & 4) != 0 ? "" : label, value);
   }

   public final Drawable getIcon() {
      return this.icon;
   }

   public final ObservableInt getTint() {
      return this.tint;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getValue() {
      return this.value;
   }
}
