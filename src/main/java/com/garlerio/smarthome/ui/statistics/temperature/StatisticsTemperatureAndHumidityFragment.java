/*
 * Shows a device's temperature and humidity history as a line chart and positions a value-labels
 * panel over the selected point. onCreate reads a Device from the host activity's intent extras
 * under "ext_device" and, when one is present, asks the view model to load it. The view model
 * replies with ChartUpdate navigation events, which bindChart turns into chart and axis settings.
 * After layout, applySelectedEntry either hides the labels container or calls layoutValueLabels to
 * slide it over the selected temperature entry and highlight it. Chart taps go back to the view
 * model through onEntrySelected, and getState names the tracked page from the device's type.
 */
package com.garlerio.smarthome.ui.statistics.temperature;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;

import bb.FloatRange;
import bb.TemperatureAndHumidityChartModel;
import bb.TemperatureHumidityBaseFragment;

import com.github.mikephil.charting.charts.LineChart;
import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import tracking.PageTrackable;
import tracking.TrackingState;

import java.io.Serializable;
import java.util.Collection;

import app.navigation3.PageTracker;

import lb.ChartExtensionsKt;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import com.github.mikephil.charting.highlight.Highlight;

import kotlin.jvm.functions.Function2;

import app.databinding.StatisticsTemperatureAndHumidityBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.RangesKt;

public final class StatisticsTemperatureAndHumidityFragment extends TemperatureHumidityBaseFragment implements PageTrackable {
   public static final StatisticsTemperatureAndHumidityFragment.Companion Companion = new StatisticsTemperatureAndHumidityFragment.Companion((DefaultConstructorMarker)null);
   public static final int CHART_LABEL_COUNT = 8;
   /**
    * Set in onCreate; stays null when the extra is absent or not a Device, which getState reports
    * as an unknown device.
    */
   private Device device;
   /**
    * Public field assigned from outside; getTracker throws if it is read before assignment.
    */
   public PageTracker tracker;

   /**
    * Styles the humidity (right) axis with axis, grid and zero lines in the given colour and a
    * floor of 0. When the model has a humidity range, its min and max replace that floor and also
    * fix the top. Granularity is set to 1 but left disabled, so it does not constrain label
    * spacing.
    */
   private final void styleRightAxis(LineChart $this$styleRightAxis, int axisTextColor, TemperatureAndHumidityChartModel chartModel) {
      $this$styleRightAxis.getAxisRight().setDrawAxisLine(true);
      $this$styleRightAxis.getAxisRight().setDrawGridLines(true);
      $this$styleRightAxis.getAxisRight().setDrawZeroLine(true);
      $this$styleRightAxis.getAxisRight().setGridColor(axisTextColor);
      $this$styleRightAxis.getAxisRight().setAxisLineColor(axisTextColor);
      $this$styleRightAxis.getAxisRight().setZeroLineColor(axisTextColor);
      $this$styleRightAxis.getAxisRight().setGranularity(1.0F);
      $this$styleRightAxis.getAxisRight().setGranularityEnabled(false);
      $this$styleRightAxis.getAxisRight().setAxisMinimum(0.0F);
      $this$styleRightAxis.getAxisRight().setEnabled(true);
      FloatRange humidityRange = chartModel.getHumidityRange();
      // Without a range, only the 0 minimum is set here.
      if (humidityRange != null) {
         $this$styleRightAxis.getAxisRight().setAxisMinimum(humidityRange.getMin());
         $this$styleRightAxis.getAxisRight().setAxisMaximum(humidityRange.getMax());
      }

   }

   /**
    * Mirrors styleRightAxis for the temperature axis, using the model's temperature range. For
    * example, a range of -5 to 30 lets the axis show sub-zero readings that the 0 floor would
    * otherwise cut off.
    */
   private final void styleLeftAxis(LineChart $this$styleLeftAxis, int axisTextColor, TemperatureAndHumidityChartModel chartModel) {
      $this$styleLeftAxis.getAxisLeft().setDrawAxisLine(true);
      $this$styleLeftAxis.getAxisLeft().setDrawGridLines(true);
      $this$styleLeftAxis.getAxisLeft().setDrawZeroLine(true);
      $this$styleLeftAxis.getAxisLeft().setGridColor(axisTextColor);
      $this$styleLeftAxis.getAxisLeft().setAxisLineColor(axisTextColor);
      $this$styleLeftAxis.getAxisLeft().setZeroLineColor(axisTextColor);
      $this$styleLeftAxis.getAxisLeft().setGranularity(1.0F);
      $this$styleLeftAxis.getAxisLeft().setGranularityEnabled(false);
      $this$styleLeftAxis.getAxisLeft().setAxisMinimum(0.0F);
      $this$styleLeftAxis.getAxisLeft().setEnabled(true);
      FloatRange temperatureRange = chartModel.getTemperatureRange();
      if (temperatureRange != null) {
         $this$styleLeftAxis.getAxisLeft().setAxisMinimum(temperatureRange.getMin());
         $this$styleLeftAxis.getAxisLeft().setAxisMaximum(temperatureRange.getMax());
      }

   }

   /**
    * Applies a ChartUpdate's model to the chart. It disables the description, legend and every
    * zoom gesture and labels the x axis from the model's label list. It shows each y axis only
    * when its series has data, wires selection back to the view model and defers label placement
    * until after layout.
    */
   private final void bindChart(TemperatureAndHumidityChartModel chartModel) {
      int axisTextColor = ContextCompat.getColor(this.requireContext(), com.garlerio.smarthome.R.color.light_grey);
      StatisticsTemperatureAndHumidityBinding binding = (StatisticsTemperatureAndHumidityBinding)this.getBinding();
      // With no binding there is no view to draw into, so the update is dropped.
      if (binding == null) {
         return;
      }

      LineChart chart = binding.chart;
      Intrinsics.checkNotNullExpressionValue(chart, "binding.chart");
      chart.getDescription().setEnabled(false);
      chart.getLegend().setEnabled(false);
      chart.setPinchZoom(false);
      chart.setScaleEnabled(false);
      chart.setDoubleTapToZoomEnabled(false);
      // IndexAxisValueFormatter maps x value i to label i, so entries must use list positions as
      // x; for example, x=3 shows the fourth label.
      chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter((Collection)chartModel.getXAxisLabels()));
      chart.getXAxis().setLabelCount(14);
      chart.getXAxis().setGranularity(1.0F);
      chart.getXAxis().setAxisLineColor(axisTextColor);
      chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
      chart.getXAxis().setDrawGridLines(false);
      chart.getXAxis().setDrawAxisLine(true);
      chart.getXAxis().setDrawLabels(true);
      // An empty temperature series disables the left axis entirely rather than showing an empty
      // scale starting at 0.
      if (!((Collection)chartModel.getTemperatureData()).isEmpty()) {
         this.styleLeftAxis(chart, axisTextColor, chartModel);
      } else {
         chart.getAxisLeft().setEnabled(false);
      }

      // Likewise, an empty humidity series hides the right axis, and layoutValueLabels then bounds
      // the labels by the chart content instead of the divider.
      if (!((Collection)chartModel.getHumidityData()).isEmpty()) {
         this.styleRightAxis(chart, axisTextColor, chartModel);
      } else {
         chart.getAxisRight().setEnabled(false);
      }

      // Forwards a selected chart entry to the view model.
      final class ChartSelectionListener extends Lambda implements Function2 {
         /**
          * Arity 2 matches the (entry, highlight) callback that setOnValueSelectedListener
          * expects.
          */
         ChartSelectionListener() {
            super(2);
         }

         @Override
         public Object invoke(Object entry, Object highlight) {
            this.onValueSelected((Entry)entry, (Highlight)highlight);
            return Unit.INSTANCE;
         }

         /**
          * A null entry, meaning nothing is selected, is ignored; otherwise only the entry is
          * forwarded and the highlight is not read.
          */
         public final void onValueSelected(Entry entry, Highlight highlight) {
            if (entry == null) {
               return;
            }
            ((StatisticsTemperatureAndHumidityViewModel)StatisticsTemperatureAndHumidityFragment.this.getViewModel()).onEntrySelected(entry);
         }
      }

      ChartExtensionsKt.setOnValueSelectedListener(chart, (Function2)(new ChartSelectionListener()));
      // Posting to rootLayout queues placement on the view's message queue, so it runs after this
      // method returns and after pending layout. By then the chart's content rect and the widths
      // of the divider and labels container are measured.
      binding.rootLayout.post(() -> {
         applySelectedEntry(chartModel, this, chart, binding);
      });
      // Recomputes the chart from its current data and redraws it with the new axis settings.
      chart.notifyDataSetChanged();
      chart.invalidate();
   }

   private static final void applySelectedEntry(TemperatureAndHumidityChartModel chartModel, StatisticsTemperatureAndHumidityFragment fragment, LineChart chart, StatisticsTemperatureAndHumidityBinding binding) {
      Intrinsics.checkNotNullParameter(chartModel, "$chartModel");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(chart, "$chart");
      Intrinsics.checkNotNullParameter(binding, "$binding");
      // A null selection hides the labels container through the view model instead of placing it.
      Entry selectedEntry = chartModel.getSelectedTemperatureData();
      if (selectedEntry == null) {
         ((StatisticsTemperatureAndHumidityViewModel)fragment.getViewModel()).setContainerVisible(false);
      } else {
         fragment.layoutValueLabels(chartModel, chart, binding, selectedEntry);
      }

   }

   /**
    * Computes the horizontal span the labels container may occupy and centres the container on the
    * selected entry's screen x, clamped so it stays inside that span. The right edge is the chart
    * content's right side when there is no humidity data. Otherwise it is the divider's right
    * minus the chart's start margin. The left edge is the divider's left minus that same start
    * margin.
    */
   private final void layoutValueLabels(TemperatureAndHumidityChartModel chartModel, LineChart chart, StatisticsTemperatureAndHumidityBinding binding, Entry temperatureEntry) {
      float rightBound;
      boolean humidityEmpty = chartModel.getHumidityData().isEmpty();
      if (humidityEmpty) {
         rightBound = chart.getContentRect().right;
      } else {
         if (humidityEmpty) {
            throw new NoWhenBranchMatchedException();
         }

         float dividerRight = (float)binding.divider.getRight();
         ViewGroup.LayoutParams rightLayoutParams = chart.getLayoutParams();
         int rightMargin = rightLayoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams)rightLayoutParams) : 0;
         rightBound = dividerRight - (float)rightMargin;
      }

      float leftBound = (float)binding.divider.getLeft();
      ViewGroup.LayoutParams leftLayoutParams = chart.getLayoutParams();
      int leftMargin = leftLayoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams)leftLayoutParams) : 0;
      // Top and bottom come from the divider, but only left and right are read below.
      RectF bounds = new RectF(leftBound - (float)leftMargin, (float)binding.divider.getTop(), rightBound, (float)binding.divider.getBottom());
      View valueLabelsContainer = binding.infoLayout;
      Intrinsics.checkNotNullExpressionValue(valueLabelsContainer, "binding.valueLabelsContainer");
      // Pixel x of the entry, mapped through the left (temperature) axis transform.
      float valueLabelScreenX = chart.getPosition(temperatureEntry, YAxis.AxisDependency.LEFT).x;
      float minCenterX = bounds.left + (float)valueLabelsContainer.getWidth() / 2.0F;
      float maxCenterX = bounds.right - (float)valueLabelsContainer.getWidth() / 2.0F;
      // Example: bounds 0..400 and a width of 100 give allowed centres 50..350. An entry at x=20
      // is clamped to 50, giving translationX 0. If the container is wider than the span, no
      // translation is set and the previous one stays.
      if (minCenterX <= maxCenterX) {
         valueLabelsContainer.setTranslationX(RangesKt.coerceIn(valueLabelScreenX, minCenterX, maxCenterX) - (float)valueLabelsContainer.getWidth() / 2.0F);
      }

      // Data set index 0 with callListener false highlights the point without firing the selection
      // listener, so onEntrySelected is not called again.
      chart.highlightValue(temperatureEntry.getX(), temperatureEntry.getY(), 0, false);
      ((StatisticsTemperatureAndHumidityViewModel)this.getViewModel()).setContainerVisible(true);
   }

   @Override
   public void onNavigationEvent(Object event) {
      super.onNavigationEvent(event);
      // Beyond the base handling, only ChartUpdate events are acted on here; each one rebuilds the
      // chart from its model.
      if (event instanceof StatisticsTemperatureAndHumidityViewModel.ChartUpdate) {
         this.bindChart(((StatisticsTemperatureAndHumidityViewModel.ChartUpdate)event).getChartModel());
      }

   }

   @Override
   public TrackingState.PageView getState() {
      Device device = this.device;
      // A null device matches none of the instanceof checks and falls through to the
      // unknown-device name.
      if (device instanceof Plug) {
         return new TrackingState.PageView("Plug temperature statistics", this.getTracker());
      } else if (device instanceof Button) {
         return new TrackingState.PageView("Button temperature and humidity statistics", this.getTracker());
      } else if (device instanceof Radiator) {
         return new TrackingState.PageView("Radiator temperature statistics", this.getTracker());
      } else {
         return new TrackingState.PageView("Unknown device temperature statistics", this.getTracker());
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle extras = this.requireActivity().getIntent().getExtras();
      Device device = null;
      Serializable serializable;
      // A missing extras bundle, a missing key or a value that is not a Device all leave device
      // null and skip loadDevice.
      if (extras != null) {
         serializable = extras.getSerializable("ext_device");
      } else {
         serializable = null;
      }

      if (serializable instanceof Device) {
         device = (Device)serializable;
      }

      this.device = device;
      if (device != null) {
         ((StatisticsTemperatureAndHumidityViewModel)this.getViewModel()).loadDevice(device);
      }

   }

   @Override
   public void track() {
      PageTrackable.PageTrackingHelper.trackPageView((PageTrackable)this);
   }

   public final PageTracker getTracker() {
      PageTracker tracker = this.tracker;
      // When tracker was never assigned, throwUninitializedPropertyAccessException throws, so the
      // following return is not reached.
      if (tracker != null) {
         return tracker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tracker");
         return null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Takes no arguments because the device is read from the activity's intent in onCreate.
       */
      public final StatisticsTemperatureAndHumidityFragment newInstance() {
         return new StatisticsTemperatureAndHumidityFragment();
      }
   }
}
