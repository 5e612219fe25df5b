/*
 * Holds the tile grid for choosing a room's preset picture. loadRoom asks
 * PictureSelectionItemFactory to fill the observable item list, which pagedItems exposes as
 * tile-layout RecyclerData. Tile taps come back through TileSelectedReference into selectTile,
 * which keeps one tile selected and posts a PictureSelectedEvent with that tile's location. The
 * header's title is set once in the constructor, and the header's first callback is bound to
 * consumeBackPress.
 */
package com.garlerio.smarthome.ui.floorplan.pictureselection;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.decor.LayoutType;
import app.decor.RecyclerData;
import app.floorplan.picture.PictureSelectionItem;
import app.floorplan.picture.PictureSelectionItemFactory;
import app.resources.ResourceProvider;
import app.ui.base.BaseViewModel;
import app.ui.controls.HeaderViewModel;
import adapter.BaseRecyclerAdapter;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Intrinsics;

public final class PictureSelectionViewModel extends BaseViewModel {

    private final ResourceProvider resourcesProvider;
    private final BaseRecyclerAdapter pendingEvents;
    private final ObservableArrayList items;
    private final MutableLiveData pagedItems;
    /**
     * The tile currently marked selected, or null before the first tap. selectTile keeps at most
     * one tile selected.
     */
    private PictureSelectionItem selectedTile;
    private final HeaderViewModel tileList;

    public PictureSelectionViewModel(ResourceProvider resourcesProvider) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.resourcesProvider = resourcesProvider;
        this.pendingEvents = new BaseRecyclerAdapter();
        this.items = new ObservableArrayList();
        this.pagedItems = new MutableLiveData(new RecyclerData(this.items, new LayoutType.Tile(100, 0, 2, null), null, false, false, null, null, false, false, false, false, 2044, null));
        this.tileList = new HeaderViewModel(new ConsumeBackPressReference(this), NoOpCallback.INSTANCE, resourcesProvider, 0, 8, null);
        // postValue delivers the title on the main thread later rather than setting it
        // immediately.
        this.tileList.getTitle().postValue(this.resourcesProvider.getString(R.string.edit_room_choose_preset_image_title));
    }

    /**
     * For example, tapping A and then B unselects A, selects B and posts B's location. Tapping B
     * again unselects and reselects it and posts the same location again.
     */
    private void selectTile(PictureSelectionItem pictureItem) {
        PictureSelectionItem pictureSelectionItem = this.selectedTile;
        if (pictureSelectionItem != null) {
            pictureSelectionItem.setSelected(false);
        }
        this.selectedTile = pictureItem;
        pictureItem.setSelected(true);
        PictureSelectionItem selectedItem = this.selectedTile;
        postResult(new PictureSelectedEvent(selectedItem != null ? selectedItem.getPictureLocation() : null));
    }

    public final void loadRoom(Room room) {
        Intrinsics.checkNotNullParameter(room, "room");
        // The tiles are chosen by the room's presentation type. Taps route back through
        // TileSelectedReference, and the matcher compares locations against the room's current
        // picture.
        PictureSelectionItemFactory.INSTANCE.createItems(room.getPresentationType(), resourcesProvider, items, new TileSelectedReference(this), new PictureLocationMatcher(room));
    }

    /**
     * Static bridge that lets TileSelectedReference reach the private selectTile.
     */
    public static final void onTileSelected(PictureSelectionViewModel model, PictureSelectionItem item) {
        model.selectTile(item);
    }

    public final BaseRecyclerAdapter getPendingEvents() {
        return this.pendingEvents;
    }

    public final MutableLiveData getPagedItems() {
        return this.pagedItems;
    }

    public final HeaderViewModel getTileList() {
        return this.tileList;
    }

    /**
     * Carries the chosen tile's picture location, which may be null. PictureSelectionFragment
     * passes on only non-null paths.
     */
    public static final class PictureSelectedEvent {
        private final String picturePath;

        public PictureSelectedEvent(String picturePath2) {
            this.picturePath = picturePath2;
        }

        public final String getPicturePath() {
            return this.picturePath;
        }
    }
}
