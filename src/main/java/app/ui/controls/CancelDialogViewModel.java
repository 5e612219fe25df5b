/*
 * Backs a dialog with a required cancel callback and an optional confirm callback, plus observable
 * title, subtitle, visibility and enabled flags for data binding. The constructor sets the
 * starting state, with the title hidden at 8 and the subtitle shown at 0. Nothing in this class
 * updates those observables afterwards, so callers change them through the getters.
 */
package app.ui.controls;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CancelDialogViewModel {
    @NotNull
    private final ObservableBoolean cancelEnabled;
    /**
     * Raw ObservableField with no type argument; it and subtitleField start holding null.
     */
    @NotNull
    private final ObservableField titleField;
    @NotNull
    private final ObservableBoolean confirmEnabled;
    @NotNull
    private final ObservableField subtitleField;
    @NotNull
    private final ObservableInt subtitleVisibility;
    @NotNull
    private final ObservableInt titleVisibility;
    @Nullable
    private final Function0 onConfirmClicked;
    @NotNull
    private final Function0 onCancelClicked;

    @NotNull
    public final ObservableBoolean getCancelEnabled() {
        return this.cancelEnabled;
    }

    @NotNull
    public final ObservableField getTitleField() {
        return this.titleField;
    }

    @NotNull
    public final ObservableBoolean getConfirmEnabled() {
        return this.confirmEnabled;
    }

    @NotNull
    public final ObservableField getSubtitleField() {
        return this.subtitleField;
    }

    @NotNull
    public final ObservableInt getSubtitleVisibility() {
        return this.subtitleVisibility;
    }

    @NotNull
    public final ObservableInt getTitleVisibility() {
        return this.titleVisibility;
    }

    /**
     * The cancel callback was null-checked in the constructor, so it is invoked directly.
     */
    public final void onCancelClick() {
        this.onCancelClicked.invoke();
    }

    /**
     * A missing confirm callback turns the confirm click into a no-op instead of failing.
     */
    public final void onConfirmClick() {
        Function0 onConfirm = this.onConfirmClicked;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }

    public CancelDialogViewModel(@NotNull Function0 onCancelButtonClicked, Function0 onConfirmButtonClicked) {
        super();
        Intrinsics.checkNotNullParameter(onCancelButtonClicked, "onCancelButtonClicked");
        this.onCancelClicked = onCancelButtonClicked;
        this.onConfirmClicked = onConfirmButtonClicked;
        this.titleField = new ObservableField();
        this.subtitleField = new ObservableField();
        // The title starts hidden while the subtitle starts visible, so setting titleField alone
        // does not show a title; titleVisibility has to change too.
        this.titleVisibility = new ObservableInt(8);
        this.subtitleVisibility = new ObservableInt(0);
        this.cancelEnabled = new ObservableBoolean(true);
        this.confirmEnabled = new ObservableBoolean(true);
    }

    // Default-arguments constructor: bit 2 of the mask leaves the confirm callback unset
    public CancelDialogViewModel(Function0 onCancelButtonClicked, Function0 onConfirmButtonClicked, int mask, DefaultConstructorMarker marker) {
        // For example mask 2 drops the given confirm callback, leaving the dialog with only a
        // cancel action.
        this(onCancelButtonClicked, (mask & 2) != 0 ? null : onConfirmButtonClicked);
    }
}
