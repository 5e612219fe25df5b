/*
 * Binds a statistics screen to a StatisticsConsumptionViewModel. The screen holds a bar chart, two
 * tab rows, a checkbox, an input field, an icon, title, value and unit texts, progress and loading
 * views, and an included retry layout. The view model is a plain variable, but thirteen of its
 * LiveData properties are registered under local field ids 0, 1 and 3 to 13, and a change to any
 * of them reaches onFieldChange, which sets the matching bit in mDirtyFlags. executeBindings takes
 * and clears the bits, re-reads only the LiveData they select, re-registers them, writes the
 * results to the views and finally runs the included binding. The checkbox writes back into
 * viewModel.checked, and clicks on the retry layout and on the morph view call onRetry and
 * onRefresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatisticsFragmentBinding extends StatisticsConsumptionBinding implements app.databinding.callbacks.ClickListener.ClickAction{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 binding slots. The view at index 1 includes layout_retry, and the
        // binding of that included layout fills slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"layout_retry"},
            new int[] {15},
            new int[] {com.garlerio.smarthome.R.layout.layout_retry});
        // These two views have no bound values but are still collected by id, into slots 16 and
        // 17, so the superclass can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.layoutTextInputCornered, 16);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.mainSnacker, 17);
    }
    // views
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * The same object the superclass holds as toolbarLayout, the TextValueBinding from slot 15.
     * This binding invalidates it, checks it for pending work, gives it the lifecycle owner and
     * runs its pass.
     */
    private final app.databinding.TextValueBinding mboundView4;
    /**
     * mboundView1, mboundView12, mboundView0 and tvPlaceHolder are extra names for the
     * superclass's container, icon, coordinatorLayout and contentFrame, assigned in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.ImageView mboundView12;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout tvPlaceHolder;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The two click callbacks differ only by source id: 1 for the retry layout's root and 2 for
     * the morph view. performClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Two-way path for the checkbox: when its checked state changes, the new state is pushed into
     * viewModel.checked.
     */
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checked.getValue()
            //         is viewModel.checked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel viewModel = mViewModel;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;
            // viewModel.checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model, or it has no checked LiveData, the user's toggle is not
            // recorded anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelChecked1 = viewModel.getChecked();

                viewModelCheckedJavaLangObjectNull = (viewModelChecked1) != (null);
                if (viewModelCheckedJavaLangObjectNull) {




                    // setValue notifies observers, so onChangeViewModelChecked sets 0x200 and the
                    // next pass writes the same state back to the checkbox. The adapter skips
                    // setChecked when the state already matches, so the round trip ends there.
                    viewModelChecked1.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public StatisticsFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 18 slots, using the tags in the layout, the include at index 1 and
        // the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StatisticsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, local field ids 0 to 13 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 14
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (com.garlerio.smarthome.views.BackPressAwareInput) bindings[10]
            , (app.databinding.TextValueBinding) bindings[15]
            , (com.garlerio.smarthome.views.NewMorphView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.garlerio.smarthome.views.Snacker) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.garlerio.smarthome.views.NewMorphTabs) bindings[3]
            , (com.garlerio.smarthome.views.NewMorphTabs) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView4 = this.toolbarLayout;
        this.mboundView1 = this.container;
        this.mboundView12 = this.icon;
        this.mboundView0 = this.coordinatorLayout;
        this.tvPlaceHolder = this.contentFrame;
        this.chart.setTag(null);
        this.checkBox.setTag(null);
        this.input.setTag(null);
        // Links the included retry binding to this one as its container.
        setContainedBinding(this.mboundView4);
        this.morphView.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView12.setTag(null);
        // The progress bar and the LinearLayout are taken only from the bindings array, because
        // the superclass does not receive them.
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView0.setTag(null);
        this.periodTabs.setTag(null);
        this.typeTabs.setTag(null);
        this.titleText.setTag(null);
        this.tvPlaceHolder.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.callbacks.ClickListener(this, 1);
        mCallback2 = new app.databinding.callbacks.ClickListener(this, 2);
        // Leaves only the initial bit set. Every read mask and every write mask in executeBindings
        // includes 0x8000, so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included binding is invalidated too, so its own views refresh along with this
        // screen.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (8 == variableId) {
            setViewModel((com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel ViewModel) {
        // No registration is made for the view model itself. Values read from its plain getters,
        // such as the chart formatter and the tab listeners, refresh only when setViewModel is
        // called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is contained in every read mask, so a new view model causes every LiveData to
            // be re-read and re-registered.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1 << n. For example, id 12, chartData, sets 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRetryState((app.databinding.TextValueBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMetric((androidx.lifecycle.MutableLiveData<app.statistics.consumption.ConsumptionMetricHelper.StatisticsMetric>) object, fieldId);
            case 5 :
                return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelRetryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTypeTabs((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 8 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelPeriodTabs((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 12 :
                return onChangeViewModelChartData((androidx.lifecycle.MutableLiveData<com.github.mikephil.charting.data.BarData>) object, fieldId);
            case 13 :
                return onChangeViewModelChartVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryState(app.databinding.TextValueBinding RetryState, int fieldId) {
        // Bit 0x4 is the one bit left out of 0xfffb and out of every write mask. A change reported
        // by the retry layout alone therefore re-reads nothing here and only leads to
        // executeBindingsOn for that layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartData(androidx.lifecycle.MutableLiveData<com.github.mikephil.charting.data.BarData> ViewModelChartData, int fieldId) {
        // Only field id 0 marks the value dirty; this check is the same in every onChange method
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChartVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetric(androidx.lifecycle.MutableLiveData<app.statistics.consumption.ConsumptionMetricHelper.StatisticsMetric> ViewModelMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRetryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodTabs(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelPeriodTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeTabs(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelTypeTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding as well, so the LiveData that binding
        // observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a LiveData change that arrives during this pass sets
            // fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.progressVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        // viewModel.chartFormatter
        kotlin.jvm.functions.Function1 viewModelChartFormatter = null;
        // viewModel.loadingVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        // viewModel
        com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel viewModel = mViewModel;
        // viewModel.metric
        androidx.lifecycle.LiveData<app.statistics.consumption.ConsumptionMetricHelper.StatisticsMetric> viewModelMetric = null;
        // viewModel.icon
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelIcon = null;
        // viewModel.title
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        // viewModel.metric.suffix
        int viewModelMetricSuffix = 0;
        // viewModel.typeTabListener
        com.garlerio.smarthome.views.NewMorphTabs.TabListener viewModelTypeTabListener = null;
        // viewModel.metric.prefix
        int viewModelMetricPrefix = 0;
        // viewModel.retryVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRetryVisibility = null;
        // viewModel.typeTabs
        androidx.lifecycle.LiveData<? extends java.util.List> viewModelTypeTabs = null;
        // viewModel.hint
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        // viewModel.chartData
        androidx.lifecycle.LiveData<com.github.mikephil.charting.data.BarData> viewModelChartData = null;
        // viewModel.periodTabListener
        com.garlerio.smarthome.views.NewMorphTabs.TabListener viewModelPeriodTabListener = null;
        // viewModel.checked
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        // viewModel.chartVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChartVisibility = null;
        // viewModel.tint
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTint = null;
        // viewModel.periodTabs
        androidx.lifecycle.LiveData<? extends java.util.List> viewModelPeriodTabs = null;
        // These locals keep their defaults (0, null or false) whenever the view model or the
        // LiveData is missing, and those defaults are what gets written to the views.
        int viewModelLoadingVisibilityViewGONE = 0;
        com.github.mikephil.charting.data.BarData viewModelChartDataGetValue = null;
        java.util.List viewModelPeriodTabsGetValue = null;
        int viewModelChartVisibilityViewGONE = 0;
        boolean viewModelCheckedGetValue = false;
        int viewModelTintGetValue = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelHintGetValue = null;
        int viewModelProgressVisibilityViewGONE = 0;
        int viewModelRetryStateViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIconGetValue = null;
        app.statistics.consumption.ConsumptionMetricHelper.StatisticsMetric viewModelMetricGetValue = null;
        java.util.List viewModelTypeTabsGetValue = null;

        // 0xfffb is every bit from 0x1 to 0x8000 except 0x4, the retry layout.
        if ((dirtyFlags & 0xfffbL) != 0) {


                // 0xc001 is loadingVisibility (0x1), viewModel (0x4000) and initial (0x8000). For
                // example, dirtyFlags 0x1 matches only this read block and only the
                // loading-visibility write block below.
                if ((dirtyFlags & 0xc001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        // Called even with null, so that slot 0 stops observing the LiveData of an
                        // earlier view model.
                        updateLiveDataRegistration(0, viewModelLoadingVisibility);


                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityViewGONE = safeUnbox(viewModelLoadingVisibility != null ? viewModelLoadingVisibility.getValue() : null);
                }
                // 0xc000 is viewModel and initial only. The chart formatter and both tab listeners
                // come from plain getters, with no LiveData to observe.
                if ((dirtyFlags & 0xc000L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.chartFormatter
                            viewModelChartFormatter = viewModel.getChartFormatter();
                            // read viewModel.typeTabListener
                            viewModelTypeTabListener = viewModel.getTypeTabListener();
                            // read viewModel.periodTabListener
                            viewModelPeriodTabListener = viewModel.getPeriodTabListener();
                        }
                }
                if ((dirtyFlags & 0xc002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressVisibility
                            viewModelProgressVisibility = viewModel.getProgressVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelProgressVisibility);


                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityViewGONE = safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(3, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.metric
                            viewModelMetric = viewModel.getMetric();
                        }
                        updateLiveDataRegistration(4, viewModelMetric);


                        // The metric's value is unwrapped in two steps. Prefix and suffix stay 0
                        // when either the LiveData or its value is null.
                        if (viewModelMetric != null) {
                            // read viewModel.metric.getValue()
                            viewModelMetricGetValue = viewModelMetric.getValue();
                        }


                        if (viewModelMetricGetValue != null) {
                            // read viewModel.metric.suffix
                            viewModelMetricSuffix = viewModelMetricGetValue.getConversionSuffix();
                            // read viewModel.metric.prefix
                            viewModelMetricPrefix = viewModelMetricGetValue.getConversionPrefix();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.getIcon();
                        }
                        updateLiveDataRegistration(5, viewModelIcon);


                        if (viewModelIcon != null) {
                            // read viewModel.icon.getValue()
                            viewModelIconGetValue = viewModelIcon.getValue();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.retryVisibility
                            viewModelRetryVisibility = viewModel.getRetryVisibility();
                        }
                        updateLiveDataRegistration(6, viewModelRetryVisibility);


                        // read viewModel.retryVisibility.getValue()
                        viewModelRetryStateViewGONE = safeUnbox(viewModelRetryVisibility != null ? viewModelRetryVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeTabs
                            viewModelTypeTabs = viewModel.getTypeTabs();
                        }
                        updateLiveDataRegistration(7, viewModelTypeTabs);


                        if (viewModelTypeTabs != null) {
                            // read viewModel.typeTabs.getValue()
                            viewModelTypeTabsGetValue = viewModelTypeTabs.getValue();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                        updateLiveDataRegistration(8, viewModelHint);


                        if (viewModelHint != null) {
                            // read viewModel.hint.getValue()
                            viewModelHintGetValue = viewModelHint.getValue();
                        }
                }
                // A null checked value unboxes to false, which leaves the checkbox unchecked.
                if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checked
                            viewModelChecked = viewModel.getChecked();
                        }
                        updateLiveDataRegistration(9, viewModelChecked);


                        // read viewModel.checked.getValue()
                        viewModelCheckedGetValue = safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
                }
                // The tint unboxes to 0 when it is missing. That value is used both for the icon
                // tint and for the type tabs' selection color below.
                if ((dirtyFlags & 0xc400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tint
                            viewModelTint = viewModel.getTint();
                        }
                        updateLiveDataRegistration(10, viewModelTint);


                        // read viewModel.tint.getValue()
                        viewModelTintGetValue = safeUnbox(viewModelTint != null ? viewModelTint.getValue() : null);
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.periodTabs
                            viewModelPeriodTabs = viewModel.getPeriodTabs();
                        }
                        updateLiveDataRegistration(11, viewModelPeriodTabs);


                        if (viewModelPeriodTabs != null) {
                            // read viewModel.periodTabs.getValue()
                            viewModelPeriodTabsGetValue = viewModelPeriodTabs.getValue();
                        }
                }
                // 0xd000 is chartData (0x1000), viewModel and initial.
                if ((dirtyFlags & 0xd000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.chartData
                            viewModelChartData = viewModel.getChartData();
                        }
                        updateLiveDataRegistration(12, viewModelChartData);


                        if (viewModelChartData != null) {
                            // read viewModel.chartData.getValue()
                            viewModelChartDataGetValue = viewModelChartData.getValue();
                        }
                }
                // 0xe000 is chartVisibility (0x2000), viewModel and initial.
                if ((dirtyFlags & 0xe000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.chartVisibility
                            viewModelChartVisibility = viewModel.getChartVisibility();
                        }
                        updateLiveDataRegistration(13, viewModelChartVisibility);


                        // read viewModel.chartVisibility.getValue()
                        viewModelChartVisibilityViewGONE = safeUnbox(viewModelChartVisibility != null ? viewModelChartVisibility.getValue() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe000L) != 0) {

            this.chart.setVisibility(viewModelChartVisibilityViewGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // A null BarData, from a missing view model or an empty LiveData, is passed through to
            // the chart as it is.
            this.chart.setData(viewModelChartDataGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedGetValue);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // Runs only on the initial pass. The listeners read mViewModel when they fire, so
            // replacing the view model does not require setting them again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            // Clicks on the retry layout's root arrive in performClick as source id 1.
            this.mboundView4.getRoot().setOnClickListener(mCallback1);
            // The retry text is a fixed string resource, set once on the initial pass and not tied
            // to the view model.
            this.mboundView4.setValue(getRoot().getResources().getString(com.garlerio.smarthome.R.string.statistics_retry_hint));
            // Clicks on the morph view arrive in performClick as source id 2.
            this.morphView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The formatter and both tab listeners are set together whenever viewModel is
            // replaced; a null view model passes nulls for all three.
            app.bindings.BindingHelpers.setValueFormatter(this.input, viewModelChartFormatter);
            this.periodTabs.setTabListener(viewModelPeriodTabListener);
            this.typeTabs.setTabListener(viewModelTypeTabListener);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The retry layout is shown or hidden as a whole through its root view.
            this.mboundView4.getRoot().setVisibility(viewModelRetryStateViewGONE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewModelIconGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            app.bindings.BindingHelpers.setImageTint(this.mboundView12, viewModelTintGetValue);
            // The same tint value drives the icon's tint and the type tabs' selection color.
            this.typeTabs.setTabSelectionColor(viewModelTintGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.mboundView5.setVisibility(viewModelProgressVisibilityViewGONE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // One loadingVisibility value drives three views at once: the LinearLayout, the
            // content frame and the unit text.
            this.mboundView7.setVisibility(viewModelLoadingVisibilityViewGONE);
            this.tvPlaceHolder.setVisibility(viewModelLoadingVisibilityViewGONE);
            this.unitText.setVisibility(viewModelLoadingVisibilityViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.periodTabs.setTabs(viewModelPeriodTabsGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.typeTabs.setTabs(viewModelTypeTabsGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The hint LiveData fills titleText, while the title LiveData fills the input field
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // TextView.setText(int) treats each int as a string resource id, so prefix and suffix
            // are resource ids, not numbers to display.
            this.valueText.setText(viewModelMetricPrefix);
            this.unitText.setText(viewModelMetricSuffix);
        }
        // Runs last, so the included binding's pending pass happens in this same frame, after its
        // value and visibility have been set above.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void performClick(int sourceId , android.view.View callbackArg_0) {
        // The source id tells which click callback fired: 1 for retry and 2 for refresh. A click
        // while mViewModel is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRetry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): retry layout
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.metric
        flag 5 (0x20L): viewModel.icon
        flag 6 (0x40L): viewModel.retryVisibility
        flag 7 (0x80L): viewModel.typeTabs
        flag 8 (0x100L): viewModel.hint
        flag 9 (0x200L): viewModel.checked
        flag 10 (0x400L): viewModel.tint
        flag 11 (0x800L): viewModel.periodTabs
        flag 12 (0x1000L): viewModel.chartData
        flag 13 (0x2000L): viewModel.chartVisibility
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): initial binding
    flag mapping end*/
}
