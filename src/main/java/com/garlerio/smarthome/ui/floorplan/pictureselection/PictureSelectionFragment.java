/*
 * Preset-picture screen for a room. onCreate requires a Room argument and has
 * PictureSelectionViewModel build the tiles. onNavigationEvent turns each PictureSelectedEvent
 * into a fragment result that EditRoomFragment listens for. Tracking reports a page view named
 * "Room picture selection".
 */
package com.garlerio.smarthome.ui.floorplan.pictureselection;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;

import app.common2.BundleSupplier;
import app.floorplan.picture.PictureSelectionFragmentArgs;
import app.floorplan.picture.PictureSelectionFragmentBase;
import app.navigation3.PageTracker;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tracking.PageTrackable;
import tracking.TrackingState;

public final class PictureSelectionFragment extends PictureSelectionFragmentBase implements PageTrackable {
    public PageTracker tracker;

    private final Lazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PictureSelectionFragmentArgs.class), new BundleSupplier(this));

    @Override
    public void onNavigationEvent(Object arg) {
        // Only PictureSelectedEvent is handled, and a null path sends no result.
        if (arg instanceof PictureSelectionViewModel.PictureSelectedEvent) {
            String picturePath = ((PictureSelectionViewModel.PictureSelectedEvent) arg).getPicturePath();
            if (picturePath != null) {
                // The key and extra name match EditRoomFragment's picture listener and its
                // saveState, so on that screen the path becomes the room's picture path.
                FragmentKt.setFragmentResult(
                        this,
                        "edit_room_picture_res_key",
                        BundleKt.bundleOf(TuplesKt.to("edit_room_extra_selected_picture", picturePath))
                );
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a room argument the fragment throws IllegalArgumentException here. Otherwise
        // loadRoom fills the tile list.
        PictureSelectionFragmentArgs navArgs = getNavArgs();
        if (navArgs != null && navArgs.getRoom() != null) {
            ((PictureSelectionViewModel) getViewModel()).loadRoom(navArgs.getRoom());
        } else {
            throw new IllegalArgumentException("Please provide a room object via " + PictureSelectionFragmentArgs.class.getSimpleName() + " to " + PictureSelectionFragment.class.getSimpleName());
        }
    }

    public PictureSelectionFragmentArgs getNavArgs() {
        return (PictureSelectionFragmentArgs) navArgs.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Room picture selection", getTracker());
    }

    /**
     * Throws UninitializedPropertyAccessException if tracker was never assigned, which also makes
     * getState fail.
     */
    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
