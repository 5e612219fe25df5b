/*
 * Extends the cancel dialog model with add and extra button actions and a save title field for
 * binding. The cancel and add callbacks are checked for non-null in the constructor, while the
 * extra callback is optional.
 */
package app.floorplan2;

import androidx.databinding.ObservableField;

import app.ui.controls.CancelDialogViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FloorPlanOptionsButtons extends CancelDialogViewModel {

    private final Function0 onAddButtonClicked;
    private final Function0 onExtraButtonClicked;
    /**
     * Holds null until something sets it, so a bound label starts empty.
     */
    private final ObservableField<String> saveTitle = new ObservableField<>();

    public FloorPlanOptionsButtons(Function0 onCancelButtonClicked, Function0 onAddButtonClicked, Function0 onExtraButtonClicked) {
        super(onCancelButtonClicked, null, 2, null);
        Intrinsics.checkNotNullParameter(onCancelButtonClicked, "onCancelButtonClicked");
        Intrinsics.checkNotNullParameter(onAddButtonClicked, "onAddButtonClicked");
        this.onAddButtonClicked = onAddButtonClicked;
        this.onExtraButtonClicked = onExtraButtonClicked;
    }

    /**
     * The cancel button's title: the edit bar's label shows the dialog title field.
     */
    public final ObservableField<String> cancelTitle() {
        return getTitleField();
    }

    public final ObservableField<String> saveTitle() {
        return saveTitle;
    }

    public final void onAddClicked() {
        onAddButtonClicked.invoke();
    }

    /**
     * Reads the field once into a local, then invokes it. When no extra callback was given, the
     * method does nothing.
     */
    public final void onExtraClicked() {
        Function0 callback = this.onExtraButtonClicked;
        if (callback != null) {
            callback.invoke();
        }
    }
}
