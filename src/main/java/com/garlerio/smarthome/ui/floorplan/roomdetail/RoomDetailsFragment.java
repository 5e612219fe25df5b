/*
 * Connects the room details page to its view model and to navigation. onCreate binds the
 * navigation arguments into the view model, onViewCreated puts the empty-state button into a
 * Compose view, and onResume asks the view model to refresh. Requests the view model posts come
 * back through onNavigationEvent and become navigation directions; deviceDirections picks the page
 * for each device kind. An edited room returned under the state key goes back to the view model
 * through saveState.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import app.common2.BundleSupplier;
import app.databinding.RoomDetailsBinding;
import app.navigation.RoomDetailsActionCard;
import app.navigation.RoomDetailsFragmentArgs;
import app.navigation.RoomDetailsFragmentBase;
import app.navigation.RoomDetailsFragmentDirections;
import app.navigation3.PageTracker;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.core.domain.floorplan.Room;

import buttons.AppTheme;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.RoundedButtonKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import tracking.PageTrackable;
import tracking.TrackingState;

import ui.event.NavigateToDirection;
import ui.event.StateSaver;

/**
 * Details of one room of the floor plan: its devices, filtered by type, with the room options
 * sheet and the device selection behind the header and the empty state. A room edited from the
 * options comes back through saveState.
 */
public final class RoomDetailsFragment extends RoomDetailsFragmentBase implements StateSaver, PageTrackable {
    /**
     * Assigned by the injector before getState or track runs; getPageTracker throws while it is
     * null.
     */
    public PageTracker pageTracker;
    /**
     * The arguments are read from the bundle that BundleSupplier gives on the first getValue call,
     * and that value is kept for every later call.
     */
    private final Lazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RoomDetailsFragmentArgs.class), new BundleSupplier(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No guard here, so bindArguments runs again each time the fragment is created, including
        // when the same view model is reused.
        RoomDetailsFragmentArgs args = getNavArgs();
        if (args != null) {
            ((RoomDetailsViewModel) getViewModel()).bindArguments(args);
        }
    }

    /**
     * The empty state's button runs the view model's action to the device selection, as the
     * select devices footer does.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The card is read once. The lambda below keeps this one instance, so a different card
        // from getEmptyState later reaches the button only when the view is created again.
        RoomDetailsActionCard card = ((RoomDetailsViewModel) getViewModel()).getEmptyState();
        ((RoomDetailsBinding) requireBinding()).emptyView.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1928683947, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Modifier border = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, AppTheme.INSTANCE.getColors().getButtonBackground()), AppTheme.INSTANCE.getColors().getButtonBorder());
                RoundedButtonKt.RoundedButton(border, card.getButtonText(), false, false, ButtonLevel.LEVEL_1, () -> {
                    card.onButtonClick();
                    return Unit.INSTANCE;
                }, (Composer) composer, 24582, 4);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onResume() {
        // This runs on every resume, so it also runs when the user comes back from the options
        // dialog or the device selection opened from here.
        super.onResume();
        ((RoomDetailsViewModel) getViewModel()).refreshIfEmpty();
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // Both room requests open as modal destinations, with the room from the event as their
        // argument.
        if (event instanceof RoomDetailsViewModel.RoomOptionsRequest) {
            NavDirections directions = RoomDetailsFragmentDirections.Companion.toRoomDetailsOptionsDialog(((RoomDetailsViewModel.RoomOptionsRequest) event).getRoom());
            NavigationHelper.navigate(this, new NavigateToDirection(directions, false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        } else if (event instanceof RoomDetailsViewModel.RoomDeviceSelectionRequest) {
            NavDirections directions = RoomDetailsFragmentDirections.Companion.toSelectDevicesFragment(((RoomDetailsViewModel.RoomDeviceSelectionRequest) event).getRoom());
            NavigationHelper.navigate(this, new NavigateToDirection(directions, false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        } else if (event instanceof RoomDetailsViewModel.DeviceNavigation) {
            NavDirections directions = deviceDirections(((RoomDetailsViewModel.DeviceNavigation) event).getDevice());
            // Device pages open without the modal animation that the two room requests use.
            NavigationHelper.navigate(this, new NavigateToDirection(directions, false, false, null, null, 30, null));
        }
    }

    /**
     * Each device kind opens its own detail page; any other kind opens the generic one.
     */
    private NavDirections deviceDirections(Device device) {
        RoomDetailsFragmentDirections.Companion actions = RoomDetailsFragmentDirections.Companion;
        // The checks run in this order and the first match wins. For example, a Lamp that is a
        // group gives toLampFragment(device, null, true, false), and a device of none of the four
        // kinds falls through to toDeviceFragment.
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
            // Unlike the other three kinds, a Button page gets only the device and no group flag.
            return actions.toButtonFragment(device);
        }
        return actions.toDeviceFragment(device);
    }

    /**
     * Receives the room edited from the options sheet. A value that is not a Room is ignored.
     */
    @Override
    public void saveState(Bundle resultBundle) {
        Intrinsics.checkNotNullParameter(resultBundle, "resultBundle");
        // Bundle.get returns null when the key is missing, and null fails the instanceof check
        // below, so a bundle without the room changes nothing.
        Object room = resultBundle.get("extra_edited_room");
        if (room instanceof Room) {
            ((RoomDetailsViewModel) getViewModel()).bindRoom((Room) room);
        }
    }

    @Override
    public String getStateKey() {
        // Same key EditRoomFragment publishes an updated room under.
        return "edit_room_res_key";
    }

    public RoomDetailsFragmentArgs getNavArgs() {
        return (RoomDetailsFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Room details", getPageTracker());
    }

    public final PageTracker getPageTracker() {
        PageTracker tracker = this.pageTracker;
        if (tracker != null) {
            return tracker;
        }
        // This call always throws, so the return below is never reached. Java only needs it
        // because the method declares a return value.
        Intrinsics.throwUninitializedPropertyAccessException("pageTracker");
        return null;
    }

    @Override
    public void track() {
        // The helper gets this fragment and so takes the page name and tracker from getState. That
        // makes a missing pageTracker throw here.
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
