/*
 * Binds a WebViewBannerModel to a row of two icons and two labels. The model's title and subtitle
 * text go into the labels, integer values become visibilities, and a click on the first icon calls
 * the model's cancel handler. Three observable fields are watched in slots 0 to 2. Their change
 * callbacks and setViewModel only set bits in mDirtyFlags, and executeBindings applies just the
 * views whose masks overlap the snapshot it takes and clears under lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.webview.WebViewBannerModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRowBinding extends HelpBinding implements app.databinding.callbacks.ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // bits 0x1..0x4: observed fields, 0x8: view model, 0x10: rebind all
    private long mDirtyFlags = -1L;

    public ItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) 
    {
        // mapBindings returns 5 slots; sViewsWithIds is null, so each view is found by its binding
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private ItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) 
    {
        // The 3 is the number of observable slots, one for each onFieldChange case.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1] 
            , (android.widget.ImageView) bindings[4] 
            , (android.widget.TextView) bindings[3] 
            , (android.widget.TextView) bindings[2] 
            );
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.callbacks.ClickListener(this, 1);
        // Sets only bit 0x10, which every mask below contains, so the first pass reads everything
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() 
    {
        synchronized(this) 
        {
            mDirtyFlags = 0x10L;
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
        // Slot numbers follow the updateRegistration calls in executeBindings: slot 0 watches
        // getTitleText, slot 1 getSubtitleVisibility and slot 2 getSubtitleText.
        switch (localFieldId) 
        {
            case 0 :
                return onChangeItemLabel((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemTitleRef((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        // Only fieldId 0 marks the slot dirty and triggers a rebind; the same rule holds for the
        // other two slots.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleRef(androidx.databinding.ObservableField<java.lang.String> ItemTitleRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids report false.
        if (8 == variableId) 
        {
            setViewModel((WebViewBannerModel) variable);
        }
        else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WebViewBannerModel ViewModel) 
    {
        this.viewModel = ViewModel;
        synchronized(this) 
        {
            // Bit 0x8 reruns every model-dependent block but not the 0x10-only listener block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() 
    {
        long dirtyFlags = 0;
        synchronized(this) 
        {
            // Snapshot and clear happen together under the lock, so changes that arrive during the
            // pass land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewBannerModel viewModel = this.viewModel;

        ObservableField<String> ItemTitleRef = null;
        ObservableInt ItemCount = null;
        ObservableField<String> ItemLabel = null;
        int itemCountGet = 0;
        java.lang.String itemTitleRefGetValue = null;
        java.lang.String itemLabelGet = null;
        int itemCountGetValue = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                    // getTextLines is not observed, so it is re-read only when the model changes
                    // or on a full rebind (mask 0x18).
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            itemCountGet = viewModel.getTextLines();
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            ItemTitleRef = viewModel.getTitleText();
                        }
                        // Registering null when the model is null drops the observer on the old
                        // field.
                        updateRegistration(0, ItemTitleRef);

                        if (ItemTitleRef != null) {
                            itemTitleRefGetValue = ItemTitleRef.get();
                        }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            ItemCount = viewModel.getSubtitleVisibility();
                        }
                        updateRegistration(1, ItemCount);

                        if (ItemCount != null) {
                            // The int is read directly, and it stays 0 (View.VISIBLE) when the
                            // field is null.
                            itemCountGetValue = ItemCount.get();
                        }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            ItemLabel = viewModel.getSubtitleText();
                        }
                        updateRegistration(2, ItemLabel);

                        if (ItemLabel != null) {
                            itemLabelGet = ItemLabel.get();
                        }
                    }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconFirst.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.iconSecond.setVisibility(itemCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // labelFirst takes its text from slot 2 and its visibility from slot 1, so the two
            // update independently.
            TextViewBindingAdapter.setText(this.labelFirst, itemLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.labelFirst.setVisibility(itemCountGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // labelSecond shows the title from slot 0; a null value is passed through to the
            // adapter.
            TextViewBindingAdapter.setText(this.labelSecond, itemTitleRefGetValue);
        }
    }
    // callback impls
    @Override
    public final void performClick(int id, android.view.View componentLayout) {
        // The id is ignored because only one callback exists; with no model the click does
        // nothing.
        WebViewBannerModel viewModel = this.viewModel;
        boolean viewModelIsNotNull = viewModel != null;
        if (viewModelIsNotNull) {
            viewModel.onCancelClicked();
        }
    }
}
