/*
 * Binds a layout made of a single root ConstraintLayout with no variables or observed fields. It
 * only tags the root, and each pass just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding extends BaseEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public SingleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) 
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    private SingleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) 
    {
        // Zero observable slots, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() 
    {
        synchronized(this) 
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() 
    {
        synchronized (this) 
        {
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() 
    {
        synchronized(this) 
        {
            // Nothing to apply; clearing the flag makes hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
}
