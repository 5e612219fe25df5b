/*
 * Reads its arguments lazily, hands them to the view model when created, and turns each
 * TileSelectedEvent into a fragment result with the chosen appearance, which the edit-device
 * screen receives under the same key. It also reports itself as a page view through the injected
 * tracker.
 */
package com.garlerio.smarthome.ui.dashboard.zallazo;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;

import app.common2.BundleSupplier;
import app.navigation3.PageTracker;
import app.resources.ResourceProvider;
import app.zallazo.HiltSelectTileFragment;
import app.zallazo.SelectTileFragmentArgs;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tracking.PageTrackable;
import tracking.TrackingState;

/**
 * Lets the user pick the tile size of a favourite and hands the choice back as a fragment result
 * under "select_tile_res_key" / "extra_selected_tile".
 */
public final class SelectTileFragment extends HiltSelectTileFragment implements PageTrackable {
    public ResourceProvider resourcesProvider;
    /**
     * Set by the injector; getTracker throws while it is still null.
     */
    public PageTracker tracker;

    /**
     * The arguments bundle is parsed on the first getValue call and the result is kept.
     */
    private final Lazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectTileFragmentArgs.class), new BundleSupplier(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model ignores later calls once its list is filled, so a recreated fragment
        // keeps the current selection.
        super.onCreate(savedInstanceState);
        ((SelectTileViewModel) getViewModel()).handleArgs(getNavArgs());
    }

    @Override
    public void onNavigationEvent(Object payload) {
        super.onNavigationEvent(payload);
        if (payload instanceof SelectTileViewModel.TileSelectedEvent) {
            // Each pick sets the result again under the same key, so the listener gets the latest
            // appearance.
            FragmentKt.setFragmentResult(this, "select_tile_res_key",
                    BundleKt.bundleOf(TuplesKt.to("extra_selected_tile", ((SelectTileViewModel.TileSelectedEvent) payload).getAppearance())));
        }
    }

    public SelectTileFragmentArgs getNavArgs() {
        return (SelectTileFragmentArgs) navArgs.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Select favourite tile", getTracker());
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        // This throws, so the null below is never returned.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }
}
