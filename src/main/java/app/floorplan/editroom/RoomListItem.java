/*
 * Holds the observable display state of one room entry in a selectable list. The constructor
 * fetches colors and drawables through ResourceProvider and starts the selection LiveData in the
 * selected look. setSelected records the flag and posts the matching visibility and text-color
 * values through applySelection. roomImageVisibility is derived from roomImage, and onClick
 * reports the item's presentation type to the supplied callback.
 */
package app.floorplan.editroom;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RoomListItem {
   /**
    * Written only by setSelected and starts false.
    */
   private boolean isSelected;
   private final String name;
   private final RoomPresentationType presentationType;
   private final MutableLiveData primaryColor;
   /**
    * Both color values are fetched once at construction; applySelection switches textColor between
    * them without going back to the provider.
    */
   private final int primaryColorId;
   private final MutableLiveData rippleBackground;
   private final Function1 onClicked;
   private final Drawable roomDrawable;
   private final MutableLiveData roomImage;
   private final LiveData roomImageVisibility;
   private final MutableLiveData selectedVisibility;
   private final MutableLiveData textColor;
   private final MutableLiveData unselectedVisibility;
   private final int whiteColorId;

   public RoomListItem(String name, RoomPresentationType presentationType, ResourceProvider resourcesProvider, Function1 onClicked) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(presentationType, "presentationType");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      Intrinsics.checkNotNullParameter(onClicked, "onClicked");
      this.name = name;
      this.presentationType = presentationType;
      this.onClicked = onClicked;
      this.primaryColorId = resourcesProvider.getColor(R.color.colorPrimary);
      this.whiteColorId = resourcesProvider.getColor(R.color.white);
      // 0 and 8 are View.VISIBLE and View.GONE: the selected view starts shown, the unselected one
      // hidden, and the text white.
      this.selectedVisibility = new MutableLiveData(0);
      this.unselectedVisibility = new MutableLiveData(8);
      this.primaryColor = new MutableLiveData(this.primaryColorId);
      this.textColor = new MutableLiveData(this.whiteColorId);
      this.rippleBackground = new MutableLiveData(resourcesProvider.getDrawable(R.drawable.ripple_card_inverted));
      this.roomImage = new MutableLiveData(null);
      Drawable drawable;
      // TYPE_BIG picks one room drawable, and every other presentation type gets the other one.
      if(presentationType == RoomPresentationType.TYPE_BIG) {
         drawable = resourcesProvider.getDrawable(2131230873);
      }
      else {
         drawable = resourcesProvider.getDrawable(2131230870);
      }

      this.roomDrawable = drawable;
      // The mapped LiveData recomputes whenever roomImage changes while it is observed; the
      // initial null image yields 8, so the image starts hidden.
      LiveData visibility = Transformations.map(((LiveData)this.roomImage), given -> toVisibility((Drawable) given));
      // Throws if map returned null; the string is only the error label.
      Intrinsics.checkNotNullExpressionValue(visibility, "map(roomImage) {\n       \u2026IBLE else View.GONE\n    }");
      this.roomImageVisibility = visibility;
   }

   /**
    * postValue lets this run off the main thread; observers see the values after the main thread
    * dispatches them, and several posts made before that collapse to the last one.
    */
   public final void applySelection(boolean selected) {
      if(selected) {
         this.selectedVisibility.postValue(0);
         this.unselectedVisibility.postValue(8);
         this.textColor.postValue(this.whiteColorId);
      }
      else {
         this.selectedVisibility.postValue(8);
         this.unselectedVisibility.postValue(0);
         this.textColor.postValue(Integer.valueOf(this.primaryColorId));
      }
   }

   // Visible when a room image is set, gone otherwise
   private static final Integer toVisibility(Drawable drawable) {
      int visibility = 8;
      if(drawable != null) {
         visibility = 0;
      }

      return visibility;
   }

   public final Drawable getRoomDrawable() {
      return this.roomDrawable;
   }

   public final MutableLiveData getPrimaryColor() {
      return this.primaryColor;
   }

   public final MutableLiveData getRippleBackground() {
      return this.rippleBackground;
   }

   public final String getName() {
      return this.name;
   }

   public final LiveData getRoomImageVisibility() {
      return this.roomImageVisibility;
   }

   public final MutableLiveData getRoomImage() {
      return this.roomImage;
   }

   public final MutableLiveData getSelectedVisibility() {
      return this.selectedVisibility;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final void setSelected(boolean selected) {
      this.isSelected = selected;
      // The boolean changes at once, while the LiveData updates arrive later through postValue.
      applySelection(selected);
   }

   public final MutableLiveData getTextColor() {
      return this.textColor;
   }

   public final MutableLiveData getUnselectedVisibility() {
      return this.unselectedVisibility;
   }

   public final void onClick() {
      // The callback gets the presentation type, not the name, so callers tell items apart by
      // type.
      this.onClicked.invoke(this.presentationType);
   }
}
