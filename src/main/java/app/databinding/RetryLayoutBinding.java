/*
 * Binds a retry layout whose title text shows one string variable, value, inherited from
 * TextValueBinding. setValue stores the string, sets bit 0x1 under a lock on this object and
 * requests a rebind. executeBindings takes and clears the pending flags, then writes the stored
 * string into the title. It does so when the value changed or on the first pass, as both bits fall
 * in the 0x3 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.garlerio.smarthome.R;

public class RetryLayoutBinding extends TextValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Only the retry icon is found by id, at slot 2. Slot 0 is the root and slot 1 is the
        // title text.
        VIEWS_WITH_IDS.put(R.id.layout_retry_icon, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flags: 0x1 value, 0x2 initial binding
    private long dirtyFlags = -1L;

    public RetryLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private RetryLayoutBinding(androidx.databinding.DataBindingComponent bindings, @NonNull View root, Object[] bindingComponent) {
            super(bindings, root, 0
                , (android.widget.TextView) bindingComponent[1], (android.widget.ImageView) bindingComponent[2]
            );
            this.titleText.setTag(null);
            this.rootLayout = (android.widget.RelativeLayout) bindingComponent[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Narrows the starting -1 (all bits set) to the initial-binding bit 0x2, so the first
            // pass writes the title.
            invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String valueLocal;
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The value is read after the flags are taken. A setValue that lands later sets its bit
        // again and triggers another pass, so no update is lost.
        valueLocal = super.value;

        if ((dirtyFlagsLocal & (0x3L)) != 0) {

            TextViewBindingAdapter.setText(this.titleText, valueLocal);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change arrives through this path.
        return false;
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 4 is the variable id of value, the one that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        switch (variableId) {
            case 4 : {
                setValue((String) object);
                return true;
            }
        }
        return false;
    }
}
