/*
 * Models one selectable picture tile in a grid of room pictures. The constructor loads the
 * picture's drawable, sets the card ripple as the tint and fixes the tile's grid spans from the
 * given TileSpan. A true selected flag fires the click callback right away. Selection is shown
 * through the visibility observable, which setSelected switches.
 */
package app.floorplan.picture;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;

import app.floorplan.RoomPictures;
import app.resources.ResourceProvider;
import app.tiles.model.GridTile;
import app.tiles.span.TileSpan;
import app.ui.base.ThemedItemModel;

import com.garlerio.smarthome.R;

import kotlin.jvm.functions.Function1;

public class PictureSelectionItem extends ThemedItemModel implements GridTile {
        /**
         * Receives this item whenever notifyClicked runs, including the call made from the
         * constructor.
         */
        private final Function1 onTileClicked;
        private final String pictureLocation;
        private final ObservableInt visibility;
        private final Drawable background;
        private final String description;
        private final String subtitle;
        private final int type;
        private int layoutId;
        /**
         * Holds the item's position, which is passed in as spanCount, and is returned as the item
         * id.
         */
        private final int tileSpan;
        private final int spanWidth;
        private final int spanColumns;
        private final int spanRows;

        // Default-argument form: bit 0x10 of the mask leaves "selected" at false.
        public PictureSelectionItem(TileSpan span, int spanCount, String pictureLocation, ResourceProvider resourcesProvider, boolean selected, Function1 onTileClicked, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(span, spanCount, pictureLocation, resourcesProvider, (defaultsMask & 0x10) != 0 ? false : selected, onTileClicked);
        }

        public PictureSelectionItem(TileSpan span, int spanCount, String pictureLocation, ResourceProvider resourcesProvider, boolean selected, Function1 onTileClicked) {
            super(resourcesProvider);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(span, "tileSpan");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pictureLocation, "pictureLocation");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTileClicked, "onTileClicked");
            this.tileSpan = spanCount;
            this.pictureLocation = pictureLocation;
            this.onTileClicked = onTileClicked;
            // 8 is View.GONE, so the selection marker starts hidden until setSelected(true) is
            // called.
            this.visibility = new ObservableInt(8);
            this.background = RoomPictures.INSTANCE.loadPicture(pictureLocation, resourcesProvider);
            this.description = "";
            this.subtitle = "";
            this.type = 8;
            getPrimaryTint().set(resourcesProvider.getDrawable(R.drawable.ripple_card));
            // The callback gets the item before layoutId and the span fields below are assigned,
            // so at that point it sees their default values.
            if (selected) {
                notifyClicked();
            }

            layoutId = R.layout.item_floorplan_tile_selection;
            // Every tile reports a span count of 8 through getSpanCount, whatever span it was
            // built with.
            spanWidth = 8;
            spanColumns = span.getColumnSpan();
            spanRows = span.getRowSpan();
        }

        public final String getPictureLocation() {
            return this.pictureLocation;
        }

        public final ObservableInt getVisibility() {
            return this.visibility;
        }

        public final void setSelected(boolean selected) {
            if (selected) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                this.visibility.set(0);
            } else {
                this.visibility.set(8);
            }
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public final Drawable getBackground() {
            return this.background;
        }

        public String getDescription() {
            return this.description;
        }

        public int getType() {
            return this.type;
        }

        public final void notifyClicked() {
            this.onTileClicked.invoke(this);
        }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getItemId() {
        // The item id is the position the factory assigned, for example 0 for the first template
        // name; it is not a resource id.
        return tileSpan;
    }

    @Override
    public int getColumnSpan() {
        return spanColumns;
    }

    @Override
    public int getRowSpan() {
        return spanRows;
    }

    @Override
    public int getSpanCount() {
        return spanWidth;
    }
}
