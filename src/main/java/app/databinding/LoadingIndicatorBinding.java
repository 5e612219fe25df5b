/*
 * Concrete binding that shows a status string in a message text view next to a progress bar.
 * Nothing is observed: setStatus stores the string and marks bit 0x1, invalidateAll marks 0x2, and
 * executeBindings writes the string into messageText when either bit is set.
 */
package app.databinding;

import android.view.View;

public class LoadingIndicatorBinding extends ProgressTextBinding2 {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is mapped by id, into slot 2.
        sViewsWithIds.put(com.garlerio.smarthome.R.id.layout_loading_indicator, 2);
    }
    // views
    private final android.widget.RelativeLayout container;
    
    private long mDirtyFlags = -1L;
    public LoadingIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, as the casts below show: 0 container, 1 message text, 2 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.messageText.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 4 carries the status string, and a non-String value fails the cast with a
        // ClassCastException.
        if (4 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setStatus(java.lang.String title) {
        // The parameter named title is the status text. A null value is stored as is and passed to
        // setText on the next bind.
        this.status = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setStatus call made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.status;
    
        // 0x3 covers both bits. For example, after setStatus alone the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the text updates.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, title);
        }
    }
}
