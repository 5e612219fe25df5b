/*
 * Binds the dashboard layout's views to a DashboardViewModel, keeping one dirty bit per observed
 * source plus bits for a new view model and a full invalidate. Change callbacks for the eight
 * observed slots arrive in onFieldChange, which only set bits. setViewModel and invalidateAll set
 * their bits and request a rebind. executeBindings takes and clears the bits, re-reads only the
 * LiveData whose bits are set, pushes the values into views, and then runs the included header
 * binding. Taps on the image view and swipe-to-refresh gestures come back through performClick and
 * run, which forward them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callbacks.ClickListener;
import app.databinding.callbacks.RefreshListener;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.dashboard.DashboardViewModel;
import app.common.PlaceholderAdapter;
import app.common.ScaleMode;
import app.ui.controls.CancelDialogViewModel;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.bindings.BindingHelpers;

public class DashboardFragmentBinding extends DashboardBinding implements ClickListener.ClickAction, RefreshListener.RefreshAction {

    /**
     * Describes the single included layout: the view at binding index 3 hosts layout_edit_toolbar,
     * and that layout's binding is stored at index 8 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; the title lands at index 9 and the
     * subtitle at index 10.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The FrameLayout at index 3 that hosts the included toolbar; it takes the same empty-view
     * visibility as the compose view.
     */
    private final FrameLayout container;
    /**
     * Created once in the constructor and attached only on a pass with the invalidate bit 0x200,
     * so setting a new view model does not reattach it or the refresh listener.
     */
    private final View.OnClickListener clickListener;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits 0x1 to 0x80 mirror local field ids 0 to 7 (bit = 1 << id), 0x100 marks a new view model
     * and 0x200 a full invalidate; every read and write happens under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, new String[]{"layout_edit_toolbar"}, new int[]{8}, new int[]{com.garlerio.smarthome.R.layout.layout_edit_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.dashboardTitle, 9);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.dashboardSubtitle, 10);
    }

    public DashboardFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated view tree into an 11-slot array, whose indices the private constructor
        // casts into the typed view fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private DashboardFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, view, 8
                , (ImageView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (SwipeRefreshLayout) bindings[1]
                , (ProgressTextBinding) bindings[8]
                , (ComposeView) bindings[7]
                , (XRecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
        );
        // All bits set so the binding reports pending work until invalidateAll, called last,
        // narrows them to 0x200.
        this.mDirtyFlags = -1L;
        // Clears the tags used to locate views during mapping.
        this.imageView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setContainedBinding(headerBinding);
        this.composeView.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.container = (FrameLayout) bindings[3];
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ClickListener(this, 2);
        this.refreshListener = new RefreshListener(this, 1);
        // Must run after both listeners exist, because the 0x200 pass it schedules attaches them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 rebinds every value and also attaches the listeners
            mDirtyFlags = 0x200L;
        }
        // Invalidating the header as well makes a full rebind refresh the included toolbar too.
        headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work counts as pending here because executeBindings is what runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is in every value mask in executeBindings, so a new view model re-reads
            // all eight sources and re-registers their observers; it is not in the listener block.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so its LiveData observers follow this binding's
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 3 for the header
        // binding; an unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField0((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelField1((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelField2((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((ProgressTextBinding) object, fieldId);
            case 4 :
                return onChangeModelField4((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeModelField5((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeModelField6((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeModelField7((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ProgressTextBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x8 is in none of the value masks, so the pass it triggers only updates
                    // the header through executeBindingsOn at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField1(MutableLiveData modelField, int fieldId) {
        // Only fieldId 0 sets a bit and returns true; any other fieldId is ignored with false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField2(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField6(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField0(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField7(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField4(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelField5(MutableLiveData modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a change that arrives while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The defaults below are what views receive when the view model or a LiveData value is
        // null; safeUnbox turns a null Integer into 0, which is View.VISIBLE, and a null Boolean
        // into false.
        int iconViewVisibility = 0;
        LiveData<Integer> viewModelIconVisibility = null;
        Integer viewModelIconVisibilityGetValue = null;
        LiveData<ScaleMode> viewModelScaleMode = null;
        ScaleMode viewModelScaleModeGetValue = null;
        float imageViewScale = 0.0f;
        boolean imageViewScaleEnabled = false;
        PlaceholderAdapter viewModelPlaceholderAdapter = null;
        CancelDialogViewModel viewModelEditToolbar = null;
        LiveData<Integer> viewModelEmptyViewVisibility = null;
        Integer viewModelEmptyViewVisibilityGetValue = null;
        int emptyViewVisibility = 0;
        LiveData<Boolean> viewModelRefreshing = null;
        Boolean viewModelRefreshingGetValue = null;
        boolean refreshLayoutRefreshing = false;
        LiveData<Integer> viewModelBadgeVisibility = null;
        Integer viewModelBadgeVisibilityGetValue = null;
        int badgeViewVisibility = 0;
        LiveData<RecyclerData> viewModelRecyclerData = null;
        RecyclerData viewModelRecyclerDataGetValue = null;
        LiveData<Boolean> viewModelRefreshEnabled = null;
        Boolean viewModelRefreshEnabledGetValue = null;
        boolean refreshLayoutEnabled = false;
        DashboardViewModel viewModel = this.viewModel;

        // 0x3f7 covers every value bit plus 0x100 and 0x200, leaving out only 0x8. Example: if
        // only the loading LiveData changes, the flags are 0x10, so this block is entered but only
        // the 0x310 test passes, and below only setRefreshing runs.
        if ((dirtyFlags & 0x3f7L) != 0) {
                if (((dirtyFlags & 0x301L) != 0)) {
                        if (viewModel != null) {
                                viewModelIconVisibility = viewModel.getEditButtonVisibility();
                        }
                        // Points slot 0 at the current LiveData so its later changes come back as
                        // local field 0; with no view model the slot is registered with null.
                        updateLiveDataRegistration(0, viewModelIconVisibility);
                        viewModelIconVisibilityGetValue = viewModelIconVisibility != null ? viewModelIconVisibility.getValue() : null;
                        iconViewVisibility = ViewDataBinding.safeUnbox(viewModelIconVisibilityGetValue);
                }
                if (((dirtyFlags & 0x302L) != 0)) {
                        if (viewModel != null) {
                                viewModelScaleMode = viewModel.getSectionColor();
                        }
                        updateLiveDataRegistration(1, viewModelScaleMode);
                        viewModelScaleModeGetValue = viewModelScaleMode != null ? viewModelScaleMode.getValue() : null;
                        // A null ScaleMode leaves scale at 0.0f and enabled at false, so below the
                        // image view is disabled and gets alpha 0.
                        if (viewModelScaleModeGetValue != null) {
                                imageViewScale = viewModelScaleModeGetValue.getScale();
                                imageViewScaleEnabled = viewModelScaleModeGetValue.getEnabled();
                        }
                }
                // The adapter and toolbar model come from plain getters, not LiveData, so they are
                // re-read only on a new view model or a full invalidate.
                if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                                viewModelPlaceholderAdapter = viewModel.getPlaceholderAdapter();
                                viewModelEditToolbar = viewModel.getEditToolbar();
                        }
                }
                if (((dirtyFlags & 0x304L) != 0)) {
                        if (viewModel != null) {
                                viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelEmptyViewVisibility);
                        viewModelEmptyViewVisibilityGetValue = viewModelEmptyViewVisibility != null ? viewModelEmptyViewVisibility.getValue() : null;
                        emptyViewVisibility = ViewDataBinding.safeUnbox(viewModelEmptyViewVisibilityGetValue);
                }
                if (((dirtyFlags & 0x310L) != 0)) {
                        if (viewModel != null) {
                                viewModelRefreshing = viewModel.getLoading();
                        }
                        // Slot 3 is skipped in this sequence because it belongs to the header
                        // binding.
                        updateLiveDataRegistration(4, viewModelRefreshing);
                        viewModelRefreshingGetValue = viewModelRefreshing != null ? viewModelRefreshing.getValue() : null;
                        refreshLayoutRefreshing = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                }
                if (((dirtyFlags & 0x320L) != 0)) {
                        if (viewModel != null) {
                                viewModelBadgeVisibility = viewModel.getTitleVisibility();
                        }
                        updateLiveDataRegistration(5, viewModelBadgeVisibility);
                        viewModelBadgeVisibilityGetValue = viewModelBadgeVisibility != null ? viewModelBadgeVisibility.getValue() : null;
                        badgeViewVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilityGetValue);
                }
                if (((dirtyFlags & 0x340L) != 0)) {
                        if (viewModel != null) {
                                viewModelRecyclerData = viewModel.getGridConfig();
                        }
                        updateLiveDataRegistration(6, viewModelRecyclerData);
                        viewModelRecyclerDataGetValue = viewModelRecyclerData != null ? viewModelRecyclerData.getValue() : null;
                }
                if (((dirtyFlags & 0x380L) != 0)) {
                        if (viewModel != null) {
                                viewModelRefreshEnabled = viewModel.getEditEnabled();
                        }
                        updateLiveDataRegistration(7, viewModelRefreshEnabled);
                        viewModelRefreshEnabledGetValue = viewModelRefreshEnabled != null ? viewModelRefreshEnabled.getValue() : null;
                        refreshLayoutEnabled = ViewDataBinding.safeUnbox(viewModelRefreshEnabledGetValue);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                this.imageView.setOnClickListener(clickListener);
                BindingHelpers.setOnRefreshListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                this.imageView.setEnabled(imageViewScaleEnabled);
                // Below API 11 the scale is ignored and only the enabled state is applied.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.imageView.setAlpha(imageViewScale);
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                this.refreshLayout.setEnabled(refreshLayoutEnabled);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                this.refreshLayout.setRefreshing(refreshLayoutRefreshing);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // Setting the toolbar model before executeBindingsOn at the end lets the header
                // apply it in this same pass.
                this.headerBinding.setViewModel(viewModelEditToolbar);
                BindingHelpers.setAdapter(this.recyclerView, viewModelPlaceholderAdapter);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // One value drives both the compose view and the toolbar container, so the two
                // always share visibility.
                this.composeView.setVisibility(emptyViewVisibility);
                this.container.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                RecyclerViewExtensions.setRecyclerData(this.recyclerView, viewModelRecyclerDataGetValue, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                this.badgeView.setVisibility(badgeViewVisibility);
        }
        // Runs the header's pending bindings on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public final void performClick(int id, View v) {
        DashboardViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            // The view model is read at click time, so a null one makes the click a no-op, and a
            // replaced one is used without rebinding; the id argument is not checked.
            viewModel.openAddScreen();
        }
    }

    @Override
    public final void run(int id) {
        DashboardViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            // As with clicks, a refresh gesture with no view model does nothing.
            viewModel.refresh();
        }
    }
}
