/*
 * Reads the device from the activity's intent extra and hands it to the view model, which supplies
 * everything shown. The reported page name depends on that device: a Plug gets the plug name, and
 * anything else, including a missing device, gets the unknown-device name. The tracker must be
 * injected before getState is used.
 */
package com.garlerio.smarthome.ui.statistics.consumption;

import android.os.Bundle;

import java.io.Serializable;

import app.navigation3.PageTracker;
import app.statistics.consumption.HiltConsumptionFragment;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;

import kotlin.jvm.internal.Intrinsics;

import tracking.PageTrackable;
import tracking.TrackingState;

/**
 * Consumption page of the statistics screen. The device comes from the activity's "ext_device"
 * extra; everything shown is bound from StatisticsConsumptionViewModel.
 */
public final class StatisticsConsumptionFragment extends HiltConsumptionFragment implements PageTrackable {
    /**
     * Injected. getTracker throws while it is still unset.
     */
    public PageTracker tracker;
    private Device device;

    /**
     * A missing extra, or one that is not a Device, leaves device null and nothing is loaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = requireActivity().getIntent().getExtras();
        // Activity extras may be null, and then the lookup is skipped rather than called on null.
        Serializable serializable = extras != null ? extras.getSerializable("ext_device") : null;
        this.device = serializable instanceof Device ? (Device) serializable : null;
        // The view model gets a device only when the extra held one.
        if (this.device != null) {
            ((StatisticsConsumptionViewModel) getViewModel()).setDevice(this.device);
        }
    }

    @Override
    public TrackingState.PageView getState() {
        // A null device is not a Plug, so a missing extra also ends in the unknown-device name.
        if (this.device instanceof Plug) {
            return new TrackingState.PageView("Plug consumption statistics", getTracker());
        }
        return new TrackingState.PageView("Unknown device consumption statistics", getTracker());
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
        // Throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }
}
