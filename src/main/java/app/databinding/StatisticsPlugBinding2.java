/*
 * Binds a tabbed statistics screen to a StatisticsPlugViewModel. The model's tabs LiveData and its
 * tab-selection listener feed a NewMorphTabs view, and a click on the icon calls the model's
 * onClose. Bit 1 marks a tabs change, bit 2 a new view model and bit 4 a full invalidation.
 * executeBindings clears these bits under the lock and applies only what their masks cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.garlerio.smarthome.ui.statistics.plug.StatisticsPlugViewModel;
import com.garlerio.smarthome.views.NewMorphTabs;

import app.databinding.callbacks.ClickListener;

import java.util.List;

public class StatisticsPlugBinding2 extends StatisticsPlugBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickListener;
    // Each bit marks a binding expression that must be re-evaluated on the next pass.
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The nav host container is found by id into slot 3. No binding expression touches it.
        viewsWithIds.put(com.garlerio.smarthome.R.id.nav_host_fragment, 3);
    }

    public StatisticsPlugBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots, which the private constructor casts into the superclass
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    /**
     * Local field 0 is the only registration, so this is the only handler. fieldId 0 sets bit 1
     * and any other id is ignored.
     */
    private boolean onChangeTabsState(androidx.lifecycle.MutableLiveData tabs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;

        // The flags are copied and cleared in one locked step so changes during the pass mark the
        // next one.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        StatisticsPlugViewModel model = this.viewModel;
        List tabs = null;
        NewMorphTabs.TabListener tabSelectionListener = null;

        // Mask 7 means any dirty bit re-reads and re-registers the tabs. With a null model the
        // registration is dropped and tabs stays null.
        if ((dirtyFlagsLocal & 7) != 0) {
            LiveData tabsLiveData = model != null ? model.getTabs() : null;
            updateLiveDataRegistration(0, tabsLiveData);
            tabs = tabsLiveData != null ? (List) tabsLiveData.getValue() : null;

            // The listener comes from a plain getter that is not observed, so it is read only on
            // bit 2 or 4.
            if ((dirtyFlagsLocal & 6) != 0) {
                if (model != null) {
                    tabSelectionListener = model.getTabSelectionListener();
                }
            }
        }
        if ((dirtyFlagsLocal & 4) != 0) {

            this.icon.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlagsLocal & 6) != 0) {

            // When both are dirty, the listener is set before the tabs. Example: after
            // setViewModel the flags are 2, and 2&6 and 2&7 are both nonzero, so both calls run in
            // that order.
            this.tabs.setTabListener(tabSelectionListener);
        }
        if ((dirtyFlagsLocal & 7) != 0) {

            // A null list is passed to setTabs unchanged.
            this.tabs.setTabs(tabs);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 suffices because bit 4 is part of masks 7, 6 and 4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public void setViewModel(StatisticsPlugViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read both the tabs and the listener from the new model.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void performClick(int viewId, View view) {
        StatisticsPlugViewModel model = this.viewModel;
        // Every click arrives here whatever its viewId; the only listener is created with id 1. A
        // null model makes it a no-op.
        if ((model != null ? true : false)) {
            model.onClose();
        }
    }

    private StatisticsPlugBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the number of local observable fields, the tabs LiveData. Slots 1, 3, 0 and 2
        // become the superclass's icon, nav host, coordinator and tabs.
        super(bindingComponent, root, 1, (ImageView) objects[1], (FragmentContainerView) objects[3], (CoordinatorLayout) objects[0], (NewMorphTabs) objects[2]);
        this.icon.setTag(null);
        this.coordinator.setTag(null);
        this.tabs.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 4 and requests the first pass.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTabsState((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Another value type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            this.setViewModel((StatisticsPlugViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
