package app.floorplan.editroom;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.v_2;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;

import re.l_2;

import collections.o_2;

/**
 * Row model for one room presentation type. Its observable fields drive visibility, colours,
 * background and image in the layout.
 */
public final class RoomListItem {
   private boolean isSelected;
   private final String name;
   private final RoomPresentationType presentationType;
   private final v_2 primaryColor;
   private final int primaryColorId;
   private final v_2 rippleBackground;
   private final l_2 onClicked;
   private final Drawable roomDrawable;
   private final v_2 roomImage;
   private final LiveData roomImageVisibility;
   private final v_2 selectedVisibility;
   private final v_2 textColor;
   private final v_2 unselectedVisibility;
   private final int whiteColorId;

   public RoomListItem(String name, RoomPresentationType presentationType, ResourceProvider resourcesProvider, l_2 onClicked) {
      super();
      o_2.g(name, "name");
      o_2.g(presentationType, "presentationType");
      o_2.g(resourcesProvider, "resourcesProvider");
      o_2.g(onClicked, "onClicked");
      this.name = name;
      this.presentationType = presentationType;
      this.onClicked = onClicked;
      // Colours are resolved once, here; applySelection reuses these stored ints.
      this.primaryColorId = resourcesProvider.getColor(R.color.colorPrimary);
      this.whiteColorId = resourcesProvider.getColor(R.color.white);
      // Starts in the selected look: selected views visible (0, View.VISIBLE), unselected views
      // gone (8, View.GONE), text white.
      this.selectedVisibility = new v_2(0);
      this.unselectedVisibility = new v_2(8);
      this.primaryColor = new v_2(this.primaryColorId);
      this.textColor = new v_2(this.whiteColorId);
      this.rippleBackground = new v_2(resourcesProvider.getDrawable(R.drawable.ripple_card_inverted));
      this.roomImage = new v_2(null);
      Drawable drawable;
      // TYPE_BIG gets one drawable; every other presentation type gets the other.
      if(presentationType == RoomPresentationType.TYPE_BIG) {
         drawable = resourcesProvider.getDrawable(2131230873);
      }
      else {
         drawable = resourcesProvider.getDrawable(2131230870);
      }

      this.roomDrawable = drawable;
      // roomImageVisibility follows roomImage. roomImage starts as null, so the image starts gone
      // and becomes visible once a drawable is posted.
      LiveData visibility = i0_2.a(((LiveData)this.roomImage), given -> toVisibility((Drawable) given));
      o_2.f(visibility, "map(roomImage) {\n       \u2026IBLE else View.GONE\n    }");
      this.roomImageVisibility = visibility;
   }

   /**
    * Swaps which view group is visible. Text is white when selected and the primary colour
    * otherwise.
    */
   public final void applySelection(boolean selected) {
      if(selected) {
         this.selectedVisibility.l(0);
         this.unselectedVisibility.l(8);
         this.textColor.l(this.whiteColorId);
      }
      else {
         this.selectedVisibility.l(8);
         this.unselectedVisibility.l(0);
         this.textColor.l(Integer.valueOf(this.primaryColorId));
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

   public final v_2 getPrimaryColor() {
      return this.primaryColor;
   }

   public final v_2 getRippleBackground() {
      return this.rippleBackground;
   }

   public final String getName() {
      return this.name;
   }

   public final LiveData getRoomImageVisibility() {
      return this.roomImageVisibility;
   }

   public final v_2 getRoomImage() {
      return this.roomImage;
   }

   public final v_2 getSelectedVisibility() {
      return this.selectedVisibility;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final v_2 getTextColor() {
      return this.textColor;
   }

   public final v_2 getUnselectedVisibility() {
      return this.unselectedVisibility;
   }

   /**
    * Reports this item's presentation type to the callback given at construction.
    */
   public final void onClick() {
      this.onClicked.U(this.presentationType);
   }
}
