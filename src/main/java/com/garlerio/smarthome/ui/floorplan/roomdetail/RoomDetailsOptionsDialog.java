/*
 * Shows the option sheet for one room. onCreate reads the room from the navigation arguments and
 * gives it to the view model. The view model turns button taps into events, and onNavigationEvent
 * handles them: a close event only dismisses the sheet, while an edit or select-devices event
 * first navigates with that event's room and then dismisses. The room must be in the arguments
 * before onCreate finishes; without it the sheet throws instead of opening empty.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import android.os.Bundle;

import androidx.navigation.NavArgsLazy;

import app.common2.BundleSupplier;
import app.navigation.RoomDetailsOptionsDialogArgs;
import app.navigation.RoomDetailsOptionsDialogBase;
import app.navigation.RoomDetailsOptionsDirections;

import com.garlerio.core.domain.floorplan.Room;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import navigation.NavigationHelper;

import ui.event.NavigateToDirection;

/**
 * Bottom sheet with the options for the room shown in the room details.
 */
public final class RoomDetailsOptionsDialog extends RoomDetailsOptionsDialogBase {
    /**
     * Arguments are built from this fragment's bundle, only when getArgs() is first called.
     */
    private final Lazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RoomDetailsOptionsDialogArgs.class), new BundleSupplier(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getArgs call builds the arguments from this fragment's bundle, so the bundle
        // must already be set here.
        RoomDetailsOptionsDialogArgs args = getArgs();
        // A null args object gives a null room, so both cases reach the same exception below.
        Room room = args != null ? args.getRoom() : null;
        // Missing arguments and a null room both fail fast, before the view model receives any
        // room.
        if (room == null) {
            throw new IllegalArgumentException("Please provide a room object via " + RoomDetailsOptionsDialogArgs.class.getSimpleName() + " to " + RoomDetailsOptionsDialog.class.getSimpleName());
        }
        ((RoomDetailsOptionsViewModel) getViewModel()).setRoom(room);
    }

    @Override
    public void onNavigationEvent(Object event) {
        // The base class handles the event first. An event of any other type gets only that base
        // handling.
        super.onNavigationEvent(event);
        if (event instanceof RoomDetailsOptionsViewModel.CloseEvent) {
            dismiss();
        } else if (event instanceof RoomDetailsOptionsViewModel.EditRoomEvent) {
            // Navigation starts from this dialog while it is still shown; it is dismissed only
            // after the new destination is requested.
            NavigationHelper.navigate(this, new NavigateToDirection(RoomDetailsOptionsDirections.Companion.actionRoomDetailsOptionsDialogToEditRoomFragment(((RoomDetailsOptionsViewModel.EditRoomEvent) event).getRoom()), false, false, null, null, 30, null));
            dismiss();
        } else if (event instanceof RoomDetailsOptionsViewModel.SelectDevicesEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(RoomDetailsOptionsDirections.Companion.actionRoomDetailsOptionsDialogToSelectDevicesFragment(((RoomDetailsOptionsViewModel.SelectDevicesEvent) event).getRoom()), false, false, null, null, 30, null));
            dismiss();
        }
    }

    public RoomDetailsOptionsDialogArgs getArgs() {
        // The Lazy builds the arguments once; every later call returns that same instance.
        return (RoomDetailsOptionsDialogArgs) argsLazy.getValue();
    }
}
