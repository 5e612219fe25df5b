/*
 * Binds a statistics screen's views to a temperature-and-humidity view model: texts, visibilities
 * and line-chart data come from the view model's LiveData, and a click on the included retry card
 * calls the view model's refresh. Pending work is kept in the mDirtyFlags bit set: bits 0 to 12
 * match the observed slots dispatched by onFieldChange, 0x2000 marks a new view model and 0x4000 a
 * full invalidation. LiveData callbacks and setViewModel only set bits and request a rebind;
 * executeBindings later takes and clears the bits under the lock, re-reads just the LiveData whose
 * masks match, re-registers their observers and pushes the values into the views. The included
 * retry layout shares this binding's lifecycle owner and is invalidated and flushed together with
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.callbacks.ClickListener;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.charts.LineChart;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel;
import com.garlerio.smarthome.views.Snacker;

public class StatisticsTemperatureAndHumidityFragmentBinding extends StatisticsTemperatureAndHumidityBinding implements ClickListener.ClickAction {

    /**
     * Describes the one included layout: 15 bound slots in all, and the layout_retry inclusion
     * placed inside the view at index 1, its binding stored at index 11.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 12 to 14 for views that have an id but no binding
     * expression, so mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_retry"}, new int[]{11}, new int[]{R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_temperature_unit, 12);
        sViewsWithIds.put(R.id.value_label_sliding_area, 13);
        sViewsWithIds.put(R.id.snacker, 14);
    }

    /**
     * Kept here rather than passed to the superclass; its visibility follows the
     * loading-visibility slot.
     */
    @NonNull
    private final ProgressBar progressBar;
    /**
     * One shared listener, created with id 1, which routes clicks back to performClick; it is
     * attached to the retry card's root in executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener callback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4000
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once with mapBindings, which returns a 15-entry array of views
     * and the included binding, then hands it to the private constructor.
     */
    public StatisticsTemperatureAndHumidityFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private StatisticsTemperatureAndHumidityFragmentBinding(DataBindingComponent bindingComponent,
                                                            View root,
                                                            Object[] bindings) {
        // The 13 passed first is the number of observable slots, matching cases 0 to 12 in
        // onFieldChange and bits 1L to 4096L in mDirtyFlags.
        super(bindingComponent, root, 13
                , (LineChart) bindings[9]
                , (RelativeLayout) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (TextValueBinding) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[8]
                , (CoordinatorLayout) bindings[0]
                , (Snacker) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[13]
                , (LinearLayout) bindings[6]
        );
        // Clears the tag that mapBindings used to locate this view; the following setTag(null)
        // calls do the same for the other bound views.
        this.chart.setTag(null);
        this.chartLayout.setTag(null);
        // Makes the included retry binding a child of this one, so its rebind requests go through
        // this binding.
        this.setContainedBinding(snackerCard);
        this.controlLayout.setTag(null);
        this.unitText.setTag(null);
        // Read from slot 10 of the mapped array after super returns, since the superclass
        // constructor does not take it.
        this.progressBar = (ProgressBar) bindings[10];

        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        this.avgText.setTag(null);
        this.unitText.setTag(null);
        this.infoLayout.setTag(null);
        // Stores this binding in the root view's tag so the binding can later be looked up from
        // the root.
        this.setRootTag(root);
        // Created only after the views are assigned, because the listener keeps a reference to
        // this binding for performClick.
        this.callback = new ClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, the views keep their inflated
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x4000 is part of every mask in executeBindings, so
            // the other bits add nothing once it is set.
            this.mDirtyFlags = 16384L;
        }
        // Invalidates the included retry layout too, so both bindings refresh in the same pass.
        this.snackerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        if (this.snackerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot 6, view-model errorVisibility: marks bit 64, which re-reads it and sets the retry card
     * root's visibility. Only fieldId 0 counts; any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModelValue6(MutableLiveData ViewModelValue6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, tertiaryControlVisibility: marks bit 1, which re-reads it and sets unitText's
     * visibility.
     */
    private boolean onChangeViewModelValue0(MutableLiveData ViewModelValue0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, humidityText: marks bit 128, which re-reads it and writes it into unitText.
     */
    private boolean onChangeViewModelValue7(MutableLiveData ViewModelValue7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, secondaryControlVisibility: marks bit 8, which re-reads it and sets unitText's
     * visibility.
     */
    private boolean onChangeViewModelValue3(MutableLiveData ViewModelValue3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, containerVisibility: marks bit 256, which re-reads it and sets infoLayout's
     * visibility.
     */
    private boolean onChangeViewModelValue8(MutableLiveData ViewModelValue8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, loadingVisibility: marks bit 2, which re-reads it and sets progressBar's visibility.
     */
    private boolean onChangeViewModelValue1(MutableLiveData ViewModelValue1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, quinaryControlVisibility: marks bit 512, which re-reads it and sets maxText's
     * visibility.
     */
    private boolean onChangeViewModelValue9(MutableLiveData ViewModelValue9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the included retry binding: marks bit 4, which is left out of the 0x7ffb read mask,
     * so on its own it re-reads no view-model data.
     */
    private boolean onChangeRetryLayout(TextValueBinding RetryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, legendData: marks bit 2048, which re-reads it and hands it to the chart.
     */
    private boolean onChangeViewModelValue11(MutableLiveData ViewModelValue11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, primaryControlVisibility: marks bit 1024, which re-reads it and sets minText's
     * visibility.
     */
    private boolean onChangeViewModelValue10(MutableLiveData ViewModelValue10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, temperatureText: marks bit 32, which re-reads it and writes it into minText.
     */
    private boolean onChangeViewModelValue5(MutableLiveData ViewModelValue5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, contentVisibility: marks bit 4096, which re-reads it and sets chartLayout's
     * visibility.
     */
    private boolean onChangeViewModelValue12(MutableLiveData ViewModelValue12, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, quaternaryControlVisibility: marks bit 16, which re-reads it and sets avgText's
     * visibility.
     */
    private boolean onChangeViewModelValue4(MutableLiveData ViewModelValue4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValue0((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelValue1((MutableLiveData) object, fieldId);
            case 2:
                return onChangeRetryLayout((TextValueBinding) object, fieldId);
            case 3:
                return onChangeViewModelValue3((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelValue4((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelValue5((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelValue6((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelValue7((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelValue8((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelValue9((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelValue10((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelValue11((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelValue12((MutableLiveData) object, fieldId);
        }
        // Ids outside 0 to 12 are not registered by this binding, so they are ignored.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner drives the LiveData observers that updateLiveDataRegistration adds,
        // so the included retry binding gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.snackerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults apply when a block is skipped or the view model is null. Each view update
        // below uses the same mask as its read block, so a skipped default is never pushed to a
        // view.
        java.lang.String viewModelTemperatureText = null;
        int viewModelPrimaryControlVisibility = 0;
        java.lang.String viewModelHumidityText = null;
        int viewModelQuaternaryControlVisibility = 0;
        int viewModelErrorVisibility = 0;
        LineData viewModelLegendData = null;
        // Read once so the whole pass works on one view model, even if setViewModel runs
        // concurrently.
        com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel viewModel = this.viewModel;
        int viewModelLoadingVisibility = 0;
        int viewModelSecondaryControlVisibility = 0;
        java.lang.Integer viewModelPrimaryControlVisibilityGetValue1 = null;
        int viewModelTertiaryControlVisibility = 0;
        java.lang.Integer viewModelQuaternaryControlVisibilityGetValue1 = null;
        java.lang.Integer viewModelSecondaryControlVisibilityGetValue = null;
        LiveData viewModelSecondaryControlVisibility1 = null;
        LiveData viewModelQuaternaryControlVisibility1 = null;
        LiveData viewModelTemperatureText1 = null;
        java.lang.Integer viewModelQuinaryControlVisibilityGetValue1 = null;
        LiveData viewModelTertiaryControlVisibility1 = null;
        LiveData viewModelHumidityText1 = null;
        LiveData viewModelContainerVisibility1 = null;
        int viewModelContainerVisibility = 0;
        java.lang.Integer viewModelContainerVisibilityGetValue = null;
        java.lang.Integer viewModelErrorVisibilityGetValue = null;
        int viewModelQuinaryControlVisibility = 0;
        int viewModelContentVisibility = 0;
        java.lang.Integer viewModelContentVisibilityGetValue = null;
        LiveData viewModelErrorVisibility2 = null;
        java.lang.String viewModelHumidityTextGetValue = null;
        LiveData viewModelLegendData1 = null;
        LiveData viewModelQuinaryControlVisibility1 = null;
        LiveData viewModelLoadingVisibility1 = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        LiveData viewModelContentVisibility1 = null;
        java.lang.String viewModelTemperatureTextGetValue = null;
        java.lang.Integer viewModelTertiaryControlVisibilityGetValue1 = null;
        LiveData viewModelPrimaryControlVisibility1 = null;

        // Skips every view-model read when only bit 4, the retry-layout slot, is dirty.
        if ((dirtyFlags & 0x7ffbL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    // With a null view model the LiveData stays null, and the registration below
                    // then drops any earlier observer in slot 0.
                    if (viewModel != null) {
                        // read viewModel.tertiaryControlVisibility
                        viewModelTertiaryControlVisibility1 = viewModel.getTertiaryControlVisibility();
                    }
                    // Observes this LiveData under slot 0, replacing whatever that slot watched
                    // before; later changes arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTertiaryControlVisibility1);


                    if (viewModelTertiaryControlVisibility1 != null) {
                        // read viewModel.tertiaryControlVisibility.getValue()
                        viewModelTertiaryControlVisibilityGetValue1 = (java.lang.Integer) viewModelTertiaryControlVisibility1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.tertiaryControlVisibility.getValue())
                    viewModelTertiaryControlVisibility = ViewDataBinding.safeUnbox(viewModelTertiaryControlVisibilityGetValue1);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility1 = viewModel.getLoadingVisibility();
                    }
                    // Slot 1 routes loading-visibility changes to onChangeViewModelValue1.
                    updateLiveDataRegistration(1, viewModelLoadingVisibility1);


                    if (viewModelLoadingVisibility1 != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = (java.lang.Integer) viewModelLoadingVisibility1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.loadingVisibility.getValue())
                    viewModelLoadingVisibility = ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryControlVisibility
                        viewModelSecondaryControlVisibility1 = viewModel.getSecondaryControlVisibility();
                    }
                    // Slot 3, the secondary visibility, drives the same unitText view as slot 0.
                    updateLiveDataRegistration(3, viewModelSecondaryControlVisibility1);


                    if (viewModelSecondaryControlVisibility1 != null) {
                        // read viewModel.secondaryControlVisibility.getValue()
                        viewModelSecondaryControlVisibilityGetValue = (java.lang.Integer) viewModelSecondaryControlVisibility1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.secondaryControlVisibility.getValue())
                    viewModelSecondaryControlVisibility = ViewDataBinding.safeUnbox(viewModelSecondaryControlVisibilityGetValue);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quaternaryControlVisibility
                        viewModelQuaternaryControlVisibility1 = viewModel.getQuaternaryControlVisibility();
                    }
                    // Slot 4 routes quaternary-visibility changes to onChangeViewModelValue4.
                    updateLiveDataRegistration(4, viewModelQuaternaryControlVisibility1);


                    if (viewModelQuaternaryControlVisibility1 != null) {
                        // read viewModel.quaternaryControlVisibility.getValue()
                        viewModelQuaternaryControlVisibilityGetValue1 = (java.lang.Integer) viewModelQuaternaryControlVisibility1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.quaternaryControlVisibility.getValue())
                    viewModelQuaternaryControlVisibility = ViewDataBinding.safeUnbox(viewModelQuaternaryControlVisibilityGetValue1);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureText
                        viewModelTemperatureText1 = viewModel.getTemperatureText();
                    }
                    // Slot 5 routes temperature-text changes to onChangeViewModelValue5.
                    updateLiveDataRegistration(5, viewModelTemperatureText1);


                    if (viewModelTemperatureText1 != null) {
                        // read viewModel.temperatureText.getValue()
                        viewModelTemperatureTextGetValue = (java.lang.String) viewModelTemperatureText1.getValue();
                    }
                    // Strings pass through without unboxing, so a null value reaches minText as
                    // null.
                    viewModelTemperatureText = viewModelTemperatureTextGetValue;
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility2 = viewModel.getErrorVisibility();
                    }
                    // Slot 6 routes error-visibility changes to onChangeViewModelValue6.
                    updateLiveDataRegistration(6, viewModelErrorVisibility2);


                    if (viewModelErrorVisibility2 != null) {
                        // read viewModel.errorVisibility.getValue()
                        viewModelErrorVisibilityGetValue = (java.lang.Integer) viewModelErrorVisibility2.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
                    viewModelErrorVisibility = ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidityText
                        viewModelHumidityText1 = viewModel.getHumidityText();
                    }
                    // Slot 7 routes humidity-text changes to onChangeViewModelValue7.
                    updateLiveDataRegistration(7, viewModelHumidityText1);


                    if (viewModelHumidityText1 != null) {
                        // read viewModel.humidityText.getValue()
                        viewModelHumidityTextGetValue = (java.lang.String) viewModelHumidityText1.getValue();
                    }
                    viewModelHumidityText = viewModelHumidityTextGetValue;
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerVisibility
                        viewModelContainerVisibility1 = viewModel.getContainerVisibility();
                    }
                    // Slot 8 routes container-visibility changes to onChangeViewModelValue8.
                    updateLiveDataRegistration(8, viewModelContainerVisibility1);


                    if (viewModelContainerVisibility1 != null) {
                        // read viewModel.containerVisibility.getValue()
                        viewModelContainerVisibilityGetValue = (java.lang.Integer) viewModelContainerVisibility1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.containerVisibility.getValue())
                    viewModelContainerVisibility = ViewDataBinding.safeUnbox(viewModelContainerVisibilityGetValue);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quinaryControlVisibility
                        viewModelQuinaryControlVisibility1 = viewModel.getQuinaryControlVisibility();
                    }
                    // Slot 9 routes quinary-visibility changes to onChangeViewModelValue9.
                    updateLiveDataRegistration(9, viewModelQuinaryControlVisibility1);


                    if (viewModelQuinaryControlVisibility1 != null) {
                        // read viewModel.quinaryControlVisibility.getValue()
                        viewModelQuinaryControlVisibilityGetValue1 = (java.lang.Integer) viewModelQuinaryControlVisibility1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.quinaryControlVisibility.getValue())
                    viewModelQuinaryControlVisibility = ViewDataBinding.safeUnbox(viewModelQuinaryControlVisibilityGetValue1);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryControlVisibility
                        viewModelPrimaryControlVisibility1 = viewModel.getPrimaryControlVisibility();
                    }
                    // Slot 10 routes primary-visibility changes to onChangeViewModelValue10.
                    updateLiveDataRegistration(10, viewModelPrimaryControlVisibility1);


                    if (viewModelPrimaryControlVisibility1 != null) {
                        // read viewModel.primaryControlVisibility.getValue()
                        viewModelPrimaryControlVisibilityGetValue1 = (java.lang.Integer) viewModelPrimaryControlVisibility1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.primaryControlVisibility.getValue())
                    viewModelPrimaryControlVisibility = ViewDataBinding.safeUnbox(viewModelPrimaryControlVisibilityGetValue1);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legendData
                        viewModelLegendData1 = viewModel.getLegendData();
                    }
                    // Slot 11 routes legend-data changes to onChangeViewModelValue11.
                    updateLiveDataRegistration(11, viewModelLegendData1);


                    // No unboxing is done for chart data; without a value or a view model the
                    // chart receives null.
                    if (viewModelLegendData1 != null) {
                        // read viewModel.legendData.getValue()
                        viewModelLegendData = (LineData) viewModelLegendData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility1 = viewModel.getContentVisibility();
                    }
                    // Slot 12 routes content-visibility changes to onChangeViewModelValue12.
                    updateLiveDataRegistration(12, viewModelContentVisibility1);


                    if (viewModelContentVisibility1 != null) {
                        // read viewModel.contentVisibility.getValue()
                        viewModelContentVisibilityGetValue = (java.lang.Integer) viewModelContentVisibility1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.contentVisibility.getValue())
                    viewModelContentVisibility = ViewDataBinding.safeUnbox(viewModelContentVisibilityGetValue);
            }
        }
        // Runs on legend changes, a new view model or full invalidation, and replaces the chart's
        // data with whatever was read, null included.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.chart.setData(viewModelLegendData);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.chartLayout.setVisibility(viewModelContentVisibility);
        }
        // Visibility applies to the included layout's root view, as the binding object itself is
        // not a view.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.snackerCard.getRoot().setVisibility(viewModelErrorVisibility);
        }
        // Only invalidateAll sets 0x4000, so the listener and the hint text from resources are set
        // on full invalidation, not on each view-model change.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.snackerCard.getRoot().setOnClickListener(this.callback);
            // Hands the hint to the included binding, which applies it when executeBindingsOn runs
            // at the end of this pass.
            this.snackerCard.setValue(getRoot().getResources().getString(R.string.statistics_retry_hint));
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // TextViewBindingAdapter leaves the view untouched when the new text equals the shown
            // text, which avoids needless layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, viewModelHumidityText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Bit 8 and bit 1 both set unitText's visibility; when both are dirty, the later
            // tertiary update wins.
            this.unitText.setVisibility(viewModelSecondaryControlVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, viewModelTemperatureText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.minText.setVisibility(viewModelPrimaryControlVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.maxText.setVisibility(viewModelQuinaryControlVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.avgText.setVisibility(viewModelQuaternaryControlVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // When the secondary and tertiary blocks both run, this one runs last, so the tertiary
            // value is what unitText keeps.
            this.unitText.setVisibility(viewModelTertiaryControlVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.infoLayout.setVisibility(viewModelContainerVisibility);
        }
        // Flushes the included retry binding now, so its text and state match this pass rather
        // than waiting for its own frame.
        ViewDataBinding.executeBindingsOn(this.snackerCard);
    }

    @Override
    public final void performClick(int num, android.view.View view1) {
        // localize variables for thread safety
        com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel viewModel = this.viewModel;

        if ((viewModel != null ? true : false)) {

            viewModel.refresh();
        }
    }

    /**
     * Sets 0x2000 rather than a slot bit, so the next pass re-reads and re-registers every
     * LiveData of the new model. A null model unregisters all of them and resets the views to the
     * defaults.
     */
    public void setViewModel(@Nullable com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        // The id 8 is the same variable id that setVariable accepts for this view model.
        notifyPropertyChanged(8);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
