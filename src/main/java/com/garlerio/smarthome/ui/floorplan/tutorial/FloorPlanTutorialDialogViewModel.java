package com.garlerio.smarthome.ui.floorplan.tutorial;

import app.ui.base.BaseViewModel;

/**
 * Bottom sheet ViewModel that posts a close-request result event consumed by the dialog.
 */
public final class FloorPlanTutorialDialogViewModel extends BaseViewModel {

    /**
     * Posts a new CloseEvent on every call; the dialog reacts to the event type, so repeated calls
     * each request closing again.
     */
    public final void requestClose() {
        postResult(new CloseEvent());
    }

    /**
     * Result event posted when the user requests to close the tutorial dialog.
     */
    public static final class CloseEvent {
    }
}
