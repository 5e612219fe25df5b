package app.devices;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A selection row of an edit screen: a text that its owner sets, and a button that runs the
 * owner's action.
 */
public final class EditDeviceNameViewModel {
    private final Function0 onAction;
    private final MutableLiveData text = new MutableLiveData("");

    public EditDeviceNameViewModel(Function0 onAction) {
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        this.onAction = onAction;
    }

    public final MutableLiveData getText() {
        return this.text;
    }

    /**
     * The same text, as the binding reads it.
     */
    public final LiveData getName() {
        return this.text;
    }

    public final void onActionClicked() {
        this.onAction.invoke();
    }
}
