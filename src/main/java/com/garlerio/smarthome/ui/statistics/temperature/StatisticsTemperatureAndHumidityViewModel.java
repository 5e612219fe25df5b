/*
 * Backs the temperature and humidity statistics screen. The constructor subscribes to the
 * presenter's loading, error and statistics streams, and each emission becomes a ViewState written
 * into viewState. One observer of viewState, onViewStateChanged, turns each state into visibility
 * values; for a Loaded state it also builds the chart model, the legend data and the
 * selected-value texts, then posts a ChartUpdate. The cached statistics field is set only when a
 * Loaded state is rendered, and it decides between Loading and Idle and between InitialError and
 * RefreshError. loadDevice must run before refresh does anything, and onEntrySelected redraws from
 * the cached statistics.
 */
package com.garlerio.smarthome.ui.statistics.temperature;

import android.icu.text.SimpleDateFormat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.base.BaseViewModel;

import bb.FloatRange;
import bb.TemperatureAndHumidityChartModel;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import kotlin.collections.CollectionsKt;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.smarthome.R;

import app.common.DialogFactory;
import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;
import app.common.TimeLabelGenerator;
import app.common.ValueFormatter;

import io.reactivex.rxjava3.disposables.Disposable;

import app.smarthome.domain.AuthException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.smarthome.domain.SmartHome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import timber.log.Timber;

import app.navigation4.NavigationProvider;

import io.reactivex.rxjava3.core.Observable;

import app.resources.ResourceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import statistics.StatisticsPresenter;

import model.DeviceStatistics;
import model.StatisticsEntry;

public final class StatisticsTemperatureAndHumidityViewModel extends BaseViewModel {
    private final SmartHome smartHome;
    /**
     * Despite its type, this is used as the scheduler provider for every stream, and it is also
     * handed to the invalid-session dialog.
     */
    private final NavigationProvider schedulerProvider;
    private final ResourceProvider resourcesProvider;
    private final StatisticsPresenter staticsManager;
    /**
     * The single source of screen state: the visibility, text and legend LiveData below are all
     * derived from it by onViewStateChanged.
     */
    private final MutableLiveData viewState;
    /**
     * Visibility values here follow the Android View constants: 0 visible, 4 invisible but still
     * taking space, 8 gone.
     */
    private final MutableLiveData loadingVisibility;
    private final MutableLiveData contentVisibility;
    private final MutableLiveData errorVisibility;
    private final MutableLiveData containerVisibility;
    private final MutableLiveData primaryControlVisibility;
    private final MutableLiveData secondaryControlVisibility;
    private final MutableLiveData tertiaryControlVisibility;
    private final MutableLiveData quaternaryControlVisibility;
    private final MutableLiveData quinaryControlVisibility;
    /**
     * The formatted values of the selected chart point; they stay null until a point is selected
     * and statistics are shown.
     */
    private final MutableLiveData temperatureText;
    private final MutableLiveData humidityText;
    private final MutableLiveData legendData;

    /**
     * Statistics last rendered; null until the first Loaded state is handled, and onEntrySelected
     * redraws from it.
     */
    private DeviceStatistics statistics;
    /**
     * X index of the chosen chart point, or null when nothing is selected; it is kept across
     * reloads so a new Loaded state keeps the selection.
     */
    private Integer selectedIndex;
    /**
     * Set by loadDevice; it picks which control visibilities a Loaded state shows, and refresh
     * returns early while it is null.
     */
    private Device device;
    /**
     * Kept in a field so onCleared can remove the exact instance registered with observeForever.
     */
    private final Observer viewStateObserver = state -> onViewStateChanged((ViewState) state);

    public static final Companion Companion = new Companion();

    /**
     * Result posted after each render, carrying the chart model for the view to draw.
     */
    public static final class ChartUpdate {
        private final TemperatureAndHumidityChartModel chartModel;

        public ChartUpdate(final TemperatureAndHumidityChartModel chartModel) {
            this.chartModel = chartModel;
        }

        public final TemperatureAndHumidityChartModel getChartModel() {
            return this.chartModel;
        }
    }

    /**
     * Closed set of screen states; the private constructor limits subclasses to the nested ones.
     */
    static abstract class ViewState {
        /**
         * Loading with nothing yet shown, which displays the loading view.
         */
        public static final class Loading extends ViewState {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
            }
        }

        /**
         * Loading while statistics are already shown; onViewStateChanged ignores it.
         */
        public static final class Idle extends ViewState {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
            }
        }

        /**
         * Statistics ready to render; each new instance causes a full chart rebuild.
         */
        public static final class Loaded extends ViewState {
            private final DeviceStatistics statistics;
            private final boolean hasSelection;

            public Loaded(final DeviceStatistics statistics, final boolean selection) {
                this.statistics = statistics;
                this.hasSelection = selection;
            }

            public final DeviceStatistics getStatistics() {
                return this.statistics;
            }
        }

        /**
         * Failure before any statistics were shown, which replaces the content with the error
         * view.
         */
        public static final class InitialError extends ViewState {
            private final Throwable error;

            public InitialError(final Throwable error) {
                this.error = error;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Failure after statistics were shown; the content stays visible and only the message
         * appears.
         */
        public static final class RefreshError extends ViewState {
            private final Throwable error;

            public RefreshError(final Throwable error) {
                this.error = error;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        private ViewState() {}
    }

    /**
     * Success callback given to the invalid-session dialog; it shows the snack built by the
     * matching factory method.
     */
    final class RetryAction implements Function0 {
        public final void retry() {
            StatisticsTemperatureAndHumidityViewModel.this.showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationSuccessDialog(StatisticsTemperatureAndHumidityViewModel.this.resourcesProvider));
        }

        @Override
        public Object invoke() {
            retry();
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure callback for the same dialog; it logs the throwable before showing the error snack.
     */
    final class RetryErrorAction implements Function1 {
        public final void onRetryError(final Throwable it) {
            Timber.Forest.e(it);
            StatisticsTemperatureAndHumidityViewModel.this.showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationErrorDialog(StatisticsTemperatureAndHumidityViewModel.this.resourcesProvider));
        }

        @Override
        public Object invoke(final Object p1) {
            onRetryError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Initial values are set before any subscription, so every stream handler finds its LiveData
     * ready.
     */
    public StatisticsTemperatureAndHumidityViewModel(final SmartHome smartHome, final NavigationProvider schedulerProvider, final ResourceProvider resourcesProvider, final StatisticsPresenter staticsManager) {
        super();
        this.smartHome = smartHome;
        this.schedulerProvider = schedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.staticsManager = staticsManager;
        // Starts in Loading; this value is dispatched once the observer is attached below.
        this.viewState = new MutableLiveData(ViewState.Loading.INSTANCE);
        // Everything begins hidden, and the first Loading dispatch then shows the loading view.
        this.loadingVisibility = new MutableLiveData(8);
        this.contentVisibility = new MutableLiveData(8);
        this.errorVisibility = new MutableLiveData(8);
        this.containerVisibility = new MutableLiveData(4);
        this.primaryControlVisibility = new MutableLiveData(4);
        this.secondaryControlVisibility = new MutableLiveData(4);
        this.tertiaryControlVisibility = new MutableLiveData(8);
        this.quaternaryControlVisibility = new MutableLiveData(8);
        this.quinaryControlVisibility = new MutableLiveData(8);
        this.temperatureText = new MutableLiveData((Object) null);
        this.humidityText = new MutableLiveData((Object) null);
        this.legendData = new MutableLiveData((Object) null);
        // LiveData delivers its current value to a newly active observer, so Loading is handled
        // right here and sets loading to 0 and the error and content views to 8.
        this.viewState.observeForever(this.viewStateObserver);
        final Observable loadingObservable = SchedulerTransformersKt.applyObservableSchedulers(staticsManager.getLoadingSubject(), schedulerProvider);
        final class LoadingObserver implements Function1 {
            /**
             * Maps true with no statistics to Loading and true with statistics to Idle. False
             * writes the current value back, and because setValue always dispatches, the observer
             * renders that state again; for example, a Loaded state is redrawn when loading ends.
             */
            public final void applyLoading(final Boolean isLoading) {
                final MutableLiveData stateData = StatisticsTemperatureAndHumidityViewModel.this.viewState;
                Object value;
                if (isLoading && StatisticsTemperatureAndHumidityViewModel.this.statistics == null) {
                    value = ViewState.Loading.INSTANCE;
                }
                else if (isLoading && StatisticsTemperatureAndHumidityViewModel.this.statistics != null) {
                    value = ViewState.Idle.INSTANCE;
                }
                else {
                    value = stateData.getValue();
                }
                stateData.setValue(value);
            }

            @Override
            public Object invoke(final Object p1) {
                this.applyLoading((Boolean) p1);
                return Unit.INSTANCE;
            }
        }

        final Function1 loadingObserver = new LoadingObserver();
        final Disposable loadingSubscription = loadingObservable.subscribe(value -> loadingObserver.invoke(value));
        // Tying the subscription to the view model's disposables ends it together with the other
        // two streams.
        DisposableKt.addTo(loadingSubscription, this.getDisposables());
        final class ErrorObserver implements Function1 {
            /**
             * Chooses the error state by whether anything has been rendered yet, so a failed
             * refresh keeps the chart on screen.
             */
            public final void onStatisticsError(final Throwable it) {
                final MutableLiveData stateData = StatisticsTemperatureAndHumidityViewModel.this.viewState;
                ViewState state;
                if (StatisticsTemperatureAndHumidityViewModel.this.statistics == null) {
                    state = new ViewState.InitialError(it);
                }
                else {
                    state = new ViewState.RefreshError(it);
                }
                stateData.setValue(state);
            }

            @Override
            public Object invoke(final Object p1) {
                this.onStatisticsError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        final Function1 errorObserver = new ErrorObserver();
        // The error subject emits Throwables as normal items, which go to errorObserver; only a
        // termination of the stream itself goes to RxJavaPlugins as
        // OnErrorNotImplementedException.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(staticsManager.getErrorSubject(), schedulerProvider), e -> { io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException((Throwable) e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, errorObserver), this.getDisposables());
        final class StatisticsObserver implements Function1 {
            /**
             * Every emission becomes a new Loaded state carrying the current selection flag, so
             * the chart is rebuilt even for the same statistics.
             */
            public final void onStatisticsLoaded(final DeviceStatistics it) {
                final MutableLiveData stateData = StatisticsTemperatureAndHumidityViewModel.this.viewState;
                stateData.setValue(new ViewState.Loaded(it, StatisticsTemperatureAndHumidityViewModel.this.selectedIndex != null));
            }

            @Override
            public Object invoke(final Object p1) {
                this.onStatisticsLoaded((DeviceStatistics) p1);
                return Unit.INSTANCE;
            }
        }
        final Function1 statisticsObserver = new StatisticsObserver();
        // Same wiring as the error stream; each DeviceStatistics item goes to statisticsObserver.
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(staticsManager.getStatisticsSubject(), schedulerProvider), e -> { io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException((Throwable) e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, statisticsObserver), this.getDisposables());
    }

    /**
     * Builds up to four data sets in draw order: the temperature fill, a line from the humidity
     * data, then a single marker for each selected point. Each builder returns null for an empty
     * list, and that data set is skipped, so missing data never produces an empty series.
     */
    private final LineData createLegendData(final TemperatureAndHumidityChartModel chartModel) {
        final List<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        final LineDataSet temperatureGradientSeries = this.createTemperatureGradientSeries(chartModel.getTemperatureData());
        if (temperatureGradientSeries != null) {
            dataSets.add(temperatureGradientSeries);
        }
        // This builder receives the humidity entries, so humidity is drawn as the line on the
        // right axis.
        final LineDataSet temperatureSeries = this.createTemperatureSeries(chartModel.getHumidityData());
        if (temperatureSeries != null) {
            dataSets.add(temperatureSeries);
        }
        final Entry selectedTemperatureData = chartModel.getSelectedTemperatureData();
        if (selectedTemperatureData != null) {
            // The selected temperature entry is wrapped in a one-item list so it renders as a
            // single ringed circle.
            final LineDataSet gradientSeries = this.createGradientSeries(CollectionsKt.listOf(selectedTemperatureData));
            if (gradientSeries != null) {
                dataSets.add(gradientSeries);
            }
        }
        final Entry selectedHumidityData = chartModel.getSelectedHumidityData();
        if (selectedHumidityData != null) {
            final LineDataSet humiditySeries = this.createHumiditySeries(CollectionsKt.listOf(selectedHumidityData));
            if (humiditySeries != null) {
                dataSets.add(humiditySeries);
            }
        }
        return new LineData(dataSets);
    }

    /**
     * Builds entries for both series, finds the entries whose x equals selectedIndex, pads each
     * axis range, and blanks the edge labels. The entries use their list position as x, so the
     * match below is exact after the int cast. With no selection, nothing is selected and both
     * selected entries in the model are null.
     */
    private final TemperatureAndHumidityChartModel buildChartModel(final DeviceStatistics deviceStatistics, final List labels, final Integer selectedIndex) {
        final List temperatureEntries = this.createTemperatureEntries(deviceStatistics, labels);
        final Iterable temperatureIterable = temperatureEntries;
        final List selectedTemperatureEntries = new ArrayList();
        final Iterator iterator = temperatureIterable.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int x = (int) ((Entry) next).getX();
            if (selectedIndex != null && x == selectedIndex.intValue()) {
                selectedTemperatureEntries.add(next);
            }
        }

        // The axis range is padded by one unit below the minimum and above the maximum.
        final boolean hasTemperatureEntries = !temperatureEntries.isEmpty();
        // With temperatures 18.5, 21.0 and 23.0, this becomes FloatRange(17.5, 24.0).
        FloatRange temperatureRange;
        if (hasTemperatureEntries) {
            final Iterator minIterator = temperatureIterable.iterator();
            if (!minIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float min = ((Entry) minIterator.next()).getY();
            while (minIterator.hasNext()) {
                min = Math.min(min, ((Entry) minIterator.next()).getY());
            }
            final float lower = min - 1.0f;
            final Iterator maxIterator = temperatureIterable.iterator();
            if (!maxIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float max = ((Entry) maxIterator.next()).getY();
            while (maxIterator.hasNext()) {
                max = Math.max(max, ((Entry) maxIterator.next()).getY());
            }
            temperatureRange = new FloatRange(lower, max + 1.0f);
        }
        else {
            if (hasTemperatureEntries) {
                throw new NoWhenBranchMatchedException();
            }
            // With no temperature values, the range is null rather than a padded empty range.
            temperatureRange = null;
        }
        final List humidityEntries = this.createHumidityEntries(deviceStatistics, labels);
        final Iterable humidityIterable = humidityEntries;
        final List selectedHumidityEntries = new ArrayList();
        for (final Object next : humidityIterable) {
            final int x = (int) ((Entry) next).getX();
            if (selectedIndex != null && x == selectedIndex.intValue()) {
                selectedHumidityEntries.add(next);
            }
        }

        // The same padding applies here: humidities 40 and 55 give FloatRange(39.0, 56.0).
        final boolean hasHumidityEntries = !humidityEntries.isEmpty();
        FloatRange humidityRange;
        if (hasHumidityEntries) {
            final Iterator minIterator = humidityIterable.iterator();
            if (!minIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float min = ((Entry) minIterator.next()).getY();
            while (minIterator.hasNext()) {
                min = Math.min(min, ((Entry) minIterator.next()).getY());
            }
            final float lower = min - 1.0f;
            final Iterator maxIterator = humidityIterable.iterator();
            if (!maxIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float max = ((Entry) maxIterator.next()).getY();
            while (maxIterator.hasNext()) {
                max = Math.max(max, ((Entry) maxIterator.next()).getY());
            }
            humidityRange = new FloatRange(lower, max + 1.0f);
        }
        else {
            if (hasHumidityEntries) {
                throw new NoWhenBranchMatchedException();
            }
            humidityRange = null;
        }
        // The labels are copied first, so the caller's list is never changed by the blanking
        // below.
        final Iterable labelIterable = (Iterable) CollectionsKt.toMutableList((Collection) CollectionsKt.toList((Iterable) labels));
        final Collection shownLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(labelIterable, 10));
        int labelIndex = 0;
        for (final Object item : labelIterable) {
            final int nextIndex = labelIndex + 1;
            if (labelIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String label = (String) item;
            // The first four and the last four labels are left blank.
            if (labelIndex < 4 || labelIndex > labels.size() - 4 - 1) {
                label = "";
            }
            shownLabels.add(label);
            labelIndex = nextIndex;
        }
        final List axisLabels = CollectionsKt.toList((Iterable) shownLabels);
        // Only the first matching entry per series is kept; selectedIndex is passed through
        // unchanged.
        return new TemperatureAndHumidityChartModel(temperatureEntries, humidityEntries, (Entry) CollectionsKt.firstOrNull(selectedTemperatureEntries), (Entry) CollectionsKt.firstOrNull(selectedHumidityEntries), temperatureRange, humidityRange, axisLabels, selectedIndex);
    }

    /**
     * Draws a plain 2-pixel line on the right axis without circles or values. Highlighting stays
     * on so a touch can select an entry.
     */
    private final LineDataSet createTemperatureSeries(final List list) {
        final LineDataSet dataSet;
        if (list.isEmpty()) {
            dataSet = null;
        }
        else {
            dataSet = new LineDataSet(list, "");
            dataSet.setDrawIcons(false);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(false);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setLineWidth(2.0f);
            dataSet.setColor(this.resourcesProvider.getColor(R.color.font_deep_blue));
            dataSet.setHighLightColor(this.resourcesProvider.getColor(R.color.deep_blue));
            dataSet.setHighlightLineWidth(1.0f);
            dataSet.setValueTextSize(9.0f);
            dataSet.setHighlightEnabled(true);
            dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        return dataSet;
    }

    /**
     * Draws its entries as rings of radius 6 with a 4.5 hole in font_deep_blue. The connecting
     * line gets zero alpha, so only the dot shows. It uses the right axis and cannot be
     * highlighted.
     */
    private final LineDataSet createHumiditySeries(final List list) {
        final LineDataSet dataSet;
        if (list.isEmpty()) {
            dataSet = null;
        }
        else {
            dataSet = new LineDataSet(list, "");
            dataSet.setDrawIcons(false);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(true);
            dataSet.setColor(0, 0);
            dataSet.setCircleColor(-1);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setCircleRadius(6.0f);
            dataSet.setCircleHoleRadius(4.5f);
            dataSet.setCircleHoleColor(this.resourcesProvider.getColor(R.color.font_deep_blue));
            dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSet.setHighlightEnabled(false);
        }
        return dataSet;
    }

    /**
     * Same ring style as the humidity marker, but the hole uses the gradient start colour. No axis
     * dependency is set, so it uses the data set default.
     */
    private final LineDataSet createGradientSeries(final List list) {
        final LineDataSet dataSet;
        if (list.isEmpty()) {
            dataSet = null;
        }
        else {
            dataSet = new LineDataSet(list, "");
            dataSet.setDrawIcons(false);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(true);
            dataSet.setColor(0, 0);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setCircleRadius(6.0f);
            dataSet.setCircleHoleRadius(4.5f);
            dataSet.setCircleColor(-1);
            dataSet.setCircleHoleColor(this.resourcesProvider.getColor(R.color.statistics_temperature_gradient_start));
            dataSet.setHighlightEnabled(false);
        }
        return dataSet;
    }

    /**
     * Draws only the area under the entries, filled with the temperature gradient drawable; the
     * line itself has zero alpha. It stays highlightable so touches on the fill can select a
     * point.
     */
    private final LineDataSet createTemperatureGradientSeries(final List list) {
        final LineDataSet dataSet;
        if (list.isEmpty()) {
            dataSet = null;
        }
        else {
            dataSet = new LineDataSet(list, "");
            dataSet.setDrawIcons(false);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(false);
            dataSet.setDrawFilled(true);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setColor(0, 0);
            dataSet.setFillDrawable(this.resourcesProvider.getDrawable(R.drawable.temperature_gradient));
            dataSet.setHighLightColor(this.resourcesProvider.getColor(R.color.deep_blue));
            dataSet.setHighlightLineWidth(1.0f);
            dataSet.setValueTextSize(9.0f);
            dataSet.setHighlightEnabled(true);
        }
        return dataSet;
    }

    /**
     * Uses only the first StatisticsEntry; a null list, null entry or null values all yield an
     * empty list. Each value's position is its x, and labels.get(index) requires at least as many
     * labels as values, otherwise it throws.
     */
    private final List createHumidityEntries(final DeviceStatistics deviceStatistics, final List labels) {
        final List humidityStatistics = deviceStatistics.getHumidityStatistics();
        List list = CollectionsKt.emptyList();
        if (humidityStatistics != null) {
            final StatisticsEntry statisticsEntry = (StatisticsEntry) CollectionsKt.firstOrNull(humidityStatistics);
            if (statisticsEntry != null) {
                final List values = statisticsEntry.getValues();
                if (values != null) {
                    final List orderedValues = CollectionsKt.toList((Iterable) values);
                    if (orderedValues != null) {
                        final Iterable iterable = orderedValues;
                        final List entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        int index = 0;
                        for (final Object value : iterable) {
                            final int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Fractional humidities are truncated, so 47.9 becomes 47.
                            final int humidity = ((Number) value).intValue();
                            entries.add(new Entry((float) index, (float) humidity, labels.get(index)));
                            index = nextIndex;
                        }
                        list = entries;
                    }
                }
            }
        }
        return list;
    }

    private final List createTemperatureEntries(final DeviceStatistics deviceStatistics, final List labels) {
        final List temperatureStatistics = deviceStatistics.getTemperatureStatistics();
        List list = CollectionsKt.emptyList();
        if (temperatureStatistics != null) {
            final StatisticsEntry statisticsEntry = (StatisticsEntry) CollectionsKt.firstOrNull(temperatureStatistics);
            if (statisticsEntry != null) {
                final List values = statisticsEntry.getValues();
                if (values != null) {
                    final List orderedValues = CollectionsKt.toList((Iterable) values);
                    if (orderedValues != null) {
                        final Iterable iterable = orderedValues;
                        final List entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        int index = 0;
                        for (final Object value : iterable) {
                            final int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Temperatures are delivered in tenths of a degree.
                            final float temperature = ((Number) value).intValue() / 10.0f;
                            // For example, a raw 215 at position 3 becomes an entry at x 3 and y
                            // 21.5.
                            entries.add(new Entry((float) index, temperature, labels.get(index)));
                            index = nextIndex;
                        }
                        list = entries;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Visibilities use postValue and are applied later, while the legend and texts inside
     * showStatistics use setValue and apply at once.
     */
    private final void onViewStateChanged(final ViewState viewState) {
        if (viewState instanceof ViewState.Loading) {
            this.loadingVisibility.postValue(0);
            this.errorVisibility.postValue(8);
            this.contentVisibility.postValue(8);
        }
        else if (viewState instanceof ViewState.Idle) {
            // A refresh keeps the current content on screen.
            return;
        }
        else if (viewState instanceof ViewState.Loaded) {
            this.loadingVisibility.postValue(8);
            this.errorVisibility.postValue(8);
            this.contentVisibility.postValue(0);
            final Device device = this.device;
            // Radiators and plugs show the primary and quaternary controls; buttons show the
            // primary, secondary, tertiary and quinary ones. Any other device, or no device,
            // leaves the control visibilities as they were.
            if (device instanceof Radiator || device instanceof Plug) {
                this.primaryControlVisibility.postValue(0);
                this.tertiaryControlVisibility.postValue(8);
                this.quaternaryControlVisibility.postValue(0);
                this.secondaryControlVisibility.postValue(8);
                this.quinaryControlVisibility.postValue(8);
            }
            else if (device instanceof Button) {
                this.primaryControlVisibility.postValue(0);
                this.tertiaryControlVisibility.postValue(0);
                this.quaternaryControlVisibility.postValue(8);
                this.secondaryControlVisibility.postValue(0);
                this.quinaryControlVisibility.postValue(0);
            }
            final ViewState.Loaded loaded = (ViewState.Loaded) viewState;
            // Statistics are cached only here, so the Loading/Idle and error choices switch only
            // after a Loaded state has actually been rendered.
            this.statistics = loaded.getStatistics();
            this.showStatistics(loaded.getStatistics());
        }
        else if (viewState instanceof ViewState.InitialError) {
            this.loadingVisibility.postValue(8);
            this.errorVisibility.postValue(0);
            this.contentVisibility.postValue(8);
            this.handleError(((ViewState.InitialError) viewState).getError());
        }
        else if (viewState instanceof ViewState.RefreshError) {
            this.loadingVisibility.postValue(8);
            this.errorVisibility.postValue(8);
            this.contentVisibility.postValue(0);
            this.handleError(((ViewState.RefreshError) viewState).getError());
        }
    }

    /**
     * An invalid session opens a dialog that can retry with RetryAction and RetryErrorAction as
     * callbacks; any other throwable becomes a snack built from it.
     */
    private final void handleError(final Throwable t) {
        if (t instanceof AuthException && ((AuthException) t).getType() == AuthException.SessionErrorType.INVALID_SESSION) {
            this.showAlert(DialogFactory.createInvalidAppUserDialog$default(DialogFactory.INSTANCE, this.resourcesProvider, this.schedulerProvider, this.smartHome, this.getDisposables(), new RetryAction(), new RetryErrorAction(), null, 64, null));
        }
        else {
            this.showSnack(ErrorDialogFactory.createErrorDialogForThrowable$default(ErrorDialogFactory.INSTANCE, t, this.resourcesProvider, null, 4, null));
        }
    }

    private final void showStatistics(final DeviceStatistics deviceStatistics) {
        // Generates 97 time labels formatted with the hourly format string, builds the model with
        // the current selection, then fills the legend and texts before posting the ChartUpdate.
        final TemperatureAndHumidityChartModel chartModel = this.buildChartModel(deviceStatistics, CollectionsKt.toList((Iterable) TimeLabelGenerator.generateLabels$default(TimeLabelGenerator.INSTANCE, null, new TimeLabelGenerator.TimeRange(12, -15), 97, new SimpleDateFormat(this.resourcesProvider.getString(R.string.format_statistics_hourly)), false, 17, null)), this.selectedIndex);
        this.legendData.setValue(this.createLegendData(chartModel));
        this.updateLabels(chartModel);
        this.postResult(new ChartUpdate(chartModel));
    }

    /**
     * Texts change only when a point is selected; with no selection, the previous values stay.
     * Humidity is truncated to an int before formatting.
     */
    private final void updateLabels(final TemperatureAndHumidityChartModel chartModel) {
        final BaseEntry selectedTemperatureData = chartModel.getSelectedTemperatureData();
        if (selectedTemperatureData != null) {
            final double temperature = selectedTemperatureData.getY();
            this.temperatureText.setValue(ValueFormatter.INSTANCE.formatTemperature(this.resourcesProvider, temperature, true, true));
        }
        final BaseEntry selectedHumidityData = chartModel.getSelectedHumidityData();
        if (selectedHumidityData != null) {
            this.humidityText.setValue(ValueFormatter.INSTANCE.formatHumidity(this.resourcesProvider, (int) selectedHumidityData.getY()));
        }
    }

    public final MutableLiveData getContainerVisibility() {
        return this.containerVisibility;
    }

    public final MutableLiveData getContentVisibility() {
        return this.contentVisibility;
    }

    public final MutableLiveData getErrorVisibility() {
        return this.errorVisibility;
    }

    public final MutableLiveData getHumidityText() {
        return this.humidityText;
    }

    public final MutableLiveData getLegendData() {
        return this.legendData;
    }

    public final MutableLiveData getLoadingVisibility() {
        return this.loadingVisibility;
    }

    public final MutableLiveData getPrimaryControlVisibility() {
        return this.primaryControlVisibility;
    }

    public final MutableLiveData getQuaternaryControlVisibility() {
        return this.quaternaryControlVisibility;
    }

    public final MutableLiveData getQuinaryControlVisibility() {
        return this.quinaryControlVisibility;
    }

    public final MutableLiveData getSecondaryControlVisibility() {
        return this.secondaryControlVisibility;
    }

    public final MutableLiveData getTemperatureText() {
        return this.temperatureText;
    }

    public final MutableLiveData getTertiaryControlVisibility() {
        return this.tertiaryControlVisibility;
    }

    /**
     * Stores the device and asks the presenter for statistics. A null result shows the loading
     * view until the statistics stream emits. postValue lets this be called off the main thread.
     */
    public final void loadDevice(final Device device) {
        this.device = device;
        final DeviceStatistics statistics = StatisticsPresenter.fetchStatisticsWithDefaults(this.staticsManager, device, false, 2, null);
        MutableLiveData mutableLiveData;
        Object value;
        if (statistics == null) {
            mutableLiveData = this.viewState;
            value = ViewState.Loading.INSTANCE;
        }
        else {
            mutableLiveData = this.viewState;
            value = new ViewState.Loaded(statistics, this.selectedIndex != null);
        }
        mutableLiveData.postValue(value);
    }

    /**
     * The index is stored even when no statistics exist yet, so it applies to the first Loaded
     * state. For example, an entry at x 12.0 selects index 12 in both series.
     */
    public final void onEntrySelected(final Entry entry) {
        this.selectedIndex = (int) entry.getX();
        final DeviceStatistics statistics = this.statistics;
        if (statistics == null) {
            return;
        }
        this.viewState.setValue(new ViewState.Loaded(statistics, this.selectedIndex != null));
    }

    /**
     * With no device, this does nothing. A null result also changes nothing, so the current screen
     * stays as it is.
     */
    public final void refresh() {
        final Device device = this.device;
        if (device == null) {
            return;
        }
        final DeviceStatistics statistics = StatisticsPresenter.fetchStatisticsWithDefaults(this.staticsManager, device, false, 2, null);
        if (statistics != null) {
            this.viewState.setValue(new ViewState.Loaded(statistics, this.selectedIndex != null));
        }
    }

    /**
     * Hiding uses 4 rather than 8, so the container keeps its space in the layout.
     */
    public final void setContainerVisible(final boolean visible) {
        MutableLiveData mutableLiveData;
        int visibility;
        if (visible) {
            mutableLiveData = this.containerVisibility;
            visibility = 0;
        }
        else {
            mutableLiveData = this.containerVisibility;
            visibility = 4;
        }
        mutableLiveData.postValue(visibility);
    }

    @Override
    protected void onCleared() {
        // observeForever has no lifecycle owner to remove it, so the observer is detached here
        // explicitly.
        this.viewState.removeObserver(this.viewStateObserver);
        super.onCleared();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
