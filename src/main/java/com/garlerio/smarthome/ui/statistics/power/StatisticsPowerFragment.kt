/*
 * Shows a device's power statistics as a line chart and places a value label over one highlighted
 * point. onCreate reads the device from the hosting activity's intent and passes it to the view
 * model. The view model then sends ChartUpdate and NavigationRequest events, which
 * onNavigationEvent turns into a chart redraw or the help dialog. showChart sets up the LineChart
 * and posts handleChartReady to the layout, so highlighting runs after layout, when chart
 * positions can be read. Tapping a point sends that point's timestamp back to the view model, and
 * highlightEntry moves the totalText label so it stays centred over the point but inside the
 * chart's content area.
 */
package com.garlerio.smarthome.ui.statistics.power

import app.navigation3.PageTracker
import android.os.Bundle
import androidx.core.content.ContextCompat
import lb.ChartExtensionsKt
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.devices.Plug
import com.garlerio.smarthome.R
import com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialog
import app.databinding.StatisticsPowerBinding
import ui.event.NavigateToDirection
import javax.inject.Inject
import navigation.navigate
import app.statistics.navigation.StatisticsPowerChartModel
import app.statistics.navigation.StatisticsPowerFragmentBase
import app.statistics.navigation.StatisticsPowerFragmentDirections
import tracking.PageTrackable
import tracking.TrackingState

class StatisticsPowerFragment
    : StatisticsPowerFragmentBase()
    , PageTrackable
{
    private var device: Device? = null

    @Inject
    lateinit var tracker: PageTracker

    // Before onCreate has read the device, or when the device is not a Plug, the page is tracked
    // under the unknown-device name.
    override fun getState() = if (device is Plug) {
        TrackingState.PageView("Plug power statistics", tracker)
    } else {
        TrackingState.PageView("Unknown device power statistics", tracker)
    }

    override fun onNavigationEvent(event: Any?) {
        super.onNavigationEvent(event)
        when (event) {
            is StatisticsPowerViewModel.NavigationRequest -> showHelpDialog()
            is StatisticsPowerViewModel.ChartUpdate -> showChart(event.chartModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing or is not a Device, the view model is never given a device.
        device = requireActivity().intent.extras?.getSerializable("ext_device") as? Device
        device?.let { (viewModel as StatisticsPowerViewModel).setDevice(it) }
    }

    private fun showChart(chartModel: StatisticsPowerChartModel) {
        (binding as StatisticsPowerBinding?)?.chart?.run {
            val chartColor = ContextCompat.getColor(requireContext(), R.color.light_grey)
            // The full power series comes first, at data set index 0, which is the index
            // highlightEntry highlights, and the selected-point series comes second.
            data = LineData(listOf(chartModel.powerLineData, chartModel.selectedPowerLineData) as List<ILineDataSet>)
            xAxis.setValueFormatter(IndexAxisValueFormatter(chartModel.xAxisLabels))
            xAxis.setDrawLabels(true)
            xAxis.setLabelCount(7)
            isDragEnabled = true
            setPinchZoom(false)
            setScaleEnabled(false)
            isDoubleTapToZoomEnabled = false
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(true)
            xAxis.setAxisLineColor(chartColor)
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            description.setEnabled(false)
            legend.setEnabled(false)
            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawGridLines(true)
            axisLeft.setDrawZeroLine(true)
            axisLeft.setGridColor(chartColor)
            axisLeft.setAxisLineColor(chartColor)
            axisLeft.setZeroLineColor(chartColor)
            axisLeft.setGranularity(1f)
            axisLeft.setGranularityEnabled(false)
            axisLeft.setAxisMinimum(0f)
            axisRight.setDrawAxisLine(false)
            axisRight.setDrawLabels(false)
            axisRight.setDrawGridLines(false)
            axisRight.setAxisLineColor(chartColor)

            // The tapped highlight is mapped to its index in powerLineData, and the timestamp is
            // read at the same index, so powerEntryTimeStamps must line up entry for entry with
            // that data set.
            ChartExtensionsKt.setOnValueSelectedListener(this) { h, _ ->
                h?.let {
                    val index = chartModel.powerLineData.getEntryIndex(it)
                    (viewModel as StatisticsPowerViewModel).selectTimestamp(chartModel.powerEntryTimeStamps[index])
                }
            }

            (binding as StatisticsPowerBinding?)?.layout?.post { handleChartReady(chartModel, this@StatisticsPowerFragment, this) }

            // notifyDataSetChanged makes the chart recompute its bounds from the new data, and
            // invalidate redraws it.
            notifyDataSetChanged()
            invalidate()
        }
    }

    /**
     * Second pass on chart init:
     *
     * Hides the legend if there is no selected power entry, otherwise highlights that entry and positions
     * the legend at it
     */
    private fun handleChartReady(
        chartModel: StatisticsPowerChartModel,
        fragment: StatisticsPowerFragment,
        chart: LineChart) {

        // With no selected entry the label is hidden, and otherwise the entry at that index is
        // highlighted and the label is shown.
        val selectedIndex = chartModel.selectedPowerEntryIndex

        if (selectedIndex == null) {
            (fragment.viewModel as StatisticsPowerViewModel).setLegendVisible(false)
        } else {
            val selectedEntry = chartModel.powerLineData.getEntryForIndex(selectedIndex)
            fragment.highlightEntry(chart, selectedEntry)
        }
    }

    private fun showHelpDialog() {
        navigate(NavigateToDirection(StatisticsPowerFragmentDirections.actionToHelpDialog(StatisticsHelpDialog.DialogTypes.POWER)))
    }

    private fun highlightEntry(chart: LineChart, entry: Entry) {
        // Highlights the point in data set 0, and the false argument keeps the value-selected
        // listener from firing, so this does not loop back into selectTimestamp.
        chart.highlightValue(entry.getX(), entry.getY(), 0, false)

        (binding as StatisticsPowerBinding?)?.totalText?.run {
            // The entry's value is set first, so the legend is kept inside by the width of that text.
            (viewModel as StatisticsPowerViewModel).updateSlider(entry.getY(), translationX)
            // The label width is the measured width of the title text plus the view's left and
            // right padding.
            val labelWidth = paint.measureText((viewModel as StatisticsPowerViewModel).title.value.orEmpty()) + totalPaddingLeft + totalPaddingRight
            val pos = chart.getPosition(entry, YAxis.AxisDependency.LEFT)
            val minBounds = chart.contentRect.left
            val maxBounds = chart.contentRect.right - labelWidth
            // Centres the label on the point and then clamps it to the range from contentRect.left
            // to contentRect.right minus the width. For example, with left 20, right 320 and width
            // 100 the range is 20 to 220, so a point at x 300 gives 250, which is clamped to 220.
            val x = pos.x - labelWidth / 2f
            // When the chart is narrower than the label, the lower bound is above the upper one
            // and coerceIn would throw IllegalArgumentException, so the centred position is used
            // as is.
            val constrainedPos = if (minBounds > maxBounds) x else x.coerceIn(minBounds, maxBounds.toFloat())
            (viewModel as StatisticsPowerViewModel).updateSlider(entry.getY(), constrainedPos)
        }
        (viewModel as StatisticsPowerViewModel).setLegendVisible(true)
    }

}
