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

import fe.NoWhenBranchMatchedException;
import fe.Unit;

import tracking.PageTrackable;
import tracking.TrackingState;

import java.io.Serializable;
import java.util.Collection;

import app.navigation3.PageTracker;

import lb.ChartExtensionsKt;

import m4.XAxis;
import m4.YAxis;

import n4.Entry;

import app.chart.format.IndexAxisValueFormatter;

import p4.Highlight;

import re.Function2;

import app.databinding.StatisticsTemperatureAndHumidityBinding;

import collections.DefaultConstructorMarker;
import collections.Intrinsics;
import collections.Lambda;

import ye.RangesKt;

public final class StatisticsTemperatureAndHumidityFragment extends TemperatureHumidityBaseFragment implements PageTrackable {
   public static final StatisticsTemperatureAndHumidityFragment.Companion Companion = new StatisticsTemperatureAndHumidityFragment.Companion((DefaultConstructorMarker)null);
   public static final int CHART_LABEL_COUNT = 8;
   private Device device;
   public PageTracker tracker;

   /**
    * Styles the right axis for humidity. bindChart calls this only when humidity data is
    * non-empty. When the model's humidity range is null, only the fixed setup above is applied.
    */
   private final void styleRightAxis(LineChart $this$styleRightAxis, int axisTextColor, TemperatureAndHumidityChartModel chartModel) {
      $this$styleRightAxis.getAxisRight().F(true);
      $this$styleRightAxis.getAxisRight().G(true);
      $this$styleRightAxis.getAxisRight().d0(true);
      $this$styleRightAxis.getAxisRight().K(axisTextColor);
      $this$styleRightAxis.getAxisRight().C(axisTextColor);
      $this$styleRightAxis.getAxisRight().e0(axisTextColor);
      $this$styleRightAxis.getAxisRight().I(1.0F);
      $this$styleRightAxis.getAxisRight().J(false);
      $this$styleRightAxis.getAxisRight().E(0.0F);
      $this$styleRightAxis.getAxisRight().g(true);
      FloatRange humidityRange = chartModel.getHumidityRange();
      if (humidityRange != null) {
         $this$styleRightAxis.getAxisRight().E(humidityRange.getMin());
         $this$styleRightAxis.getAxisRight().D(humidityRange.getMax());
      }

   }

   /**
    * Styles the left axis for temperature. bindChart calls this only when temperature data is
    * non-empty. When the model's temperature range is null, only the fixed setup above is applied.
    */
   private final void styleLeftAxis(LineChart $this$styleLeftAxis, int axisTextColor, TemperatureAndHumidityChartModel chartModel) {
      $this$styleLeftAxis.getAxisLeft().F(true);
      $this$styleLeftAxis.getAxisLeft().G(true);
      $this$styleLeftAxis.getAxisLeft().d0(true);
      $this$styleLeftAxis.getAxisLeft().K(axisTextColor);
      $this$styleLeftAxis.getAxisLeft().C(axisTextColor);
      $this$styleLeftAxis.getAxisLeft().e0(axisTextColor);
      $this$styleLeftAxis.getAxisLeft().I(1.0F);
      $this$styleLeftAxis.getAxisLeft().J(false);
      $this$styleLeftAxis.getAxisLeft().E(0.0F);
      $this$styleLeftAxis.getAxisLeft().g(true);
      FloatRange temperatureRange = chartModel.getTemperatureRange();
      if (temperatureRange != null) {
         $this$styleLeftAxis.getAxisLeft().E(temperatureRange.getMin());
         $this$styleLeftAxis.getAxisLeft().D(temperatureRange.getMax());
      }

   }

   /**
    * Reconfigures the chart from each ChartUpdate. With no binding present it returns before
    * touching the chart. An axis whose series has no data is disabled instead of styled.
    */
   private final void bindChart(TemperatureAndHumidityChartModel chartModel) {
      int axisTextColor = ContextCompat.getColor(this.requireContext(), com.garlerio.smarthome.R.color.light_grey);
      StatisticsTemperatureAndHumidityBinding binding = (StatisticsTemperatureAndHumidityBinding)this.getBinding();
      if (binding == null) {
         return;
      }

      LineChart chart = binding.chart;
      Intrinsics.checkNotNullExpressionValue(chart, "binding.chart");
      chart.getDescription().g(false);
      chart.getLegend().g(false);
      chart.setPinchZoom(false);
      chart.setScaleEnabled(false);
      chart.setDoubleTapToZoomEnabled(false);
      chart.getXAxis().O(new IndexAxisValueFormatter((Collection)chartModel.getXAxisLabels()));
      chart.getXAxis().L(14);
      chart.getXAxis().I(1.0F);
      chart.getXAxis().C(axisTextColor);
      chart.getXAxis().S(XAxis.XAxisPosition.BOTTOM);
      chart.getXAxis().G(false);
      chart.getXAxis().F(true);
      chart.getXAxis().H(true);
      if (!((Collection)chartModel.getTemperatureData()).isEmpty()) {
         this.styleLeftAxis(chart, axisTextColor, chartModel);
      } else {
         chart.getAxisLeft().g(false);
      }

      if (!((Collection)chartModel.getHumidityData()).isEmpty()) {
         this.styleRightAxis(chart, axisTextColor, chartModel);
      } else {
         chart.getAxisRight().g(false);
      }

      // Forwards a selected chart entry to the view model.
      final class ChartSelectionListener extends Lambda implements Function2 {
         ChartSelectionListener() {
            super(2);
         }

         @Override
         public Object invoke(Object entry, Object highlight) {
            this.onValueSelected((Entry)entry, (Highlight)highlight);
            return Unit.INSTANCE;
         }

         public final void onValueSelected(Entry entry, Highlight highlight) {
            // A null entry is dropped here, so the view model only ever receives actual entries.
            if (entry == null) {
               return;
            }
            ((StatisticsTemperatureAndHumidityViewModel)StatisticsTemperatureAndHumidityFragment.this.getViewModel()).onEntrySelected(entry);
         }
      }

      ChartExtensionsKt.setOnValueSelectedListener(chart, (Function2)(new ChartSelectionListener()));
      // Label placement is posted to the root layout instead of run inline. It then runs after the
      // current layout pass, once the divider, the container width and the chart content rect have
      // their measured values.
      binding.rootLayout.post(() -> {
         applySelectedEntry(chartModel, this, chart, binding);
      });
      chart.r();
      chart.invalidate();
   }

   /**
    * Placement follows only the selected temperature entry. Without one, the value labels
    * container is hidden and no label is positioned.
    */
   private static final void applySelectedEntry(TemperatureAndHumidityChartModel chartModel, StatisticsTemperatureAndHumidityFragment fragment, LineChart chart, StatisticsTemperatureAndHumidityBinding binding) {
      Intrinsics.checkNotNullParameter(chartModel, "$chartModel");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(chart, "$chart");
      Intrinsics.checkNotNullParameter(binding, "$binding");
      Entry selectedEntry = chartModel.getSelectedTemperatureData();
      if (selectedEntry == null) {
         ((StatisticsTemperatureAndHumidityViewModel)fragment.getViewModel()).setContainerVisible(false);
      } else {
         fragment.layoutValueLabels(chartModel, chart, binding, selectedEntry);
      }

   }

   /**
    * Finds the horizontal band the label container may occupy. The left edge is the divider's left
    * minus the chart's margin value, or 0 when the chart's params carry no margins. The right edge
    * is the chart content rect's right when there is no humidity data. Otherwise it is the
    * divider's right minus the margin. Visibility is set only after the translation.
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
         int rightMargin = rightLayoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.b((ViewGroup.MarginLayoutParams)rightLayoutParams) : 0;
         rightBound = dividerRight - (float)rightMargin;
      }

      float leftBound = (float)binding.divider.getLeft();
      ViewGroup.LayoutParams leftLayoutParams = chart.getLayoutParams();
      int leftMargin = leftLayoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.b((ViewGroup.MarginLayoutParams)leftLayoutParams) : 0;
      RectF bounds = new RectF(leftBound - (float)leftMargin, (float)binding.divider.getTop(), rightBound, (float)binding.divider.getBottom());
      View valueLabelsContainer = binding.valueLabelsContainer;
      Intrinsics.checkNotNullExpressionValue(valueLabelsContainer, "binding.valueLabelsContainer");
      float valueLabelScreenX = chart.B(temperatureEntry, YAxis.AxisDependency.LEFT).c;
      // The container's center is clamped so it stays inside the bounds. Example: bounds 0..1000
      // and width 200 give a center range of 100..900. An entry at x=950 is clamped to 900, so
      // translationX becomes 800.
      float minCenterX = bounds.left + (float)valueLabelsContainer.getWidth() / 2.0F;
      float maxCenterX = bounds.right - (float)valueLabelsContainer.getWidth() / 2.0F;
      // coerceIn throws when min exceeds max. A container wider than the bounds therefore keeps
      // its previous translation.
      if (minCenterX <= maxCenterX) {
         valueLabelsContainer.setTranslationX(RangesKt.coerceIn(valueLabelScreenX, minCenterX, maxCenterX) - (float)valueLabelsContainer.getWidth() / 2.0F);
      }

      chart.l(temperatureEntry.f(), temperatureEntry.c(), 0, false);
      ((StatisticsTemperatureAndHumidityViewModel)this.getViewModel()).setContainerVisible(true);
   }

   @Override
   public void onNavigationEvent(Object event) {
      super.onNavigationEvent(event);
      // Only ChartUpdate events rebind the chart. Every event still goes to super first.
      if (event instanceof StatisticsTemperatureAndHumidityViewModel.ChartUpdate) {
         this.bindChart(((StatisticsTemperatureAndHumidityViewModel.ChartUpdate)event).getChartModel());
      }

   }

   /**
    * The page name depends on the device type. A null device, meaning a missing or non-Device
    * extra, falls through to the unknown name.
    */
   @Override
   public TrackingState.PageView getState() {
      Device device = this.device;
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
      // The device comes from the hosting activity's intent extras under "ext_device", not from
      // fragment arguments. Missing extras or a non-Device value leave the device null, and
      // loadDevice is skipped.
      Bundle extras = this.requireActivity().getIntent().getExtras();
      Device device = null;
      Serializable serializable;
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
      PageTrackable.DefaultImpls.trackPageView((PageTrackable)this);
   }

   /**
    * The tracker must be assigned before getState or track runs. While it is unset,
    * throwUninitializedPropertyAccessException is called instead of handing back the field.
    */
   public final PageTracker getTracker() {
      PageTracker tracker = this.tracker;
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

      public final StatisticsTemperatureAndHumidityFragment newInstance() {
         return new StatisticsTemperatureAndHumidityFragment();
      }
   }
}
