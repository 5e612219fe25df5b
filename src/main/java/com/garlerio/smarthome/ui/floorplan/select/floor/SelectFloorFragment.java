/*
 * Fragment for choosing a floor. On creation it passes its navigation arguments to the view model,
 * then reacts to the events the view model sends. A selected floor goes back to the caller as a
 * fragment result under "edit_room_floor_res_key". An edit-mode event opens the delete-floors
 * screen as a modal, and a scroll event scrolls the floor list. Page views report "Select floor"
 * through the tracker field, which must be set before any tracking call.
 */
package com.garlerio.smarthome.ui.floorplan.select.floor;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import app.navigation3.PageTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.garlerio.core.recyclerview.XRecyclerView;

import app.databinding.SelectFloorBinding;

import kotlin.TuplesKt;
import kotlin.Lazy;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;

import ui.event.NavigateToDirection;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import app.resources.ResourceProvider;

import ui.floorplan.nav.SelectFloorFragmentArgs;
import ui.floorplan.nav.SelectFloorFragmentBase;
import ui.floorplan.nav.SelectFloorFragmentDirections;

import tracking.PageTrackable;
import tracking.TrackingState;

public final class SelectFloorFragment extends SelectFloorFragmentBase implements PageTrackable {
    public PageTracker tracker;
    public ResourceProvider resources;
    /**
     * NavArgsLazy reads the arguments from the fragment's bundle on the first getArgs call and
     * keeps that result for later calls.
     */
    private final Lazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectFloorFragmentArgs.class), new BundleSupplier(this));

    /**
     * Runs from a Runnable posted to the list. The cast is unchecked, so obj must be a
     * ScrollToEvent.
     */
    private static final void scrollToPosition(XRecyclerView xRecyclerView, Object obj) {
        Intrinsics.checkNotNullParameter(xRecyclerView, "$it");
        xRecyclerView.scrollToPosition(((SelectFloorViewModel.ScrollToEvent) obj).getIndex());
    }

    /**
     * While the view model reports an automatic selection, this asks it to emit the show-floor
     * event and returns false instead of using the base behaviour.
     */
    @Override
    public boolean shouldInterceptBack() {
        if (((SelectFloorViewModel) getViewModel()).isAutoSelected()) {
            ((SelectFloorViewModel) getViewModel()).emitShowFloor();
            return false;
        }
        return super.shouldInterceptBack();
    }

    @Override
    public void onNavigationEvent(Object obj) {
        super.onNavigationEvent(obj);
        if (obj instanceof SelectFloorViewModel.FloorSelectedEvent) {
            // The floor goes into the bundle under "edit_room_extra_selected_floor". A listener
            // registered for "edit_room_floor_res_key" receives it.
            FragmentKt.setFragmentResult(this, "edit_room_floor_res_key", BundleKt.bundleOf(TuplesKt.to("edit_room_extra_selected_floor", ((SelectFloorViewModel.FloorSelectedEvent) obj).getFloor())));
        } else if (obj instanceof SelectFloorViewModel.EditModeEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(SelectFloorFragmentDirections.INSTANCE.toDeleteFloorsFragment(), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        } else if (obj instanceof SelectFloorViewModel.ScrollToEvent) {
            XRecyclerView xRecyclerView = null;
            // getBinding can return null when no view exists. In that case the scroll event is
            // dropped.
            SelectFloorBinding selectFloorBinding = (SelectFloorBinding) getBinding();
            if (selectFloorBinding != null) {
                xRecyclerView = selectFloorBinding.floorList;
            }
            if (xRecyclerView != null) {
                XRecyclerView recyclerView = xRecyclerView;
                // post queues the scroll behind work already waiting on the view's queue, such as
                // a pending layout of newly added items.
                xRecyclerView.post(() -> scrollToPosition(recyclerView, obj));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SelectFloorFragmentArgs args = getArgs();
        // Missing arguments are allowed here, and the view model is then left without handleArgs.
        if (args != null) {
            ((SelectFloorViewModel) getViewModel()).handleArgs(args);
        }
    }

    public SelectFloorFragmentArgs getArgs() {
        return (SelectFloorFragmentArgs) this.argsLazy.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Select floor", getTracker());
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    /**
     * Throws if tracker was never assigned, so the final return is never reached.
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
