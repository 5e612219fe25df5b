/*
 * Binds a statistics view model's LiveData values to the views of a layout that holds a chart,
 * progress and retry states, a text input and a close control. Each observed value has a dirty bit
 * that its change handler sets. executeBindings reads only the values whose bits are set and
 * pushes them to the matching views. Two ClickListener instances report back through performClick,
 * which forwards retry and close clicks to whatever view model is set when the click happens.
 * Dirty bits are read and written under the instance lock, so changes arriving from observers can
 * mark work while a binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textfield.TextInputLayout;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.power.StatisticsPowerViewModel;
import com.garlerio.smarthome.views.BackPressAwareInput;
import com.garlerio.smarthome.views.NewMorphView;
import com.garlerio.smarthome.views.Snacker;
import app.databinding.callbacks.ClickListener;
import listeners.InputListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.BindingHelpers;

public class StatisticsPowerBinding2 extends StatisticsPowerBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener closeClickListener;
    private final ProgressBar progressBar;
    private final LinearLayout contentLayout;
    // One bit per observed value; 0x400 marks a new view model, 0x800 a full rebind.
    private long mDirtyFlags = -1L;

    static {
        // The 17 slots cover every bound or id-tagged view. Slot 1, the ConstraintLayout passed as
        // layout, includes layout_retry, whose binding is stored at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"layout_retry"}, new int[]{13}, new int[]{R.layout.layout_retry});
        // Views that have ids but no bound expressions are mapped to slots 14 to 16, after the
        // bound ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valuePrefix, 14);
        sViewsWithIds.put(R.id.layoutTextInputCornered, 15);
        sViewsWithIds.put(R.id.mainSnacker, 16);
    }

    public StatisticsPowerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a 17-element array, indexed as in the
        // static block, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private StatisticsPowerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable fields, matching ids 0 to 9 handled
        // in onFieldChange. The casts rely on each slot holding the view type written next to it.
        super(bindingComponent, root, 10,
                (LineChart) bindings[4], (BackPressAwareInput) bindings[8], (NewMorphView) bindings[12],
                (ConstraintLayout) bindings[1], (ImageView) bindings[10], (TextInputLayout) bindings[15],
                (Snacker) bindings[16], (CoordinatorLayout) bindings[0], (TextValueBinding) bindings[13],
                (TextView) bindings[2], (TextView) bindings[11], (FrameLayout) bindings[7],
                (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[9]);
        // Clearing tags removes the markers mapBindings used to find the bound views.
        this.chart.setTag(null);
        this.input.setTag(null);
        this.morphView.setTag(null);
        this.layout.setTag(null);
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.coordinator.setTag(null);
        // Registers the included retry binding as contained by this one, so its lifecycle and
        // rebinds follow this binding.
        setContainedBinding(this.valueBinding);
        this.legendText.setTag(null);
        this.costText.setTag(null);
        this.progressContainer.setTag(null);
        this.totalText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // The integer ids given to the two listeners are the sourceId values that performClick
        // branches on.
        this.retryClickListener = new ClickListener(this, 1);
        this.closeClickListener = new ClickListener(this, 2);
        // Marks everything dirty so the first pass sets every view, listeners included.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the included binding is asked
        // afterwards, outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.valueBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the 0x800 bit alone selects every block in
            // executeBindings, so any earlier bits add nothing.
            this.mDirtyFlags = 2048;
        }
        // The included binding is invalidated as well, so its views are redrawn in the same pass
        // through executeBindingsOn.
        this.valueBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the handler that sets its dirty bit. Ids outside 0 to 9 return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                // Each handler reacts only to field id 0, the whole-object change, and returns
                // true so the base class schedules a rebind.
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 1:
                return onRetryVisibilityChanged((MutableLiveData) object, fieldId);
            case 2:
                return onTranslationChanged((MutableLiveData) object, fieldId);
            case 3:
                return onProgressVisibilityChanged((MutableLiveData) object, fieldId);
            case 4:
                return onValueVisibilityChanged((MutableLiveData) object, fieldId);
            case 5:
                return onSubtitleChanged((MutableLiveData) object, fieldId);
            case 6:
                return onRetryLayoutChanged((TextValueBinding) object, fieldId);
            case 7:
                return onContentVisibilityChanged((MutableLiveData) object, fieldId);
            case 8:
                return onIndicatorVisibilityChanged((MutableLiveData) object, fieldId);
            case 9:
                return onNoteChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onRetryLayoutChanged(TextValueBinding retryBinding, int fieldId) {
        switch (fieldId) {
            // Bit 0x40 is outside the 0xfbf mask in executeBindings, so it re-reads no view-model
            // value. The included binding is still refreshed by the unconditional
            // executeBindingsOn call.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIndicatorVisibilityChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Local field 8 is registered below for the content-visibility LiveData, so
                    // bit 0x100 drives the 0xd00 block.
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNoteChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTranslationChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onValueVisibilityChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onProgressVisibilityChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRetryVisibilityChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onContentVisibilityChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Local field 7 is registered below for the icon-state LiveData, so bit 0x80
                    // drives the 0xc80 block that sets the image.
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's own LiveData observers are tied to the
        // same lifecycle.
        this.valueBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id leaves this binding unchanged and
        // reports false.
        if (8 == variableId) {
            setViewModel((StatisticsPowerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(StatisticsPowerViewModel ViewModel) {
        // The field is written without the lock; only the flag update is synchronized.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        // Id 8 matches the id checked in setVariable, so observers of this binding's view model
        // property are told it changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StatisticsPowerViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or a LiveData is null. A
        // visibility of 0 equals View.VISIBLE.
        float titleTranslation = 0.0f;
        InputListener inputListener = null;
        int retryVisibility = 0;
        int progressVisibility = 0;
        int valueVisibility = 0;
        String subtitle = null;
        String title = null;
        int iconState = 0;
        int contentVisibility = 0;
        String note = null;

        // 0xfbf is every used bit except 0x40, so a change in the included binding alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xfbfL) != 0) {
            // The 0xc00 part of each mask means a new view model (0x400) or a full rebind (0x800)
            // re-reads that value along with its own bit. For example, a title change sets only
            // 0x1: 0x1 & 0xc01 is nonzero, while 0x1 & 0xd00 is 0, so only the title is re-read.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                inputListener = viewModel.getInputListener();
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                }
                // Moves the observer for local field 0 to the current LiveData, or drops it when
                // null, so values from a replaced view model stop marking this binding dirty.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData retryVisibilityData = null;
                if (viewModel != null) {
                    retryVisibilityData = viewModel.getRetryVisibility();
                }
                updateLiveDataRegistration(1, retryVisibilityData);
                // safeUnbox turns a missing Integer into 0, so a LiveData with no value yet leaves
                // the retry layout visible.
                retryVisibility = ViewDataBinding.safeUnbox(retryVisibilityData != null ? (Integer) retryVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData translationData = null;
                if (viewModel != null) {
                    translationData = viewModel.getTitleTranslation();
                }
                updateLiveDataRegistration(2, translationData);
                titleTranslation = ViewDataBinding.safeUnbox(translationData != null ? (Float) translationData.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData progressVisibilityData = null;
                if (viewModel != null) {
                    progressVisibilityData = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, progressVisibilityData);
                progressVisibility = ViewDataBinding.safeUnbox(progressVisibilityData != null ? (Integer) progressVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData valueVisibilityData = null;
                if (viewModel != null) {
                    valueVisibilityData = viewModel.getValueVisibility();
                }
                updateLiveDataRegistration(4, valueVisibilityData);
                valueVisibility = ViewDataBinding.safeUnbox(valueVisibilityData != null ? (Integer) valueVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData subtitleData = null;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(5, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData iconStateData = null;
                if (viewModel != null) {
                    iconStateData = viewModel.getIconState();
                }
                updateLiveDataRegistration(7, iconStateData);
                iconState = ViewDataBinding.safeUnbox(iconStateData != null ? (Integer) iconStateData.getValue() : null);
            }
            // 0xd00 is 0x800, 0x400 and 0x100. One visibility value is read here and applied to
            // five views below.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData contentVisibilityData = null;
                if (viewModel != null) {
                    contentVisibilityData = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(8, contentVisibilityData);
                contentVisibility = ViewDataBinding.safeUnbox(contentVisibilityData != null ? (Integer) contentVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData noteData = null;
                if (viewModel != null) {
                    noteData = viewModel.getNote();
                }
                updateLiveDataRegistration(9, noteData);
                if (noteData != null) {
                    note = (String) noteData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The chart, content layout, legend, progress container and unit text always share one
            // visibility.
            this.chart.setVisibility(contentVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.legendText.setVisibility(contentVisibility);
            this.progressContainer.setVisibility(contentVisibility);
            this.unitText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The note text is written into the input view, and the input listener is attached
            // just after, in that order, within the same pass.
            TextViewBindingAdapter.setText(this.input, note);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            BindingHelpers.setInputListener(this.input, inputListener);
        }
        // Only a full rebind sets 0x800, so the click listeners and retry hint are applied once
        // per invalidateAll, not per view model. That works because the listeners look up
        // this.viewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.morphView.setOnClickListener(this.closeClickListener);
            this.valueBinding.getRoot().setOnClickListener(this.retryClickListener);
            this.valueBinding.setValue(getRoot().getResources().getString(R.string.statistics_retry_hint));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Local field 7's value picks the image state; local field 8's value is applied to the
            // content views above.
            BindingHelpers.setIconState(this.imageView, iconState);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Retry visibility goes on the root of the included layout, not on a view of this
            // layout.
            this.valueBinding.getRoot().setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The subtitle goes into costText and the title into totalText; translation and value
            // visibility also target totalText.
            TextViewBindingAdapter.setText(this.costText, subtitle);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, title);
        }
        // Translation is applied only when the build SDK reports 11 or higher. Below that, the
        // computed value is dropped.
        if ((dirtyFlags & 0xc04L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.totalText.setTranslationX(titleTranslation);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.totalText.setVisibility(valueVisibility);
        }
        // Runs on every pass, so the retry hint set above and any work pending in the included
        // binding are flushed here.
        executeBindingsOn(this.valueBinding);
    }

    @Override
    public final void performClick(int sourceId, View callbackArg_0) {
        // 1: retry layout, 2: morph view
        if (sourceId != 1) {
            // Any sourceId other than 1 or 2 is ignored, and both branches do nothing while no
            // view model is set.
            if (sourceId == 2) {
                StatisticsPowerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
            }
        } else {
            StatisticsPowerViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // A retry click reloads through the current view model; the retry layout's
                // visibility is then driven only by the retry-visibility LiveData.
                viewModel.reloadStatistics();
            }
        }
    }

}
