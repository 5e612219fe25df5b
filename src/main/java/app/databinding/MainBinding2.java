/*
 * Binds the main screen so the bottom navigation bar and an overlay view both follow one
 * visibility value, held in the main view model's LiveData. setViewModel and LiveData changes set
 * dirty bits under a lock on this object and request a rebind. executeBindings then re-reads the
 * model, moves its observer to the current LiveData and applies the value to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.main.MainViewModel;

public class MainBinding2 extends MainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Only this view is located by id, in slot 3. Slots 0 to 2 (root coordinator, overlay and
        // navigation) are located by binding tags.
        VIEWS_WITH_IDS.put(R.id.mainSnacker, 3);
    }
    // views
    @NonNull
    private final View overlay;
    // dirty flags: 0x1 visibility, 0x2 viewModel, 0x4 initial binding
    private long dirtyFlags = -1L;

    public MainBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainBinding2(androidx.databinding.DataBindingComponent bindings, @NonNull View root, Object[] bindingComponent) {
        // A local field count of 1 reserves one observer slot, used for the visibility LiveData.
        super(bindings, root, 1
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindingComponent[2]
                , (com.garlerio.smarthome.views.Snacker) bindingComponent[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingComponent[0]
        );
        this.navigation.setTag(null);
        this.overlay = (android.view.View) bindingComponent[1];
        this.overlay.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 (all bits set) with only the initial-binding bit 0x4, then
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Integer> viewModelGetVisibility = null;
        int viewModelGetVisibilityGetValueGetVisibility = 0;
        MainViewModel viewModel = this.viewModel;
        Integer viewModelGetVisibilityGetValue = null;

        // The mask 0x7 covers all three bits, so any change re-reads the model and its LiveData.
        // This includes a new LiveData value arriving on its own.
        if ((dirtyFlagsLocal & (0x7L)) != 0) {
            viewModelGetVisibility = null;
            if (viewModel != null) {
                // read viewModel.getVisibility()
                viewModelGetVisibility = viewModel.getVisibility();
            }
            // Points observer slot 0 at the current model's LiveData, or at none when the model is
            // null. As a result, a replaced model's old LiveData stops marking this binding dirty.
            updateLiveDataRegistration(0, viewModelGetVisibility);
            // read viewModel.getVisibility().getValue()
            viewModelGetVisibilityGetValue = ((viewModelGetVisibility) != null) ? viewModelGetVisibility.getValue() : null;
            // safeUnbox turns a missing value into 0, which is View.VISIBLE, so both views show
            // until the LiveData holds a value.
            viewModelGetVisibilityGetValueGetVisibility = ViewDataBinding.safeUnbox(viewModelGetVisibilityGetValue);
        }
        if ((dirtyFlagsLocal & (0x7L)) != 0) {

            // Both views always receive the same value in the same pass.
            this.navigation.setVisibility(viewModelGetVisibilityGetValueGetVisibility);
            this.overlay.setVisibility(viewModelGetVisibilityGetValueGetVisibility);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField0((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a new LiveData value. It sets the visibility bit, and returning true lets
     * the base class schedule a rebind.
     */
    private boolean onChangeViewModelField0(androidx.lifecycle.MutableLiveData ViewModelField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 8 is the viewModel variable id, which setVariable also matches.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        switch (variableId) {
            case 8 : {
                setViewModel((MainViewModel) object);
                return true;
            }
        }
        return false;
    }
}
