/*
 * Drives the power statistics screen. The constructor subscribes to a presenter's loading, error
 * and statistics streams and folds them into one view-state LiveData. An observer that stays
 * attached for the view model's lifetime maps each state to visibility LiveData values and, for
 * loaded data, posts a chart model built from the first power entry. A total-cost text is derived
 * from the same values and the unit price held in settings, and is recomputed when the user edits
 * that price. setDevice must be called before statistics can be reloaded, and selectTimestamp
 * chooses which ten-second bucket the chart marks.
 */
package com.garlerio.smarthome.ui.statistics.power;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.base.BaseViewModel;

import app.statistics.navigation.StatisticsPowerChartModel;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import app.common.SchedulerTransformersKt;
import app.common.ValueFormatter;

import app.statistics.consumption.ConsumptionMetricHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import timber.log.Timber;

import model.DeviceStatistics;
import model.StatisticsEntry;

import app.navigation4.NavigationProvider;

import app.resources.ResourceProvider;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.settings2.Settings;

import statistics.StatisticsPresenter;

public final class StatisticsPowerViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion();

    private final ResourceProvider resources;

    private final StatisticsPresenter statics;

    private final Settings appPreferences;

    /**
     * Starts as Loading so the observer attached in the constructor shows the progress indicator
     * at once. setValue is used on this LiveData, and LiveData accepts that only on the main
     * thread.
     */
    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>(ViewState.Loading.INSTANCE);

    private final Observer<ViewState> viewStateObserver = this::onViewStateChanged;

    /**
     * The values 0, 4 and 8 match Android's View.VISIBLE, INVISIBLE and GONE. Progress and error
     * start gone, while chart and legend start invisible and keep their layout space.
     */
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>(8);
    private final MutableLiveData<Integer> chartVisibility = new MutableLiveData<>(4);
    private final MutableLiveData<Integer> errorVisibility = new MutableLiveData<>(8);
    private final MutableLiveData<Integer> legendVisibility = new MutableLiveData<>(4);

    private final MutableLiveData<String> sliderLabel = new MutableLiveData<>("");
    private final MutableLiveData<Float> sliderValue = new MutableLiveData<>(0f);

    /**
     * Series colour, taken from the consumption metric's colour and used by both chart series.
     * buildBarSeries falls back to another colour if this holds null.
     */
    private final MutableLiveData<Integer> typeColor;

    private final MutableLiveData<String> totalText = new MutableLiveData<>();
    private final MutableLiveData<String> costText = new MutableLiveData<>();

    private final Function1<String, Unit> editValueListener;

    /**
     * statistics stays null until the first statistics arrive after setDevice, and several
     * branches use that null to tell a first load from a refresh. timestamp is the selected bucket
     * and is kept even when no statistics exist yet.
     */
    private DeviceStatistics statistics;
    private Device device;
    private Long timestamp;

    public StatisticsPowerViewModel(NavigationProvider schedulerProvider, ResourceProvider resourcesProvider, StatisticsPresenter staticsManager, Settings appPreferences) {
        super();
        this.resources = resourcesProvider;
        this.statics = staticsManager;
        this.appPreferences = appPreferences;
        this.typeColor = new MutableLiveData<>(resourcesProvider.getColor(ConsumptionMetricHelper.StatisticsMetric.CONSUMPTION.getColor()));
        // Blank input is ignored. Otherwise the parsed number becomes the stored unit price and
        // the total is recomputed from the current statistics, which does nothing while they are
        // null. Non-numeric text makes parseFloat throw, which is logged and leaves the price
        // unchanged. costText is not refreshed here.
        this.editValueListener = input -> {
            try {
                if (!StringsKt.isBlank(input)) {
                    ConsumptionMetricHelper.INSTANCE.setUnitPrice(ConsumptionMetricHelper.StatisticsMetric.COST, this.appPreferences, Float.parseFloat(input));
                    renderTotalText(this.statistics);
                }
            } catch (Exception e) {
                Timber.Forest.e(e, "While converting edit value");
            }
            return Unit.INSTANCE;
        };
        this.viewState.observeForever(viewStateObserver);

        // Loading maps to Loading before any statistics exist and to Refreshing after, so a reload
        // keeps the chart up. When loading ends the current state is set again. LiveData
        // dispatches even an unchanged value, so a Loaded state is redrawn.
        DisposableKt.addTo(
                SchedulerTransformersKt.applyObservableSchedulers(staticsManager.getLoadingSubject(), schedulerProvider)
                        .subscribe(isLoading -> viewState.setValue(
                                isLoading && statistics == null ? ViewState.Loading.INSTANCE
                                        : isLoading && statistics != null ? ViewState.Refreshing.INSTANCE
                                        : viewState.getValue())),
                getDisposables());

        // The full error state appears only when nothing was loaded. With statistics already
        // shown, RefreshFailed keeps the chart.
        DisposableKt.addTo(
                SchedulerTransformersKt.applyObservableSchedulers(staticsManager.getErrorSubject(), schedulerProvider)
                        .subscribe(error -> viewState.setValue(statistics == null
                                ? new ViewState.Failed(error)
                                : new ViewState.RefreshFailed(error))),
                getDisposables());

        DisposableKt.addTo(
                SchedulerTransformersKt.applyObservableSchedulers(staticsManager.getStatisticsSubject(), schedulerProvider)
                        .subscribe(newStatistics -> {
                            // renderTotalText runs before updateStatistics stores the new value.
                            // On a first load, updateStatistics renders the total once more.
                            renderTotalText(newStatistics);
                            updateStatistics(newStatistics);
                            // The Loaded state carries the currently selected timestamp, so a
                            // refresh keeps the marker in place.
                            viewState.setValue(new ViewState.Loaded(newStatistics, timestamp));
                        }),
                getDisposables());
    }

    /**
     * The list is reversed so its last element sits at x = 0, matching the oldest-first timestamps
     * from buildChartLabels. Each value is truncated to an int and divided by 100: values [250,
     * 1000] become entries (0, 10.0) and (1, 2.5).
     */
    private LineDataSet buildBarSeries(List<? extends Number> values) {
        List<Entry> entries = new ArrayList<>(values.size());
        int index = 0;
        for (Number value : CollectionsKt.reversed(values)) {
            entries.add(new Entry(index, value.intValue() / 100.0F));
            index++;
        }

        LineDataSet barSet = new LineDataSet(entries, "");
        Integer color = this.typeColor.getValue();
        // Falls back to the statistics colour if typeColor holds null.
        int barColor = color != null ? color : this.resources.getColor(R.color.statistics);
        barSet.setDrawValues(false);
        barSet.setDrawIcons(false);
        barSet.setColor(barColor);
        barSet.setValueTextSize(9.0f);
        barSet.setCircleColor(barColor);
        barSet.setDrawCircles(false);
        barSet.setLineWidth(2.0f);
        barSet.setHighLightColor(this.resources.getColor(R.color.deep_blue));
        barSet.setHighlightLineWidth(1.0f);
        barSet.setDrawHorizontalHighlightIndicator(false);
        barSet.setHighlightEnabled(true);
        return barSet;
    }

    // Holds only the entry at the selected index, drawn as a marker on top of the bar series.
    private LineDataSet buildHighlightSeries(List<? extends Number> values, Integer selectedIndex) {
        // With no selection an empty set is returned, so the chart model still gets a non-null
        // highlight series.
        if (selectedIndex == null) {
            return new LineDataSet(CollectionsKt.emptyList(), "");
        }

        // Entries are built exactly as in buildBarSeries, so the marker lands on the line.
        List<Entry> entries = new ArrayList<>(values.size());
        int index = 0;
        for (Number value : CollectionsKt.reversed(values)) {
            entries.add(new Entry(index, value.intValue() / 100.0F));
            index++;
        }

        List<Entry> highlighted = new ArrayList<>();
        index = 0;
        // Keeps only the entry at position selectedIndex. An index outside the list leaves the set
        // empty.
        for (Entry entry : entries) {
            if (index == selectedIndex) {
                highlighted.add(entry);
            }
            index++;
        }

        LineDataSet highlightSet = new LineDataSet(highlighted, "");
        highlightSet.setDrawValues(false);
        highlightSet.setDrawIcons(false);
        highlightSet.setCircleRadius(6.0F);
        highlightSet.setCircleHoleRadius(4.5F);
        highlightSet.setCircleColor(this.resources.getColor(R.color.white));
        Integer color = this.typeColor.getValue();
        // The hole takes the series colour only when one is set, while the white outer circle is
        // always applied.
        if (color != null) {
            highlightSet.setCircleHoleColor(color);
        }
        highlightSet.setDrawCircles(true);
        highlightSet.setHighlightEnabled(false);
        return highlightSet;
    }

    // Steps back from now in 10-second buckets; timestamps end up oldest first, and only the
    // middle of the range gets a visible label.
    private Pair<List<Long>, List<String>> buildChartLabels(List<? extends Number> values) {
        DateFormat formatter = new SimpleDateFormat(this.resources.getString(R.string.format_statistics_hourly));
        Calendar cal = Calendar.getInstance();
        List<Long> timestamps = new ArrayList<>();
        List<String> labels = new ArrayList<>(values.size());
        int size = values.size();

        for (int index = 0; index < size; index++) {
            // Field 13 is Calendar.SECOND. Each pass moves the shared calendar another 10 seconds
            // back, so the first bucket is 10 s before now and the last is size × 10 s before now.
            cal.add(13, -10);
            // Milliseconds divided by 10000 give a bucket number in 10-second units, and inserting
            // at position 0 leaves the oldest bucket first. The calendar starts from the current
            // clock, so calling this a few seconds later can produce different bucket numbers.
            timestamps.add(0, cal.getTime().getTime() / 10000L);
            // Only loop indexes 30 through size − 30 get text. With 100 values that is indexes 30
            // to 70, and with fewer than 60 values no label appears.
            labels.add(index >= 30 && index <= values.size() - 30 ? formatter.format(cal.getTime()) : "");
        }

        // Labels were gathered newest first, so reversing them aligns them with the oldest-first
        // timestamps.
        return new Pair<>(timestamps, CollectionsKt.reversed(labels));
    }

    /**
     * Every branch uses postValue, so changes reach observers asynchronously. Refreshing changes
     * nothing and leaves the current chart visible.
     */
    private void onViewStateChanged(ViewState viewState) {
        if (viewState instanceof ViewState.Loading) {
            this.progressVisibility.postValue(0);
            this.errorVisibility.postValue(8);
            this.chartVisibility.postValue(4);
            this.totalText.postValue("");
        } else if (!(viewState instanceof ViewState.Refreshing)) {
            if (viewState instanceof ViewState.Loaded) {
                ViewState.Loaded loaded = (ViewState.Loaded) viewState;
                List<StatisticsEntry> statsList = loaded.getStatistics().getPowerStatistics();
                // A Loaded state without power entries, a first entry or values returns early. The
                // visibilities set by the previous state stay as they were, such as the progress
                // indicator after Loading.
                if (statsList == null) {
                    return;
                }
                StatisticsEntry entry = CollectionsKt.firstOrNull(statsList);
                if (entry == null) {
                    return;
                }
                List<? extends Number> values = entry.getValues();
                if (values == null) {
                    return;
                }

                Pair<List<Long>, List<String>> labels = this.buildChartLabels(values);
                List<Long> stats = labels.getFirst();
                List<String> dates = labels.getSecond();
                // The selected timestamp is matched against the freshly built bucket list. If it
                // is absent, lastIndex stays null and no marker is drawn.
                Long selectedTimestamp = loaded.getTimestamp();
                Integer lastIndex = null;
                if (selectedTimestamp != null) {
                    int index = stats.indexOf(selectedTimestamp);
                    if (index >= 0) {
                        lastIndex = index;
                    }
                }
                this.progressVisibility.postValue(8);
                this.errorVisibility.postValue(8);
                this.chartVisibility.postValue(0);
                // The bar series, highlight series, buckets, labels and selected index are sent
                // together as one ChartUpdate through postResult.
                StatisticsPowerChartModel chartModel = new StatisticsPowerChartModel(this.buildBarSeries(values), this.buildHighlightSeries(values, lastIndex), stats, dates, lastIndex);
                this.postResult(new ChartUpdate(chartModel));
            } else if (viewState instanceof ViewState.Failed) {
                // Failed hides the chart and clears the total. RefreshFailed keeps the chart shown
                // and leaves the total text untouched.
                this.errorVisibility.postValue(0);
                this.progressVisibility.postValue(8);
                this.chartVisibility.postValue(4);
                this.totalText.postValue("");
            } else if (viewState instanceof ViewState.RefreshFailed) {
                this.progressVisibility.postValue(8);
                this.errorVisibility.postValue(8);
                this.chartVisibility.postValue(0);
            }
        }
    }

    /**
     * The total is rendered here only on the change from null to a value. setDevice passes null to
     * reset this, so the next statistics count as a first load again.
     */
    private void updateStatistics(DeviceStatistics statistics) {
        boolean firstTime = this.statistics == null;
        this.statistics = statistics;
        if (firstTime) {
            this.renderTotalText(statistics);
        }
    }

    /**
     * Reads the unit price for the cost metric from settings. With updateOnScreen set, the
     * formatted price is also written to costText.
     */
    private float fetchCost(boolean updateOnScreen) {
        float cost = ConsumptionMetricHelper.INSTANCE.getUnitPrice(ConsumptionMetricHelper.StatisticsMetric.COST, this.appPreferences);
        if (updateOnScreen) {
            this.costText.setValue(ValueFormatter.INSTANCE.formatNumber(cost, 0, 0, false));
        }

        return cost;
    }

    /**
     * Returns without change when there are no statistics, no power entries or no first entry, so
     * the previous text stays.
     */
    private void renderTotalText(DeviceStatistics statistics) {
        if (statistics == null) {
            return;
        }
        List<StatisticsEntry> entries = statistics.getPowerStatistics();
        if (entries == null) {
            return;
        }
        StatisticsEntry entry = CollectionsKt.firstOrNull(entries);
        if (entry == null) {
            return;
        }

        float cost = this.fetchCost(false);
        List<? extends Number> values = entry.getValues();
        double totalWh;
        if (values != null) {
            // Each value is scaled as on the chart (truncated to an int, then divided by 100) and
            // summed as watt-hours.
            List<Float> amounts = new ArrayList<>(values.size());
            for (Number value : values) {
                amounts.add(value.intValue() / 100.0F);
            }
            totalWh = CollectionsKt.sumOfFloat(amounts);
        } else {
            // Missing values count as zero, so the text shows a cost of zero.
            totalWh = 0.0;
        }

        // Watt-hours divided by 1000 give kWh, which is multiplied by the unit price. For example,
        // values [50000, 50000] give 500 + 500 = 1000 Wh, so at a price of 0.3 the cost formatted
        // is 1 × 0.3 = 0.3.
        String formattedCost = ValueFormatter.formatNumber$default(ValueFormatter.INSTANCE, (float) (totalWh / 1000) * cost, 0, 0, false, 14, null);
        String text = this.resources.getFormattedString(R.string.statistics_power_total, formattedCost);
        this.totalText.postValue(text);
    }

    /**
     * Returns at once without a device. Statistics returned by fetchStatisticsWithDefaults are
     * stored and shown as Loaded first. getStatistics is then called, and the constructor's
     * subscriptions handle whatever the presenter's subjects emit.
     */
    public final void reloadStatistics() {
        Device device = this.device;
        if (device == null) {
            return;
        }
        DeviceStatistics oldValue = StatisticsPresenter.fetchStatisticsWithDefaults(this.statics, device, false, 2, null);
        if (oldValue != null) {
            this.updateStatistics(oldValue);
            this.viewState.setValue(new ViewState.Loaded(oldValue, this.timestamp));
        }
        this.statics.getStatistics(device);
    }

    /**
     * Order matters: the device must be set before reloadStatistics. Clearing statistics first
     * means a loading signal shows Loading rather than Refreshing, and the next statistics render
     * the total.
     */
    public final void setDevice(Device device) {
        this.device = device;
        this.updateStatistics(null);
        this.fetchCost(true);
        this.reloadStatistics();
    }

    /**
     * The value must use the same 10-second bucket units that buildChartLabels produces, or it
     * will not match. It is stored even without statistics so the next Loaded state uses it. With
     * statistics present, the chart is redrawn at once with the new selection.
     */
    public final void selectTimestamp(long timestamp) {
        this.timestamp = timestamp;
        DeviceStatistics current = this.statistics;
        if (current == null) {
            return;
        }

        this.viewState.setValue(new ViewState.Loaded(current, timestamp));
    }

    @Override
    protected void onCleared() {
        // observeForever has no lifecycle owner, so the observer must be removed here or the
        // LiveData keeps a reference to it and through it to this view model.
        this.viewState.removeObserver(viewStateObserver);
        super.onCleared();
    }

    /**
     * Sets the slider position and a watts label. Whether watts is below 10 is passed as the
     * formatter's last argument.
     */
    public final void updateSlider(float watts, float progress) {
        this.sliderValue.setValue(progress);
        this.sliderLabel.setValue(ValueFormatter.INSTANCE.formatWatts(this.resources, (double) watts, watts < 10.0F));
    }

    public final MutableLiveData<Integer> getChartVisibility() {
        return this.chartVisibility;
    }

    public final MutableLiveData<String> getCostText() {
        return this.costText;
    }

    public final MutableLiveData<String> getSliderLabel() {
        return this.sliderLabel;
    }

    public final MutableLiveData<Float> getSliderValue() {
        return this.sliderValue;
    }

    public final MutableLiveData<Integer> getLegendVisibility() {
        return this.legendVisibility;
    }

    public final MutableLiveData<Integer> getProgressVisibility() {
        return this.progressVisibility;
    }

    public final Function1<String, Unit> getEditValueListener() {
        return this.editValueListener;
    }

    public final MutableLiveData<Integer> getErrorVisibility() {
        return this.errorVisibility;
    }

    public final MutableLiveData<String> getTotalText() {
        return this.totalText;
    }

    public final MutableLiveData<Integer> getTypeColor() {
        return this.typeColor;
    }

    public final void requestNavigation() {
        this.postResult(new NavigationRequest());
    }

    /**
     * Adapts the same edit listener to the InputListener type.
     */
    public final listeners.InputListener getInputListener() {
        return this.editValueListener::invoke;
    }

    /**
     * The getters from here to getIconState return the same LiveData objects under second names:
     * title is the slider label, title translation the slider value, value visibility the legend,
     * retry the error, subtitle the total, note the cost, content the chart and icon state the
     * type colour.
     */
    public final MutableLiveData<String> getTitle() {
        return this.sliderLabel;
    }

    public final MutableLiveData<Float> getTitleTranslation() {
        return this.sliderValue;
    }

    public final MutableLiveData<Integer> getValueVisibility() {
        return this.legendVisibility;
    }

    public final MutableLiveData<Integer> getRetryVisibility() {
        return this.errorVisibility;
    }

    public final MutableLiveData<String> getSubtitle() {
        return this.totalText;
    }

    public final MutableLiveData<String> getNote() {
        return this.costText;
    }

    public final MutableLiveData<Integer> getContentVisibility() {
        return this.chartVisibility;
    }

    public final MutableLiveData<Integer> getIconState() {
        return this.typeColor;
    }

    /**
     * Closing posts the same NavigationRequest as requestNavigation.
     */
    public final void onCloseClicked() {
        requestNavigation();
    }

    /**
     * Hidden uses 4, so the legend keeps its space. postValue lets this be called off the main
     * thread.
     */
    public final void setLegendVisible(boolean visible) {
        this.legendVisibility.postValue(visible ? 0 : 4);
    }

    /**
     * The private constructor limits subclasses to the nested states. Loading and Refreshing are
     * singletons, and Failed and RefreshFailed carry the error.
     */
    abstract static class ViewState {
        private ViewState() {
        }

        public static final class Loading extends ViewState {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
                super();
            }
        }

        public static final class Failed extends ViewState {
            private final Throwable error;

            public Failed(Throwable error) {
                super();
                this.error = error;
            }
        }

        public static final class Refreshing extends ViewState {
            public static final Refreshing INSTANCE = new Refreshing();

            private Refreshing() {
                super();
            }
        }

        public static final class Loaded extends ViewState {
            private final DeviceStatistics statistics;
            /**
             * Null when no bucket is selected.
             */
            private final Long timestamp;

            public Loaded(DeviceStatistics statistics, Long timestamp) {
                super();
                this.statistics = statistics;
                this.timestamp = timestamp;
            }

            public final Long getTimestamp() {
                return this.timestamp;
            }

            public final DeviceStatistics getStatistics() {
                return this.statistics;
            }
        }

        public static final class RefreshFailed extends ViewState {
            private final Throwable error;

            public RefreshFailed(Throwable error) {
                super();
                this.error = error;
            }
        }
    }

    /**
     * Posted through postResult to ask for navigation. It carries no data.
     */
    public static final class NavigationRequest {
    }

    /**
     * Posted by onViewStateChanged with the chart model each time a Loaded state is drawn.
     */
    public static final class ChartUpdate {
        private final StatisticsPowerChartModel chartModel;

        public ChartUpdate(StatisticsPowerChartModel chartModel) {
            this.chartModel = chartModel;
        }

        public final StatisticsPowerChartModel getChartModel() {
            return this.chartModel;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
