/*
 * Fills a floor plan list with tiles: either one text tile for the empty state, or one tile per
 * room. Both methods read the span sizes for the current tile size from the resources. When a size
 * has no entry, they fall back to TileSpanSizes' default span. Tiles are appended to the given
 * ObservableArrayList in input order, and nothing already in the list is removed.
 */
package app.floorplan;

import androidx.databinding.ObservableArrayList;

import app.floorplan.model.FloorplanUtilsKt;
import app.resources.ResourceProvider;
import app.dashboard.favorites.TextTile;
import app.tiles.span.TileSpan;
import app.tiles.span.TileSpanSizes;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import kotlin.Pair;

import floorplan.tilesize.TileSize;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RoomItemFactory {
    public static final RoomItemFactory INSTANCE = new RoomItemFactory();

    private RoomItemFactory() {
    }

    public final void addEmptyState (ResourceProvider resourcesProvider, ObservableArrayList destination, Function0 onClicked) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");

        // The span lookup runs on every call, so a change in the current tile size takes effect
        // the next time the list is built.
        Map map = TileSpanSizes.INSTANCE.getSpansFor(TileSize.Companion.currentSize(resourcesProvider));
        TileSpan small = (TileSpan) map.get(TileSpanSizes.TileSpanSize.SMALL);

        if (small == null) {
            small = TileSpanSizes.INSTANCE.getDefaultSpan();
        }

        // The empty-state tile always uses the small span and the floor_plan_empty_message text,
        // and its click goes to onClicked.
        TileSpan tileSpan = small;
        String message = resourcesProvider.getString(R.string.floor_plan_empty_message);
        destination.add(new TextTile(resourcesProvider, tileSpan, message, onClicked));
    }

    public final void addRooms (ResourceProvider resourcesProvider, List rooms, ObservableArrayList destination, boolean deleteButtonVisible, Function1 onRoomClicked, Function1 onDeleteClicked) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(onRoomClicked, "onRoomClicked");
        Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");

        Map map = TileSpanSizes.INSTANCE.getSpansFor(TileSize.Companion.currentSize(resourcesProvider));
        TileSpan small = (TileSpan) map.get(TileSpanSizes.TileSpanSize.SMALL);

        if (small == null) {
            small = TileSpanSizes.INSTANCE.getDefaultSpan();
        }

        TileSpan smallSpan = small;

        TileSpan big = (TileSpan) map.get(TileSpanSizes.TileSpanSize.BIG);

        if (big == null) {
            big = TileSpanSizes.INSTANCE.getDefaultSpan();
        }

        TileSpan bigSpan = big;

        // An empty rooms list adds nothing here; addEmptyState is the separate path that adds a
        // placeholder tile.
        for (Pair room : (List<Pair>) rooms) {
            // Unassigned rooms become DeleteableRoomItem tiles at the small span with no
            // room-click handler, so tapping them never calls onRoomClicked.
            if (FloorplanUtilsKt.isUnassignedRoom((Room) room.getFirst())) {
                destination.add(new DeleteableRoomItem(smallSpan, resourcesProvider, room, deleteButtonVisible, onDeleteClicked));
            } else {
                // Other rooms get the big span only when their presentation type is TYPE_BIG,
                // otherwise the small one; for example, when the map has no BIG entry, a TYPE_BIG
                // room gets the default span.
                boolean isBigRoom = ((Room) room.getFirst()).getPresentationType() == RoomPresentationType.TYPE_BIG;
                TileSpan tileSpan = isBigRoom ? bigSpan : smallSpan;
                destination.add(new RoomItem(tileSpan, resourcesProvider, room, deleteButtonVisible, onDeleteClicked, onRoomClicked));
            }
        }
    }
}
