/*
 * Binds a tile selection screen to a SelectTileViewModel. The title LiveData is shown in the
 * emptyText TextView, the adapter and the items LiveData feed the tileList recycler view, and the
 * toolbar sub-model goes to the included child emptyStateBinding. The two LiveData are observed
 * under local ids 1 and 2, and the child has id 0. onFieldChange turns each notification into a
 * dirtyFlags bit, and executeBindings consumes the bits, updates the matching views and finally
 * flushes the child. setViewModel and invalidateAll only mark bits and request a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileViewModel;

public class ZallaZoBinding extends SelectTileBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES 
            = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS 
            = null;
    static {
        // The default toolbar layout included under the root fills slot 3 of the four slots that
        // mapBindings fills.
        INCLUDES.setIncludes(0, new String[] {"layout_default_toolbar"}, new int[] {3}, new int[] {com.garlerio.smarthome.R.layout.layout_default_toolbar});
    }
    private final ConstraintLayout rootLayout;
    // One bit per observed field; 0x8 marks a new view model, 0x10 a full rebind
    private long dirtyFlags = -1L;
    public ZallaZoBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ZallaZoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local observable count for ids 0 to 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[1], (XRecyclerView) bindings[2]
            , (DefaultToolbarBinding) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.tileList.setTag(null);
        // Links the included child so that its rebind requests go through this binding.
        setContainedBinding(emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is in no executeBindings mask, so a child notification only marks this binding
     * pending. The child is flushed on every pass anyway.
     */
    private boolean onChangeToolbarBinding(DefaultToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsLiveData(androidx.lifecycle.MutableLiveData ItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared in one locked step, so a change during the pass marks the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectTileViewModel data = viewModel;
        // data.getAdapter()
        adapter.BaseRecyclerAdapter dataSetAdapter = null;
        // data.getTitle().getValue()
        java.lang.String dataTitleLiveData = null;
        // data.getToolbar()
        app.ui.controls.HeaderViewModel dataToolbar = null;
        // data.getItems().getValue()
        app.decor.RecyclerData dataItems = null;

        // 0x1e is the union of the three masks below. Each mask contains 0x8 and 0x10, so a new
        // view model or a full rebind refreshes everything.
        if ((dirtyFlags & 0x1eL) != 0) {
            // The toolbar model and the adapter come from plain getters and are re-read only for a
            // new view model or a full rebind. With no view model both stay null.
            if (((dirtyFlags & 0x18L) != 0) && (data != null)) {
                    dataToolbar = data.getToolbar();
                    dataSetAdapter = data.getAdapter();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData dataTitle = null;
                if (data != null) {
                    dataTitle = data.getTitle();
                }
                // Re-registering at id 1 moves the observer to the current view model's title
                // LiveData. A null LiveData or a null value leaves the text null.
                updateLiveDataRegistration(1, dataTitle);
                if (dataTitle != null) {
                    dataTitleLiveData = (java.lang.String) dataTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData dataItemsLiveData = null;
                if (data != null) {
                    dataItemsLiveData = data.getItems();
                }
                // Likewise, id 2 follows the items LiveData; with no value, null items are passed
                // on.
                updateLiveDataRegistration(2, dataItemsLiveData);
                if (dataItemsLiveData != null) {
                    dataItems = (app.decor.RecyclerData) dataItemsLiveData.getValue();
                }
            }
        }
        // Example: after setViewModel the flags hold 0x8, which matches 0x1a, 0x18 and 0x1c. The
        // title is set first, then the adapter and the header model, then the items.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, dataTitleLiveData);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.bindings.BindingHelpers.setAdapter(this.tileList, dataSetAdapter);
            emptyStateBinding.setViewModel(dataToolbar);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            app.decor.RecyclerViewExtensions.setRecyclerData(this.tileList, dataItems, null);
        }
        // The child is flushed after it has received its model above.
        executeBindingsOn(emptyStateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it or the included child still has work.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((DefaultToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x10, which every mask contains, and invalidates
                // the child too.
                dirtyFlags = 0x10L;
        }
        emptyStateBinding.invalidateAll();
          requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner so that its own LiveData can be observed.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((SelectTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is not registered itself. Bit 0x8 makes the next pass re-read the title, the
     * items, the toolbar model and the adapter, and moves the LiveData registrations to the new
     * view model.
     */
    public void setViewModel(@androidx.annotation.Nullable SelectTileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
