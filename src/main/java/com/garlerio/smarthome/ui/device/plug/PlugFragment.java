/*
 * Shows a plug's detail screen and turns the view model's navigation results into screen changes.
 * Navigation arguments are read lazily from the fragment's bundle and passed to PlugViewModel.bind
 * in onCreate. onNavigationEvent then receives StatisticsEvent, SettingsEvent, DeviceChangeEvent,
 * DeviceSelection and ClearSelection objects, and either opens an activity or navigates to
 * directions built by PlugNavigation. Page tracking reports a fixed page name together with the
 * tracker, which must be assigned before getState or track is used.
 */
package com.garlerio.smarthome.ui.device.plug;

import android.os.Bundle;

import app.navigation3.PageTracker;

import app.ui.base.BaseViewModel;
import app.ui.base.FragmentExtKt;

import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.smarthome.ui.statistics.StatisticsActivity;
import com.garlerio.smarthome.utils.TelbeViaWeb;

import ui.event.NavigateToDirection;
import ui.event.Open;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.NavDirections;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import app.plug.BasePlugFragment;
import app.plug.PlugFragmentArgs;
import plug.PlugNavigation;

import tracking.PageTrackable;
import tracking.TrackingState;

import app.device.viewmodel.BaseDeviceViewModel;
import app.device.viewmodel.DeviceDetailState;

public final class PlugFragment extends BasePlugFragment implements PageTrackable {
    /**
     * NavArgsLazy builds PlugFragmentArgs from the bundle supplied for this fragment the first
     * time getArgs is called, and returns that same instance afterwards.
     */
    private final Lazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PlugFragmentArgs.class), new BundleSupplier(this));
    /**
     * This class never assigns the tracker. getTracker throws UninitializedPropertyAccessException
     * while it is unset, so it has to be set from outside before getState or track runs.
     */
    public PageTracker tracker;

    @Override
    public void onPause() {
        // Calls the view model's snackbar helper with its default arguments before the base pause
        // logic runs.
        BaseViewModel.showSnackWithDefaults(getViewModel(), null, 1, null);
        super.onPause();
    }

    @Override
    public void onNavigationEvent(Object event) {
        // The base handler sees every event first. The checks below only add plug-specific routes,
        // and each matched branch returns, so at most one of them runs.
        super.onNavigationEvent(event);
        if (event instanceof PlugViewModel.StatisticsEvent) {
            Bundle bundle = new Bundle();
            // StatisticsActivity receives the device as a Serializable extra under the key
            // ext_device.
            bundle.putSerializable("ext_device", ((PlugViewModel.StatisticsEvent) event).getDevice());
            FragmentExtKt.openScreen(this, new Open(null, Reflection.getOrCreateKotlinClass(StatisticsActivity.class), bundle, 1, null));
            return;
        }
        if (event instanceof PlugViewModel.SettingsEvent) {
            // Settings for the device posted by the view model's edit() open with the MODAL
            // animation. The other device routes below leave the animation unset.
            NavigateToDirection navigateToDirection = new NavigateToDirection(PlugNavigation.INSTANCE.settingsDirections(((PlugViewModel.SettingsEvent) event).getDevice()), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null);
            NavigationHelper.navigate(this, navigateToDirection);
            return;
        }
        if (event instanceof BaseDeviceViewModel.DeviceChangeEvent) {
            // A device change is routed by type: a Lamp goes to the lamp details route and any
            // other device goes to the generic details route. Both routes carry the event's on/off
            // flag.
            if (((BaseDeviceViewModel.DeviceChangeEvent) event).getDevice() instanceof Lamp) {
                NavigationHelper.navigate(this, new NavigateToDirection(PlugNavigation.LampNavigation.lampDetails$default(PlugNavigation.INSTANCE, ((BaseDeviceViewModel.DeviceChangeEvent) event).getDevice(), null, false, ((BaseDeviceViewModel.DeviceChangeEvent) event).isOn(), 2, null), false, false, null, null, 30, null));
                return;
            } else {
                NavigationHelper.navigate(this, new NavigateToDirection(PlugNavigation.INSTANCE.deviceDetails(((BaseDeviceViewModel.DeviceChangeEvent) event).getDevice(), false, ((BaseDeviceViewModel.DeviceChangeEvent) event).isOn()), false, false, null, null, 30, null));
                return;
            }
        }
        if (event instanceof DeviceDetailState.DeviceSelection) {
            DeviceDetailState.DeviceSelection selection = (DeviceDetailState.DeviceSelection) event;
            boolean isGroup = selection.isGroup();
            TelbeViaWeb.Destination.DeviceDestination destination;
            // Groups and single devices are both addressed by the selection's device id; only the
            // destination type differs.
            if (isGroup) {
                destination = new TelbeViaWeb.Destination.GroupDetails(selection.getDeviceId());
            } else {
                // Guard for an exhaustive choice between group and device pages
                if (isGroup) {
                    throw new NoWhenBranchMatchedException();
                }
                destination = new TelbeViaWeb.Destination.DeviceDetails(selection.getDeviceId());
            }
            NavDirections destinationDirections = PlugNavigation.INSTANCE.destinationDirections(destination);
            NavigationHelper.navigate(this, new NavigateToDirection(destinationDirections, false, false, null, null, 30, null));
        } else if (event instanceof DeviceDetailState.ClearSelection) {
            // Clearing the selection navigates to its own directions and carries no device.
            NavDirections clearSelectionDirections = PlugNavigation.INSTANCE.clearSelectionDirections();
            NavigationHelper.navigate(this, new NavigateToDirection(clearSelectionDirections, false, false, null, null, 30, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PlugFragmentArgs args = getArgs();
        // Binding only happens when arguments are available. bind then sets the device and posts
        // its initial on/off, timer and lock state.
        if (args != null) {
            ((PlugViewModel) getViewModel()).bind(args);
        }
    }

    public PlugFragmentArgs getArgs() {
        return (PlugFragmentArgs) this.argsDelegate.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        // The page name is a fixed string, and getTracker throws if the tracker was never
        // assigned.
        return new TrackingState.PageView("Plug device details", getTracker());
    }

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
