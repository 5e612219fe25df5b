/*
 * Binds a StatisticsRadiatorViewModel to a coordinator layout that holds a background image, a
 * title text and a fragment container. It registers no observables, so dirtyFlags records only a
 * new view model (bit 1) or a full invalidate (bit 2). executeBindings attaches the click callback
 * to the background image, and a click calls redirectToLogin on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.callbacks.ClickListener;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.radiator.StatisticsRadiatorViewModel;

public class StatisticsRadiatorBinding extends AbstractStatisticsRadiatorBinding implements ClickListener.ClickAction {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_title, 2);
        // The title text and the fragment container are located by resource id into slots 2 and 3,
        // while the image and the coordinator come from tagged slots 1 and 0.
        viewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    public StatisticsRadiatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private StatisticsRadiatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FragmentContainerView) bindings[3], (CoordinatorLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.backgroundImage.setTag((Object) null);
        this.coordinator.setTag((Object) null);
        setRootTag(root);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((StatisticsRadiatorViewModel) variable);
        return true;
    }

    public void setViewModel(StatisticsRadiatorViewModel viewModel) {
        // The model is stored without being registered. Bit 1 is set, but executeBindings acts
        // only on bit 2, so no view changes here.
        this.statisticsRadiatorViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full invalidate. It reads the model at click time, so
        // a later setViewModel takes effect without a rebind.
        if ((dirtyFlags2 & 2) != 0) {
            this.backgroundImage.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void performClick(int index, View view) {
        // With a null model the click does nothing; otherwise it calls redirectToLogin on the
        // current model.
        StatisticsRadiatorViewModel viewModel = this.statisticsRadiatorViewModel;
        boolean isInLoginFlow = true;
        if (viewModel == null) {
            isInLoginFlow = false;
        }
        if (isInLoginFlow) {
            viewModel.redirectToLogin();
        }
    }
}
