package com.garlerio.smarthome.ui.dashboard;

import androidx.navigation.NavDirections;

import app.dashboard.nav.DashboardFragmentDirections;
import app.dashboard.nav.HiltDashboardFragment;
import app.databinding.MainBinding;
import app.navigation3.PageTracker;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;

import tracking.PageTrackable;
import tracking.TrackingState;

import ui.event.NavigateToDirection;

/**
 * The dashboard: turns the results its view model posts into navigation, and reports itself as a
 * page view.
 */
public final class DashboardFragment extends HiltDashboardFragment implements PageTrackable {

    /**
     * Set by the injector; must be assigned before getState() or getTracker() is called.
     */
    public PageTracker tracker;

    @Override
    public void onResume() {
        // The favourites are loaded each time the dashboard shows, as the device list loads its
        // devices.
        super.onResume();
        ((DashboardViewModel) getViewModel()).refresh();
    }

    @Override
    public void onNavigationEvent(Object event) {
        // The base class sees every event first; events not matched here are left to it.
        super.onNavigationEvent(event);
        NavDirections directions = null;
        if (event instanceof DashboardViewModel.DeviceEvent) {
            directions = deviceDirections(((DashboardViewModel.DeviceEvent) event).getDevice());
        } else if (event instanceof DashboardViewModel.EmptyItemClick) {
            // The device list opens as its tab opens it: pushed onto this tab's stack, it would
            // come back whenever the Favourites tab restores that stack.
            ((MainBinding) ((MainActivity) requireActivity()).getBinding()).navigation.setSelectedItemId(R.id.deviceListFragment);
        } else if (event instanceof DashboardViewModel.AddDeviceClick) {
            directions = DashboardFragmentDirections.actions.toDeviceRegistrationDialog();
        }
        if (directions != null) {
            NavigationHelper.navigate(this, new NavigateToDirection(directions, false, false, null, null, 30, null));
        }
    }

    /**
     * Each device kind opens its own detail page; any other kind opens the generic one.
     */
    private NavDirections deviceDirections(Device device) {
        DashboardFragmentDirections.DashboardActions actions = DashboardFragmentDirections.actions;
        if (device instanceof Plug) {
            return actions.toPlugFragment(device, device.isGroup(), false);
        }
        if (device instanceof Lamp) {
            return actions.toLampFragment(device, null, device.isGroup(), false);
        }
        if (device instanceof Radiator) {
            return actions.toRadiatorFragment(device, device.isGroup(), false);
        }
        if (device instanceof Button) {
            return actions.toButtonFragment(device);
        }
        return actions.toDeviceFragment(device);
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Dashboard", getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker current = this.tracker;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
