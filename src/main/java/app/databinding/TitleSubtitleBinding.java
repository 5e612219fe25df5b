/*
 * Shows a ConsentSectionItem's title and description in two text views. The item is registered as
 * an observable, so both a new item and a whole-item change set bit 1, and executeBindings then
 * reloads both strings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.consent.ConsentSectionItem;

public class TitleSubtitleBinding extends DualTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    /**
     * Bits: 1 for the item and 2 for a full rebind; mask 3 tests either one.
     */
    private long dirtyFlags = -1L;

    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItem(ConsentSectionItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConsentSectionItem item = this.viewModel;
        String title = null;
        String description = null;
        // With no item, both strings stay null and both text views get null text.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            title = item.getTitle();
            description = item.getDescription();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The description goes to primaryText and the title goes to secondaryText.
            TextViewBindingAdapter.setText(this.primaryText, description);
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the item, is registered; any other id is ignored.
        return localFieldId != 0 ? false : this.onChangeItem((ConsentSectionItem)observable, fieldId);
    }

    public void setItem(ConsentSectionItem item) {
        // Registering the new item replaces the old item's listener, and null removes it.
        this.updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    private TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Index 0 is the LinearLayout root; indexes 2 and 1 are passed to the superclass as its
        // two text views.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[1]);
        super.primaryText.setTag(null);
        super.secondaryText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (8 == variableId) {
            this.setItem((ConsentSectionItem) value);
        } else {
            handled = false;
        }

        return handled;
    }
}
