/*
 * Binds a RelativeLayout row, holding an icon and a text label, to a GroupingItemViewModel. The
 * label shows the model's title in its title color, the icon's visibility follows checkVisibility,
 * and a click anywhere on the row calls the model's onClick. The model is the only observed
 * source: it is registered in slot 0, so both setHeaderViewModel and the model's whole-object
 * notifications set bit 0x1. executeBindings then re-reads all three values together. Bit 0x2
 * marks the first pass, which is the only pass that attaches the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemHeaderBinding extends ImageTextBinding implements app.databinding.callbacks.ClickListener.ClickAction{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public ListItemHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots: the model itself, under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new app.databinding.callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone selects both write blocks in executeBindings, so one pass rebinds
                // everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setHeaderViewModel((app.grouping.dialog.GroupingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable app.grouping.dialog.GroupingItemViewModel HeaderViewModel) {
        // Moves slot 0 from any earlier model to this one, so an old model's notifications no
        // longer reach this binding.
        updateRegistration(0, HeaderViewModel);
        this.item = HeaderViewModel;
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
                return onChangeHeaderViewModel((app.grouping.dialog.GroupingItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(app.grouping.dialog.GroupingItemViewModel HeaderViewModel, int fieldId) {
        // Only a change to all properties (field id 0) marks the row dirty. A notification that
        // names one property is ignored, so title, color and visibility refresh only on a
        // whole-object notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // localize variables for thread safety
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;
        // headerViewModel.title
        java.lang.String headerViewModelTitle = null;
        // headerViewModel
        app.grouping.dialog.GroupingItemViewModel headerViewModel = item;
        // headerViewModel.checkVisibility
        int headerViewModelCheckVisibility = 0;
        // headerViewModel.titleColor
        int headerViewModelTitleColor = 0;

        // 0x3 is model (0x1) or initial (0x2). All three values are read together, because the
        // model is the only tracked source.
        if ((dirtyFlags & 0x3L) != 0) {



                // read headerViewModel != null
                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                // With no model the defaults are written: visibility 0, which is View.VISIBLE, a
                // null title that clears the label, and color 0, which has zero alpha and so makes
                // the text transparent.
                if (headerViewModelJavaLangObjectNull) {




                    // read headerViewModel.title
                    headerViewModelTitle = headerViewModel.getTitle();
                    // read headerViewModel.checkVisibility
                    headerViewModelCheckVisibility = headerViewModel.getCheckVisibility();
                    // read headerViewModel.titleColor
                    headerViewModelTitleColor = headerViewModel.getTitleColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(headerViewModelCheckVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, headerViewModelTitle);
            this.text.setTextColor(headerViewModelTitleColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on the whole row, not the icon. performClick reads item at click
            // time, so it is set only once.
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void performClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;
        // headerViewModel
        app.grouping.dialog.GroupingItemViewModel headerViewModel = item;



        // sourceId is not checked because there is only one callback. A click without a model is
        // dropped.
        headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
        if (headerViewModelJavaLangObjectNull) {


            headerViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
