/*
 * Shows the title of an IconCategoryHeaderItem in one TextView inside a RelativeLayout. The item
 * is observed as a whole under local id 0; a change reported with field id 0, or a newly set item,
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings rereads and writes the title whenever
 * either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.iconpicker.IconCategoryHeaderItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RoomTitleBinding extends DeviceSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    // runtime
    private long mDirtyFlags = -1L;

    public RoomTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoomTitleBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // One observable slot, used for the item itself.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((IconCategoryHeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(IconCategoryHeaderItem viewModel) {
        // Registering first lets notifications from the new item reach onFieldChange; a null item
        // unregisters the previous one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((IconCategoryHeaderItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(IconCategoryHeaderItem ViewModelTitle, int fieldId) {
        // Property-specific field ids are ignored, so the title refreshes only on a whole-object
        // change or a new item.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        IconCategoryHeaderItem viewModel = this.viewModel;

        // 0x3 means an item change or a full refresh; a null item leaves viewModelTitle null,
        // which is then written to clear the text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
