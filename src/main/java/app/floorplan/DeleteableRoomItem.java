/*
 * Presents a room as a plain, deletable tile. It reuses RoomItem's construction but overrides the
 * display getters with fixed values: a white overlay, the app's primary color, a hidden subtitle,
 * no picture, not selected, and an empty device-count title. No room-click handler is passed to
 * the superclass, so RoomItem.onRoomClicked does nothing for these tiles, while onDeleteClicked
 * still reports the room pair. Its delete state lives in its own observable, which
 * getPrimaryVisibility returns.
 */
package app.floorplan;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;

import app.resources.ResourceProvider;
import app.tiles.span.TileSpan;

import com.garlerio.smarthome.R;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class DeleteableRoomItem extends RoomItem {
    private final String subtitle;
    private final int primaryColor;
    private final int whiteColor;
    private final int hiddenVisibility;
    private final boolean selected;
    private final Drawable background;
    private final ObservableInt deleteVisibility;
    private boolean deleteButtonVisible;

    public DeleteableRoomItem (TileSpan tileSpan, ResourceProvider resourcesProvider, Pair room, boolean deleteButtonVisible, Function1 onDeleteClicked) {
        // The superclass still builds everything a normal room tile needs, including loading the
        // picture and counting devices, even though the getters below replace most of those
        // values.
        super(tileSpan, resourcesProvider, room, deleteButtonVisible, onDeleteClicked, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tileSpan, "tileSpan");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(room, "room");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");

        subtitle = "";
        primaryColor = resourcesProvider.getColor(R.color.colorPrimary);
        whiteColor = resourcesProvider.getColor(R.color.white);
        hiddenVisibility = 8;
        selected = false;
        // 0 when the delete button should show and 8 when it should not; setDeleteButtonVisible
        // keeps this value and the boolean in step.
        deleteVisibility = new ObservableInt(deleteButtonVisible ? 0 : 8);
        this.deleteButtonVisible = deleteButtonVisible;
        background = null;
    }

    @Override
    public ObservableInt getPrimaryVisibility() {
        return deleteVisibility;
    }

    @Override
    public int getPrimaryColor2() {
        return primaryColor;
    }

    @Override
    public int getOverlayColor() {
        return whiteColor;
    }

    @Override
    public int getSubtitleVisibility() {
        return hiddenVisibility;
    }

    @Override
    public Drawable getPictureDrawable() {
        return background;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String getDeviceCountTitle() {
        return subtitle;
    }

    /**
     * Updates the observable returned by getPrimaryVisibility, which belongs to this class;
     * RoomItem.setDeleteVisible and getDeleteVisibility work on the separate observable the
     * superclass built.
     */
    public final void setDeleteButtonVisible(boolean visible) {
        getPrimaryVisibility().set(visible ? 0 : 8);
        this.deleteButtonVisible = visible;
    }
}
