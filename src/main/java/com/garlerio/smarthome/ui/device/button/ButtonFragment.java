/*
 * Shows a button device's details and turns ButtonViewModel's navigation events into screen
 * changes. onCreate reads the navigation arguments through a lazy delegate and passes them to the
 * view model, which fills the screen. onNavigationEvent lets the base class handle each event
 * first. It then maps edit, statistics, device-or-group selection and clear-selection events to
 * the edit screen, the statistics activity, a web view or the help dialog. Page tracking uses the
 * tracker field, which must be assigned before getState or track runs.
 */
package com.garlerio.smarthome.ui.device.button;

import android.os.Bundle;

import app.navigation3.PageTracker;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;

import app.ui.base.BaseViewModel;
import app.ui.base.FragmentExtKt;

import app.navigation2.ButtonFragmentBase;
import app.navigation2.ButtonFragmentArgs;
import app.navigation2.ButtonFragmentDirections;

import com.garlerio.smarthome.ui.statistics.StatisticsActivity;
import com.garlerio.smarthome.utils.TelbeViaWeb;

import app.device.viewmodel.DeviceDetailState;

import androidx.navigation.NavDirections;

import ui.event.NavigateToDirection;
import ui.event.Open;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import tracking.PageTrackable;
import tracking.TrackingState;

/**
 * Fragment showing the details of a button device.
 */
public final class ButtonFragment extends ButtonFragmentBase implements PageTrackable {

    /**
     * NavArgsLazy builds ButtonFragmentArgs from the fragment's argument bundle on first getValue
     * and reuses that instance afterwards.
     */
    private final Lazy argsDelegate;

    public PageTracker tracker;

    public ButtonFragment() {
        this.argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ButtonFragmentArgs.class), new BundleSupplier(this));
    }

    @Override
    public void onPause() {
        // A snack with no data hides the one on screen before the superclass callback runs.
        BaseViewModel.showSnackWithDefaults(this.getViewModel(), null, 1, null);
        super.onPause();
    }

    @Override
    public void onNavigationEvent(Object event) {
        // The base class sees every event first. The checks below only add handling for this
        // screen's event types, and other events are ignored here.
        super.onNavigationEvent(event);
        NavDirections direction;
        if (event instanceof ButtonViewModel.DeviceDetailsEvent) {
            // Opens the edit screen for the event's device with a modal animation.
            direction = ButtonFragmentDirections.Companion.actionToEditDeviceFragment(((ButtonViewModel.DeviceDetailsEvent)event).getDevice());
            NavigationHelper.navigate(this, new NavigateToDirection(direction, false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        } else if (event instanceof ButtonViewModel.ShowStatisticsEvent) {
            Bundle args = new Bundle();
            // putSerializable stores the device under ext_device, so the device object must be
            // Serializable for the bundle to carry it.
            args.putSerializable("ext_device", ((ButtonViewModel.ShowStatisticsEvent)event).getDevice());
            FragmentExtKt.openScreen(this, new Open(null, Reflection.getOrCreateKotlinClass(StatisticsActivity.class), args, 1, null));
        } else if (event instanceof DeviceDetailState.DeviceSelection) {
            DeviceDetailState.DeviceSelection selection = (DeviceDetailState.DeviceSelection)event;
            boolean isGroup = selection.isGroup();
            TelbeViaWeb.Destination.DeviceDestination destination;
            // The same id goes to a group destination or a device destination depending on
            // isGroup.
            if (isGroup) {
                destination = new TelbeViaWeb.Destination.GroupDetails(selection.getDeviceId());
            } else {
                if (isGroup) {
                    throw new NoWhenBranchMatchedException();
                }

                destination = new TelbeViaWeb.Destination.DeviceDetails(selection.getDeviceId());
            }

            direction = ButtonFragmentDirections.Companion.actionToFritzWebViewFragment(destination);
            NavigationHelper.navigate(this, new NavigateToDirection(direction, false, false, null, null, 30, null));
        } else if (event instanceof DeviceDetailState.ClearSelection) {
            // A cleared selection opens the web interface help dialog instead of a web view.
            direction = ButtonFragmentDirections.Companion.actionToWebGuiButtonHelpDialog();
            NavigationHelper.navigate(this, new NavigateToDirection(direction, false, false, null, null, 30, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButtonFragmentArgs args = this.getArgs();
        // Hands the parsed arguments to the view model, which takes the device from them.
        if (args != null) {
            ((ButtonViewModel)this.getViewModel()).setArgs(args);
        }
    }

    public ButtonFragmentArgs getArgs() {
        return (ButtonFragmentArgs)this.argsDelegate.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        // The page name is fixed; getTracker throws if tracker was never assigned.
        return new TrackingState.PageView("Button device details", this.getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker current = this.tracker;
        if (current != null) {
            return current;
        }

        // Throws UninitializedPropertyAccessException, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void track() {
        // Delegates to the PageTrackable helper with this fragment as the trackable page.
        PageTrackable.PageTrackingHelper.trackPageView((PageTrackable)this);
    }
}
