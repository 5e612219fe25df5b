/*
 * Keeps a header's title, description, icon, two text colors and visibility as separate LiveData
 * holders for observers. The constructors seed every holder, and visibility always starts GONE
 * until setVisible switches it. The update overloads always overwrite title and description but
 * treat a null icon or color as keep the current value; updateWithDefaults turns mask bits into
 * those nulls before calling update. Every write uses setValue, so calls must come from the main
 * thread.
 */
package app.ui.heatregulator;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewState {
   private final MutableLiveData<String> title;
   private final MutableLiveData<String> description;
   private final MutableLiveData<Drawable> icon;
   private final MutableLiveData<Integer> titleTextColor;
   private final MutableLiveData<Integer> descriptionTextColor;
   private final MutableLiveData<Integer> visibility;

   public HeaderViewState(Drawable icon, String title, String description, int titleTextColor, int descriptionTextColor) {
      this.title = new MutableLiveData<>(title);
      this.description = new MutableLiveData<>(description);
      this.icon = new MutableLiveData<>(icon);
      this.titleTextColor = new MutableLiveData<>(titleTextColor);
      this.descriptionTextColor = new MutableLiveData<>(descriptionTextColor);
      // Starts hidden regardless of the other constructor arguments.
      this.visibility = new MutableLiveData<>(View.GONE);
   }

   // Bits set in mask mark the parameters that take their default value.
   public HeaderViewState(Drawable icon, String title, String description, int titleTextColor, int descriptionTextColor, int mask, DefaultConstructorMarker marker) {
      // e.g. mask 6 keeps the icon but sets title and description to ""; the two colors have no
      // mask bit and are always passed through.
      this((mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : description, titleTextColor, descriptionTextColor);
   }

   public final void update(String titleText, String descriptionText, Drawable drawable, Integer titleColor, Integer descriptionColor) {
      // Both checks run before any setValue, so a null text throws without leaving a partial
      // update.
      Intrinsics.checkNotNullParameter(titleText, "titleText");
      Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
      MutableLiveData titleData = this.title;
      titleData.setValue(titleText);
      this.description.setValue(descriptionText);
      // Null means keep the existing value, so update can never clear the icon back to null.
      if (drawable != null) {
         this.icon.setValue(drawable);
      }

      if (titleColor != null) {
         this.titleTextColor.setValue(titleColor);
      }

      if (descriptionColor != null) {
         this.descriptionTextColor.setValue(descriptionColor);
      }
   }

   // Bits set in mask replace the optional arguments with null.
   public static void updateWithDefaults(HeaderViewState state, String titleText, String descriptionText, Drawable drawable, Integer titleColor, Integer descriptionColor, int mask, Object marker) {
      // useDefault is recomputed for each bit; bits 1 and 2 are never read, so titleText and
      // descriptionText always pass through unchanged.
      byte useDefault = 0;
      if ((mask & 4) != 0) {
         useDefault = 1;
      }

      if (useDefault != 0) {
         drawable = null;
      }

      // e.g. mask 24 nulls both colors, and update then leaves the current colors in place, so the
      // default here means unchanged.
      if ((mask & 8) != 0) {
         useDefault = 1;
      } else {
         useDefault = 0;
      }

      if (useDefault != 0) {
         titleColor = null;
      }

      if ((mask & 16) != 0) {
         useDefault = 1;
      } else {
         useDefault = 0;
      }

      if (useDefault != 0) {
         descriptionColor = null;
      }

      // state is used without a check, so a null state throws NullPointerException.
      state.update(titleText, descriptionText, drawable, titleColor, descriptionColor);
   }

   /**
    * Writes title and description only; icon and colors keep their current values.
    */
   public final void update(String titleText, String descriptionText) {
      update(titleText, descriptionText, null, null, null);
   }

   public final MutableLiveData<String> getDescription() {
      return this.description;
   }

   public final MutableLiveData<Integer> getDescriptionTextColor() {
      return this.descriptionTextColor;
   }

   public final MutableLiveData<Drawable> getIcon() {
      return this.icon;
   }

   public final MutableLiveData<String> getTitle() {
      return this.title;
   }

   public final MutableLiveData<Integer> getTitleTextColor() {
      return this.titleTextColor;
   }

   public final MutableLiveData<Integer> getVisibility() {
      return this.visibility;
   }

   public final void setVisible(boolean visible) {
      this.visibility.setValue(visible ? View.VISIBLE : View.GONE);
   }
}
