/*
 * Drives the lamp screen from a LampViewModel: a status text and morph view, a swipe-to-refresh
 * wrapper, a recycler view, a content layout and six included layout bindings. Each observed
 * LiveData is registered under a local field id whose change handler sets one bit in mDirtyFlags;
 * setViewModel sets 0x1000 and invalidateAll sets 0x2000. executeBindings snapshots those bits,
 * reads only the LiveData values whose bits are set, pushes them to the views and included
 * bindings, then runs the included bindings' own passes. Clicks on the status text and morph view
 * and the refresh gesture come back through performClick and run, which call into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ScaleMode;
import app.control.DimLevelController;
import app.databinding.callbacks.ClickListener;
import app.databinding.callbacks.RefreshListener;
import app.bindings.BindingHelpers;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.devicegroup.DeviceGroupViewModel;
import app.dralalin.DralaLinViewModel;
import app.ui.controls.HeaderViewModel;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.device.lamp.LampViewModel;
import com.garlerio.smarthome.views.NewMorphView;

/**
 * Implements both callback interfaces so the ClickListener and RefreshListener objects built in
 * the constructor can route events, tagged with a source id, back to this binding.
 */
public class LampBinding2 extends LampBinding implements ClickListener.ClickAction, RefreshListener.RefreshAction  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots. Container slot 1 holds the toolbar and colour-picker includes at
        // slots 11 and 12; container slot 2 holds the on/off, device state, level control and
        // group includes at slots 7 to 10.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_toolbar", "layout_colors"},
            new int[] {11, 12},
            new int[] {R.layout.layout_default_toolbar, R.layout.layout_colors});
        sIncludes.setIncludes(2, 
            new String[] {"layout_device_simple_on_off", "layout_device_state", "layout_device_level_control", "layout_group"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_device_simple_on_off, R.layout.layout_device_state, R.layout.layout_device_level_control, R.layout.layout_group});
        // Views found by id that take no binding expressions: the scroll content at slot 13 and
        // the preset text at slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lamp_content, 13);
        sViewsWithIds.put(R.id.preset_text, 14);
    }

    /**
     * Bits 0x1 to 0x800 match local field ids 0 to 11 in order; for example, id 6, placeholder
     * visibility, is 0x40. 0x1000 is a new view model and 0x2000 a full rebind. Starting at -1
     * reports pending bindings until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout toolbarContainer;
    @NonNull
    private final RelativeLayout deviceControlsContainer;
    @NonNull
    private final ConstraintLayout contentLayout;

    // listeners
    @Nullable
    private final View.OnClickListener resumeClickCallback;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener refreshCallback;
    @Nullable
    private final View.OnClickListener pauseClickCallback;

    public LampBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LampBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 12 is the number of local field ids, 0 to 11, that onFieldChange dispatches on.
        super(bindingComponent, root, 12
            , (TextView) bindings[5]
            , (NewMorphView) bindings[6]
            , (ColorPickerScreenBinding) bindings[12]
            , (BrightnessBinding) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (SocketBinding) bindings[7]
            , (DeviceCardBinding) bindings[8]
            , (DefaultToolbarBinding) bindings[11]
            , (RecyclerBinding) bindings[10]
            , (NestedScrollView) bindings[13]
            , (TextView) bindings[14]
            , (XRecyclerView) bindings[4]
            );
        this.statusText.setTag(null);
        this.morphView.setTag(null);
        setContainedBinding(this.colorsBinding);
        setContainedBinding(this.levelControlBinding);
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.socketBinding);
        setContainedBinding(this.deviceStateBinding);
        setContainedBinding(this.actionBarBinding);
        setContainedBinding(this.groupBinding);
        // The two include containers and the content layout are held here rather than in the
        // superclass; contentLayout's visibility follows contentVisibility in executeBindings.
        this.toolbarContainer = (RelativeLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        this.deviceControlsContainer = (RelativeLayout) bindings[2];
        this.deviceControlsContainer.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        resumeClickCallback = new ClickListener(this, 3);
        refreshCallback = new RefreshListener(this, 1);
        pauseClickCallback = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2000, which every mask in executeBindings
                // contains, then marks all six included bindings dirty so they redo their own
                // passes too.
                mDirtyFlags = 0x2000L;
        }
        socketBinding.invalidateAll();
        deviceStateBinding.invalidateAll();
        levelControlBinding.invalidateAll();
        groupBinding.invalidateAll();
        actionBarBinding.invalidateAll();
        colorsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any included binding has work waiting; a pending child alone is
        // enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socketBinding.hasPendingBindings()) {
            return true;
        }
        if (deviceStateBinding.hasPendingBindings()) {
            return true;
        }
        if (levelControlBinding.hasPendingBindings()) {
            return true;
        }
        if (groupBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        if (colorsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id setViewModel passes to notifyPropertyChanged; other ids return false and
        // leave the binding unchanged.
        if (8 == variableId) {
            setViewModel((LampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LampViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 makes the next pass re-read every LiveData and getter from the new view model
            // and move each LiveData registration over to it.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so LiveData bound inside them is observed with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        socketBinding.setLifecycleOwner(lifecycleOwner);
        deviceStateBinding.setLifecycleOwner(lifecycleOwner);
        levelControlBinding.setLifecycleOwner(lifecycleOwner);
        groupBinding.setLifecycleOwner(lifecycleOwner);
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
        colorsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 3, 5, 8 and 10 belong to included bindings, and 1, 4, 6, 7, 9 and 11 belong to
        // LiveData; the LiveData ids match the first argument of updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceStateBinding((DeviceCardBinding) object, fieldId);
            case 1 :
                return onChangeLiveState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeGroupBinding((RecyclerBinding) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((DefaultToolbarBinding) object, fieldId);
            case 4 :
                return onChangeLiveRefreshEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLevelControlBinding((BrightnessBinding) object, fieldId);
            case 6 :
                return onChangeLivePlaceholderVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeLiveRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeSimpleBinding((SocketBinding) object, fieldId);
            case 9 :
                return onChangeLiveControlsVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeColorsBinding((ColorPickerScreenBinding) object, fieldId);
            case 11 :
                return onChangeLiveContentVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceStateBinding(DeviceCardBinding DeviceStateBinding, int fieldId) {
        // Each handler below reacts only to fieldId 0, a change of the whole object, and sets its
        // own bit; returning true asks for a rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveState(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupBinding(RecyclerBinding GroupBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(DefaultToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveRefreshEnabled(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevelControlBinding(BrightnessBinding LevelControlBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlaceholderVisibility(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveRefreshing(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBinding(SocketBinding SimpleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveControlsVisibility(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorsBinding(ColorPickerScreenBinding ColorsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveContentVisibility(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change arriving during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LampViewModel viewModel = mViewModel;
        // viewModel.getContentVisibility() value
        int contentVisibility = 0;
        // state.scale
        float scaleMode = 0.0F;
        // state.enabled
        boolean stateEnabled;
        // viewModel.getPlaceholderVisibility() value
        int placeholderVisibility;
        // viewModel.getLampController()
        DimLevelController controller;
        // viewModel.getRefreshing() value
        boolean liveRefreshingBoolean;
        // viewModel.getControlsVisibility() value
        int controlsVisibility;
        // viewModel.getRefreshEnabled() value
        boolean liveRefreshEnabledBoolean;
        // viewModel.getColorPickerState()
        RecyclerData colorPickerState;
        // viewModel.getHeaderViewModel()
        HeaderViewModel toolbarViewModel;
        // viewModel.getPresetsController()
        DralaLinViewModel presetsController;
        // viewModel.getGroupViewModel()
        DeviceGroupViewModel groupViewModel;

        // 0x1000 marks a new view model, 0x2000 the first binding; lower bits mark observed fields
        if ((dirtyFlags & 0x3ad2L) != 0) {
                // Mask 0x3002 means the state LiveData changed, the view model was replaced, or a
                // full rebind was requested. The guards below follow the same pattern with their
                // own bit.
                if ((dirtyFlags & 0x3002L) != 0) {
                        LiveData<ScaleMode> state = null;
                        if (viewModel != null) {
                            state = viewModel.getStateLiveData();
                        }
                        updateLiveDataRegistration(1, state);
                        ScaleMode stateItem = null;
                        if (state != null) {
                            stateItem = state.getValue();
                        }
                        // With no view model, no LiveData or a null value, enabled is false and
                        // the scale stays 0.0, so the status text ends up disabled and fully
                        // transparent.
                        if (stateItem != null) {
                            stateEnabled = stateItem.getEnabled();
                            scaleMode = stateItem.getScale();
                        } else {
                            stateEnabled = false;
                        }
                } else {
                        stateEnabled = false;
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        LiveData<Boolean> liveRefreshEnabled = null;
                        if (viewModel != null) {
                            liveRefreshEnabled = viewModel.getRefreshEnabled();
                        }
                        updateLiveDataRegistration(4, liveRefreshEnabled);
                        // safeUnbox turns a missing Boolean into false, so a null value disables
                        // swipe-to-refresh.
                        liveRefreshEnabledBoolean = ViewDataBinding.safeUnbox(liveRefreshEnabled != null ? liveRefreshEnabled.getValue() : null);
                } else {
                        liveRefreshEnabledBoolean = false;
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        LiveData<Integer> livePlaceholderVisibility = null;
                        if (viewModel != null) {
                            livePlaceholderVisibility = viewModel.getLoadingVisibility();
                        }
                        updateLiveDataRegistration(6, livePlaceholderVisibility);
                        // safeUnbox turns a missing Integer into 0, which is View.VISIBLE, so the
                        // group root is shown while the LiveData holds no value.
                        placeholderVisibility = ViewDataBinding.safeUnbox(livePlaceholderVisibility != null ? livePlaceholderVisibility.getValue() : null);
                } else {
                        placeholderVisibility = 0;
                }
                // These getters are read only for a new view model or a full rebind, and they are
                // not observed, so a later change in what they return does not start a pass here.
                if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                        controller = viewModel.getLampController();
                        colorPickerState = viewModel.getColorPickerState();
                        toolbarViewModel = viewModel.getActionBarState();
                        presetsController = viewModel.getPresetsController();
                        groupViewModel = viewModel.getDeviceListAdapter();
                } else {
                        controller = null;
                        colorPickerState = null;
                        toolbarViewModel = null;
                        presetsController = null;
                        groupViewModel = null;
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        LiveData<Boolean> liveRefreshing = null;
                        if (viewModel != null) {
                            liveRefreshing = viewModel.getRefreshing();
                        }
                        updateLiveDataRegistration(7, liveRefreshing);
                        liveRefreshingBoolean = ViewDataBinding.safeUnbox(liveRefreshing != null ? liveRefreshing.getValue() : null);
                } else {
                        liveRefreshingBoolean = false;
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        LiveData<Integer> liveControlsVisibility = null;
                        if (viewModel != null) {
                            liveControlsVisibility = viewModel.getControlsVisibility();
                        }
                        updateLiveDataRegistration(9, liveControlsVisibility);
                        controlsVisibility = ViewDataBinding.safeUnbox(liveControlsVisibility != null ? liveControlsVisibility.getValue() : null);
                } else {
                        controlsVisibility = 0;
                }
                // If this bit is clear, contentVisibility keeps its initial 0; it is only applied
                // below under the same mask.
                if ((dirtyFlags & 0x3800L) != 0) {
                        LiveData<Integer> liveContentVisibility = null;
                        if (viewModel != null) {
                            liveContentVisibility = viewModel.getLoadingVisibilityFlag();
                        }
                        updateLiveDataRegistration(11, liveContentVisibility);
                        contentVisibility = ViewDataBinding.safeUnbox(liveContentVisibility != null ? liveContentVisibility.getValue() : null);
                }
        } else {
                // Reached when only bits 0x1, 0x4, 0x8, 0x20, 0x100 or 0x400 for included bindings
                // are set: every guard below then fails and only the executeBindingsOn calls do
                // work. For example, dirtyFlags 0x20 gives 0x20 & 0x3ad2 == 0.
                contentVisibility = 0;
                controlsVisibility = 0;
                liveRefreshEnabledBoolean = false;
                placeholderVisibility = 0;
                liveRefreshingBoolean = false;
                stateEnabled = false;
                scaleMode = 0.0F;
                controller = null;
                colorPickerState = null;
                toolbarViewModel = null;
                presetsController = null;
                groupViewModel = null;
        }

        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.statusText.setOnClickListener(pauseClickCallback);
            this.morphView.setOnClickListener(resumeClickCallback);
            BindingHelpers.setOnRefreshListener(this.swipeRefresh, refreshCallback);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.statusText.setEnabled(stateEnabled);
            // setAlpha needs API level 11; the scale from the state value is used as the alpha.
            if (getBuildSdkInt() >= 11) {
                this.statusText.setAlpha(scaleMode);
            }
        }
        // One visibility value drives both the status text and the morph view.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.statusText.setVisibility(controlsVisibility);
            this.morphView.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.colorsBinding.getRoot().setVisibility(contentVisibility);
            this.levelControlBinding.getRoot().setVisibility(contentVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        // Hands the view model, or objects taken from it, to each included binding before their
        // passes run at the end of this method; the socket and device state bindings get the whole
        // view model.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.colorsBinding.setViewModel(presetsController);
            this.levelControlBinding.setViewModel(controller);
            this.socketBinding.setSocket(viewModel);
            this.deviceStateBinding.setCardModel(viewModel);
            this.actionBarBinding.setViewModel(toolbarViewModel);
            this.groupBinding.setViewModel(groupViewModel);
            RecyclerViewExtensions.setRecyclerData(this.recyclerView, colorPickerState, null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.swipeRefresh.setEnabled(liveRefreshEnabledBoolean);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.swipeRefresh.setRefreshing(liveRefreshingBoolean);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.groupBinding.getRoot().setVisibility(placeholderVisibility);
        }
        // Runs after all the setters above, so each included binding binds the values it was just
        // given in this pass.
        executeBindingsOn(this.socketBinding);
        executeBindingsOn(this.deviceStateBinding);
        executeBindingsOn(this.levelControlBinding);
        executeBindingsOn(this.groupBinding);
        executeBindingsOn(this.actionBarBinding);
        executeBindingsOn(this.colorsBinding);
    }
    // callback impls
    @Override
    public final void performClick(int sourceId , View callbackArg_0) {

        // 2 comes from the status text's listener and 3 from the morph view's; with no view model
        // the click does nothing.
        switch(sourceId) {
            case 2: {
                LampViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pauseMonitoring();
                }
                break;
            }
            case 3: {
                LampViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resumeMonitoring();
                }
                break;
            }
        }
    }
    @Override
    public final void run(int sourceId) {
        // Only refreshCallback calls run, so sourceId is not checked; a null view model makes the
        // refresh gesture a no-op.
        LampViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
}
