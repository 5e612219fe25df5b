/*
 * Binds a DralaLinViewModel to a color picker bottom sheet. Adapters and listeners go onto the
 * three lists, the color picker, the tabs and the sheet layout, while integer LiveData values
 * become view visibilities and the picker's initial color. Change callbacks and setViewModel only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose masks overlap them. Clicks on three views
 * come back through performClick, which forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.views.NewMorphTabs;
import com.skydoves.colorpickerview.ColorPickerView;

import java.util.List;

import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.dralalin.DralaLinViewModel;
import app.bindings.BindingHelpers;
import com.skydoves.colorpickerview.listeners.ColorListener;

/**
 * Binds a DralaLinViewModel to the color sheet layout. There are seven observed LiveData slots,
 * numbered 0 to 6, and each owns one dirty bit. A pass updates only the views whose mask overlaps
 * the dirty bits.
 */
public class ColorSheetBinding extends ColorPickerScreenBinding implements app.databinding.callbacks.ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag; 14 and 15 are their slots
     * in the bindings array, so they must stay below the size 16 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.colors_swipe_element, 14);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.color_wheel_background, 15);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;
    /**
     * The bottom bar comes from bindings[4], and its visibility follows slot 2.
     */
    private final android.widget.LinearLayout mBottomBar;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback3 wrap this binding with ids 1 to 3, which are the values
     * performClick switches on.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    // bits 0x1..0x40: observed live data, 0x80: view model, 0x100: rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns 16 slots of views, placed by their binding
     * tags or by the sViewsWithIds table, and the private constructor then casts each slot to its
     * view type.
     */
    public ColorSheetBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) 
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    
    private ColorSheetBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) 
    {
        // The 7 is the number of observable slots the base class reserves, and it matches cases 0
        // to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (XRecyclerView) bindings[9] 
            , (XRecyclerView) bindings[12] 
            , (ColorPickerView) bindings[8] 
            , (android.widget.ImageView) bindings[15] 
            , (android.widget.TextView) bindings[10] 
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7] 
            , (android.widget.RelativeLayout) bindings[1] 
            , (android.view.View) bindings[2] 
            , (android.widget.ImageView) bindings[14] 
            , (NewMorphTabs) bindings[3] 
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11] 
            , (android.widget.TextView) bindings[13] 
            , (android.widget.RelativeLayout) bindings[6] 
            , (XRecyclerView) bindings[5] 
            );
        // Clears the tags mapBindings used to locate each view, so the views no longer carry
        // binding markers.
        this.deviceList.setTag(null);
        this.roomList.setTag(null);
        this.colorPicker.setTag(null);
        this.imageIcon.setTag(null);
        this.textLabel.setTag(null);
        this.layoutA.setTag(null);
        this.dividerView.setTag(null);
        this.tabs.setTag(null);
        this.containerC.setTag(null);
        this.textHeader.setTag(null);
        this.layoutB.setTag(null);
        this.listC.setTag(null);
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBottomBar = (android.widget.LinearLayout) bindings[4];
        this.mBottomBar.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.callbacks.ClickListener(this, 1);
        mCallback2 = new app.databinding.callbacks.ClickListener(this, 2);
        mCallback3 = new app.databinding.callbacks.ClickListener(this, 3);
        // Runs after the callbacks exist, so the first pass, driven by bit 0x100, can attach them;
        // it also replaces the initial -1 with just the rebind-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() 
    {
        synchronized(this) 
        {
            // Assigns instead of ORing, because every update mask in executeBindings contains
            // 0x100, so this one bit reruns every block.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() 
    {
        synchronized (this) 
        {
            // Any set bit counts as pending work, including the view model bit and the rebind-all
            // bit.
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // The slot number is the first argument executeBindings passes to
        // updateLiveDataRegistration, so these cases must stay in step with those calls.
        switch (localFieldId) 
        {
            case 0 :
                return onChangeSheetOpen((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSheetTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSheetPanelVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeSheetColors((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeSheetTabsVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeSheetColorIndex((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeSheetTabsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // Returning false tells the base class that no rebind is needed.
        return false;
    }
    private boolean onChangeSheetOpen(androidx.lifecycle.MutableLiveData SheetOpen, int fieldId) {
        // Only fieldId 0 marks the slot dirty, and returning true asks the base class to schedule
        // a pass; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    // Slot 0 holds getSelectedColorIdLive, so bit 0x1 reruns only the 0x181 block
                    // that sets the picker's initial color.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetTitle(androidx.lifecycle.MutableLiveData SheetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Slot 1 holds getPresetPanelVisibility, so bit 0x2 reruns the 0x182 block for
                    // containerC and listC.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetPanelVisibility(androidx.lifecycle.MutableLiveData SheetPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Slot 2 holds getEmptyLampVisibility, so bit 0x4 reruns the 0x184 block for
                    // the bottom bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetColors(androidx.lifecycle.MutableLiveData SheetColors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Slot 3 holds getColorNames, so bit 0x8 reruns the 0x188 block that resets
                    // the tabs.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetTabsVisibility(androidx.lifecycle.MutableLiveData SheetTabsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Slot 4 holds getLampListVisibility, so bit 0x10 reruns the 0x190 block for
                    // layoutB.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetColorIndex(androidx.lifecycle.MutableLiveData SheetColorIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Slot 5 holds getColorPanelVisibility, so bit 0x20 reruns the 0x1a0 block for
                    // textLabel.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetTabsLoading(androidx.lifecycle.MutableLiveData SheetTabsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Slot 6 holds getLampPanelVisibility, so bit 0x40 reruns the 0x1c0 block for
                    // textHeader.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (8 == variableId) 
        {
            setViewModel((DralaLinViewModel) variable);
        }
        else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DralaLinViewModel ViewModel) 
    {
        this.viewModel = ViewModel;
        synchronized(this) 
        {
            // Bit 0x80 overlaps every mask except the 0x100-only listener block, so a new model
            // re-reads all getters and re-registers all seven slots while the click listeners stay
            // as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() 
    {
        long dirtyFlags = 0;
        synchronized(this) 
        {
            // Snapshot and clear happen in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single model even if setViewModel runs meanwhile.
        DralaLinViewModel viewModel = this.viewModel;

        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = null;
        RecyclerData lampAdapter = null;
        ColorListener colorListener = null;
        RecyclerData primaryAdapter = null;
        NewMorphTabs.TabListener tabsView = null;
        View.OnTouchListener touchListener = null;
        RecyclerData secondaryAdapter = null;
        LiveData SheetColorIndex = null;
        LiveData SheetPanelVisibility = null;
        LiveData SheetTitle1 = null;
        LiveData SheetColors = null;
        LiveData SheetTabsVisibility1 = null;
        LiveData SheetPanelVisibility1 = null;
        LiveData SheetTitle = null;
        // These locals default to 0 and stay 0 when the model or a LiveData is null; as a
        // visibility, 0 is View.VISIBLE.
        int sheetColorsIndexUnboxed = 0;
        int presetPanelVisibilityUnboxed = 0;
        int lampListVisibilityUnboxed = 0;
        List listColors = null;
        int sheetTabsVisibilityUnboxed1 = 0;
        int colorPanelVisibilityUnboxed = 0;
        int lampPanelVisibilityUnboxed = 0;

        // 0x1ff covers every bit, so this guard skips only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Adapters and listeners are not observed, so they are re-read only when the model
                // changes or on a full rebind.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            bottomSheetCallback = viewModel.getBottomSheetCallback();
                            lampAdapter = viewModel.getLampAdapter();
                            colorListener = viewModel.getTabSelectListener();
                            primaryAdapter = viewModel.getPrimaryAdapter();
                            tabsView = viewModel.getTabsView();
                            touchListener = viewModel.getTouchListener();
                            secondaryAdapter = viewModel.getSecondaryAdapter();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            SheetColorIndex = viewModel.getSelectedColorIdLive();
                        }
                        // Runs even with null, because re-registering the slot drops the observer
                        // on the previous model's LiveData, so a replaced model stops triggering
                        // this binding.
                        updateLiveDataRegistration(0, SheetColorIndex);

                        if (SheetColorIndex != null) {
                            // safeUnbox turns a null value into 0. Example: if only slot 0
                            // changed, dirtyFlags is 0x1, so this block (0x181) runs while the
                            // 0x180 and 0x182 to 0x1c0 blocks are skipped, and their view updates
                            // are skipped too.
                            sheetColorsIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((Integer) SheetColorIndex.getValue());
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            SheetPanelVisibility = viewModel.getPresetPanelVisibility();
                        }
                        updateLiveDataRegistration(1, SheetPanelVisibility);

                        if (SheetPanelVisibility != null) {
                            presetPanelVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((Integer) SheetPanelVisibility.getValue());
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            SheetTitle1 = viewModel.getEmptyLampVisibility();
                        }
                        updateLiveDataRegistration(2, SheetTitle1);

                        if (SheetTitle1 != null) {
                            lampListVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((Integer) SheetTitle1.getValue());
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            SheetColors = viewModel.getColorNames();
                        }
                        updateLiveDataRegistration(3, SheetColors);

                        if (SheetColors != null) {
                            // The list is passed to tabs.setTabs unchanged, and it stays null when
                            // the model or the LiveData is null.
                            listColors = (List) SheetColors.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            SheetTabsVisibility1 = viewModel.getLampListVisibility();
                        }
                        updateLiveDataRegistration(4, SheetTabsVisibility1);

                        if (SheetTabsVisibility1 != null) {
                            sheetTabsVisibilityUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox((Integer) SheetTabsVisibility1.getValue());
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            SheetPanelVisibility1 = viewModel.getColorPanelVisibility();
                        }
                        updateLiveDataRegistration(5, SheetPanelVisibility1);

                        if (SheetPanelVisibility1 != null) {
                            colorPanelVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((Integer) SheetPanelVisibility1.getValue());
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            SheetTitle = viewModel.getLampPanelVisibility();
                        }
                        updateLiveDataRegistration(6, SheetTitle);

                        if (SheetTitle != null) {
                            lampPanelVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((Integer) SheetTitle.getValue());
                        }
                }
        }
        // With a null model, every one of these setters receives null, which detaches the adapters
        // and listeners.
        if ((dirtyFlags & 0x180L) != 0) {

            RecyclerViewExtensions.setRecyclerData(this.deviceList, lampAdapter, null);
            RecyclerViewExtensions.setRecyclerData(this.roomList, primaryAdapter, null);
            this.colorPicker.setColorListener(colorListener);
            this.colorPicker.setOnTouchListener(touchListener);
            BindingHelpers.bindBottomSheetCallback(this.layoutA, bottomSheetCallback);
            this.tabs.setTabListener(tabsView);
            RecyclerViewExtensions.setRecyclerData(this.listC, secondaryAdapter, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Example: slot 0 holding 5 gives setInitialColor(5); a null value gives
            // setInitialColor(0).
            this.colorPicker.setInitialColor(sheetColorsIndexUnboxed);
        }
        // Click listeners depend on no data, so only a full rebind attaches them: mCallback1 goes
        // to dividerView, mCallback2 to imageIcon and mCallback3 to textHeader.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageIcon.setOnClickListener(mCallback2);
            this.dividerView.setOnClickListener(mCallback1);
            this.textHeader.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.textLabel.setVisibility(colorPanelVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.tabs.setTabs(listColors);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.containerC.setVisibility(presetPanelVisibilityUnboxed);
            // containerC and listC share the preset panel value, so they always show or hide
            // together.
            this.listC.setVisibility(presetPanelVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.textHeader.setVisibility(lampPanelVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.layoutB.setVisibility(sheetTabsVisibilityUnboxed1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mBottomBar.setVisibility(lampListVisibilityUnboxed);
        }
    }
    // callback impls
    @Override
    public final void performClick(int id, android.view.View componentLayout) {
        // The id is the one given to ClickListener in the constructor, and each branch does
        // nothing while no model is set.
        switch(id) {
            case 1: {
                
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    // Reached from a dividerView click.
                    viewModel.toggleBottomSheet();
                }
                break;
            }
            // imageIcon (id 2) and textHeader (id 3) clicks both end in saveColorModeState.
            case 2: {
                
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.saveColorModeState();
                }
                break;
            }
            case 3: {
                
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.saveColorModeState();
                }
                break;
            }
        }
    }
}
