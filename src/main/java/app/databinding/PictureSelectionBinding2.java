/*
 * Binds a picture selection screen, a recycler view plus an included toolbar layout, to a view
 * model. setViewModel stores the model and sets bit 0x4; executeBindings then reads the model's
 * paged-items LiveData, registers it as observed field 0, and pushes its current value, the
 * adapter and the header model into the views. Later emissions of that LiveData return through
 * onFieldChange, set bit 0x1 and cause only the recycler data to be reapplied. The included
 * toolbar binding is invalidated, checked, executed and given the lifecycle owner together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapter.BaseRecyclerAdapter;
import app.bindings.BindingHelpers;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.ui.controls.HeaderViewModel;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionViewModel;

public class PictureSelectionBinding2 extends PictureSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Three binding slots; the include at slot 2 is placed inside the view at slot 0 and
        // inflated from the default toolbar layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"layout_default_toolbar"}, new int[] {2}, new int[] {R.layout.layout_default_toolbar});
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 paged items, 0x2 toolbar, 0x4 view model, 0x8 initial binding
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the paged-items LiveData registered in executeBindings and 1 is the
        // included toolbar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePagedItems((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToolbar((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
                if (8 == variableId) {
            setViewModel((PictureSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public PictureSelectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 matches the slots: 0 root, 1 recycler, 2 included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private PictureSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids handled by onFieldChange.
        super(bindingComponent, root, 2
            , (XRecyclerView) bindings[1]
            , (DefaultToolbarBinding) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included binding to this one as its container so the two are treated as parent
        // and child.
        setContainedBinding(this.emptyStateCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The child is invalidated too so a full rebind also redraws the toolbar.
        this.emptyStateCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here as well.
        if (emptyStateCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        HeaderViewModel viewModelTileList = null;
        BaseRecyclerAdapter viewModelPendingEvents = null;
        PictureSelectionViewModel viewModel = mViewModel;
        LiveData viewModelPagedItems = null;
        RecyclerData pagedItemsGet = null;

        // 0xd joins paged items (0x1), view model (0x4) and initial binding (0x8); the toolbar bit
        // 0x2 alone recomputes nothing. Example: a new paged value sets only 0x1, so 0x1 & 0xd is
        // nonzero and the value is re-read, while 0x1 & 0xc is 0 and adapter and header stay as
        // they are.
        if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the LiveData stays null, the registration for field 0
                    // is cleared and the recycler is given null data.
                    viewModelPagedItems = viewModel != null ? viewModel.getPagedItems() : viewModelPagedItems;
            // Registering under id 0 is what routes later emissions to onChangePagedItems via
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelPagedItems);

                    pagedItemsGet = viewModelPagedItems != null ? (RecyclerData) viewModelPagedItems.getValue() : pagedItemsGet;
            // Adapter and header depend only on the view model, so a paged-items change alone
            // skips them.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelTileList = viewModel.getTileList();
                viewModelPendingEvents = viewModel.getPendingEvents();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            BindingHelpers.setAdapter(this.recyclerView, viewModelPendingEvents);
            this.emptyStateCard.setViewModel(viewModelTileList);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewExtensions.setRecyclerData(this.recyclerView, pagedItemsGet, null);
        }

        // The child runs its pending bindings after this binding's own updates, so the header
        // model set above is applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyStateCard);
    }

    private boolean onChangePagedItems(androidx.lifecycle.MutableLiveData ViewModelPagedItems, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and schedules
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeToolbar(DefaultToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so it is forwarded to let the included
        // toolbar observe its own data too.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateCard.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable PictureSelectionViewModel ViewModel) {
        // Stored before the bit is set so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(8);
        super.requestRebind();
    }
}
