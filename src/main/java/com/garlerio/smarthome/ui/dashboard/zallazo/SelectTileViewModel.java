package com.garlerio.smarthome.ui.dashboard.zallazo;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import adapter.BaseRecyclerAdapter;

import app.decor.RecyclerData;
import app.resources.ResourceProvider;
import app.ui.base.BaseViewModel;
import app.ui.controls.HeaderViewModel;
import app.zallazo.FavoriteTileItem;
import app.zallazo.SelectTileFragmentArgs;
import app.zallazo.SelectTileItemBuilder;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.devices.Device;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the tile sizes a favourite can take and keeps exactly one of them selected. Every pick is
 * posted as a TileSelectedEvent.
 */
public final class SelectTileViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    private final BaseRecyclerAdapter adapter;
    private final ObservableArrayList items;
    private final MutableLiveData<RecyclerData> recyclerData;
    private final MutableLiveData<String> title;
    private final HeaderViewModel toolbar;
    private FavoriteTileItem selectedTile;

    public SelectTileViewModel(ResourceProvider resourcesProvider) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.resourcesProvider = resourcesProvider;
        this.adapter = new BaseRecyclerAdapter();
        this.items = new ObservableArrayList();
        this.recyclerData = new MutableLiveData<>(new RecyclerData(this.items, null, null, false, false, null, null, false, false, false, false, 2046, null));
        this.title = new MutableLiveData<>();
        // Back leaves the screen; there is no edit action, so the second callback does nothing.
        this.toolbar = new HeaderViewModel(() -> {
            consumeBackPress();
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, resourcesProvider, 0, 8, null);
    }

    /**
     * Fills the list once, with the tile of the arguments selected. The title is the device name,
     * when a device is given.
     */
    public final void handleArgs(SelectTileFragmentArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        if (!items.isEmpty()) {
            return;
        }
        Device device = args.getDevice();
        if (device != null) {
            title.postValue(device.getName());
        }
        SelectTileItemBuilder.INSTANCE.addTileItems(items, resourcesProvider, args.getFavoriteAppearance(), item -> {
            selectTile((FavoriteTileItem) item);
            return Unit.INSTANCE;
        });
    }

    /**
     * The previous tile is deselected before the new one is marked, so at most one is selected.
     */
    private void selectTile(FavoriteTileItem item) {
        FavoriteTileItem previous = this.selectedTile;
        if (previous != null) {
            previous.setSelected(false);
        }
        this.selectedTile = item;
        item.setSelected(true);
        postResult(new TileSelectedEvent(item.getAppearance()));
    }

    public final BaseRecyclerAdapter getAdapter() {
        return this.adapter;
    }

    public final MutableLiveData<RecyclerData> getItems() {
        return this.recyclerData;
    }

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }

    public final HeaderViewModel getToolbar() {
        return this.toolbar;
    }

    public static final class TileSelectedEvent {
        private final FavoriteAppearance appearance;

        public TileSelectedEvent(FavoriteAppearance appearance) {
            Intrinsics.checkNotNullParameter(appearance, "appearance");
            this.appearance = appearance;
        }

        public final FavoriteAppearance getAppearance() {
            return this.appearance;
        }
    }
}
