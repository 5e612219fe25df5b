/*
 * Holds observable UI state for data binding: header text, progress and action visibility, an
 * enabled flag with an alpha derived from it, an icon drawable and a subtitle string. Subclasses
 * supply onLoad and onEnabledChanged, and can read and write the selected DeviceModel and the
 * visible flag. Several getters are second names for the same objects, so a write through one name
 * is seen by every binding on the other. Theme colors come from the inherited ThemedItemModel.
 */
package app.ui.heatregulator;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;
import model.DeviceModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseHeatRegulatorViewModel extends ThemedItemModel {
   private final ResourceProvider resourcesProvider;
   /**
    * Fixed at construction and reported by isEnabled; it is not copied into enabledState, which
    * starts false and changes on its own.
    */
   private final boolean enabled;
   private final ObservableInt headerText;
   private final ObservableInt progressVisibility;
   private final ObservableBoolean enabledState;
   private final ObservableFloat alphaState;
   private final ObservableInt actionVisibility;
   private final ObservableField<android.graphics.drawable.Drawable> titleState;
   private final ObservableField<String> subtitleState;
   /**
    * Plain mutable fields, like visibleFlag below: setting them fires no change notification, so
    * bound views do not refresh from them.
    */
   private DeviceModel selectedItem;
   private boolean visibleFlag;

   public BaseHeatRegulatorViewModel(ResourceProvider resourcesProvider, boolean enabled) {
      super(resourcesProvider);
      // super(resourcesProvider) has to come first in Java, so a null provider reaches
      // ThemedItemModel before this check throws.
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      this.resourcesProvider = resourcesProvider;
      this.enabled = enabled;
      this.headerText = new ObservableInt();
      this.progressVisibility = new ObservableInt(View.GONE);
      this.enabledState = new ObservableBoolean(false);
      // Fully opaque while enabled, dimmed otherwise.
      this.alphaState = new ObservableFloat(new Observable[]{this.enabledState}) {
         @Override
         public float get() {
            // Reads enabledState on every get, so nothing is cached; because enabledState is
            // passed as a dependency, observers of alphaState are told to re-read whenever it
            // changes, e.g. false gives 0.25 and true gives 1.0.
            return getEnabledState().get() ? 1.0F : 0.25F;
         }
      };
      // Starts at 0, the value of View.VISIBLE, while progressVisibility starts at GONE.
      this.actionVisibility = new ObservableInt();
      this.titleState = new ObservableField<>();
      // Starts as an empty string, while titleState starts null, so bindings on the drawable must
      // handle null.
      this.subtitleState = new ObservableField<>("");
   }

   // Bit 2 in mask makes enabled take its default value.
   public BaseHeatRegulatorViewModel(ResourceProvider resourcesProvider, boolean enabled, int mask, DefaultConstructorMarker marker) {
      // e.g. mask 2 or mask 3 forces enabled to false whatever was passed; mask 0 passes enabled
      // through unchanged.
      this(resourcesProvider, (mask & 2) != 0 ? false : enabled);
   }

   public final ObservableFloat getAlphaState() {
      return this.alphaState;
   }

   public final ObservableInt getActionVisibility() {
      return this.actionVisibility;
   }

   public final ObservableInt getProgressVisibility() {
      return this.progressVisibility;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final ObservableField<android.graphics.drawable.Drawable> getTitleState() {
      return this.titleState;
   }

   public final ObservableInt getHeaderText() {
      return this.headerText;
   }

   public final DeviceModel getSelectedItem() {
      return this.selectedItem;
   }

   public final void setSelectedItem(DeviceModel selectedItem) {
      this.selectedItem = selectedItem;
   }

   public final ResourceProvider getResourcesProvider() {
      return this.resourcesProvider;
   }

   public final ObservableField<String> getSubtitleState() {
      return this.subtitleState;
   }

   public abstract void onLoad();

   public abstract void onEnabledChanged(boolean enabled);

   public final ObservableBoolean getEnabledState() {
      return this.enabledState;
   }

   public final boolean getVisibleFlag() {
      return this.visibleFlag;
   }

   public final void setVisibleFlag(boolean visibleFlag) {
      this.visibleFlag = visibleFlag;
   }

   /**
    * Delegates to the inherited getPrimaryTint on every call.
    */
   public final ObservableField getCardForeground() {
      return this.getPrimaryTint();
   }

   public final ObservableInt getSubCardVisibility() {
      // Returns the same object as getProgressVisibility.
      return this.progressVisibility;
   }

   public final ObservableField<String> getTitle() {
      // Returns the same object as getSubtitleState.
      return this.subtitleState;
   }

   public final ObservableInt getIconTint() {
      // Returns the same object as getHeaderText.
      return this.headerText;
   }

   public final ObservableField getIcon() {
      // Returns the same object as getTitleState.
      return this.titleState;
   }

   public final int getSubCardColor() {
      return this.getPrimaryColor();
   }

   public final ObservableInt getCardColor() {
      // Returns the same object as getActionVisibility.
      return this.actionVisibility;
   }
}
