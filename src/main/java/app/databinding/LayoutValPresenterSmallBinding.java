/*
 * Binds a small value presenter to a TintedIconState that is set as the item. Each pass shows the
 * icon and the value and colors both of them with the item's tint. Nothing is observed, so the
 * views update only when setItem or invalidateAll schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.TintedIconState;

import com.garlerio.smarthome.R;

/**
 * Binding for layout_val_presenter_small.xml. It shows the TintedIconState its including layout
 * passes in: the icon and the value, both in its tint.
 */
public class LayoutValPresenterSmallBinding extends ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView valueText;

    public LayoutValPresenterSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root, icon and value, at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutValPresenterSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so the item's tint and value are read only during a pass.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The child views are fields of this class, and each is looked up by its index in the
        // bindings array.
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because executeBindings rebinds every view whichever flag is
            // set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 8 is the id of the layout's one variable, the TintedIconState.
        if (8 == variableId) {
            // Routes to setItem. An object of another type fails the cast, and null clears the
            // item.
            setItem((TintedIconState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TintedIconState item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 8 to this binding's listeners, then schedules the pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the item is read, so a setItem during the pass leaves a rebind
            // pending.
            mDirtyFlags = 0;
        }
        TintedIconState item = this.item;
        iconView.setImageDrawable(item != null ? item.getIcon() : null);
        if (item != null) {
            // One tint value drives both the icon's color filter and the value text's color, and
            // it is read with get() once for each.
            iconView.setColorFilter(item.getTint().get());
            valueText.setTextColor(item.getTint().get());
        }
        // With no item the image and text are cleared, and the colors are left as they were.
        valueText.setText(item != null ? item.getValue() : null);
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
