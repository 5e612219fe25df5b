/*
 * Turns one room into a tile model for the floor plan grid. The room arrives as a pair of the Room
 * and a list whose size is its device count. The constructor reads everything once: the name, a
 * pluralised device-count title, the picture through RoomPictures, a formatted average temperature
 * and visibility flags from FloorplanUtilsKt, and the column and row spans of the given TileSpan.
 * Delete visibility is held in an ObservableInt so it can change after construction. Both click
 * methods pass the whole room pair to the callbacks supplied by the caller, such as
 * RoomItemFactory.
 */
package app.floorplan;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.common.ValueFormatter;
import app.floorplan.model.FloorplanUtilsKt;
import app.resources.ResourceProvider;
import app.tiles.model.DataTile;
import app.tiles.model.DraggableItem;
import app.tiles.model.GridTile;
import app.tiles.span.TileSpan;
import app.ui.base.ThemedItemModel;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class RoomItem extends ThemedItemModel implements DraggableItem, GridTile, DataTile {
    private final int shadowVisibility;
    private final int hiddenVisibility;
    private final TileSpan tileSpan;
    private final int layoutHeight;
    private int tileHeight;
    private final ObservableInt primaryVisibility;
    private final int primaryColor;

    private final int overlayColor;
    private final ObservableInt deleteVisibility;
    private final int subtitleVisibility;
    private final ObservableField subtitleBinding;
    private final Function1 onDeleteClicked;
    private final Function1 onRoomClicked;
    private final kotlin.Pair roomWrapper;
    private final Drawable rippleBackground;
    private int layoutId;
    private final boolean selected;
    private final Drawable pictureDrawable;
    private final String roomName;
    private boolean deleteButtonVisible;
    private final int tileWidth;
    private final String deviceCountTitle;
    private final int tileHeightUnits;

    public RoomItem (TileSpan tileSpan, ResourceProvider resourcesProvider, kotlin.Pair room, boolean deleteButtonVisible, Function1 onDeleteClicked, Function1 onRoomClicked) {
        super(resourcesProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tileSpan, "tileSpan");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(room, "room");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");

        this.tileSpan = tileSpan;
        roomWrapper = room;
        this.onDeleteClicked = onDeleteClicked;
        this.onRoomClicked = onRoomClicked;
        roomName = ((Room) room.getFirst()).getName();
        // The list size both picks the plural form and fills the format argument, so a room with 3
        // entries gets the plural form for 3 with "3" in it.
        deviceCountTitle = resourcesProvider.getPluralString(R.plurals.floor_plan_devices_title, ((List) room.getSecond()).size(), new Object[]{((List) room.getSecond()).size()});
        // Every plain room tile reports itself selected; DeleteableRoomItem overrides this with
        // false.
        selected = true;
        layoutHeight = getWhiteColor();
        rippleBackground = resourcesProvider.getDrawable(R.drawable.ripple_card);
        // RoomPictures falls back to the empty-room image when the location is null, blank, an
        // unknown template name, or a URI that fails to load.
        pictureDrawable = RoomPictures.INSTANCE.loadPicture(((Room) room.getFirst()).getPictureLocation(), resourcesProvider);
        primaryVisibility = new ObservableInt(0);
        primaryColor = resourcesProvider.getColor(R.color.white);
        overlayColor = resourcesProvider.getColor(R.color.blue_opacity60);
        deleteVisibility = new ObservableInt(deleteButtonVisible ? 0 : 8);
        this.deleteButtonVisible = deleteButtonVisible;
        subtitleBinding = new ObservableField();
        // With a temperature, the subtitle holds ValueFormatter's text for it; without one, it
        // holds an empty string and getTemperatureVisibility returns 8 instead of 0.
        Double averageTemperature = FloorplanUtilsKt.getAverageTemperature(room);
        if (averageTemperature != null) {
            subtitleBinding.set(ValueFormatter.formatTemperature$default(ValueFormatter.INSTANCE, resourcesProvider, averageTemperature, true, false, 8, null));
        } else {
            subtitleBinding.set("");
        }
        subtitleVisibility = FloorplanUtilsKt.getAverageTemperature(room) != null ? 0 : 8;
        // 0 when FloorplanUtilsKt finds a measuring device in the room, otherwise 8; exposed by
        // getShadowVisibility.
        shadowVisibility = FloorplanUtilsKt.hasMeasuringDevice(room) ? 0 : 8;
        layoutId = R.layout.item_floorplan_room;
        hiddenVisibility = 8;
        // The spans are read out of the TileSpan here, so getColumnSpan and getRowSpan return the
        // values seen at construction.
        tileWidth = tileSpan.getColumnSpan();
        tileHeightUnits = tileSpan.getRowSpan();
    }

    public ObservableInt getPrimaryVisibility() {
        return primaryVisibility;
    }

    public int getPrimaryColor2() {
        return primaryColor;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public int getSubtitleVisibility() {
        return tileHeight;
    }

    public Drawable getPictureDrawable() {
        return pictureDrawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getDeviceCountTitle() {
        return deviceCountTitle;
    }

    public final void setDeleteVisible(boolean visible) {
        // Only the value inside the ObservableInt changes, so anything observing
        // getDeleteVisibility updates without the item being rebuilt.
        deleteVisibility.set(visible ? 0 : 8);
        deleteButtonVisible = visible;
    }

    public final void onDeleteClicked() {
        // The delete callback was checked non-null in the constructor, so this always invokes it
        // with the room pair.
        onDeleteClicked.invoke(roomWrapper);
    }

    public final void onRoomClicked() {
        Function1 function1 = onRoomClicked;
        // The room-click callback may be null, as it is for DeleteableRoomItem tiles; in that case
        // a click does nothing.
        if (function1 != null) {
            function1.invoke(roomWrapper);
        }
    }

    @Override
    public int getItemId() {
        // Folds the 64-bit room id into an int as Long.hashCode does, (int)(id ^ (id >>> 32)): ids
        // from 0 to 2147483647 map to themselves, so id 42 gives 42, while larger ids can share an
        // item id.
        return Long.hashCode(((Room) roomWrapper.getFirst()).getId());
    }

    @Override
    public Room getData() {
        return (Room) roomWrapper.getFirst();
    }

    public final int getLayoutHeight() {
        return layoutHeight;
    }

    public final ObservableInt getDeleteVisibility() {
        return deleteVisibility;
    }

    public final Drawable getRippleBackground() {
        return rippleBackground;
    }

    public final int getShadowVisibility() {
        return shadowVisibility;
    }

    public final ObservableField getSubtitleBinding() {
        return subtitleBinding;
    }

    public final kotlin.Pair<Room, Object> getRoomWrapper() {
        return roomWrapper;
    }

    public final int getTemperatureVisibility() {
        return subtitleVisibility;
    }

    public final String getRoomName() {
        return roomName;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean isDraggable() {
        // Dragging follows DraggableItem's default implementation; the drag handle is the view
        // whose id getDragHandleId returns.
        return DraggableItem.DefaultImpls.isDraggable(this);
    }

    @Override
    public int getColumnSpan() {
        return tileWidth;
    }

    @Override
    public int getSpanCount() {
        return hiddenVisibility;
    }

    @Override
    public int getDragHandleId() {
        return R.id.dragHelper;
    }

    @Override
    public int getRowSpan() {
        return tileHeightUnits;
    }
}
