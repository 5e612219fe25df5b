/*
 * Concrete binding that shows the title of a ButtonViewModel2 in a single text view. setViewModel
 * registers the item as observed slot 0 and marks bit 0x1. executeBindings reads item.getTitle(),
 * registers that ObservableField as slot 1 so later changes mark 0x2, and writes its string into
 * text. Because each step tests the mask 0x7, any change re-reads the whole chain from item to
 * string.
 */
package app.databinding;

import android.view.View;

public class ItemTitleBinding extends TextBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    
    private long mDirtyFlags = -1L;
    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the ConstraintLayout container and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the item in slot 0 and its title field in slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.text.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so a full invalidation
                // redoes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setViewModel, which stores into item; other ids return false.
        if (8 == variableId) {
            setViewModel((app.devices.ButtonViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setViewModel(app.devices.ButtonViewModel2 item) {
        // Registering first puts the new item in slot 0, so its property changes are observed
        // instead of the previous item's.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.devices.ButtonViewModel2) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.devices.ButtonViewModel2 Item, int fieldId) {
        // Only field id 0 marks the item dirty. A notification for a single property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the item or its title field is null, and setText then receives null.
        java.lang.String itemTitleGet = null;
        app.devices.ButtonViewModel2 item = this.item;
    
        if ((dirtyFlags & 0x7L) != 0) {
                    androidx.databinding.ObservableField itemTitle;
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    } else {
                        itemTitle = null;
                    }
                    // Re-registered on each pass so a new item's title field replaces the old one
                    // in slot 1; a null field clears the slot.
                    updateRegistration(1, itemTitle);
                    if (itemTitle != null) {
                        itemTitleGet = (java.lang.String) itemTitle.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemTitleGet);
        }
    }
}
