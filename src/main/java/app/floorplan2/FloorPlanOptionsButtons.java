package app.floorplan2;

import app.ui.controls.CancelDialogViewModel;

import re.a_2;

import collections.o_2;

/**
 * Cancel dialog model that adds a required add action and an optional extra action.
 */
public final class FloorPlanOptionsButtons extends CancelDialogViewModel {

    private final a_2 onAddButtonClicked;
    private final a_2 onExtraButtonClicked;

    public FloorPlanOptionsButtons(a_2 onCancelButtonClicked, a_2 onAddButtonClicked, a_2 onExtraButtonClicked) {
        super(onCancelButtonClicked, null, 2, null);
        o_2.g(onCancelButtonClicked, "onCancelButtonClicked");
        o_2.g(onAddButtonClicked, "onAddButtonClicked");
        this.onAddButtonClicked = onAddButtonClicked;
        this.onExtraButtonClicked = onExtraButtonClicked;
    }

    public final void onAddClicked() {
        onAddButtonClicked.k();
    }

    public final void onExtraClicked() {
        // onExtraButtonClicked may be null. The click is then ignored.
        a_2 callback = this.onExtraButtonClicked;
        if (callback != null) {
            callback.k();
        }
    }
}
