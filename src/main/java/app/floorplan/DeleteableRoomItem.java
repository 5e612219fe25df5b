package app.floorplan;

import android.graphics.drawable.Drawable;

import androidx.databinding.o_2;

import app.resources.ResourceProvider;
import app.tiles.span.TileSpan;

import com.garlerio.smarthome.R;

import fe.m_2;

import re.l_2;

/**
 * Tile for the unassigned room: no room click callback, empty device title, hidden subtitle, no
 * picture, never selected.
 */
public final class DeleteableRoomItem extends RoomItem {
    private final String subtitle;
    private final int primaryColor;
    private final int whiteColor;
    private final int hiddenVisibility;
    private final boolean selected;
    private final Drawable background;
    private final o_2 deleteVisibility;
    private boolean deleteButtonVisible;

    public DeleteableRoomItem (TileSpan tileSpan, ResourceProvider resourcesProvider, m_2 room, boolean deleteButtonVisible, l_2 onDeleteClicked) {
        super(tileSpan, resourcesProvider, room, deleteButtonVisible, onDeleteClicked, null);
        se.o_2.g(tileSpan, "tileSpan");
        se.o_2.g(resourcesProvider, "resourcesProvider");
        se.o_2.g(room, "room");
        se.o_2.g(onDeleteClicked, "onDeleteClicked");

        subtitle = "";
        primaryColor = resourcesProvider.getColor(R.color.colorPrimary);
        whiteColor = resourcesProvider.getColor(R.color.white);
        // 8 and 0 are View.GONE and View.VISIBLE, as in RoomItem.
        hiddenVisibility = 8;
        selected = false;
        deleteVisibility = new o_2(deleteButtonVisible ? 0 : 8);
        this.deleteButtonVisible = deleteButtonVisible;
        background = null;
    }

    @Override
    public o_2 getPrimaryVisibility() {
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

    public final void setDeleteButtonVisible(boolean visible) {
        // Goes through getPrimaryVisibility, which here returns this class's deleteVisibility.
        getPrimaryVisibility().x(visible ? 0 : 8);
        this.deleteButtonVisible = visible;
    }
}
