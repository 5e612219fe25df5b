/*
 * Binds a statistics layout whose views take no values from the model, so executeBindings only
 * clears the dirty flags. The StatisticsViewModel set through setVariable or setViewModel is
 * stored for other code to read. The root CoordinatorLayout, a host ConstraintLayout and a Snacker
 * are exposed through the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.StatisticsViewModel;
import com.garlerio.smarthome.views.Snacker;

public class StatisticsBindingImpl extends StatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // host is placed at index 1 and mainSnacker at index 2; index 0 is the root coordinator.
        sViewsWithIds.put(R.id.host, 1);
        sViewsWithIds.put(R.id.mainSnacker, 2);
    }

    public StatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Snacker) bindings[2]
            , (CoordinatorLayout) bindings[0]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        // After this, hasPendingBindings reports true only until the first executeBindings clears
        // the flags.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This assigns the model without setting a dirty bit or requesting a rebind, since no view
     * reads it.
     */
    public void setViewModel(StatisticsViewModel viewModel) {
                this.statisticsViewModel = viewModel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 stores the model; any other id returns false.
        boolean variableSet = true;
            // 8 is the id of the bound view model variable
            if (8 == variableId) {
                    setViewModel((StatisticsViewModel) variable);
            }
            else  {
                variableSet = false;
            }
        return variableSet;
    }

}
