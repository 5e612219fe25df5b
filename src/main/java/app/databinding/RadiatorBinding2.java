/*
 * Binds a radiator device screen to a RadiatorViewModel. LiveData values from the view model are
 * pushed into text views, icons, three morph views, a swipe-refresh layout and five included
 * layout bindings, and taps and pull-to-refresh are routed back to view-model methods. The state
 * shared across calls is the bit mask mDirtyFlags. Bits 0–19 are set by onFieldChange when a
 * source registered under that id changes, bit 20 is set when a new view model is assigned, and
 * bit 21 is set on full invalidation. executeBindings takes and clears the mask, re-reads and
 * re-registers only the sources whose bits are set, applies their values to the views and then
 * runs the included bindings. Listeners carry a small integer id that performClick and run use to
 * pick the view-model call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.BindingHelpers;
import app.common.ScaleMode;
import app.databinding.callbacks.ClickListener;
import app.databinding.callbacks.RefreshListener;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.device.viewmodel.BaseDeviceViewModel;
import app.devicegroup.DeviceGroupViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.controls.HeaderViewModel;
import app.ui.heatregulator.HeaderViewState;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.device.radiator.RadiatorViewModel;
import com.garlerio.smarthome.views.NewMorphView;

/**
 * Takes the views declared by RadiatorBinding out of the mapped view array. It is also the target
 * of every click and refresh listener it creates, so this one object holds the view model, the
 * dirty mask and the dispatch by listener id.
 */
public class RadiatorBinding2 extends RadiatorBinding implements ClickListener.ClickAction, RefreshListener.RefreshAction {

    /**
     * Tells mapBindings which container views hold include tags. For each container slot it gives
     * the include names, the array slots their bindings go into and their layout resources.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id; each id maps to the slot of the bindings array
     * where the view is stored.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the slot count passed to mapBindings, so slots 0 to 24 exist in the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The container in slot 1 (mboundView1) holds one include, whose binding is stored in slot
        // 21.
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_toolbar"},
            new int[] {21},
            new int[] {com.garlerio.smarthome.R.layout.layout_default_toolbar});
        // The container in slot 11 (mboundView11) holds four includes in slots 17 to 20.
        // layout_device_hint appears twice, so slots 19 and 20 are two separate binding instances
        // of the same layout, each with its own view model and visibility.
        sIncludes.setIncludes(11, 
            new String[] {"layout_wide_card_button", "layout_group", "layout_device_hint", "layout_device_hint"},
            new int[] {17, 18, 19, 20},
            new int[] {com.garlerio.smarthome.R.layout.layout_wide_card_button, com.garlerio.smarthome.R.layout.layout_group,
                com.garlerio.smarthome.R.layout.layout_device_hint, com.garlerio.smarthome.R.layout.layout_device_hint});
        sViewsWithIds = new SparseIntArray();
        // The slots 22, 23 and 24 given here are the ones the private constructor casts to
        // LinearLayout, TextView and View.
        sViewsWithIds.put(com.garlerio.smarthome.R.id.device_state_layout, 22);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.preset_text, 23);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.scroll_helper, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView1;
    /**
     * Click listener with id 6; it is set on titleText, and performClick routes it to
     * onTitleClicked.
     */
    private final View.OnClickListener mCallback8;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView11;
    /**
     * Click listener with id 2; it is set on firstMorphView and routed to onTemperatureClicked.
     */
    private final View.OnClickListener mCallback12;
    /**
     * mboundView16 takes no value from the view model; its only binding is the click listener
     * mCallback10.
     */
    @androidx.annotation.NonNull
    private final NewMorphView mboundView16;
    /**
     * mboundView3 shows the view model's titleText string.
     */
    @androidx.annotation.NonNull
    private final TextView mboundView3;
    /**
     * mboundView4 shows the current temperature text.
     */
    @androidx.annotation.NonNull
    private final TextView mboundView4;
    /**
     * Click listener with id 7; it is set on mboundView16 and routed to onSecondaryMorphClicked.
     */
    private final View.OnClickListener mCallback10;
    /**
     * Refresh listener with id 1; it is attached to refreshLayout through BindingHelpers and
     * handled by run.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback9;
    /**
     * Click listener with id 3; it is set on secondMorphView and routed to onValveClicked.
     */
    private final View.OnClickListener mCallback6;
    /**
     * Click listener with id 4; it is set on thirdMorphView and routed to onHeatingClicked.
     */
    private final View.OnClickListener mCallback13;
    /**
     * Click listener with id 5; it is handed to toolbarBinding as its click listener and routed to
     * onSettingsClick.
     */
    private final View.OnClickListener mCallback11;

    /**
     * mapBindings walks the inflated root and fills a 25-entry array indexed by slot, using the
     * include and id tables above. The private constructor then takes each view or included
     * binding out of that array.
     */
    public RadiatorBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RadiatorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed up is the number of local field ids, matching the ids 0–19 that
        // onFieldChange dispatches on. The arguments after it are array slots cast to the view and
        // binding types the parent class declares.
        super(bindingComponent, root, 20
            , (TextView) bindings[15]
            , (NewMorphCardItemBinding) bindings[17]
            , (SwipeRefreshLayout) bindings[0]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (DefaultToolbarBinding) bindings[21]
            , (RecyclerBinding) bindings[18]
            , (SectionBinding) bindings[20]
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[12]
            , (NewMorphView) bindings[2]
            , (NewMorphView) bindings[5]
            , (NewMorphView) bindings[6]
            , (XRecyclerView) bindings[13]
            , (View) bindings[24]
            , (SectionBinding) bindings[19]
            , (ConstraintLayout) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.titleText.setTag(null);
        // Registers an included binding as contained in this one. The same is done below for
        // defaultToolbar, recyclerBinding, sectionBinding and footerSection, so all five included
        // bindings are linked to this parent.
        setContainedBinding(this.toolbarBinding);
        this.refreshLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.defaultToolbar);
        setContainedBinding(this.recyclerBinding);
        setContainedBinding(this.sectionBinding);
        // Views that carry bindings but have no field in RadiatorBinding are held in the private
        // fields of this class.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (NewMorphView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        this.firstMorphView.setTag(null);
        this.secondMorphView.setTag(null);
        this.thirdMorphView.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.footerSection);
        this.footerLayout.setTag(null);
        // Ties the root view to this binding once all views and included bindings are in place.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 6);
        // Each listener stores this binding and an id. The id comes back in performClick or run to
        // choose the view-model call, so an id changed here must be changed in that switch too.
        mCallback12 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 7);
        mCallback6 = new ClickListener(this, 3);
        mCallback13 = new ClickListener(this, 4);
        mCallback11 = new ClickListener(this, 5);
        // Created last among the listeners, with id 1. That id is never checked in run, so this
        // listener only needs to call back into this binding.
        mCallback9 = new RefreshListener(this, 1);
        // Sets the full-invalidate bit. The first executeBindings pass therefore installs the
        // listeners and reads every view-model source, and the all-ones starting value of
        // mDirtyFlags is replaced by exactly 0x200000.
        invalidateAll();
    }

    /**
     * Sets only bit 21 (0x200000). Every mask tested in executeBindings includes that bit, so the
     * next pass rebinds everything, including the listener and toolbar setup that a new view model
     * alone does not trigger.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and changed under this object's lock here, in setViewModel, in each
        // change handler and in executeBindings, so a bit set from another thread is not lost
        // between read and clear.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The five included bindings are invalidated as well, so their own views are fully
        // refreshed when this binding's pass calls executeBindingsOn on them.
        toolbarBinding.invalidateAll();
        recyclerBinding.invalidateAll();
        footerSection.invalidateAll();
        sectionBinding.invalidateAll();
        defaultToolbar.invalidateAll();
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work if any bit of mDirtyFlags is set or if any of the five included
     * bindings has pending bindings of its own. The checks stop at the first one that is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is zero and none of the five included bindings reports
        // pending work.
        return false;
    }

    /**
     * Accepts only variable id 8, which is treated as the view model. A non-null object of another
     * type fails the cast with ClassCastException, and null is passed through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((RadiatorViewModel) variable);
        }
        else {
            // Any other id is left unset; the false result tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 20 (0x100000). Every view-model
     * mask in executeBindings includes that bit, so the next pass re-reads and re-registers all
     * sources. The listener block tested with 0x200000 is skipped, because 0x100000 & 0x200000 is
     * 0.
     */
    public void setViewModel(@androidx.annotation.Nullable RadiatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of property id 8, the same id setVariable accepts, before asking for
        // a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to all five included bindings, so their LiveData observations
     * follow the same owner as this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        sectionBinding.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local id a source was registered under. Each id from 0 to 19 goes to a
     * handler that sets the bit of the same number. Ids 2, 4, 5, 11 and 13 are cast to included
     * binding types and the rest to MutableLiveData; any other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel0((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel1((MutableLiveData<ScaleMode>) object, fieldId);
            case 2 :
                return onChangeRecyclerViewLayout((RecyclerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel3((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeToolbar((DefaultToolbarBinding) object, fieldId);
            case 5 :
                return onChangeSectionSecond((SectionBinding) object, fieldId);
            case 6 :
                return onChangeViewModel6((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModel7((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModel8((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModel9((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModel10((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModel11((NewMorphCardItemBinding) object, fieldId);
            case 12 :
                return onChangeViewModel12((MutableLiveData<Drawable>) object, fieldId);
            case 13 :
                return onChangeSectionFirst((SectionBinding) object, fieldId);
            case 14 :
                return onChangeViewModel14((MutableLiveData<NewMorphView.Mood>) object, fieldId);
            case 15 :
                return onChangeViewModel15((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModel16((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModel17((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModel18((MutableLiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeViewModel19((MutableLiveData<Integer>) object, fieldId);
        }
        // Reached for ids outside 0–19; the mask stays unchanged.
        return false;
    }
    /**
     * Like every handler below, it sets its bit only when fieldId is 0 and then returns true. Any
     * other fieldId leaves the mask as it is and returns false. The handler for id n sets 1 << n;
     * for example, id 12 sets 0x1000 and id 19 sets 0x80000.
     */
    private boolean onChangeViewModel0(MutableLiveData<Boolean> ViewModelHeatingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel1(MutableLiveData<ScaleMode> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerViewLayout(RecyclerBinding RecyclerViewLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel3(MutableLiveData<String> ViewModelCurrentTemperatureText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(DefaultToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionSecond(SectionBinding SectionSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel6(MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel7(MutableLiveData<Boolean> ViewModelValveStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel8(MutableLiveData<Integer> ViewModelDeviceStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel9(MutableLiveData<Integer> ViewModelLockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel10(MutableLiveData<Integer> ViewModelGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel11(NewMorphCardItemBinding ViewModelCardButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel12(MutableLiveData<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionFirst(SectionBinding SectionFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel14(MutableLiveData<NewMorphView.Mood> ViewModelTemperatureText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel15(MutableLiveData<String> ViewModelTargetLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel16(MutableLiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel17(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel18(MutableLiveData<Integer> ViewModelVisibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel19(MutableLiveData<Integer> ViewModelSectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Each read block is entered when its own bit, or bit 20 or 21, is set:
     * a mask such as 0x300001 is bit 0 plus 0x100000 plus 0x200000. After a heatingStatus change
     * the flags are 0x1, so only the blocks tested with 0x300001 run and every other view keeps
     * its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change reported while the pass is
        // running sets a fresh bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        RadiatorViewModel viewModel = mViewModel;
        // Every value starts at a default (null, false, 0 or 0.0F) and keeps it when the view
        // model, its LiveData or the held value is null. The setters below apply those defaults as
        // they are.
        ScaleMode viewModelStateGetValue = null;
        boolean viewModelStateEnabled = false;
        float viewModelStateScale = 0.0F;
        Integer viewModelSectionVisibilityGetValue = null;
        Integer viewModelVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = 0;
        String viewModelTitleTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue = 0;
        Integer viewModelGroupVisibilityGetValue = null;
        String viewModelTargetLabelGetValue = null;
        LiveData<ScaleMode> viewModelState = null;
        LiveData<String> viewModelTitleText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceStateVisibilityGetValue = 0;
        Integer viewModelDeviceStateVisibilityGetValue = null;
        LiveData<Boolean> viewModelHeatingStatus = null;
        Boolean viewModelHeatingStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHeatingStatusGetValue = false;
        LiveData<String> viewModelTargetLabel = null;
        HeaderViewModel viewModelHeaderViewModel = null;
        Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSectionVisibilityGetValue = 0;
        LiveData<Integer> viewModelGroupVisibility = null;
        Drawable viewModelIconGetValue = null;
        LiveData<Integer> viewModelDeviceStateVisibility = null;
        RecyclerData viewModelPresetSlider = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityLiveDataGetValue = 0;
        Integer viewModelVisibilityLiveDataGetValue = null;
        LiveData<Boolean> viewModelIsRefreshing = null;
        LiveData<String> viewModelCurrentTemperatureText = null;
        LiveData<Integer> viewModelVisibility = null;
        LiveData<Drawable> viewModelIcon = null;
        HeaderViewState viewModelErrorBanner = null;
        LiveData<NewMorphView.Mood> viewModelTemperatureText = null;
        NewMorphView.Mood viewModelTemperatureTextGetValue = null;
        String viewModelCurrentTemperatureTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLockVisibilityGetValue = 0;
        Integer viewModelLockVisibilityGetValue = null;
        DeviceGroupViewModel viewModelGroupViewModel = null;
        LiveData<Integer> viewModelVisibilityLiveData = null;
        HeaderViewState viewModelBatteryBanner = null;
        Boolean viewModelValveStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValveStatusGetValue = false;
        LiveData<Boolean> viewModelValveStatus = null;
        LiveData<Integer> viewModelLockVisibility = null;
        LiveData<Integer> viewModelSectionVisibility = null;

        // Registers the heatingStatus LiveData under id 0, or null when there is no view model,
        // replacing whatever was registered under that id. safeUnbox turns a null Boolean into
        // false, so a missing value leaves thirdMorphView disabled.
        if ((dirtyFlags & 0x300001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.heatingStatus
                    viewModelHeatingStatus = viewModel.getHeatingStatus();
                }
                updateLiveDataRegistration(0, viewModelHeatingStatus);


                if (viewModelHeatingStatus != null) {
                    // read viewModel.heatingStatus.getValue()
                    viewModelHeatingStatusGetValue = viewModelHeatingStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.heatingStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeatingStatusGetValue = ViewDataBinding.safeUnbox(viewModelHeatingStatusGetValue);
        }
        // State is a ScaleMode. Its enabled flag and scale are read only when the value is
        // non-null; otherwise they stay false and 0.0F, and titleText ends up disabled with alpha
        // 0, which makes it fully transparent.
        if ((dirtyFlags & 0x300002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getStateLiveData();
                }
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
                if (viewModelStateGetValue != null) {
                    viewModelStateEnabled = viewModelStateGetValue.getEnabled();
                    viewModelStateScale = viewModelStateGetValue.getScale();
                }
        }
        // The current temperature text is registered under id 3 and handed to mboundView4
        // unchanged, null included.
        if ((dirtyFlags & 0x300008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentTemperatureText
                    viewModelCurrentTemperatureText = viewModel.getCurrentTemperatureText();
                }
                updateLiveDataRegistration(3, viewModelCurrentTemperatureText);


                if (viewModelCurrentTemperatureText != null) {
                    // read viewModel.currentTemperatureText.getValue()
                    viewModelCurrentTemperatureTextGetValue = viewModelCurrentTemperatureText.getValue();
                }
        }
        // Only bits 20 and 21 guard these five getters, and none of the objects is registered for
        // observation. They are re-read when the view model is replaced or everything is
        // invalidated, not when their contents change.
        if ((dirtyFlags & 0x300000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getActionBarState();
                    // read viewModel.groupViewModel
                    viewModelGroupViewModel = viewModel.getDeviceListAdapter();
                    // read viewModel.presetSlider
                    viewModelPresetSlider = viewModel.getPresetSlider();
                    // read viewModel.errorBanner
                    viewModelErrorBanner = viewModel.getErrorBanner();
                    // read viewModel.batteryBanner
                    viewModelBatteryBanner = viewModel.getBatteryBanner();
                }
        }
        // Visibility values are Integers, and safeUnbox maps null to 0, the value of View.VISIBLE,
        // so a missing value shows secondIcon. The other visibility blocks below unbox their
        // values the same way.
        if ((dirtyFlags & 0x300040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getHeatingPresence();
                }
                updateLiveDataRegistration(6, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.visibility.getValue()
                    viewModelVisibilityGetValue = viewModelVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
        }
        // Valve status is registered under id 7; a null value becomes false and disables
        // secondMorphView.
        if ((dirtyFlags & 0x300080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.valveStatus
                    viewModelValveStatus = viewModel.getValveStatus();
                }
                updateLiveDataRegistration(7, viewModelValveStatus);


                if (viewModelValveStatus != null) {
                    // read viewModel.valveStatus.getValue()
                    viewModelValveStatusGetValue = viewModelValveStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.valveStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelValveStatusGetValue = ViewDataBinding.safeUnbox(viewModelValveStatusGetValue);
        }
        // Read through getSubDeviceVisibility and registered under id 8; the unboxed value sets
        // firstIcon's visibility.
        if ((dirtyFlags & 0x300100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceStateVisibility
                    viewModelDeviceStateVisibility = viewModel.getSubDeviceVisibility();
                }
                updateLiveDataRegistration(8, viewModelDeviceStateVisibility);


                if (viewModelDeviceStateVisibility != null) {
                    // read viewModel.deviceStateVisibility.getValue()
                    viewModelDeviceStateVisibilityGetValue = viewModelDeviceStateVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deviceStateVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceStateVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDeviceStateVisibilityGetValue);
        }
        // Lock visibility is registered under id 9 and applied to thirdIcon.
        if ((dirtyFlags & 0x300200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lockVisibility
                    viewModelLockVisibility = viewModel.getLockVisibility();
                }
                updateLiveDataRegistration(9, viewModelLockVisibility);


                if (viewModelLockVisibility != null) {
                    // read viewModel.lockVisibility.getValue()
                    viewModelLockVisibilityGetValue = viewModelLockVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lockVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLockVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLockVisibilityGetValue);
        }
        // Read through getLoadingVisibility and registered under id 10; the value sets the
        // visibility of recyclerBinding's root view.
        if ((dirtyFlags & 0x300400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.groupVisibility
                    viewModelGroupVisibility = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(10, viewModelGroupVisibility);


                if (viewModelGroupVisibility != null) {
                    // read viewModel.groupVisibility.getValue()
                    viewModelGroupVisibilityGetValue = viewModelGroupVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.groupVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelGroupVisibilityGetValue);
        }
        // The icon drawable is registered under id 12 and passed to secondIcon without unboxing,
        // so null reaches ImageViewBindingAdapter as is.
        if ((dirtyFlags & 0x301000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                updateLiveDataRegistration(12, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.getValue()
                    viewModelIconGetValue = viewModelIcon.getValue();
                }
        }
        // Registered under id 14, this holds a NewMorphView.Mood value that becomes
        // firstMorphView's colour mood.
        if ((dirtyFlags & 0x304000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.temperatureText
                    viewModelTemperatureText = viewModel.getTemperatureText();
                }
                updateLiveDataRegistration(14, viewModelTemperatureText);


                if (viewModelTemperatureText != null) {
                    // read viewModel.temperatureText.getValue()
                    viewModelTemperatureTextGetValue = viewModelTemperatureText.getValue();
                }
        }
        // The target label is registered under id 15 and shown in subtitleText.
        if ((dirtyFlags & 0x308000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.targetLabel
                    viewModelTargetLabel = viewModel.getTargetLabel();
                }
                updateLiveDataRegistration(15, viewModelTargetLabel);


                if (viewModelTargetLabel != null) {
                    // read viewModel.targetLabel.getValue()
                    viewModelTargetLabelGetValue = viewModelTargetLabel.getValue();
                }
        }
        // The refreshing flag is registered under id 16; null unboxes to false, which turns the
        // refresh indicator off.
        if ((dirtyFlags & 0x310000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(16, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
        }
        // The title string is registered under id 17 and shown in mboundView3. The titleText view
        // field is driven by state and the click listener instead.
        if ((dirtyFlags & 0x320000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(17, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
        }
        // Registered under id 18; the unboxed value is used only for footerLayout's visibility.
        if ((dirtyFlags & 0x340000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibilityLiveData
                    viewModelVisibilityLiveData = viewModel.getVisibilityLiveData();
                }
                updateLiveDataRegistration(18, viewModelVisibilityLiveData);


                if (viewModelVisibilityLiveData != null) {
                    // read viewModel.visibilityLiveData.getValue()
                    viewModelVisibilityLiveDataGetValue = viewModelVisibilityLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelVisibilityLiveDataGetValue);
        }
        // Read through getLoadingVisibilityFlag and registered under id 19. This one unboxed
        // value, with null read as 0, is applied to four views in the 0x380000 block below.
        if ((dirtyFlags & 0x380000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sectionVisibility
                    viewModelSectionVisibility = viewModel.getLoadingVisibilityFlag();
                }
                updateLiveDataRegistration(19, viewModelSectionVisibility);


                if (viewModelSectionVisibility != null) {
                    // read viewModel.sectionVisibility.getValue()
                    viewModelSectionVisibilityGetValue = viewModelSectionVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sectionVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSectionVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSectionVisibilityGetValue);
        }

        // Runs only when bit 21 is set, that is after invalidateAll. The listeners and the fixed
        // toolbar colour, icon and label are set then and stay on the views through later passes.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.titleText.setOnClickListener(mCallback8);
            // The colour is resolved from the root view's resources, and the icon drawable is
            // loaded through AppCompatResources with the root's context.
            this.toolbarBinding.setIconRes(getColorFromResource(getRoot(), com.garlerio.smarthome.R.color.white));
            this.toolbarBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231167));
            this.toolbarBinding.setClickListener(mCallback11);
            this.toolbarBinding.setLabel(getRoot().getResources().getString(com.garlerio.smarthome.R.string.device_details_heat_regulator_statistics));
            BindingHelpers.setOnRefreshListener(this.refreshLayout, mCallback9);
            this.mboundView16.setOnClickListener(mCallback10);
            this.firstMorphView.setOnClickListener(mCallback12);
            this.secondMorphView.setOnClickListener(mCallback6);
            this.thirdMorphView.setOnClickListener(mCallback13);
        }
        // Each setter block uses the same mask as the block that read its value, so a view is
        // touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x300002L) != 0) {

            this.titleText.setEnabled(viewModelStateEnabled);
            // setAlpha is guarded because View.setAlpha exists only from API level 11; on older
            // builds only the enabled state is applied.
            if(getBuildSdkInt() >= 11) { 
                this.titleText.setAlpha(viewModelStateScale);
            }
        }
        // One value drives toolbarBinding's root, sectionBinding's root, contentLayout and
        // footerSection's root, so all four show or hide together.
        if ((dirtyFlags & 0x380000L) != 0) {

            this.toolbarBinding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSectionVisibilityGetValue);
            this.sectionBinding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSectionVisibilityGetValue);
            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSectionVisibilityGetValue);
            this.footerSection.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSectionVisibilityGetValue);
        }
        // Starts or stops the refresh indicator according to the unboxed isRefreshing value.
        if ((dirtyFlags & 0x310000L) != 0) {

            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            this.firstIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceStateVisibilityGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.secondIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue);
        }
        // secondIcon gets its visibility from id 6 and its drawable from id 12 in separate blocks,
        // so either can change without the other being reapplied.
        if ((dirtyFlags & 0x301000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.secondIcon, viewModelIconGetValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            this.thirdIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLockVisibilityGetValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTargetLabelGetValue);
        }
        // Hands the plain view-model objects to the included bindings and the preset slider data
        // to recyclerView; with no view model, all of them receive null.
        if ((dirtyFlags & 0x300000L) != 0) {

            this.defaultToolbar.setViewModel(viewModelHeaderViewModel);
            this.recyclerBinding.setViewModel(viewModelGroupViewModel);
            this.sectionBinding.setViewModel(viewModelBatteryBanner);
            RecyclerViewExtensions.setRecyclerData(this.recyclerView, viewModelPresetSlider, null);
            this.footerSection.setViewModel(viewModelErrorBanner);
        }
        // Only the recycler include's root visibility is set here; its content comes from the view
        // model passed just above.
        if ((dirtyFlags & 0x300400L) != 0) {

            this.recyclerBinding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentTemperatureTextGetValue);
        }
        // firstMorphView takes a colour mood, while the second and third morph views, below, are
        // enabled by valve and heating status.
        if ((dirtyFlags & 0x304000L) != 0) {

            this.firstMorphView.setColorMood(viewModelTemperatureTextGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            this.secondMorphView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValveStatusGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.thirdMorphView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHeatingStatusGetValue);
        }
        // footerLayout's visibility is separate from footerSection's root, which follows the
        // four-view section value instead.
        if ((dirtyFlags & 0x340000L) != 0) {

            this.footerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityLiveDataGetValue);
        }
        // The included bindings run their own pending work last. By then this pass has given them
        // new view models and visibility, so those changes take effect in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(recyclerBinding);
        executeBindingsOn(footerSection);
        executeBindingsOn(sectionBinding);
        executeBindingsOn(defaultToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void performClick(int sourceId , View callbackArg_0) {
        // Chooses the view-model call by the listener id set in the constructor: 2 temperature, 3
        // valve, 4 heating, 5 settings, 6 title and 7 the secondary morph view. The clicked view
        // argument is not used, and an id outside 2–7 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                RadiatorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // When the local copy is null, the click is dropped instead of throwing, for
                // example before setViewModel has been called or after it was given null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTemperatureClicked();
                }
                break;
            }
            // Same null check as above; each case reads mViewModel afresh at click time, not from
            // the last binding pass.
            case 3: {
                // localize variables for thread safety
                // viewModel
                RadiatorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onValveClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                RadiatorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHeatingClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                RadiatorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSettingsClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                RadiatorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTitleClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                RadiatorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryMorphClicked();
                }
                break;
            }
        }
    }
    /**
     * Handles the refresh listener. sourceId is not checked, so any refresh routed here calls
     * refresh on the current view model, read as a BaseDeviceViewModel. With no view model, the
     * pull does nothing.
     */
    @Override
    public final void run(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        BaseDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heatingStatus
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): recyclerViewLayout
        flag 3 (0x8L): viewModel.currentTemperatureText
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): sectionSecond
        flag 6 (0x40L): viewModel.visibility
        flag 7 (0x80L): viewModel.valveStatus
        flag 8 (0x100L): viewModel.deviceStateVisibility
        flag 9 (0x200L): viewModel.lockVisibility
        flag 10 (0x400L): viewModel.groupVisibility
        flag 11 (0x800L): cardButton
        flag 12 (0x1000L): viewModel.icon
        flag 13 (0x2000L): sectionFirst
        flag 14 (0x4000L): viewModel.temperatureText
        flag 15 (0x8000L): viewModel.targetLabel
        flag 16 (0x10000L): viewModel.isRefreshing
        flag 17 (0x20000L): viewModel.titleText
        flag 18 (0x40000L): viewModel.visibilityLiveData
        flag 19 (0x80000L): viewModel.sectionVisibility
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
