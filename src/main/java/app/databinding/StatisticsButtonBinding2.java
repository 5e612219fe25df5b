/*
 * Wires the statistics button layout's icon to a StatisticsButtonViewModel. No LiveData is
 * observed, so the only binding work is attaching the click listener on a full invalidate. Taps
 * reach performClick, which calls promptLogin on whatever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.callbacks.ClickListener;
import com.garlerio.smarthome.ui.statistics.button.StatisticsButtonViewModel;

public class StatisticsButtonBinding2 extends StatisticsButtonBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;

    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The title text and the fragment host are found by id and are never bound to values.
        sViewsWithIds.put(com.garlerio.smarthome.R.id.text_title, 2);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.nav_host_fragment, 3);
    }

    public StatisticsButtonBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private StatisticsButtonBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (FragmentContainerView) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll so the first pass can attach it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
            setViewModel((StatisticsButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(StatisticsButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings; the click handler reads the field
            // directly, so a new view model takes effect without any view update.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches the listener, so setViewModel alone does not reattach
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.iconView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void performClick(int id, View v) {
        StatisticsButtonViewModel viewModel = this.viewModel;
        // With no view model the click does nothing.
        if ((viewModel != null)) {
            viewModel.promptLogin();
        }
    }
}
