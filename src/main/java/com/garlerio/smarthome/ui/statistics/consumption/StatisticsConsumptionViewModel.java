/*
 * Drives the consumption statistics screen by turning the presenter's loading, error and
 * statistics streams into one ViewState LiveData. A forever observer on that state sets the
 * loading, error and content visibilities, and for Content it stores the statistics and rebuilds
 * the chart and subtitle through updateSummary. The period tabs, metric tabs, show-values switch
 * and unit-price edits redraw by re-posting Content with the stored statistics or by calling
 * updateSummary directly. onCleared must remove the forever observers. Rx subscriptions go into
 * the base class's disposables. loadStatistics does nothing until setDevice has supplied a device.
 */
package com.garlerio.smarthome.ui.statistics.consumption;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.base.BaseViewModel;

import kotlin.collections.CollectionsKt;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphTabs;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import app.common.ValueFormatter;
import app.common.SchedulerTransformersKt;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

import app.statistics.consumption.ConsumptionMetricHelper;
import app.statistics.consumption.ConsumptionMetricHelper.StatisticsMetric;
import app.statistics.consumption.StatisticsPeriodHelper;

import model.DeviceStatistics;
import model.StatisticsEntry;

import app.navigation4.NavigationProvider;

import io.reactivex.rxjava3.core.Observable;

import app.resources.ResourceProvider;

import app.settings2.Settings;

import statistics.StatisticsPresenter;

import kotlin.text.StringsKt;

public final class StatisticsConsumptionViewModel extends BaseViewModel {
    public static final Companion companion = new Companion(null);
    /**
     * Same value as Android's View.GONE; it is the starting value of the three visibility LiveData
     * fields.
     */
    public static final int GONE = 8;

    /**
     * Used here only to choose threading for the three presenter streams through
     * applyObservableSchedulers.
     */
    private final NavigationProvider schedulerProvider;
    private final ResourceProvider resourcesProvider;
    /**
     * Source of the loading, error and statistics streams and of the direct fetch used by
     * setDevice and loadStatistics.
     */
    private final StatisticsPresenter staticsManager;
    /**
     * Read and written for the per-metric unit price.
     */
    private final Settings appPreferences;
    /**
     * Set by setDevice; while it is null, loadStatistics returns without fetching.
     */
    private Device device;
    /**
     * Last statistics shown, assigned only when onViewStateChanged handles Content. Null means no
     * data yet, and that decides Loading versus Refreshing and ErrorWithoutData versus
     * ErrorWithData.
     */
    private DeviceStatistics statistics;
    /**
     * Starts as Loading; every value set here reaches onViewStateChanged through
     * viewStateObserver.
     */
    private final MutableLiveData viewState;
    /**
     * Kept so that onCleared can remove the same observer instance that was added.
     */
    private final Observer viewStateObserver;

    private final MutableLiveData contentVisibility;
    private final MutableLiveData loadingVisibility;
    private final MutableLiveData errorVisibility;
    /**
     * Whether bars draw their value labels; starts true, and buildChartData also treats null as
     * true.
     */
    private final MutableLiveData isShowingValues;
    /**
     * Null until updateSummary finds an entry with values; after that it keeps the last chart when
     * no entry is found.
     */
    private final MutableLiveData chartData;

    private final MutableLiveData tabTitles;
    /**
     * Current period tab. updateSummary treats MONTH as month and every other value as year.
     */
    private StatisticsPeriodHelper.StatisticsPeriod period;
    private final NewMorphTabs.TabListener periodTabListener;
    private final Observer isShowingValuesObserver;

    /**
     * Holds the current metric's icon drawable, posted by onTypeChanged.
     */
    private final MutableLiveData headerText;
    /**
     * Resolved color of the current metric; buildChartData falls back to R.color.statistics while
     * it is unset.
     */
    private final MutableLiveData typeColor;
    private final MutableLiveData consumptionType;
    private final MutableLiveData subtitle;
    /**
     * Set by updateSummary to the current metric's formatted unit price.
     */
    private final MutableLiveData totalText;
    /**
     * Visible for every metric except CONSUMPTION.
     */
    private final MutableLiveData chartVisibility;
    private final Observer consumptionTypeObserver;
    private final MutableLiveData typeTabTitles;
    private final NewMorphTabs.TabListener typeTabListener;

    private final Function1 editValueHandler;

    public StatisticsConsumptionViewModel(NavigationProvider schedulerProvider, ResourceProvider resourcesProvider,
                                          StatisticsPresenter staticsManager, Settings appPreferences) {
        this.schedulerProvider = schedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.staticsManager = staticsManager;
        this.appPreferences = appPreferences;
        // Loading is delivered to onViewStateChanged as soon as the observer is attached below,
        // which shows the loading view and clears the subtitle.
        this.viewState = new MutableLiveData(ViewState.Loading.INSTANCE);

        this.isShowingValues = new MutableLiveData(Boolean.TRUE);
        this.loadingVisibility = new MutableLiveData(GONE);
        this.contentVisibility = new MutableLiveData(GONE);
        this.errorVisibility = new MutableLiveData(GONE);
        this.chartData = new MutableLiveData(null);
        this.tabTitles = new MutableLiveData(StatisticsPeriodHelper.INSTANCE.createPeriodTabs(resourcesProvider));
        this.period = StatisticsPeriodHelper.INSTANCE.selectedPeriod(resourcesProvider);
        // Stores the new period and re-posts Content with the stored statistics so updateSummary
        // recomputes for that period; before the first data arrives, only the period changes.
        this.periodTabListener = new NewMorphTabs.TabListener() {
            @Override
            public void onTabChanged(NewMorphTabs.MorphTab oldTab, NewMorphTabs.MorphTab newTab) {
                StatisticsConsumptionViewModel.this.period = StatisticsPeriodHelper.INSTANCE.periodForTab(
                        StatisticsConsumptionViewModel.this.resourcesProvider, newTab);
                DeviceStatistics statistics = StatisticsConsumptionViewModel.this.statistics;
                if (statistics != null) {
                    StatisticsConsumptionViewModel.this.viewState.setValue(new ViewState.Content(statistics));
                }
            }
        };

        this.isShowingValuesObserver = o -> onShowValuesChanged(this, (Boolean) o);

        // The observeForever call below delivers this starting metric at once, so onTypeChanged
        // sets the icon and color during construction; statistics is still null, so nothing is
        // redrawn.
        this.consumptionType = new MutableLiveData(ConsumptionMetricHelper.INSTANCE.selectedMetric(resourcesProvider));
        this.headerText = new MutableLiveData();
        this.chartVisibility = new MutableLiveData();
        this.typeColor = new MutableLiveData();
        this.subtitle = new MutableLiveData();
        this.totalText = new MutableLiveData();
        this.consumptionTypeObserver = o -> onTypeChanged(this, (ConsumptionMetricHelper.StatisticsMetric) o);

        this.typeTabTitles = new MutableLiveData(ConsumptionMetricHelper.INSTANCE.createMetricTabs(resourcesProvider));
        this.typeTabListener = new NewMorphTabs.TabListener() {
            @Override
            public void onTabChanged(NewMorphTabs.MorphTab oldTab, NewMorphTabs.MorphTab newTab) {
                // postValue defers the change to the main thread, so the metric observer runs
                // later rather than inside this callback.
                consumptionType.postValue(ConsumptionMetricHelper.INSTANCE.metricForTab(resourcesProvider, newTab));
            }
        };

        // Parses typed text into the current metric's unit price and recomputes the summary; blank
        // text is ignored. For example, "0.25" stores 0.25, while "abc" throws, is logged, and
        // leaves the price unchanged. The catch also covers failures inside updateSummary.
        class EditValueHandler extends Lambda implements Function1 {
            EditValueHandler() {
                super(1);
            }

            public final void handle(String input) {
                try {
                    if (!StringsKt.isBlank(input)) {
                        ConsumptionMetricHelper.INSTANCE.setUnitPrice((StatisticsMetric) consumptionType.getValue(),
                                appPreferences, Float.parseFloat(input));
                        updateSummary();
                    }
                } catch (Exception e) {
                    Timber.Forest.d(e, "While converting edit value");
                }
            }

            @Override
            public Object invoke(Object input) {
                this.handle((String) input);
                return Unit.INSTANCE;
            }

        }

        this.editValueHandler = new EditValueHandler();

        // Observers are attached only after every LiveData they write is created, because
        // observeForever dispatches the current value immediately.
        this.isShowingValues.observeForever(this.isShowingValuesObserver);
        this.consumptionType.observeForever(this.consumptionTypeObserver);

        // Attached last, so the initial Loading dispatch finds all visibility and subtitle fields
        // ready.
        Function1 viewStateHandler = new ViewStateObserver(this);
        this.viewStateObserver = o -> viewStateHandler.invoke(o);
        this.viewState.observeForever(this.viewStateObserver);

        Observable loadingObservable = SchedulerTransformersKt.applyObservableSchedulers(
                staticsManager.getLoadingSubject(), schedulerProvider);

        // Loading with no data gives Loading and loading with data gives Refreshing, which keeps
        // the content on screen. When loading stops, it sets the current state again, so a Content
        // state reruns updateSummary.
        class LoadingHandler extends Lambda implements Function1 {
            LoadingHandler() {
                super(1);
            }

            public final void handle(Boolean isLoading) {
                MutableLiveData state = viewState;

                ViewState statusToPost;

                if (isLoading.booleanValue() && statistics == null) {
                    statusToPost = ViewState.Loading.INSTANCE;
                } else if (isLoading.booleanValue() && statistics != null) {
                    statusToPost = ViewState.Refreshing.INSTANCE;
                } else {
                    statusToPost = (ViewState) viewState.getValue();
                }

                state.setValue(statusToPost);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Boolean) value);
                return Unit.INSTANCE;
            }

        }

        Function1 loadingHandler = new LoadingHandler();
        Disposable loadingDisposable = loadingObservable.subscribe(value -> loadingHandler.invoke(value));
        DisposableKt.addTo(loadingDisposable, this.getDisposables());

        Observable errorObservable = SchedulerTransformersKt.applyObservableSchedulers(
                staticsManager.getErrorSubject(), this.schedulerProvider);

        // Shows the full error view only when no statistics have ever been shown; otherwise
        // ErrorWithData keeps the content visible.
        class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                MutableLiveData state = viewState;
                ViewState errorState;
                if (statistics == null) {
                    errorState = new ViewState.ErrorWithoutData(error);
                } else {
                    errorState = new ViewState.ErrorWithData(error);
                }

                state.setValue(errorState);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Throwable) value);
                return Unit.INSTANCE;
            }

        }

        Function1 errorHandler = new ErrorHandler();
        Disposable errorDisposable = errorObservable.subscribe(value -> errorHandler.invoke(value));
        DisposableKt.addTo(errorDisposable, this.getDisposables());

        Observable statisticsObservable = SchedulerTransformersKt.applyObservableSchedulers(
                staticsManager.getStatisticsSubject(), schedulerProvider);

        // Each emitted statistics object becomes Content, and the state observer stores it and
        // builds the summary.
        class StatisticsHandler extends Lambda implements Function1 {

            StatisticsHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((DeviceStatistics) value);
                return Unit.INSTANCE;
            }

            public final void handle(DeviceStatistics it) {
                viewState.setValue(new ViewState.Content(it));
            }
        }

        Function1 statisticsHandler = new StatisticsHandler();
        Disposable statisticsDisposable = statisticsObservable.subscribe(value -> statisticsHandler.invoke(value));
        DisposableKt.addTo(statisticsDisposable, this.getDisposables());
    }

    /**
     * Reverses the values so the last list element becomes x = 0, then divides each value by 1000
     * and scales it by the metric and factor. For example, [1500, 3000] becomes entries (0, 3.0
     * scaled) and (1, 1.5 scaled). intValue drops any fractional part of an item.
     */
    private final BarData buildChartData(List values, float factor) {
        Iterable source = (Iterable) CollectionsKt.reversed((Iterable) values);
        ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        int index = 0;

        for (Object item : source) {
            int nextIndex = index + 1;
            // The index turns negative only after integer overflow, which means more than
            // Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int value = ((Number) item).intValue();
            entries.add(new BarEntry(index, ConsumptionMetricHelper.INSTANCE.applyFactor(
                    (StatisticsMetric) consumptionType.getValue(), (float) value / 1000, factor)));
            index = nextIndex;
        }

        // Zero-valued bars get a blank label instead of "0".
        ConsumptionValueFormatter formatter = new ConsumptionValueFormatter();
        BarDataSet label = new BarDataSet(entries, "");
        label.setDrawIcons(false);

        Boolean showValues = (Boolean) isShowingValues.getValue();
        if (showValues == null) {
            showValues = Boolean.TRUE;
        }

        label.setDrawValues(showValues);

        int[] colors = new int[1];
        Number color = (Integer) typeColor.getValue();
        if (color == null) {
            color = resourcesProvider.getColor(R.color.statistics);
        }

        colors[0] = color.intValue();
        label.setColors(colors);
        label.setValueFormatter(formatter);
        label.setValueTextSize(9.0F);
        label.setHighlightEnabled(false);
        // A single data set; the bars take 0.6 of the spacing between x positions.
        List dataSets = CollectionsKt.mutableListOf(new BarDataSet[]{label});
        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.6F);
        return barData;
    }

    /**
     * typeColor uses setValue so that it is updated synchronously before Content is re-posted,
     * because buildChartData reads it right away. headerText is posted and may arrive later.
     */
    private static final void onTypeChanged(StatisticsConsumptionViewModel model, StatisticsMetric metric) {
        model.headerText.postValue(model.resourcesProvider.getDrawable(metric.getIcon()));
        model.typeColor.setValue(model.resourcesProvider.getColor(metric.getColor()));
        DeviceStatistics statistics = model.statistics;
        if (statistics != null) {
            model.viewState.setValue(new ViewState.Content(statistics));
        }

    }

    /**
     * Returns the first energy-statistics entry whose getCount equals id. updateSummary passes a
     * period's day count. The result is null when there are no statistics, no list, or no match.
     */
    private final StatisticsEntry findEntry(int id) {
        DeviceStatistics current = this.statistics;
        StatisticsEntry found = null;
        if (current == null) {
            return null;
        }
        List entries = current.getEnergyStatistics();
        if (entries != null) {
            for (Object element : entries) {
                Integer entryId = ((StatisticsEntry) element).getCount();
                if (entryId != null && entryId.intValue() == id) {
                    found = (StatisticsEntry) element;
                    break;
                }
            }
            return found;
        }

        return found;
    }

    /**
     * Ignores the new value and re-posts Content so that buildChartData rereads isShowingValues;
     * before the first data arrives, it does nothing.
     */
    private static final void onShowValuesChanged(StatisticsConsumptionViewModel model, Boolean showValues) {
        DeviceStatistics statistics = model.statistics;
        if (statistics != null) {
            model.viewState.setValue(new ViewState.Content(statistics));
        }

    }

    private static final void dispatchRemovedViewState(Function1 function, Object p0) {
        function.invoke(p0);
    }

    /**
     * Refreshing changes nothing, so the current screen stays up during a refresh. Visibility
     * fields use postValue and arrive asynchronously, while chartVisibility uses setValue.
     * ErrorWithData leaves the subtitle and chart untouched.
     */
    private final void onViewStateChanged(ViewState viewState) {
        // Visibility values: 0 shows a view, 8 hides it.
        Integer visible = 0;
        Integer gone = 8;
        if (viewState instanceof ViewState.Loading) {
            this.loadingVisibility.postValue(visible);
            this.errorVisibility.postValue(gone);
            this.contentVisibility.postValue(gone);
            this.subtitle.postValue("");
        } else if (!(viewState instanceof ViewState.Refreshing)) {
            if (viewState instanceof ViewState.Content) {
                this.loadingVisibility.postValue(gone);
                this.errorVisibility.postValue(gone);
                this.contentVisibility.postValue(visible);
                boolean notConsumption = this.consumptionType.getValue() != StatisticsMetric.CONSUMPTION;
                this.chartVisibility.setValue(notConsumption ? visible : gone);
                // Must be stored before updateSummary, because findEntry reads this field.
                this.statistics = ((ViewState.Content) viewState).getStatistics();
                this.updateSummary();
            } else if (viewState instanceof ViewState.ErrorWithoutData) {
                this.errorVisibility.postValue(visible);
                this.loadingVisibility.postValue(gone);
                this.contentVisibility.postValue(gone);
                this.chartVisibility.postValue(gone);
                this.subtitle.postValue("");
            } else if (viewState instanceof ViewState.ErrorWithData) {
                this.loadingVisibility.postValue(gone);
                this.errorVisibility.postValue(gone);
                this.contentVisibility.postValue(visible);
            }
        }

    }

    /**
     * Rebuilds the chart, unit-price text and subtitle from the stored statistics, the current
     * period and the current metric. For COST the unit price is divided by 100 before use as the
     * factor; for example, a price of 25 gives 0.25. Only when an entry with values exists does it
     * set chartData and post PeriodChanged.
     */
    private final void updateSummary() {
        boolean isMonth = this.period == StatisticsPeriodHelper.StatisticsPeriod.MONTH;
        ConsumptionMetricHelper helper = ConsumptionMetricHelper.INSTANCE;

        float oneThousandth = helper.getUnitPrice((StatisticsMetric) this.consumptionType.getValue(), this.appPreferences);
        if (this.consumptionType.getValue() == StatisticsMetric.COST) {
            oneThousandth /= (float) 100;
        }

        // The entry is chosen by the period's day count, not by its position.
        StatisticsEntry entry = isMonth
                ? this.findEntry(StatisticsPeriodHelper.StatisticsPeriod.MONTH.getDays())
                : this.findEntry(StatisticsPeriodHelper.StatisticsPeriod.YEAR.getDays());
        if (entry != null) {
            List valuesList = entry.getValues();
            if (valuesList != null) {
                this.chartData.setValue(this.buildChartData(valuesList, oneThousandth));
                this.postResult(new PeriodChanged(isMonth));
            }
        }

        // Formats the raw unit price, without the COST division applied to the chart factor.
        this.totalText.setValue(ValueFormatter.INSTANCE.formatNumber(
                helper.getUnitPrice((StatisticsMetric) this.consumptionType.getValue(), this.appPreferences), 0, 0, false));
        MutableLiveData subtitleData = this.subtitle;
        ResourceProvider resources = this.resourcesProvider;
        StatisticsMetric metric = (StatisticsMetric) this.consumptionType.getValue();
        // Sum of all values of the entry, scaled down by 1000; an empty list gives 0.
        Float total;
        if (entry != null) {
            List valuesList = entry.getValues();
            if (valuesList != null) {
                Iterable valueItems = (Iterable) valuesList;
                ArrayList scaled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueItems, 10));
                // For example, values [1200, 800] give 1.2 + 0.8 = 2.0.
                for (Object item : valueItems) {
                    scaled.add((float) ((Number) item).intValue() / 1000);
                }
                Iterator iterator = scaled.iterator();
                Object sum = iterator.hasNext() ? iterator.next() : 0f;
                while (iterator.hasNext()) {
                    float value = ((Number) iterator.next()).floatValue();
                    sum = ((Number) sum).floatValue() + value;
                }
                total = (Float) sum;
            } else {
                total = null;
            }
        } else {
            total = null;
        }
        // total is null when no matching entry or value list exists, and formatValue receives it
        // that way.
        subtitleData.postValue(helper.formatValue(resources, metric, total, oneThousandth));
    }

    /**
     * Forever observers are not tied to a lifecycle, so they are removed here. Otherwise the
     * LiveData fields would keep calling into this cleared model.
     */
    @Override
    protected void onCleared() {
        this.isShowingValues.removeObserver(this.isShowingValuesObserver);
        this.consumptionType.removeObserver(this.consumptionTypeObserver);
        LiveData viewStateData = this.viewState;
        Function1 viewStateHandler = new ViewStateCallback(this);
        viewStateData.removeObserver(this.viewStateObserver);
        super.onCleared();
    }

    /**
     * A non-null direct result is shown as Content immediately; when the result is null, nothing
     * is set here.
     */
    public final void loadStatistics() {
        Device current = this.device;
        if (current == null) {
            return;
        }

        DeviceStatistics loaded = StatisticsPresenter.fetchStatisticsWithDefaults(this.staticsManager, current, false, 2, null);
        if (loaded != null) {
            this.viewState.setValue(new ViewState.Content(loaded));
        }
    }

    /**
     * The device is stored before fetching so that later loadStatistics, onRetry and onRefresh
     * calls reuse it.
     */
    public final void setDevice(Device device) {
        this.device = device;
        DeviceStatistics loaded = StatisticsPresenter.fetchStatisticsWithDefaults(this.staticsManager, device, false, 2, null);
        if (loaded != null) {
            this.viewState.setValue(new ViewState.Content(loaded));
        }

    }

    /**
     * Static entry point used by ViewStateObserver and ViewStateCallback to reach the private
     * onViewStateChanged.
     */
    public static final void handleViewState(StatisticsConsumptionViewModel model, ViewState viewState) {
        model.onViewStateChanged(viewState);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Posted by requestTypeChange and carries the metric that was current at that moment.
     */
    public static final class TypeChanged {
        private final StatisticsMetric type;

        public TypeChanged(StatisticsMetric type) {
            this.type = type;
        }

        public final StatisticsMetric getType() {
            return this.type;
        }
    }

    /**
     * Posted by updateSummary each time it rebuilds the chart data.
     */
    public static final class PeriodChanged {
        private final boolean isMonth;

        public PeriodChanged(boolean isMonth) {
            this.isMonth = isMonth;
        }

        public final boolean isMonth() {
            return this.isMonth;
        }
    }

    public final MutableLiveData getChartData() {
        return this.chartData;
    }

    public final MutableLiveData getContentVisibility() {
        return this.contentVisibility;
    }

    public final MutableLiveData getTotalText() {
        return this.totalText;
    }

    public final MutableLiveData getChartVisibility() {
        return this.chartVisibility;
    }

    public final MutableLiveData getConsumptionType() {
        return this.consumptionType;
    }

    public final MutableLiveData getLoadingVisibility() {
        return this.loadingVisibility;
    }

    public final Function1 getEditValueHandler() {
        return this.editValueHandler;
    }

    public final MutableLiveData getErrorVisibility() {
        return this.errorVisibility;
    }

    public final NewMorphTabs.TabListener getPeriodTabListener() {
        return this.periodTabListener;
    }

    public final MutableLiveData getTabTitles() {
        return this.tabTitles;
    }

    public final MutableLiveData getHeaderText() {
        return this.headerText;
    }

    public final MutableLiveData getSubtitle() {
        return this.subtitle;
    }

    public final MutableLiveData getTypeColor() {
        return this.typeColor;
    }

    public final NewMorphTabs.TabListener getTypeTabListener() {
        return this.typeTabListener;
    }

    public final MutableLiveData getTypeTabTitles() {
        return this.typeTabTitles;
    }

    public final MutableLiveData getShowingValues() {
        return this.isShowingValues;
    }

    public final void requestTypeChange() {
        this.postResult(new TypeChanged((StatisticsMetric) this.consumptionType.getValue()));
    }

    /**
     * Returns the same LiveData as getShowingValues; each getter from here on returns a field
     * already exposed by an earlier getter.
     */
    public final MutableLiveData getChecked() {
        return this.isShowingValues;
    }

    /**
     * Returns the unit-price edit handler, not a chart formatter.
     */
    public final Function1 getChartFormatter() {
        return this.editValueHandler;
    }

    public final MutableLiveData getProgressVisibility() {
        return this.loadingVisibility;
    }

    public final MutableLiveData getTitle() {
        return this.totalText;
    }

    public final MutableLiveData getMetric() {
        return this.consumptionType;
    }

    public final MutableLiveData getIcon() {
        return this.headerText;
    }

    public final MutableLiveData getRetryVisibility() {
        return this.errorVisibility;
    }

    public final MutableLiveData getTypeTabs() {
        return this.typeTabTitles;
    }

    public final MutableLiveData getPeriodTabs() {
        return this.tabTitles;
    }

    public final MutableLiveData getHint() {
        return this.subtitle;
    }

    public final MutableLiveData getTint() {
        return this.typeColor;
    }

    /**
     * Retry and refresh both refetch the same way; the state they produce depends on the loading
     * and error streams.
     */
    public final void onRetry() {
        loadStatistics();
    }

    public final void onRefresh() {
        loadStatistics();
    }

    /**
     * The private constructor limits subclasses to the nested states. Loading and Refreshing are
     * single instances, and onViewStateChanged tells all states apart with instanceof. The error
     * states keep their Throwable, but onViewStateChanged does not read it.
     */
    abstract static class ViewState {
        public ViewState(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private ViewState() {
        }

        public static final class Loading extends ViewState {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Refreshing extends ViewState {
            public static final Refreshing INSTANCE = new Refreshing();

            private Refreshing() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class ErrorWithData extends ViewState {
            private final Throwable error;

            public ErrorWithData(Throwable error) {
                super((DefaultConstructorMarker) null);
                this.error = error;
            }
        }

        public static final class ErrorWithoutData extends ViewState {
            private final Throwable error;

            public ErrorWithoutData(Throwable error) {
                super((DefaultConstructorMarker) null);
                this.error = error;
            }
        }

        public static final class Content extends ViewState {
            private final DeviceStatistics statistics;

            public final DeviceStatistics getStatistics() {
                return this.statistics;
            }

            public Content(DeviceStatistics statistics) {
                super((DefaultConstructorMarker) null);
                this.statistics = statistics;
            }
        }
    }
}
