/*
 * Binds a plug device detail screen, a swipe-refresh root, title, morph view, loading container
 * and eight included child bindings, to a PlugViewModel. executeBindings reads eight LiveData
 * values from the view model (a scale mode, three visibility flags, a refreshing flag and three
 * tinted icon states) and registers each under a local field id, so later emissions come back
 * through onFieldChange as one dirty bit per id. Most view updates run only when their own bit,
 * the view-model bit 0x2000 or the initial bit 0x4000 is set. Clicks and pull-to-refresh return
 * through ClickListener and RefreshListener ids into performClick and run, which forward to the
 * current view model. Each of the eight children is invalidated, checked, executed and given the
 * lifecycle owner alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindings.BindingHelpers;
import app.common.ScaleMode;
import app.device.viewmodel.BaseDeviceViewModel;
import app.devicegroup.DeviceGroupViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.controls.HeaderViewModel;
import app.ui.heatregulator.TintedIconState;
import app.databinding.callbacks.ClickListener;
import app.databinding.callbacks.RefreshListener;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.device.plug.PlugViewModel;
import com.garlerio.smarthome.views.NewMorphView;

public class PlugBinding2 extends PlugBinding  implements ClickListener.ClickAction, RefreshListener.RefreshAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Fifteen binding slots; each int array gives the slots the included bindings receive, and
        // the first argument the slot of the view they are placed in: the toolbar in slot 1, four
        // cards in slot 2 and three value presenters in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(1, new String[] {"layout_default_toolbar"}, new int[] {14}, new int[] {R.layout.layout_default_toolbar});
        INCLUDES.setIncludes(2, new String[] {"layout_device_simple_on_off", "layout_device_state", "layout_group", "layout_wide_card_button"}, new int[] {7, 8, 9, 13}, new int[] {R.layout.layout_device_simple_on_off,
                R.layout.layout_device_state, R.layout.layout_group, R.layout.layout_wide_card_button});
        // The same layout is included three times, giving three separate bindings at slots 10, 11
        // and 12 that become onOffLayout, stateLayout and groupLayout.
        INCLUDES.setIncludes(3, new String[] {"layout_val_presenter_big", "layout_val_presenter_big", "layout_val_presenter_big"}, new int[] {10, 11, 12}, new int[] {R.layout.layout_val_presenter_big, R.layout.layout_val_presenter_big, R.layout.layout_val_presenter_big});
        VIEWS_WITH_IDS = null;
    }
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final RelativeLayout loadingContainer;
    @NonNull
    private final ViewModelBinding onOffLayout;
    @NonNull
    private final ViewModelBinding stateLayout;
    @NonNull
    private final ViewModelBinding groupLayout;
    @NonNull
    private final NewMorphView morphView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener statisticsListener;
    @Nullable
    private final android.view.View.OnClickListener powerListener;
    // one bit per observed field, 0x2000 view model, 0x4000 initial binding
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 3, 5, 7, 8, 9, 10 and 12 are the LiveData registered in executeBindings; 1, 2, 4,
        // 6 and 11 are included bindings. Each handler sets bit 1 << id, e.g. id 10 (power) sets
        // 0x400 and id 12 sets 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeScaleMode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeGraphCard((RecyclerBinding) object, fieldId);
            case 2 :
                return onChangeDeviceStateCard((DeviceCardBinding) object, fieldId);
            case 3 :
                return onChangeStatusVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeStateSwitch((NewMorphCardItemBinding) object, fieldId);
            case 5 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeStatusCard((SocketBinding) object, fieldId);
            case 7 :
                return onChangeTemperature((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeEnergy((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeVisibilityLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangePower((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeToolbar((DefaultToolbarBinding) object, fieldId);
            case 12 :
                return onChangeStateVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
                // Only variable id 8 is accepted and routed to setViewModel; any other id returns
                // false.
                if (8 == variableId) {
            setViewModel((PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public PlugBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count, matching the highest slot index 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    private PlugBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local field ids, 0 through 12, handled by onFieldChange.
        super(bindingComponent, root, 13
            , (TextView) bindings[5]
            , (RecyclerBinding) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (NewMorphCardItemBinding) bindings[13]
            , (DefaultToolbarBinding) bindings[14]
            , (SocketBinding) bindings[7]
            , (DeviceCardBinding) bindings[8]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            );
        this.titleText.setTag(null);
        setContainedBinding(this.stateSwitch);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.statusCard);
        setContainedBinding(this.controlCard);
        setContainedBinding(this.recycler);
        // Views and bindings not passed to the base class are taken from their slots here; the
        // three value-presenter slots are linked as contained bindings so they act as children of
        // this one.
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.loadingContainer = (RelativeLayout) bindings[2];
        this.loadingContainer.setTag(null);
        this.onOffLayout = (ViewModelBinding) bindings[10];
        setContainedBinding(this.onOffLayout);
        this.stateLayout = (ViewModelBinding) bindings[11];
        setContainedBinding(this.stateLayout);
        this.groupLayout = (ViewModelBinding) bindings[12];
        setContainedBinding(this.groupLayout);
        this.morphView = (NewMorphView) bindings[6];
        this.morphView.setTag(null);
        setContainedBinding(this.graphCard);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backListener = new app.databinding.callbacks.ClickListener(this, 3);
        this.refreshListener = new app.databinding.callbacks.RefreshListener(this, 1);
        this.statisticsListener = new app.databinding.callbacks.ClickListener(this, 4);
        this.powerListener = new app.databinding.callbacks.ClickListener(this, 2);
        // Leaves only 0x4000 set; since every mask in executeBindings contains 0x4000, the first
        // pass attaches the listeners and static content and also reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Children are invalidated too so a full rebind reaches each included layout.
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        this.statusCard.invalidateAll();
        this.graphCard.invalidateAll();
        this.recycler.invalidateAll();
        this.onOffLayout.invalidateAll();
        this.stateLayout.invalidateAll();
        this.groupLayout.invalidateAll();
        this.stateSwitch.invalidateAll();
        this.controlCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the eight children has changes not yet applied; the
        // checks stop at the first hit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusCard.hasPendingBindings()) {
            return true;
        }
        if (graphCard.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        if (onOffLayout.hasPendingBindings()) {
            return true;
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        if (groupLayout.hasPendingBindings()) {
            return true;
        }
        if (stateSwitch.hasPendingBindings()) {
            return true;
        }
        if (controlCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set by another thread during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        PlugViewModel viewModel = mViewModel;
        LiveData viewModelScaleMode = null;
        ScaleMode scaleMode = null;
        boolean scaleModeEnabled = false;
        float scaleModeScale = 0f;
        LiveData viewModelStatusVisibility = null;
        int statusVisibility = 0;
        LiveData viewModelRefreshing = null;
        boolean isRefreshing = false;
        HeaderViewModel viewModelStatusHeader = null;
        DeviceGroupViewModel viewModelGroupModel = null;
        LiveData viewModelTemperature2 = null;
        TintedIconState temperatureState = null;
        LiveData viewModelEnergy = null;
        TintedIconState energyState = null;
        LiveData viewModelVisibilityLiveData = null;
        int visibility = 0;
        LiveData viewModelPower = null;
        TintedIconState powerState = null;
        LiveData viewModelStateVisibility = null;
        int stateVisibility = 0;

        // 0x77a9 is the union of the LiveData bits (0x1, 0x8, 0x20, 0x80, 0x100, 0x200, 0x400,
        // 0x1000) with 0x2000 and 0x4000; the child-binding bits 0x2, 0x4, 0x10, 0x40 and 0x800
        // are not in it, so a change reported only by a child re-reads no view-model value.
        if ((dirtyFlags & 0x77a9L) != 0) {

            // Each mask is a field's own bit ORed with 0x6000 (view model and initial binding);
            // 0x6001 is scale mode. Each block fetches the LiveData, registers it under its id and
            // reads its current value; with a null view model the registration is cleared and the
            // defaults above remain.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    viewModelScaleMode = viewModel.getScaleMode();
                }
                updateLiveDataRegistration(0, viewModelScaleMode);
                // A null LiveData or null ScaleMode leaves enabled false and scale 0f, so the
                // title ends up disabled and fully transparent.
                if (viewModelScaleMode != null) {
                    scaleMode = (ScaleMode) viewModelScaleMode.getValue();
                }
                if (scaleMode != null) {
                    scaleModeEnabled = scaleMode.getEnabled();
                    scaleModeScale = scaleMode.getScale();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    viewModelStatusVisibility = viewModel.getSubDeviceVisibility();
                }
                updateLiveDataRegistration(3, viewModelStatusVisibility);
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so an unset
                // flag leaves the recycler binding's root shown.
                statusVisibility = ViewDataBinding.safeUnbox(viewModelStatusVisibility != null ? (Integer) viewModelStatusVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(5, viewModelRefreshing);
                // A null value unboxes to false, so the refresh indicator is stopped.
                isRefreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            }
            // These two values come from plain getters, not LiveData, so they are re-read only on
            // a new view model or the initial pass and are not observed.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    viewModelStatusHeader = viewModel.getActionBarState();
                    viewModelGroupModel = viewModel.getDeviceListAdapter();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    viewModelTemperature2 = viewModel.getTemperatureItem();
                }
                updateLiveDataRegistration(7, viewModelTemperature2);
                if (viewModelTemperature2 != null) {
                    temperatureState = (TintedIconState) viewModelTemperature2.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    viewModelEnergy = viewModel.getEnergyItem();
                }
                updateLiveDataRegistration(8, viewModelEnergy);
                if (viewModelEnergy != null) {
                    energyState = (TintedIconState) viewModelEnergy.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    viewModelVisibilityLiveData = viewModel != null ? viewModel.getVisibilityLiveData() : null;
                updateLiveDataRegistration(9, viewModelVisibilityLiveData);
                    visibility = ViewDataBinding.safeUnbox(viewModelVisibilityLiveData != null ? (Integer) viewModelVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    viewModelPower = viewModel.getPowerItem();
                }
                updateLiveDataRegistration(10, viewModelPower);
                if (viewModelPower != null) {
                    powerState = (TintedIconState) viewModelPower.getValue();
                }
            }
            // 0x7000 is this LiveData's bit 0x1000 plus the view-model and initial bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    viewModelStateVisibility = viewModel.getLoadingVisibilityFlag();
                }
                updateLiveDataRegistration(12, viewModelStateVisibility);
                stateVisibility = ViewDataBinding.safeUnbox(viewModelStateVisibility != null ? (Integer) viewModelStateVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // Set only on the initial pass: the listeners are fixed objects from the constructor
            // and read mViewModel only when they fire.
            this.titleText.setOnClickListener(this.backListener);
            this.stateSwitch.setIconRes(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            this.stateSwitch.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231167));
            this.stateSwitch.setClickListener(this.powerListener);
            this.stateSwitch.setLabel(getRoot().getResources().getString(R.string.device_details_plug_statistics));
            BindingHelpers.setOnRefreshListener(this.refreshLayout, this.refreshListener);
            this.morphView.setOnClickListener(this.statisticsListener);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.titleText.setEnabled(scaleModeEnabled);
            // View.setAlpha exists only from API level 11, so older builds get only the enabled
            // state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(scaleModeScale);
            }
        }
        // The same loading flag drives both the state switch root and the content layout, so they
        // are shown or hidden together.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.stateSwitch.getRoot().setVisibility(stateVisibility);
            this.contentLayout.setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        // statusCard and graphCard receive the whole view model; controlCard and recycler receive
        // the objects read from it in the 0x6000 block above.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.statusCard.setSocket(viewModel);
            this.controlCard.setViewModel(viewModelStatusHeader);
            this.recycler.setViewModel(viewModelGroupModel);
            this.graphCard.setCardModel(viewModel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // Applies the value read from getSubDeviceVisibility to the recycler binding's root.
            this.recycler.getRoot().setVisibility(statusVisibility);
        }
        // Power state goes to onOffLayout, energy to stateLayout and temperature to groupLayout; a
        // child receives null while its LiveData or its value is null.
        if ((dirtyFlags & 0x6400L) != 0) {
                    this.onOffLayout.setViewModel(powerState);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                    this.stateLayout.setViewModel(energyState);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                    this.groupLayout.setViewModel(temperatureState);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // A null value unboxes to 0 (View.VISIBLE), so rootLayout stays visible until the flag
            // says otherwise.
            this.rootLayout.setVisibility(visibility);
        }

        // Children run after this binding's own updates, so values handed to them in this pass are
        // applied before the method returns.
        ViewDataBinding.executeBindingsOn(this.statusCard);
        ViewDataBinding.executeBindingsOn(this.graphCard);
        ViewDataBinding.executeBindingsOn(this.recycler);
        ViewDataBinding.executeBindingsOn(this.onOffLayout);
        ViewDataBinding.executeBindingsOn(this.stateLayout);
        ViewDataBinding.executeBindingsOn(this.groupLayout);
        ViewDataBinding.executeBindingsOn(this.stateSwitch);
        ViewDataBinding.executeBindingsOn(this.controlCard);
    }
    // callback impls
    @Override
    public final void run(int sourceId) {
                    // Only the refresh listener (id 1) calls this, so sourceId is not inspected;
                    // the field is read once so the null check and call use the same object, and
                    // with no view model a pull does nothing.
                    BaseDeviceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
    }

    @Override
    public final void performClick(int sourceId, android.view.View callbackArg_0) {
        // Ids follow the constructor: 2 is powerListener on the state switch, calling
        // onStatisticsClicked; 3 is backListener on titleText, calling stopDeviceUpdates; 4 is
        // statisticsListener on the morph view, calling startDeviceUpdates. Any other id has no
        // effect.
        switch(sourceId) {
            case 2: {
                PlugViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStatisticsClicked();
                }

                break;
            }
            case 3: {
                PlugViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.stopDeviceUpdates();
                }

                break;
            }
            case 4: {
                PlugViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.startDeviceUpdates();
                }

                break;
            }
        }
    }

    private boolean onChangeScaleMode(androidx.lifecycle.MutableLiveData ViewModelScaleMode, int fieldId) {
        // Each handler below has this shape: only field id 0 counts, its bit is set under the
        // lock, and true is returned so a rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeGraphCard(RecyclerBinding GraphCard, int fieldId) {
        // The child-binding bits (0x2 here, and 0x4, 0x10, 0x40 and 0x800 below) match no branch
        // in executeBindings; setting them schedules a pass in which the children execute their
        // own bindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeDeviceStateCard(DeviceCardBinding DeviceStateCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeStatusVisibility(androidx.lifecycle.MutableLiveData ViewModelStatusVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeStateSwitch(NewMorphCardItemBinding StateSwitch, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData ViewModelRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeStatusCard(SocketBinding StatusCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeTemperature(androidx.lifecycle.MutableLiveData ViewModelTemperature2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeEnergy(androidx.lifecycle.MutableLiveData ViewModelEnergy, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeVisibilityLiveData(androidx.lifecycle.MutableLiveData ViewModelVisibilityLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangePower(androidx.lifecycle.MutableLiveData ViewModelPower, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeToolbar(DefaultToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeStateVisibility(androidx.lifecycle.MutableLiveData ViewModelStateVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so each child gets the same owner to
        // observe its own data.
        super.setLifecycleOwner(lifecycleOwner);
        this.statusCard.setLifecycleOwner(lifecycleOwner);
        this.graphCard.setLifecycleOwner(lifecycleOwner);
        this.recycler.setLifecycleOwner(lifecycleOwner);
        this.onOffLayout.setLifecycleOwner(lifecycleOwner);
        this.stateLayout.setLifecycleOwner(lifecycleOwner);
        this.groupLayout.setLifecycleOwner(lifecycleOwner);
        this.stateSwitch.setLifecycleOwner(lifecycleOwner);
        this.controlCard.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable PlugViewModel ViewModel) {
        // Stored before bit 0x2000 is set, so the next pass re-reads every LiveData and getter
        // from the new model and re-registers each id against the new LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2000L;
        }
        super.notifyPropertyChanged(8);
        super.requestRebind();
    }
}
