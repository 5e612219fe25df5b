package app.devices;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Divider row of a device list: a title taken from a string resource or, when given, a literal
 * label, and an optional click action.
 */
public final class ButtonViewModel2 extends ThemedItemModel {
    private final ObservableField title;
    private final ObservableInt visibility;
    private final int spanCount;
    private final Function0 onClicked;
    private final int layoutId = R.layout.layout_device_list_divider;

    public ButtonViewModel2(ResourceProvider resourcesProvider, int titleRes, String label, int spanCount, boolean hidden, Function0 onClicked) {
        super(resourcesProvider);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        // A literal label wins over the resource; room headers pass resource 0 with a label.
        this.title = new ObservableField(label != null ? label : resourcesProvider.getString(titleRes));
        this.visibility = new ObservableInt(hidden ? View.GONE : View.VISIBLE);
        this.spanCount = spanCount;
        this.onClicked = onClicked;
    }

    /**
     * Bit 4 defaults the label to null, 8 the span count to 0, 16 hidden to false and 32 the
     * click action to null.
     */
    public ButtonViewModel2(ResourceProvider resourcesProvider, int titleRes, String label, int spanCount, boolean hidden, Function0 onClicked, int mask, DefaultConstructorMarker marker) {
        this(resourcesProvider, titleRes, (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? 0 : spanCount, (mask & 16) != 0 ? false : hidden, (mask & 32) != 0 ? null : onClicked);
    }

    public final ObservableField getTitle() {
        return this.title;
    }

    public final ObservableInt getVisibility() {
        return this.visibility;
    }

    /**
     * Does nothing when no click action was given.
     */
    public final void onClick() {
        Function0 action = this.onClicked;
        if (action != null) {
            action.invoke();
        }
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    public int getLayoutRes() {
        return this.layoutId;
    }

    public int getSpanCount() {
        // BindingViewHolder binds the item under this number: the binding variable the divider
        // bindings read, as DeviceListItem does.
        return getBindingVariable();
    }

    public int getBindingVariable() {
        // Same binding variable id as the divider bindings read.
        return 8;
    }
}
