package app.zallazo;

import androidx.databinding.k_2;

import com.garlerio.core.domain.FavoriteAppearance;

import app.resources.ResourceProvider;

import re.l_2;

import collections.o_2;

public final class SelectTileItemBuilder {
    private SelectTileItemBuilder() {}
    public static final SelectTileItemBuilder INSTANCE = new SelectTileItemBuilder();

    /**
     * Adds one item per TileSize in declaration order: SMALL, MEDIUM, LARGE. Only the item whose
     * appearance is initialTile starts selected, and its onItemClicked fires before that item is
     * added to destination. If no TileSize matches, no item is selected.
     */
    public final void addTileItems(k_2 destination, ResourceProvider resourcesProvider, FavoriteAppearance initialTile, l_2 onItemClicked) {
        o_2.g(destination, "destination");
        o_2.g(resourcesProvider, "resourcesProvider");
        o_2.g(initialTile, "initialTile");
        o_2.g(onItemClicked, "onItemClicked");

        for (TileSize tileSize : TileSize.values()) {
            destination.add(INSTANCE.createTileItem(tileSize, resourcesProvider, initialTile, onItemClicked));
        }
    }

    private final FavoriteTileItem createTileItem(TileSize tileSize, ResourceProvider resourcesProvider, FavoriteAppearance appearance, l_2 onItemClicked) {
        FavoriteTileItem tileItem;
        // Appearances are compared by reference.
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
         * The unselected resource comes first here, unlike in the field order. Swapping the
         * arguments would invert the selected and unselected backgrounds.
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
