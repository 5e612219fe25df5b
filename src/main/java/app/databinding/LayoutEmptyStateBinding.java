/*
 * Binds the empty-state layout. setText stores the hint and marks the binding dirty, and
 * executeBindings writes the hint into the title text view; the icon is only mapped. There are no
 * observer slots, so a rebind happens only after setText or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for layout_empty_state.xml, the TextImageBinding its includers (box scan, login) cast
 * it to: the hint text they set and an icon with no binding expression.
 */
public class LayoutEmptyStateBinding extends TextImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 text, 0x2 initial binding
    private long mDirtyFlags = -1L;

    public LayoutEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root, the title text at index 1 and the icon at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: the text is a plain String, so setText is the only path that marks
        // it dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the initial-binding bit. executeBindings treats it like a text change and
            // writes the current text, even when that text is null.
            mDirtyFlags = 0x2L;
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
    public void setText(@Nullable String text) {
        // The field is written before the flag is set, so the scheduled pass reads the new value.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers that use setVariable cannot set the text;
        // includers call setText instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is accepted here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setText that races this pass sets
            // 0x1 again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both bits. For example, after only a setText the flags are 0x1, and
        // the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.titleText, this.text);
        }
    }
}
