/*
 * Binds a text-input layout that has no variables and observes nothing, so its only work is
 * tracking one dirty bit. The public constructor maps the inflated tree into a two-slot array. It
 * hands the edit field from slot 1 to the superclass and keeps the outer layout from slot 0. It
 * then calls invalidateAll, so a first binding pass is scheduled and hasPendingBindings reports
 * true until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlerio.smarthome.R;

public class AddItemNameBinding extends AddItemNameInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the input view at index 1 of the array that mapBindings fills; the private
        // constructor casts that slot to the edit field.
        sViewsWithIds.put(R.id.add_item_name_input, 1);
    }
    // views
    @NonNull
    private final TextInputLayout inputLayout;
    private long mDirtyFlags = -1L;

    public AddItemNameBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AddItemNameBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to route and
        // returns false.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
        );

        this.inputLayout = (TextInputLayout) bindings[0];
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
