/*
 * Puts a save button into the binding's compose container that calls onConfirm on the
 * FloorEditViewModel, and turns the view model's AddFloorDestination navigation event into a name
 * dialog whose accept button calls addFloor. The resource provider and page tracker are fields set
 * from outside; their getters throw until they are assigned, so the dialog and page tracking work
 * only after that.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.databinding.FloorEditBinding;
import buttons.AppTheme;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.RoundedButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.widget.EditText;

import app.navigation3.PageTracker;
import app.resources.ResourceProvider;

import ba.DeleteFloorsBaseFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Intrinsics;

import tracking.PageTrackable;
import tracking.TrackingState;

/**
 * Floor edit screen: rename, delete and add floors. Adding asks for the name in a dialog and hands
 * it to the view model, which checks it.
 */
public final class DeleteFloorsFragment extends DeleteFloorsBaseFragment implements PageTrackable {
    /**
     * Used for the dialog's texts; getResourceProvider throws while it is still null.
     */
    public ResourceProvider resourceProvider;
    /**
     * Read by getState through getTracker, which throws while it is still null.
     */
    public PageTracker tracker;

    /**
     * The save button below the list confirms the changes (checked by the view model first).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FloorEditBinding) requireBinding()).composeContainer.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1409512733, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                // Height comes from the theme's primary dimension and width from its secondary
                // one, as on the preset editor's footer.
                Modifier size = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, AppTheme.INSTANCE.getDimensions().getPrimary()), AppTheme.INSTANCE.getDimensions().getSecondary());
                // Each click looks up the view model again, so the one current at click time
                // receives onConfirm.
                Function0 confirm = () -> {
                    ((FloorEditViewModel) getViewModel()).onConfirm();
                    return Unit.INSTANCE;
                };
                RoundedButtonKt.RoundedButton(size, getString(R.string.floors_editing_save), false, false, ButtonLevel.LEVEL_1, confirm, (Composer) composer, 24582, 12);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onNavigationEvent(Object obj) {
        super.onNavigationEvent(obj);
        // Only this event is handled here; every event has already gone to the superclass first.
        if (obj instanceof FloorEditViewModel.AddFloorDestination) {
            showAddFloorDialog();
        }
    }

    /**
     * The entered text goes to addFloor as it is; decline closes the dialog without a change.
     */
    private void showAddFloorDialog() {
        ResourceProvider resources = getResourceProvider();
        // A new field per dialog, so text typed into an earlier dialog is not carried over.
        EditText input = new EditText(requireContext());
        // The accept button reads the field only when pressed, so addFloor gets the text as it
        // stands at that moment.
        new AlertDialog.Builder(requireContext())
                .setTitle(resources.getString(R.string.floors_add_floor_dialog_title))
                .setMessage(resources.getString(R.string.floors_add_floor_dialog_message))
                .setView(input)
                .setPositiveButton(resources.getString(R.string.floors_add_floor_dialog_accept_action),
                        (dialog, which) -> ((FloorEditViewModel) getViewModel()).addFloor(String.valueOf(input.getText())))
                .setNegativeButton(resources.getString(R.string.floors_add_floor_dialog_decline_action), null)
                .show();
    }

    @Override
    public TrackingState.PageView getState() {
        // Reaching getTracker here throws if the tracker was never assigned.
        return new TrackingState.PageView("Edit floors", getTracker());
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    public final ResourceProvider getResourceProvider() {
        ResourceProvider provider = this.resourceProvider;
        if (provider != null) {
            return provider;
        }
        // This throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
        return null;
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }
}
