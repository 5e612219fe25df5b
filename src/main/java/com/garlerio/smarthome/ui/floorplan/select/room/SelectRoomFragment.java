/*
 * Fragment for choosing a room. It requires a room in its navigation arguments, gives it to the
 * view model on creation, and then reacts to the view model's events. A show-room event goes back
 * to the caller as a fragment result under "room_res_key". A scroll event scrolls the room list to
 * the posted index. Page views report "Select room" through the tracker field, which must be set
 * before any tracking call.
 */
package com.garlerio.smarthome.ui.floorplan.select.room;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import app.navigation3.PageTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.garlerio.core.recyclerview.XRecyclerView;

import app.databinding.SelectRoomBinding;

import kotlin.TuplesKt;
import kotlin.Lazy;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;

import app.resources.ResourceProvider;

import floorplan.selectroom.SelectRoomFragmentArgs;
import floorplan.selectroom.SelectRoomHiltFragment;

import tracking.PageTrackable;
import tracking.TrackingState;

public final class SelectRoomFragment extends SelectRoomHiltFragment implements PageTrackable {
    public PageTracker tracker;
    public ResourceProvider resources;
    /**
     * Arguments are read from the fragment's bundle on the first getArgs call and reused after
     * that.
     */
    private final Lazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectRoomFragmentArgs.class), new BundleSupplier(this));

    /**
     * Called from a Runnable posted to the list. obj must be a ScrollToIndexEvent, because the
     * cast is unchecked.
     */
    private static final void scrollToPosition(XRecyclerView xRecyclerView, Object obj) {
        Intrinsics.checkNotNullParameter(xRecyclerView, "$it");
        xRecyclerView.scrollToPosition(((SelectRoomViewModel.ScrollToIndexEvent) obj).getIndex());
    }

    @Override
    public void onNavigationEvent(Object obj) {
        super.onNavigationEvent(obj);
        if (obj instanceof SelectRoomViewModel.ShowRoomEvent) {
            // The room goes into the bundle under "extra_selected_room" for the listener
            // registered on "room_res_key".
            FragmentKt.setFragmentResult(this, "room_res_key", BundleKt.bundleOf(TuplesKt.to("extra_selected_room", ((SelectRoomViewModel.ShowRoomEvent) obj).getRoom())));
        } else if (obj instanceof SelectRoomViewModel.ScrollToIndexEvent) {
            XRecyclerView xRecyclerView = null;
            // With no binding, for example when no view exists, the scroll event is ignored.
            SelectRoomBinding selectRoomBinding = (SelectRoomBinding) getBinding();
            if (selectRoomBinding != null) {
                xRecyclerView = selectRoomBinding.roomList;
            }
            if (xRecyclerView != null) {
                XRecyclerView recyclerView = xRecyclerView;
                // Posting runs the scroll after work already queued on the view, such as laying
                // out the rebuilt room items.
                xRecyclerView.post(() -> scrollToPosition(recyclerView, obj));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SelectRoomFragmentArgs args = getArgs();
        // Both the arguments and their room must be non-null. initRoom then seeds the selection
        // and starts the list updates.
        if ((args != null ? args.getRoom() : null) != null) {
            ((SelectRoomViewModel) getViewModel()).initRoom(args.getRoom());
            return;
        }
        String simpleName = SelectRoomFragmentArgs.class.getSimpleName();
        String simpleName2 = SelectRoomFragment.class.getSimpleName();
        // Opening this screen without a room fails at creation, before any list is built.
        throw new IllegalArgumentException("Please provide a room object via " + simpleName + " to " + simpleName2);
    }

    public SelectRoomFragmentArgs getArgs() {
        return (SelectRoomFragmentArgs) this.argsLazy.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Select room", getTracker());
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    /**
     * Throws if tracker was never assigned, so the trailing return is unreachable.
     */
    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }
}
