/*
 * Binds the debug widgets screen's views to a DebugWidgetsViewModel. The model's seven LiveData
 * values are observed as fields 0 to 6, and each change sets one bit in dirtyFlags.
 * executeBindings later takes and clears those bits, rereads only the affected LiveData and pushes
 * the values into seek bars, tabs, switches, socket views and morph views. Bit 0x80 marks a new
 * view model and 0x100 a full rebind. Every read mask contains both, so either one redoes all
 * reads. Clicks return through ClickListener ids into performClick, which calls view model
 * actions, and the brightness seek bar writes its progress back into the size LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;

import app.bindings.BindingHelpers;
import app.databinding.callbacks.ClickListener;

import com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsViewModel;
import com.garlerio.smarthome.views.BrightnessDrawable;
import com.garlerio.smarthome.views.NewMorphSocketView;
import com.garlerio.smarthome.views.NewMorphSwitch;
import com.garlerio.smarthome.views.NewMorphTabs;
import com.garlerio.smarthome.views.NewMorphView;

import java.util.List;

public class DebugWidgetsBindingImpl extends DebugWidgetsBinding implements ClickListener.ClickAction {

    /**
     * No included layouts, so mapBindings resolves only views declared directly in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding tag, found by id, to slots 18 to 25 of the bindings array,
     * after the tagged views in slots 0 to 17.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.lib12, 18);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.lib6, 19);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.lib3, 20);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.layoutTextInput, 21);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.editTextValue, 22);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.layoutTextInputCornered, 23);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.editTextValueCornered, 24);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.spacer, 25);
    }

    private final ScrollView scrollView;
    private final View.OnClickListener sliderClickListener;
    private final SeekBar brightnessSeekBar;
    private final View.OnClickListener tabClickListener;
    private final View.OnClickListener socketClickListener;
    private final View.OnClickListener moodClickListener;
    private final View.OnClickListener sceneClickListener;
    private final View.OnClickListener cardClickListener;
    private final NewMorphView moodView;
    private final NewMorphView sceneView;
    private final NewMorphView powerView;
    private final NewMorphSocketView socketOneView;
    private final NewMorphSocketView socketTwoView;
    private final NewMorphSocketView socketThreeView;
    private final SeekBar tintSeekBar;
    private final BrightnessDrawable brightnessDrawable;
    private final NewMorphSwitch primarySwitch;
    private final NewMorphSwitch secondarySwitch;
    private final NewMorphTabs tabsOne;
    private final NewMorphTabs tabsTwo;
    private final NewMorphTabs tabsThree;
    private final NewMorphTabs tabsFour;
    /**
     * Cached so one instance is reused across rebinds. executeBindings creates it once and points
     * it at each newly bound view model.
     */
    private BrightnessListener brightnessListener;
    /**
     * Inverse binding for the brightness seek bar: it copies the bar's progress into
     * viewModel.getSize(). When the view model or that LiveData is null, the progress is dropped.
     * Example: dragging to 40 calls setValue(40), which comes back as onFieldChange field 0 and a
     * rebind that sets both the seek bar and the drawable to 40.
     */
    private InverseBindingListener progressCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int sliderValue = DebugWidgetsBindingImpl.this.brightnessSeekBar.getProgress();
            DebugWidgetsViewModel modelValue = viewModel;
            androidx.lifecycle.MutableLiveData baseDataValue = null;
            boolean modelJavaLangObjectNull = false;
            boolean sizeLiveDataNotNull = false;

            modelJavaLangObjectNull = (modelValue != null);
            if (modelJavaLangObjectNull) {

                baseDataValue = modelValue.getSize();
                sizeLiveDataNotNull = (baseDataValue != null);
                if (sizeLiveDataNotNull) {
                    baseDataValue.setValue(sliderValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 stand for LiveData fields 0 to 6, 0x80 for a new view model and 0x100 for a
     * full rebind. The field starts with all bits set until invalidateAll, at the end of
     * construction, replaces it with 0x100.
     */
    private long dirtyFlags = -1L;

    public DebugWidgetsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 26 slots: indices 0 to 17 come from tags in the layout and 18 to 25 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private DebugWidgetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 reserves observer slots for the seven LiveData fields handled in
        // onFieldChange. Each cast picks which array slot becomes which superclass field, so the
        // slot indices must match the layout.
        super(bindingComponent, root, 7
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.garlerio.smarthome.views.NewMorphView) bindings[11]
                , (com.garlerio.smarthome.views.NewMorphView) bindings[18]
                , (com.garlerio.smarthome.views.NewMorphView) bindings[14]
                , (com.garlerio.smarthome.views.NewMorphView) bindings[20]
                , (com.garlerio.smarthome.views.NewMorphView) bindings[19]
                , (android.view.View) bindings[25]
        );
        // Clears the tag markers that mapBindings used to locate these views.
        this.connectButton.setTag(null);
        this.disconnectButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.brightnessSeekBar = (SeekBar) bindings[1];
        this.brightnessSeekBar.setTag(null);
        this.moodView = (NewMorphView) bindings[10];
        this.moodView.setTag(null);
        this.sceneView = (NewMorphView) bindings[12];
        this.sceneView.setTag(null);
        this.powerView = (NewMorphView) bindings[13];
        this.powerView.setTag(null);
        this.socketOneView = (NewMorphSocketView) bindings[15];
        this.socketOneView.setTag(null);
        this.socketTwoView = (NewMorphSocketView) bindings[16];
        this.socketTwoView.setTag(null);
        this.socketThreeView = (NewMorphSocketView) bindings[17];
        this.socketThreeView.setTag(null);
        this.tintSeekBar = (SeekBar) bindings[2];
        this.tintSeekBar.setTag(null);
        this.brightnessDrawable = (BrightnessDrawable) bindings[3];
        this.brightnessDrawable.setTag(null);
        this.primarySwitch = (NewMorphSwitch) bindings[4];
        this.primarySwitch.setTag(null);
        this.secondarySwitch = (NewMorphSwitch) bindings[5];
        this.secondarySwitch.setTag(null);
        this.tabsOne = (NewMorphTabs) bindings[6];
        this.tabsOne.setTag(null);
        this.tabsTwo = (NewMorphTabs) bindings[7];
        this.tabsTwo.setTag(null);
        this.tabsThree = (NewMorphTabs) bindings[8];
        this.tabsThree.setTag(null);
        this.tabsFour = (NewMorphTabs) bindings[9];
        this.tabsFour.setTag(null);
        setRootTag(root);
        // listeners
        this.sliderClickListener = new ClickListener(this, 4);
        this.tabClickListener = new ClickListener(this, 2);
        this.socketClickListener = new ClickListener(this, 6);
        this.moodClickListener = new ClickListener(this, 5);
        this.sceneClickListener = new ClickListener(this, 3);
        this.cardClickListener = new ClickListener(this, 1);
        // Queues the first full bind. Values reach the views only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 appears in every mask in executeBindings, so on its
            // own it forces every read and every view update.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldChangedId) {
        // Field ids match the updateLiveDataRegistration calls in executeBindings: 0 size, 1
        // circleColor, 2 labelColor, 3 tabs, 4 expanded, 5 morphState, 6 busy. An unknown id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0 /* size */:
                return onChangeBrightness((androidx.lifecycle.MutableLiveData) object, fieldChangedId);
            case 1 /* circleColor */:
                return onChangeGlow((androidx.lifecycle.MutableLiveData) object, fieldChangedId);
            case 2 /* labelColor */:
                return onChangeTabColor((androidx.lifecycle.MutableLiveData) object, fieldChangedId);
            case 3 /* tabs */:
                return onChangeTabs((androidx.lifecycle.MutableLiveData) object, fieldChangedId);
            case 4 /* expanded */:
                return onChangeEnabled((androidx.lifecycle.MutableLiveData) object, fieldChangedId);
            case 5 /* morphState */:
                return onChangeMood((androidx.lifecycle.MutableLiveData) object, fieldChangedId);
            case 6 /* busy */:
                return onChangeSecondaryEnabled((androidx.lifecycle.MutableLiveData) object, fieldChangedId);
        }
        return false;
    }

    /**
     * Only fieldChangedId 0, a change of the whole value, sets the field's bit (0x1 here) and
     * returns true. Any other id returns false, so no rebind follows. The six handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeBrightness(androidx.lifecycle.MutableLiveData size, int fieldChangedId) {
        if (fieldChangedId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0x184 block, which tints the tint seek bar and the second tab row.
     */
    private boolean onChangeTabColor(androidx.lifecycle.MutableLiveData labelColor, int fieldChangedId) {
        if (fieldChangedId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds the 0x1a0 block, which sets moodView's color mood.
     */
    private boolean onChangeMood(androidx.lifecycle.MutableLiveData morphState, int fieldChangedId) {
        if (fieldChangedId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds the 0x1c0 block, which enables or disables socketTwoView.
     */
    private boolean onChangeSecondaryEnabled(androidx.lifecycle.MutableLiveData busy, int fieldChangedId) {
        if (fieldChangedId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0x182 block, which sets the glow on all three socket views.
     */
    private boolean onChangeGlow(androidx.lifecycle.MutableLiveData circleColor, int fieldChangedId) {
        if (fieldChangedId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the 0x190 block, which enables or disables powerView.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData expanded, int fieldChangedId) {
        if (fieldChangedId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the 0x188 block, which hands the list to all four tab rows.
     */
    private boolean onChangeTabs(androidx.lifecycle.MutableLiveData tabs, int fieldChangedId) {
        if (fieldChangedId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean viewModelVariableSet = true;
        // Variable id 8 is the only one accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell it was not
        // handled.
        if (8 == variableId) {
            setViewModel((DebugWidgetsViewModel) variable);
        } else {
            viewModelVariableSet = false;
        }
        return viewModelVariableSet;
    }

    /**
     * Swaps the model and sets bit 0x80. Every read mask contains 0x80, so the next
     * executeBindings rereads all seven LiveData values from the new model and moves the observers
     * onto them.
     */
    public void setViewModel(DebugWidgetsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (0, false or null) are what the views receive when the view model or a
        // LiveData is null.
        int sizeViewModelGetValueJavaLangInteger = 0;
        BrightnessListener viewModelBrightnessListener = null;
        int labelColorViewModelGetValueJavaLangInteger = 0;
        Integer circleColorViewModelGetValueJavaLangInteger = null;
        NewMorphTabs.TabListener viewModelTabListener = null;
        DebugWidgetsViewModel viewModel = this.viewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxExpanded = false;
        boolean secondaryEnabledViewModelGetValueJavaLangBoolean = false;
        List tabsViewModelGetValueJavaUtilList = null;
        NewMorphView.Mood colorMoodValue = null;
        LiveData moodViewModelMorphState = null;
        LiveData labelColorViewModelGetValueJavaLangInteger1 = null;
        LiveData circleColorViewModelGetValueJavaLangInteger1 = null;
        LiveData sizeViewModelGetValueJavaLangInteger1 = null;
        LiveData tabMediatorTabs = null;
        LiveData expandedViewModelGetValueJavaLangBoolean = null;
        Boolean secondaryEnabledViewModelGetValueJavaLangBooleanSecondaryEnabledViewModelGetValueJavaLangBoolnean = null;
        LiveData secondaryEnabledViewModelGetValueJavaLangBoolean1 = null;

        // 0x1ff covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a size change sets 0x1. Because 0x1 & 0x181 is non-zero, size is reread
            // here, while 0x1 & 0x182 is zero, so the circleColor block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                // read viewModel.size
                sizeViewModelGetValueJavaLangInteger1 = (viewModel != null) ? viewModel.getSize() : null;
                // Moves field 0's observer to the current size LiveData, so later changes come
                // back as onFieldChange(0).
                updateLiveDataRegistration(0, sizeViewModelGetValueJavaLangInteger1);


                // safeUnbox turns a null size into 0.
                sizeViewModelGetValueJavaLangInteger = ViewDataBinding.safeUnbox((sizeViewModelGetValueJavaLangInteger1 != null) ? (Integer) sizeViewModelGetValueJavaLangInteger1.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                // read viewModel.circleColor
                circleColorViewModelGetValueJavaLangInteger1 = (viewModel != null) ? viewModel.getCircleColor() : null;
                updateLiveDataRegistration(1, circleColorViewModelGetValueJavaLangInteger1);


                // Not unboxed, so a null circleColor reaches setGlow as null.
                circleColorViewModelGetValueJavaLangInteger = (circleColorViewModelGetValueJavaLangInteger1 != null) ? (Integer) circleColorViewModelGetValueJavaLangInteger1.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                // read viewModel.labelColor
                labelColorViewModelGetValueJavaLangInteger1 = (viewModel != null) ? viewModel.getLabelColor() : null;
                updateLiveDataRegistration(2, labelColorViewModelGetValueJavaLangInteger1);


                labelColorViewModelGetValueJavaLangInteger = ViewDataBinding.safeUnbox((labelColorViewModelGetValueJavaLangInteger1 != null) ? (Integer) labelColorViewModelGetValueJavaLangInteger1.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                // read viewModel.tabs
                tabMediatorTabs = (viewModel != null) ? viewModel.getTabs() : null;
                updateLiveDataRegistration(3, tabMediatorTabs);


                tabsViewModelGetValueJavaUtilList = (tabMediatorTabs != null) ? (List) tabMediatorTabs.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                // read viewModel.expanded
                expandedViewModelGetValueJavaLangBoolean = (viewModel != null) ? viewModel.getExpanded() : null;
                updateLiveDataRegistration(4, expandedViewModelGetValueJavaLangBoolean);


                androidDatabindingViewDataBindingSafeUnboxExpanded = ViewDataBinding.safeUnbox((expandedViewModelGetValueJavaLangBoolean != null) ? (Boolean) expandedViewModelGetValueJavaLangBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                // read viewModel.morphState
                moodViewModelMorphState = (viewModel != null) ? viewModel.getMorphState() : null;
                updateLiveDataRegistration(5, moodViewModelMorphState);


                colorMoodValue = (moodViewModelMorphState != null) ? (NewMorphView.Mood) moodViewModelMorphState.getValue() : null;
            }
            // The two listeners depend only on which model is bound, not on any LiveData, so only
            // 0x80 or 0x100 refreshes them.
            if ((dirtyFlags & 0x180L) != 0) {


                // With a null model both listeners stay null and are cleared from the seek bar and
                // tabs below.
                if (viewModel != null) {
                    viewModelBrightnessListener = this.brightnessListener;
                    if (viewModelBrightnessListener == null) {
                        viewModelBrightnessListener = new BrightnessListener();
                        this.brightnessListener = viewModelBrightnessListener;
                    }
                    // The model is non-null here, so withViewModel returns the cached listener
                    // itself.
                    viewModelBrightnessListener = viewModelBrightnessListener.withViewModel(viewModel);
                    // read viewModel.getTabListener()
                    viewModelTabListener = viewModel.getTabListener();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                // read viewModel.busy
                secondaryEnabledViewModelGetValueJavaLangBoolean1 = (viewModel != null) ? viewModel.getBusy() : null;
                updateLiveDataRegistration(6, secondaryEnabledViewModelGetValueJavaLangBoolean1);


                secondaryEnabledViewModelGetValueJavaLangBooleanSecondaryEnabledViewModelGetValueJavaLangBoolnean = (secondaryEnabledViewModelGetValueJavaLangBoolean1 != null) ? (Boolean) secondaryEnabledViewModelGetValueJavaLangBoolean1.getValue() : null;
                // A null busy value unboxes to false, which disables socketTwoView.
                secondaryEnabledViewModelGetValueJavaLangBoolean = ViewDataBinding.safeUnbox(secondaryEnabledViewModelGetValueJavaLangBooleanSecondaryEnabledViewModelGetValueJavaLangBoolnean);
            }
        }
        // Runs only on a full rebind. The click listeners are final and read this.viewModel at
        // click time, so a new model needs no re-wiring. The second switch also gets the blur_red
        // color resource here.
        if ((dirtyFlags & 0x100L) != 0) {

            // add our click listeners
            this.connectButton.setOnClickListener(this.tabClickListener);
            this.disconnectButton.setOnClickListener(this.sliderClickListener);
            this.moodView.setOnClickListener(this.cardClickListener);
            this.sceneView.setOnClickListener(this.sceneClickListener);
            this.socketTwoView.setOnClickListener(this.moodClickListener);
            this.socketThreeView.setOnClickListener(this.socketClickListener);
            this.primarySwitch.setShadowEnabled(true);
            this.secondarySwitch.setShadowEnabled(true);
            NewMorphSwitch secondarySwitch = this.secondarySwitch;
            secondarySwitch.setSwitchColor(ViewDataBinding.getColorFromResource(this.secondarySwitch, com.garlerio.smarthome.R.color.blur_red));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // One size value drives both the seek bar and the drawable, so they stay in step.
            SeekBarBindingAdapter.setProgress(this.brightnessSeekBar, sizeViewModelGetValueJavaLangInteger);
            this.brightnessDrawable.setProgress(sizeViewModelGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Installs both the brightness listener and progressCallback on the seek bar, so the
            // model hears progress changes and size is written back.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.brightnessSeekBar, null, null, viewModelBrightnessListener, progressCallback);
            this.tabsOne.setTabListener(viewModelTabListener);
            this.tabsTwo.setTabListener(viewModelTabListener);
            this.tabsThree.setTabListener(viewModelTabListener);
            this.tabsFour.setTabListener(viewModelTabListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null morphState passes a null mood.
            this.moodView.setColorMood(colorMoodValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null expanded value unboxes to false, which disables powerView.
            this.powerView.setEnabled(androidDatabindingViewDataBindingSafeUnboxExpanded);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.socketOneView.setGlow(circleColorViewModelGetValueJavaLangInteger);
            this.socketTwoView.setGlow(circleColorViewModelGetValueJavaLangInteger);
            this.socketThreeView.setGlow(circleColorViewModelGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.socketTwoView.setEnabled(secondaryEnabledViewModelGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null labelColor has become 0 by this point.
            BindingHelpers.setTintColor(this.tintSeekBar, labelColorViewModelGetValueJavaLangInteger);
            this.tabsTwo.setTabSelectionColor(labelColorViewModelGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // All four tab rows get the same list, which may be null.
            this.tabsOne.setTabs(tabsViewModelGetValueJavaUtilList);
            this.tabsTwo.setTabs(tabsViewModelGetValueJavaUtilList);
            this.tabsThree.setTabs(tabsViewModelGetValueJavaUtilList);
            this.tabsFour.setTabs(tabsViewModelGetValueJavaUtilList);
        }
    }

    @Override
    public final void performClick(int sourceId, android.view.View callbackArg) {

        switch (sourceId) {
            case 4: {
                DebugWidgetsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.advanceStep();
                }
                break;
            }
            case 5: {
                DebugWidgetsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pickRandomColor();
                }
                break;
            }
            case 1: {
                DebugWidgetsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cycleMorphView();
                }
                break;
            }

            case 2: {
                DebugWidgetsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSmallCircleClicked();
                }
                break;
            }
            case 3: {
                DebugWidgetsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.advanceStep();
                }
                break;
            }
            case 6: {
                DebugWidgetsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pickRandomColor();
                }
                break;
            }
        }
    }

    /**
     * Passes the seek bar's progress callback to the bound model. One instance is reused and
     * pointed at each newly bound model.
     */
    public static class BrightnessListener implements SeekBarBindingAdapter.OnProgressChanged {
        private DebugWidgetsViewModel viewModel;

        public BrightnessListener withViewModel(DebugWidgetsViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so no progress listener is installed rather than one
            // that would call into null.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean formUser) {
            // Relies on withViewModel having last received a non-null model, the only case in
            // which executeBindings installs this listener.
            this.viewModel.onProgressChanged(seekBar, progress, formUser);
        }
    }
}
