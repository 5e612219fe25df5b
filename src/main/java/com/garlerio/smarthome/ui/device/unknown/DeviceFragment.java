/*
 * Detail screen for devices of unknown type. In onCreate it reads its navigation arguments lazily
 * and passes them to DeviceViewModel.applyArgs. A DeviceOpenEvent from the view model opens the
 * edit device screen as a modal, and page views are reported through an injected PageTracker.
 */
package com.garlerio.smarthome.ui.device.unknown;

import android.os.Bundle;

import app.navigation3.PageTracker;

import app.ui.base.BaseViewModel;

import ui.event.NavigateToDirection;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;
import app.common2.BundleSupplier;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import tracking.PageTrackable;
import tracking.TrackingState;

import app.device.navigation.ActionDeviceFragmentDirections;
import app.device.navigation.DeviceFragmentArgs;
import app.device.navigation.HiltDeviceFragment;

public final class DeviceFragment extends HiltDeviceFragment implements PageTrackable {

    /**
     * Filled on the first access in getArgs, from this fragment's argument bundle through
     * BundleSupplier.
     */
    private final Lazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DeviceFragmentArgs.class), new BundleSupplier(this));
    public PageTracker tracker;

    @Override
    public void onPause() {
        // A snack with no data hides the one on screen before the superclass step. Mask 1
        // defaults the first argument to null.
        BaseViewModel.showSnackWithDefaults(getViewModel(), null, 1, null);
        super.onPause();
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // This is the only event handled here; every other event gets just the superclass handling
        // above.
        if (event instanceof DeviceViewModel.DeviceOpenEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(ActionDeviceFragmentDirections.Companion.toEditDeviceFragment(((DeviceViewModel.DeviceOpenEvent) event).getDevice()), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after the superclass step so the view model from the base class exists before
        // applyArgs.
        DeviceFragmentArgs fragmentArgs = (DeviceFragmentArgs) getArgs();
        if (fragmentArgs != null) {
            ((DeviceViewModel) getViewModel()).applyArgs(fragmentArgs);
        }
    }

    public DeviceFragmentArgs getArgs() {
        return (DeviceFragmentArgs) this.args.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Unknown device details", getTracker());
    }

    /**
     * Gives back the injected tracker, or throws UninitializedPropertyAccessException for
     * "tracker" if injection has not run; the null return is unreachable.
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
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
