/*
 * Radiator detail screen. It reads its navigation arguments lazily from its own bundle and hands
 * them to RadiatorViewModel in onCreate. It then turns the view model's navigation events into
 * moves: to the device edit modal, to this screen again for another device, to StatisticsActivity,
 * to the web view for a radiator or group, or to the web GUI button help. Page views are reported
 * under a fixed name through an injected PageTracker.
 */
package com.garlerio.smarthome.ui.device.radiator;

import android.os.Bundle;

import app.navigation3.PageTracker;

import app.ui.base.BaseViewModel;
import app.ui.base.FragmentExtKt;

import com.garlerio.smarthome.ui.statistics.StatisticsActivity;
import com.garlerio.smarthome.utils.TelbeViaWeb;

import app.device.viewmodel.BaseDeviceViewModel;
import app.device.viewmodel.DeviceDetailState;

import ui.event.NavigateToDirection;
import ui.event.Open;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;
import app.common2.BundleSupplier;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import app.navigation5.HiltRadiatorFragment;
import app.navigation5.RadiatorFragmentArgs;
import app.navigation5.RadiatorFragmentDirections;

import tracking.PageTrackable;
import tracking.TrackingState;

public final class RadiatorFragment extends HiltRadiatorFragment implements PageTrackable {

    /**
     * Resolved on the first getValue, in getArgs, from the bundle that BundleSupplier draws from
     * this fragment.
     */
    private final Lazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RadiatorFragmentArgs.class), new BundleSupplier(this));
    /**
     * Set by injection; getState reads it through getTracker, which throws if it is still unset.
     */
    public PageTracker tracker;

    @Override
    public void onPause() {
        // A snack with no data hides the one on screen before the superclass step. Mask 1 leaves
        // the first argument at its default, null.
        BaseViewModel.showSnackWithDefaults(getViewModel(), null, 1, null);
        super.onPause();
    }

    @Override
    public void onNavigationEvent(Object event) {
        // The superclass handles the event first. An event that matches none of the branches below
        // gets only that handling.
        super.onNavigationEvent(event);
        if (event instanceof RadiatorViewModel.DetailsRequest) {
            NavigationHelper.navigate(this, new NavigateToDirection(RadiatorFragmentDirections.Factory.toEditDeviceAction(((RadiatorViewModel.DetailsRequest) event).getDevice()), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        } else if (event instanceof BaseDeviceViewModel.DeviceChangeEvent) {
            RadiatorFragmentDirections.Factory companion = RadiatorFragmentDirections.Factory;
            BaseDeviceViewModel.DeviceChangeEvent deviceChangeEvent = (BaseDeviceViewModel.DeviceChangeEvent) event;
            // Reopens this radiator screen for the changed device, passing false and the device's
            // on-state as the two flags.
            NavigationHelper.navigate(this, new NavigateToDirection(companion.toRadiatorFragmentAction(deviceChangeEvent.getDevice(), false, deviceChangeEvent.isOn()), false, false, null, null, 30, null));
        } else if (event instanceof RadiatorViewModel.SettingsRequest) {
            Bundle bundle = new Bundle();
            // The device travels to StatisticsActivity in the extras bundle under the key
            // "ext_device".
            bundle.putSerializable("ext_device", ((RadiatorViewModel.SettingsRequest) event).getDevice());
            FragmentExtKt.openScreen(this, new Open(null, Reflection.getOrCreateKotlinClass(StatisticsActivity.class), bundle, 1, null));
        } else if (event instanceof DeviceDetailState.DeviceSelection) {
            DeviceDetailState.DeviceSelection selection = (DeviceDetailState.DeviceSelection) event;
            boolean isGroup = selection.isGroup();
            TelbeViaWeb.Destination.DeviceDestination destination;
            // A group selection opens the group details page and any other selection opens the
            // single radiator page; both are keyed by the selection's device id.
            if (isGroup) {
                destination = new TelbeViaWeb.Destination.RadiatorGroupDetails(selection.getDeviceId());
            } else {
                // Exhaustiveness guard of the boolean switch; never taken.
                if (isGroup) {
                    throw new NoWhenBranchMatchedException();
                }
                destination = new TelbeViaWeb.Destination.RadiatorDetails(selection.getDeviceId());
            }
            NavigationHelper.navigate(this, new NavigateToDirection(RadiatorFragmentDirections.Factory.toFritzWebViewAction(destination), false, false, null, null, 30, null));
        } else if (event instanceof DeviceDetailState.ClearSelection) {
            NavigationHelper.navigate(this, new NavigateToDirection(RadiatorFragmentDirections.Factory.toWebGuiButtonHelpAction(), false, false, null, null, 30, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are bound only after the superclass step, so the view model comes from the
        // base class before bindArgs runs.
        RadiatorFragmentArgs fragmentArgs = (RadiatorFragmentArgs) getArgs();
        if (fragmentArgs != null) {
            ((RadiatorViewModel) getViewModel()).bindArgs(fragmentArgs);
        }
    }

    public RadiatorFragmentArgs getArgs() {
        return (RadiatorFragmentArgs) this.args.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Radiator device details", getTracker());
    }

    /**
     * Returns the injected tracker. If it is unset, the Kotlin helper always throws
     * UninitializedPropertyAccessException naming "tracker", so the null return is never reached.
     */
    public final PageTracker getTracker() {
        PageTracker tracker = this.tracker;
        if (tracker != null) {
            return tracker;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            return null;
        }
    }

    @Override
    public void track() {
        // Page tracking goes through the shared PageTrackable helper, with this fragment as the
        // trackable.
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
