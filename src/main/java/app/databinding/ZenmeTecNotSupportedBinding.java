/*
 * Binds a not-supported help panel whose icon opens help through the view model. The panel
 * observes nothing: setViewModel only stores the ZenmeTecViewModel2 and sets a dirty bit, and
 * executeBindings attaches the click listener on a full invalidate. A click reaches performClick
 * through the ClickListener and calls openNotSupportedHelp on whichever model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callbacks.ClickListener;
import app.zenmetec.ZenmeTecViewModel2;

public class ZenmeTecNotSupportedBinding extends TitleBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three help text views carry no bindings and are found by id at indices 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.fritz_box_scan_not_supported_help_title, 2);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.fritz_box_scan_not_supported_help_subtitle, 3);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.fritz_box_scan_not_supported_help_text, 4);
    }
    // dirty flags: 0x1 view model, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback3;

    public ZenmeTecNotSupportedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZenmeTecNotSupportedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback created, so performClick ignores sourceId.
        mCallback3 = new ClickListener(this, 1);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ZenmeTecViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ZenmeTecViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is not registered for change notifications. Replacing it sets 0x1,
            // which executeBindings does not act on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            mDirtyFlags = 0;
        }

        // The listener is attached only when everything is invalidated, which the constructor does
        // once. It need not change with the view model, because performClick reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void performClick(int sourceId , View callbackArg_0) {
        ZenmeTecViewModel2 viewModel = mViewModel;
        // A null view model turns the click into a no-op.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openNotSupportedHelp();
        }
    }
}
