/*
 * Builds the tile selection list with one FavoriteTileItem per TileSize constant, in declaration
 * order SMALL, MEDIUM, LARGE. The items are appended to the caller's observable list. Each item
 * gets its size's appearance and both background drawables. An item is marked selected when its
 * appearance is the same reference as initialTile, and that item then invokes onItemClicked while
 * it is being constructed.
 */
package app.zallazo;

import androidx.databinding.ObservableArrayList;

import com.garlerio.core.domain.FavoriteAppearance;

import app.resources.ResourceProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SelectTileItemBuilder {
    private SelectTileItemBuilder() {}
    public static final SelectTileItemBuilder INSTANCE = new SelectTileItemBuilder();

    public final void addTileItems(ObservableArrayList destination, ResourceProvider resourcesProvider, FavoriteAppearance initialTile, Function1 onItemClicked) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(initialTile, "initialTile");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");

        // Appends without clearing, so calling twice on the same list duplicates every tile.
        for (TileSize tileSize : TileSize.values()) {
            destination.add(INSTANCE.createTileItem(tileSize, resourcesProvider, initialTile, onItemClicked));
        }
    }

    private final FavoriteTileItem createTileItem(TileSize tileSize, ResourceProvider resourcesProvider, FavoriteAppearance appearance, Function1 onItemClicked) {
        FavoriteTileItem tileItem;
        // The selected flag uses reference comparison between the requested appearance and this
        // size's appearance.
        tileItem = new FavoriteTileItem(tileSize.getAppearance(), tileSize.getUnselectedDrawableRes(), tileSize.getSelectedDrawableRes(), appearance == tileSize.getAppearance(), resourcesProvider, onItemClicked);
        return tileItem;
    }

    private enum TileSize {
        SMALL(FavoriteAppearance.SMALL, 2131231237, 2131231236),
        MEDIUM(FavoriteAppearance.MEDIUM, 2131231235, 2131231234),
        LARGE(FavoriteAppearance.LARGE, 2131231233, 2131231232);

        private final FavoriteAppearance appearance;
        private final int selectedDrawableRes;
        private final int unselectedDrawableRes;

        /**
         * Argument order is unselected then selected, matching the constants above; swapping them
         * would invert each tile's backgrounds.
         */
        TileSize(FavoriteAppearance favoriteAppearance, int unselectedDrawableRes, int selectedDrawableRes) {
            this.appearance = favoriteAppearance;
            this.unselectedDrawableRes = unselectedDrawableRes;
            this.selectedDrawableRes = selectedDrawableRes;
        }

        public final FavoriteAppearance getAppearance() {
            return this.appearance;
        }

        public final int getSelectedDrawableRes() {
            return this.selectedDrawableRes;
        }

        public final int getUnselectedDrawableRes() {
            return this.unselectedDrawableRes;
        }
    }
}
