/*
 * Binds a lamp preset editing screen to an EditLampPresetViewModel. The screen has a seek bar
 * whose progress flows both ways through the view model's level LiveData, a progress tint, an icon
 * image, a frame that toggles the colors sheet, an action row whose enabled state, visibility and
 * alpha follow LiveData, and five included child bindings fed from the view model. Each LiveData
 * the view model returns is observed under its own local id, and a change sets one dirtyFlags bit
 * through onFieldChange. executeBindings consumes the bits, re-reads the matching values, pushes
 * them to the views and children, then flushes each child. Three click listeners report back
 * through performClick, which forwards to the current view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garlerio.smarthome.ui.device.edit.preset.EditLampPresetViewModel;

public class EditLampPresetBinding2 extends EditLampPresetBinding implements app.databinding.callbacks.ClickListener.ClickAction {

    /**
     * There are fifteen binding slots. The includes under root index 0 fill slots 6, 9 and 10, the
     * includes under index 1 fill slots 7 and 8, and VIEWS_WITH_IDS places four views found by id
     * into slots 11 to 14.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES 
            = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"layout_edit_toolbar", "layout_retry", "layout_colors"}, new int[] {6, 9, 10}, new int[] {com.garlerio.smarthome.R.layout.layout_edit_toolbar, com.garlerio.smarthome.R.layout.layout_retry, com.garlerio.smarthome.R.layout.layout_colors});
        INCLUDES.setIncludes(1, new String[] {"layout_name_input", "item_color"}, new int[] {7, 8}, new int[] {com.garlerio.smarthome.R.layout.layout_name_input, com.garlerio.smarthome.R.layout.item_color});
        VIEWS_WITH_IDS 
                = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.garlerio.smarthome.R.id.edit_preset_scroll_view, 11);
        VIEWS_WITH_IDS.put(com.garlerio.smarthome.R.id.edit_preset_button_change_icon, 12);
        VIEWS_WITH_IDS.put(com.garlerio.smarthome.R.id.edit_preset_header_settings, 13);
        VIEWS_WITH_IDS.put(com.garlerio.smarthome.R.id.edit_save_button, 14);
    }
    private final ConstraintLayout rootLayout2;
    private final ImageView iconView;
    private final FrameLayout clickFrame;
    /**
     * The three click listeners are built with ids 2, 3 and 1 and come back to performClick: 1
     * opens the icon picker, 2 reloads the preset and 3 toggles the colors sheet.
     */
    private final android.view.View.OnClickListener resetClickListener;
    private final android.view.View.OnClickListener clickFrameListener;
    private final android.view.View.OnClickListener iconFrameClickListener;
    // Writes the seek bar's progress back into the view model
    private androidx.databinding.InverseBindingListener progressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int progressVal = brightnessSeekBar.getProgress();
            EditLampPresetViewModel dataVmProgress = viewModel;
            boolean vmProgressNotNull = (dataVmProgress) != (null);
            // With no view model, or with a null getLevel, the new progress is dropped.
            if (vmProgressNotNull) {
                androidx.lifecycle.MutableLiveData progress = dataVmProgress.getLevel();
                if (progress != null) {
                    // The value lands in getLevel, which is observed at local id 1. That sets 0x2
                    // and schedules a pass that pushes the value back to the bar.
                    progress.setValue(progressVal);
                }
            }
        }
    };
    // One bit per observed field; 0x4000 marks a new view model, 0x8000 a full rebind
    private long dirtyFlags = -1L;
    public EditLampPresetBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    private EditLampPresetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the local observable count and matches ids 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (app.databinding.ColorPickerScreenBinding) bindings[10], (FrameLayout) bindings[2]
            , (ComposeView) bindings[12], (app.databinding.ModelHolderBinding) bindings[8]
            , (ConstraintLayout) bindings[1], (TextView) bindings[13]
            , (app.databinding.FrameBinding) bindings[7], (app.databinding.TextValueBinding) bindings[9]
            , (NestedScrollView) bindings[11], (SeekBar) bindings[4]
            , (app.databinding.ProgressTextBinding) bindings[6], (ComposeView) bindings[14]
            );
        // setContainedBinding links each included child to this binding, so a rebind that the
        // child requests is routed through this one. The directly bound views have their layout
        // tags cleared.
        setContainedBinding(this.toolbar);
        this.contentFrame.setTag(null);
        setContainedBinding(this.headerBinding);
        this.rootLayout.setTag(null);
        setContainedBinding(this.presetNameBinding);
        setContainedBinding(this.actionsBinding);
        this.brightnessSeekBar.setTag(null);
        setContainedBinding(this.stepperBinding);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.clickFrame = (FrameLayout) bindings[5];
        this.clickFrame.setTag(null);
        setRootTag(root);
        this.resetClickListener = new app.databinding.callbacks.ClickListener(this, 2);
        this.clickFrameListener = new app.databinding.callbacks.ClickListener(this, 3);
        this.iconFrameClickListener = new app.databinding.callbacks.ClickListener(this, 1);
        // invalidateAll runs last, so the first full pass (0x8000) attaches all the listeners and
        // the fixed hint string.
        invalidateAll();
    }

    /**
     * Every onChange handler reacts only to fieldId 0, the whole-object notification; other ids
     * return false. The five child-binding handlers set 0x1000, 0x400, 0x2000, 0x80 and 0x4, which
     * no executeBindings mask reads, so they only make hasPendingBindings true. The children
     * themselves are flushed on every pass.
     */
    private boolean onChangeColorsBinding(app.databinding.ColorPickerScreenBinding Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemColorBinding(app.databinding.ModelHolderBinding ItemColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameInputBinding(app.databinding.FrameBinding NameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryBinding(app.databinding.TextValueBinding Retry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding.ProgressTextBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0 watches getColorsSheetVisible. Its bit, 0x1, drives only the clickable state of
     * clickFrame.
     */
    private boolean onChangeFrameClickableLiveData(LiveData FrameClickableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedColorLiveData(LiveData SelectedColorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is the ColorItem taken from the color-picker LiveData. Its own change sets 0x100,
     * which falls in mask 0xc108 and re-sends the item to headerBinding.
     */
    private boolean onChangeSelectedColor(app.dralalin.ColorItem SelectedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconLiveData(androidx.lifecycle.MutableLiveData IconLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is getLevel. progressListener also writes it, so dragging the bar sets this bit.
     */
    private boolean onChangeProgressLiveData(androidx.lifecycle.MutableLiveData ProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlphaLiveData(androidx.lifecycle.MutableLiveData AlphaLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledLiveData(androidx.lifecycle.LiveData EnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityLiveData(androidx.lifecycle.MutableLiveData VisibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTintLiveData(androidx.lifecycle.MutableLiveData TintLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made while this pass runs are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditLampPresetViewModel data = viewModel;
        // data.getSelectedColor().getValue()
        app.dralalin.ColorItem dataSelectedColor = null;
        // data.getToolbarModel()
        app.ui.controls.CancelDialogViewModel dataToolbarModel = null;
        // data.getDralaLin()
        app.dralalin.DralaLinViewModel dataDralaLin = null;
        int dataTintLiveDataInt = 0;
        Drawable dataIcon = null;
        int dataVisibilityLiveDataInt = 0;
        boolean dataFrameClickableBoolean = false;
        boolean dataEnabledLiveDataBoolean = false;
        int dataProgress = 0;
        float dataAlphaLiveDataFloat = 0.0f;

        // 0xcb7b is the union of all the read masks. Each mask is its own bit plus 0xc000, so a
        // new view model or a full rebind re-reads every value.
        if ((dirtyFlags & 0xcb7bL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData dataFrameClickable = null;
                if (data != null) {
                    dataFrameClickable = data.getColorsSheetVisible();
                }
                updateLiveDataRegistration(0, dataFrameClickable);
                // safeUnbox turns a missing view model or a null value into false, and the frame
                // is then not clickable.
                dataFrameClickableBoolean = ViewDataBinding.safeUnbox(dataFrameClickable != null ? (Boolean) dataFrameClickable.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData dataProgressLiveData = null;
                if (data != null) {
                    dataProgressLiveData = data.getLevel();
                }
                updateLiveDataRegistration(1, dataProgressLiveData);
                // A null level unboxes to 0, so the bar shows 0 until the LiveData holds a value.
                dataProgress = ViewDataBinding.safeUnbox(dataProgressLiveData != null ? (Integer) dataProgressLiveData.getValue() : null);
            }
            // This runs when the picker-state LiveData or the ColorItem it holds changes. The item
            // read here is re-registered at id 8, so the observer follows the LiveData to a
            // different item, and a null value stops observing.
            if ((dirtyFlags & 0xc108L) != 0) {
                LiveData dataSelectedColorLiveData = null;
                if (data != null) {
                    dataSelectedColorLiveData = data.getColorPickerState();
                }
                updateLiveDataRegistration(3, dataSelectedColorLiveData);
                if (dataSelectedColorLiveData != null) {
                    dataSelectedColor = (app.dralalin.ColorItem) dataSelectedColorLiveData.getValue();
                }
                updateRegistration(8, dataSelectedColor);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData dataVisibilityLiveData = null;
                if (data != null) {
                    dataVisibilityLiveData = data.getIconSpan();
                }
                updateLiveDataRegistration(4, dataVisibilityLiveData);
                // A null icon span unboxes to 0, which as a visibility is View.VISIBLE.
                dataVisibilityLiveDataInt = ViewDataBinding.safeUnbox(dataVisibilityLiveData != null ? (Integer) dataVisibilityLiveData.getValue() : null);
            }
            // These two are plain getters and are not observed, so they are re-read only for a new
            // view model or a full rebind. With no view model both stay null.
            if (((dirtyFlags & 0xc000L) != 0) && (data != null)) {
                dataToolbarModel = data.getInputState();
                dataDralaLin = data.getColorPicker();
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData dataEnabledLiveData = null;
                if (data != null) {
                    dataEnabledLiveData = data.getCanSave();
                }
                updateLiveDataRegistration(5, dataEnabledLiveData);
                // A null can-save value unboxes to false, which disables the action row.
                dataEnabledLiveDataBoolean = ViewDataBinding.safeUnbox(dataEnabledLiveData != null ? (Boolean) dataEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData dataTintLiveData = null;
                if (data != null) {
                    dataTintLiveData = data.getSeekBarColor();
                }
                updateLiveDataRegistration(6, dataTintLiveData);
                // The tint is null-checked instead of unboxed; the default 0 gives a transparent
                // progress tint.
                Integer dataTint = null;
                if (dataTintLiveData != null) {
                    dataTint = (Integer) dataTintLiveData.getValue();
                }
                if (dataTint != null) {
                    dataTintLiveDataInt = dataTint;
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData dataAlphaLiveData = null;
                if (data != null) {
                    dataAlphaLiveData = data.getAlpha();
                }
                updateLiveDataRegistration(9, dataAlphaLiveData);
                // A null alpha unboxes to 0.0f, which makes the action row fully transparent.
                dataAlphaLiveDataFloat = ViewDataBinding.safeUnbox(dataAlphaLiveData != null ? (Float) dataAlphaLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData dataIconLiveData = null;
                if (data != null) {
                    dataIconLiveData = data.getPending();
                }
                updateLiveDataRegistration(11, dataIconLiveData);
                if (dataIconLiveData != null) {
                    dataIcon = (Drawable) dataIconLiveData.getValue();
                }
            }
        }
        // presetNameBinding receives the whole view model, while toolbar and stepperBinding
        // receive its sub-models. With no view model all three receive null.
        if ((dirtyFlags & 0xc000L) != 0) {
            toolbar.setViewModel(dataDralaLin);
            presetNameBinding.setItem(data);
            stepperBinding.setViewModel(dataToolbarModel);
        }
        // The listeners and the hint text do not depend on data, so only a full rebind sets them.
        // Null is passed for the three plain seek bar callbacks, which leaves progressListener as
        // the only one reporting changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.contentFrame.setOnClickListener(this.iconFrameClickListener);
            actionsBinding.getRoot().setOnClickListener(this.resetClickListener);
            actionsBinding.setValue(getRoot().getResources().getString(com.garlerio.smarthome.R.string.edit_preset_reset_button_hint));
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.brightnessSeekBar, null, null, null, progressListener);
        }
        if ((dirtyFlags & 0xc108L) != 0) {
            // This runs when the picker LiveData or the held item changed; a null item clears the
            // header child's model.
            headerBinding.setViewModel(dataSelectedColor);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            actionsBinding.getRoot().setEnabled(dataEnabledLiveDataBoolean);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            actionsBinding.getRoot().setVisibility(dataVisibilityLiveDataInt);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // View.setAlpha needs API 11.
            if(getBuildSdkInt() >= 11) {
                actionsBinding.getRoot().setAlpha(dataAlphaLiveDataFloat);
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Example: the user drags to 40, progressListener sets the level to 40, and bit 0x2
            // schedules this call. SeekBarBindingAdapter.setProgress finds 40 already shown and
            // skips it, which ends the round trip.
            SeekBarBindingAdapter.setProgress(this.brightnessSeekBar, dataProgress);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // setProgressTintList needs API 21, so below that no tint is applied.
            if (getBuildSdkInt() >= 21) {
                this.brightnessSeekBar.setProgressTintList(Converters.convertColorToColorStateList(dataTintLiveDataInt));
            }
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, dataIcon);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Sets the toggle listener and the clickable flag together. While the sheet flag is
            // false, the frame stays unclickable.
            ViewBindingAdapter.setOnClick(this.clickFrame, this.clickFrameListener, dataFrameClickableBoolean);
        }
        // The children run last, after this pass has handed them their new variables, so they bind
        // the fresh values within this same pass.
        executeBindingsOn(stepperBinding);
        executeBindingsOn(presetNameBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(actionsBinding);
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it has bits of its own or if any of the five children
        // has work.
        if (stepperBinding.hasPendingBindings()) {
            return true;
        }
        if (presetNameBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must stay aligned with the registration calls in executeBindings and with the
        // bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeFrameClickableLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeProgressLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((app.databinding.ProgressTextBinding) object, fieldId);
            case 3 :
                return onChangeSelectedColorLiveData((LiveData) object, fieldId);
            case 4 :
                return onChangeVisibilityLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeEnabledLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeTintLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeRetryBinding((app.databinding.TextValueBinding) object, fieldId);
            case 8 :
                return onChangeSelectedColor((app.dralalin.ColorItem) object, fieldId);
            case 9 :
                return onChangeAlphaLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeItemColorBinding((app.databinding.ModelHolderBinding) object, fieldId);
            case 11 :
                return onChangeIconLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeColorsBinding((app.databinding.ColorPickerScreenBinding) object, fieldId);
            case 13 :
                return onChangeNameInputBinding((app.databinding.FrameBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8000, which every mask contains, then invalidates each
                // child so the full rebind reaches the whole tree.
                dirtyFlags = 0x8000L;
        }
        stepperBinding.invalidateAll();
        presetNameBinding.invalidateAll();
        headerBinding.invalidateAll();
        actionsBinding.invalidateAll();
        toolbar.invalidateAll();
          requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe only with a lifecycle owner, so the same owner is passed
        // to every child.
        super.setLifecycleOwner(lifecycleOwner);
        stepperBinding.setLifecycleOwner(lifecycleOwner);
        presetNameBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        actionsBinding.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void performClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with, and the clicked view in callbackArg_0
        // is not used. With no view model, every click does nothing.
        switch(sourceId) {
            case 1: {
                EditLampPresetViewModel data = viewModel;
                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    data.openIconPicker();
                }
                break;
            }
            case 2: {
                EditLampPresetViewModel data1 = viewModel;
                boolean dataNotNull1 = (data1) != (null);
                if (dataNotNull1) {
                    data1.reloadPreset();
                }
                break;
            }
            case 3: {
                EditLampPresetViewModel data2 = viewModel;
                boolean dataNotNull2 = (data2) != (null);
                if (dataNotNull2) {
                    data2.toggleColorsBottomSheetState();
                }
                break;
            }
        }
    }
    /**
     * The view model itself is not observed; only the LiveData it returns are registered. Bit
     * 0x4000 is in every mask, so the next pass re-reads all values and moves each registration to
     * the new objects.
     */
    public void setViewModel(@androidx.annotation.Nullable EditLampPresetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((EditLampPresetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
