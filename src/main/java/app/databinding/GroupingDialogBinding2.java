/*
 * Concrete binding for a grouping dialog that feeds a GroupingDialogViewModel's adapter and its
 * LiveData of RecyclerData into a recycler view, and turns clicks on the icon into the view
 * model's consumeBackPress. State lives in the mDirtyFlags bitmask: setViewModel sets bit 0x2, a
 * change of the observed LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears the mask under the lock, then redoes only the work whose bits
 * are set.
 */
package app.databinding;

import android.view.View;

public class GroupingDialogBinding2 extends GroupingDialogBinding implements app.databinding.callbacks.ClickListener.ClickAction {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title and content view ids to bindings slots 3 and 4 so mapBindings can place
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.grouping_title, 3);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.grouping_content, 4);
    }
    // views
    private final android.widget.RelativeLayout root;
    /**
     * Built once in the constructor, with this binding as its ClickAction and 1 as the source id.
     */
    private final android.view.View.OnClickListener mCallback;
    
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public GroupingDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, as the casts below show: 0 root, 1 icon, 2 recycler view, 3 title, 4
        // content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupingDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only slot 0, the data LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.garlerio.core.recyclerview.XRecyclerView) bindings[2]
            );
        this.icon.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.databinding.callbacks.ClickListener(this, 1);
        // Schedules the first bind, which also attaches the icon's click listener because bit 0x4
        // is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every mask tested in
                // executeBindings (0x7, 0x4, 0x6) contains it.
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
        // 8 is the id this binding uses for viewModel. Any other id returns false and leaves state
        // untouched.
        if (8 == variableId) {
            setViewModel((com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setViewModel(com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogViewModel viewModel) {
        // Unlike its data LiveData, the view model itself is not registered for observation, so
        // only another setViewModel call marks 0x2.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot is ignored.
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Field id 0 means the value changed. It marks bit 0x1, and returning true tells
        // ViewDataBinding to schedule a rebind.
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
        // Taking and clearing the mask under the lock keeps any flag set while binding runs for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogViewModel viewModel = this.viewModel;
        adapter.BaseRecyclerAdapter viewModelAdapter;
        app.decor.RecyclerData dataGetValue;
    
        // Any of the three bits re-reads data, since a new view model or a full invalidation may
        // bring a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.adapter
                    viewModelAdapter = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.getAdapter() : null;
                    androidx.lifecycle.LiveData data;
                    if (viewModel != null) {
                        // read viewModel.data
                        data = viewModel.getData();
                    } else {
                        data = null;
                    }
                    // Moves observation to the current LiveData, or drops it when data is null, so
                    // later value changes arrive through onChangeData.
                    updateLiveDataRegistration(0, data);
                    // A null view model or a null LiveData yields null, which is what
                    // setRecyclerData then receives.
                    dataGetValue = data != null ? (app.decor.RecyclerData) data.getValue() : null;
        } else {
            dataGetValue = null;
            viewModelAdapter = null;
        }
        // The click listener is attached only on full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(mCallback);
        }
        // On a data-only change (flags 0x1), the adapter computed above is null, but this guard
        // keeps it from ever being applied.
        if ((dirtyFlags & 0x6L) != 0) {
            app.bindings.BindingHelpers.setAdapter(this.recyclerView, viewModelAdapter);
        }
        // Runs for any bit. For example, flags 0x1 after a LiveData update push the new
        // RecyclerData without touching the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            app.decor.RecyclerViewExtensions.setRecyclerData(this.recyclerView, dataGetValue, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void performClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        app.ui.base.BaseViewModel viewModel = this.viewModel;
    
        // The viewModel field is read once into a local, so the same object is checked and used. A
        // click does nothing while no view model is set. sourceId is not checked because this
        // binding creates only one listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
    
            viewModel.consumeBackPress();
        }
    }
}
