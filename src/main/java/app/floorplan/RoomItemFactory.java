package app.floorplan;

import androidx.databinding.k_2;

import app.floorplan.model.FloorplanUtilsKt;
import app.resources.ResourceProvider;
import app.dashboard.favorites.TextTile;
import app.tiles.span.TileSpan;
import app.tiles.span.TileSpanSizes;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import fe.m_2;

import floorplan.tilesize.TileSize;

import java.util.List;
import java.util.Map;

import re.a_2;
import re.l_2;

import collections.o_2;

/**
 * Stateless singleton that appends floor plan tiles to the given destination.
 */
public final class RoomItemFactory {
    public static final RoomItemFactory INSTANCE = new RoomItemFactory();

    private RoomItemFactory() {
    }

    public final void addEmptyState (ResourceProvider resourcesProvider, k_2 destination, a_2 onClicked) {
        o_2.g(resourcesProvider, "resourcesProvider");
        o_2.g(destination, "destination");
        o_2.g(onClicked, "onClicked");

        Map map = TileSpanSizes.INSTANCE.getSpansFor(TileSize.Companion.fromResources(resourcesProvider));
        // Falls back to the default span when the current tile size defines no SMALL span.
        TileSpan small = (TileSpan) map.get(TileSpanSizes.TileSpanSize.SMALL);

        if (small == null) {
            small = TileSpanSizes.INSTANCE.getDefaultSpan();
        }

        TileSpan tileSpan = small;
        String message = resourcesProvider.getString(R.string.floor_plan_empty_message);
        // The empty state is a single small text tile that calls onClicked.
        destination.add(new TextTile(resourcesProvider, tileSpan, message, onClicked));
    }

    public final void addRooms (ResourceProvider resourcesProvider, List rooms, k_2 destination, boolean deleteButtonVisible, l_2 onRoomClicked, l_2 onDeleteClicked) {
        o_2.g(resourcesProvider, "resourcesProvider");
        o_2.g(rooms, "rooms");
        o_2.g(destination, "destination");
        o_2.g(onRoomClicked, "onRoomClicked");
        o_2.g(onDeleteClicked, "onDeleteClicked");

        Map map = TileSpanSizes.INSTANCE.getSpansFor(TileSize.Companion.fromResources(resourcesProvider));
        TileSpan small = (TileSpan) map.get(TileSpanSizes.TileSpanSize.SMALL);

        if (small == null) {
            small = TileSpanSizes.INSTANCE.getDefaultSpan();
        }

        TileSpan smallSpan = small;

        // BIG falls back to the default span in the same way as SMALL.
        TileSpan big = (TileSpan) map.get(TileSpanSizes.TileSpanSize.BIG);

        if (big == null) {
            big = TileSpanSizes.INSTANCE.getDefaultSpan();
        }

        TileSpan bigSpan = big;

        // Rooms are added in the given order. The unassigned room is always small and gets no room
        // click handler; others are big only for TYPE_BIG.
        for (m_2 room : (List<m_2>) rooms) {
            if (FloorplanUtilsKt.isUnassignedRoom((Room) room.e())) {
                destination.add(new DeleteableRoomItem(smallSpan, resourcesProvider, room, deleteButtonVisible, onDeleteClicked));
            } else {
                boolean isBigRoom = ((Room) room.e()).getPresentationType() == RoomPresentationType.TYPE_BIG;
                TileSpan tileSpan = isBigRoom ? bigSpan : smallSpan;
                destination.add(new RoomItem(tileSpan, resourcesProvider, room, deleteButtonVisible, onDeleteClicked, onRoomClicked));
            }
        }
    }
}
