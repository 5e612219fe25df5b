/*
 * Shows the options for one room and carries out the options view model's events. The room comes
 * through navigation arguments and is required when the dialog is created. Closing dismisses the
 * dialog. Editing the floor plan sends a result to the floor plan screen and navigates up. Opening
 * the room navigates to it and then dismisses the dialog.
 */
package com.garlerio.smarthome.ui.floorplan;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;
import app.floorplan2.FloorPlanOptionsDialogBase;
import app.floorplan2.FloorPlanOptionsDialogArgs;
import app.floorplan2.FloorPlanOptionsDialogDirections;

import kotlin.jvm.internal.Reflection;

import com.garlerio.core.domain.floorplan.Room;

import kotlin.Lazy;

import navigation.NavigationHelper;

import ui.event.NavigateToDirection;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Shows menu options for a selected room.
 */
public final class FloorPlanOptionsDialog extends FloorPlanOptionsDialogBase {
    /**
     * Builds the arguments from this dialog's bundle the first time getArgs asks for them.
     */
    private final Lazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FloorPlanOptionsDialogArgs.class), new BundleSupplier(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FloorPlanOptionsDialogArgs args = getArgs();
        Room room = args != null ? args.getRoom() : null;

        // Fails fast when no room was passed. Without this the view model would keep a null room,
        // and requestNavigateToRoom would then post nothing.
        if (room == null) {
            String argsName = FloorPlanOptionsDialogArgs.class.getSimpleName();
            String dialogName = FloorPlanOptionsDialog.class.getSimpleName();
            throw new IllegalArgumentException("Please provide a room object via " + argsName + " to " + dialogName);
        }

        ((FloorPlanOptionsViewModel) getViewModel()).setRoom(args.getRoom());
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        if (event instanceof FloorPlanOptionsViewModel.CloseEvent) {
            dismiss();
        } else if (event instanceof FloorPlanOptionsViewModel.EditFloorPlanEvent) {
            Bundle bundle = new Bundle();
            // Only the presence of this key matters, because FloorPlanFragment.saveState checks
            // containsKey; the value is just a marker.
            bundle.putString("edit_floor_plan_key", "edit_floor_plan_key");
            // The request key matches the one FloorPlanFragment returns from getStateKey.
            FragmentKt.setFragmentResult(this, "floor_plan_request_key", bundle);
            // Leaves the dialog through the navigation controller instead of calling dismiss.
            NavHostFragment.findNavController(this).navigateUp();
        } else if (event instanceof FloorPlanOptionsViewModel.NavigateToRoomEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(FloorPlanOptionsDialogDirections.factory.toRoom(((FloorPlanOptionsViewModel.NavigateToRoomEvent) event).getRoom()),false, false, null, null, 30, null));
            // The dialog is dismissed only after the navigation call has been made.
            dismiss();
        }
    }

    public FloorPlanOptionsDialogArgs getArgs() {
        return (FloorPlanOptionsDialogArgs) argsLazy.getValue();
    }
}
