package com.garlerio.smarthome.ui.floorplan.tutorial;

import app.floorplan.tutorial.FloorPlanTutorialDialogBase;

/**
 * Bottom sheet that closes itself once its view model posts a
 * {@link FloorPlanTutorialDialogViewModel.CloseEvent}.
 */
public final class FloorPlanTutorialDialog extends FloorPlanTutorialDialogBase {
    @Override
    public void onNavigationEvent(Object result) {
        super.onNavigationEvent(result);
        // Every result goes to the base class first; only a CloseEvent makes this dialog call R1.
        if (result instanceof FloorPlanTutorialDialogViewModel.CloseEvent) {
            dismiss();
        }
    }
}
