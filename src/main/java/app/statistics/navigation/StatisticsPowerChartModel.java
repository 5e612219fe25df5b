/*
 * Value holder for a power chart: two line data sets, the entries' timestamps, x-axis labels and
 * an optional selected entry index. The constructor rejects null for every field except the index.
 * equals, hashCode and toString each cover all five fields, so two models are equal only when
 * every field is equal.
 */
package app.statistics.navigation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsPowerChartModel {
    private final com.github.mikephil.charting.data.LineDataSet powerLineData;
    private final com.github.mikephil.charting.data.LineDataSet selectedPowerLineData;
    /**
     * Both lists are kept exactly as passed in. Any later change a caller makes to them shows
     * through the getters and also changes equals and hashCode.
     */
    private final List powerEntryTimeStamps;
    private final List xAxisLabels;
    /**
     * The only nullable field. Null hashes to 0 and equals only another null.
     */
    private final Integer selectedPowerEntryIndex;

    public StatisticsPowerChartModel(
            com.github.mikephil.charting.data.LineDataSet powerLineData,
            com.github.mikephil.charting.data.LineDataSet selectedPowerLineData,
            List powerEntryTimeStamps,
            List xAxisLabels,
            Integer selectedPowerEntryIndex
    ) {
        Intrinsics.checkNotNullParameter(powerLineData, "powerLineData");
        Intrinsics.checkNotNullParameter(selectedPowerLineData, "selectedPowerLineData");
        Intrinsics.checkNotNullParameter(powerEntryTimeStamps, "powerEntryTimeStamps");
        Intrinsics.checkNotNullParameter(xAxisLabels, "xAxisLabels");

        this.powerLineData = powerLineData;
        this.selectedPowerLineData = selectedPowerLineData;
        this.powerEntryTimeStamps = powerEntryTimeStamps;
        this.xAxisLabels = xAxisLabels;
        this.selectedPowerEntryIndex = selectedPowerEntryIndex;
    }


    public final com.github.mikephil.charting.data.LineDataSet getPowerLineData() {
        return this.powerLineData;
    }

    public final com.github.mikephil.charting.data.LineDataSet getSelectedPowerLineData() {
        return this.selectedPowerLineData;
    }

    /**
     * Hands back the stored list typed as List<Long>. Its element types are not checked anywhere
     * in this class.
     */
    public final List<Long> getPowerEntryTimeStamps() {
        return this.powerEntryTimeStamps;
    }

    public final List getXAxisLabels() {
        return this.xAxisLabels;
    }

    public final Integer getSelectedPowerEntryIndex() {
        return this.selectedPowerEntryIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatisticsPowerChartModel)) {
            return false;
        }
        StatisticsPowerChartModel statisticsPowerChartModel = (StatisticsPowerChartModel) other;
        if (!Intrinsics.areEqual(this.powerLineData, statisticsPowerChartModel.powerLineData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPowerLineData, statisticsPowerChartModel.selectedPowerLineData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerEntryTimeStamps, statisticsPowerChartModel.powerEntryTimeStamps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xAxisLabels, statisticsPowerChartModel.xAxisLabels)) {
            return false;
        }
        // areEqual treats two nulls as equal, so two models that both have no selected index can
        // still match.
        if (!Intrinsics.areEqual(this.selectedPowerEntryIndex, statisticsPowerChartModel.selectedPowerEntryIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hashes in declaration order with multiplier 31, and int overflow wraps
        // silently. For field hashes 1, 2, 3, 4 and a null index: ((1·31+2)·31+3)·31+4 = 31810,
        // then times 31 gives 986110, plus 0 gives 986110.
        int result = (((((((this.powerLineData.hashCode() * 31) + this.selectedPowerLineData.hashCode()) * 31) + this.powerEntryTimeStamps.hashCode()) * 31) + this.xAxisLabels.hashCode()) * 31);
        Integer index = this.selectedPowerEntryIndex;
        return result + (index == null ? 0 : index.hashCode());
    }

    @Override
    public String toString() {
        com.github.mikephil.charting.data.LineDataSet powerLineData = this.powerLineData;
        com.github.mikephil.charting.data.LineDataSet selectedPowerLineData = this.selectedPowerLineData;
        List powerEntryTimeStamps = this.powerEntryTimeStamps;
        List xAxisLabels = this.xAxisLabels;
        Integer selectedPowerEntryIndex = this.selectedPowerEntryIndex;
        return "StatisticsPowerChartModel(powerLineData=" + powerLineData + ", selectedPowerLineData=" + selectedPowerLineData + ", powerEntryTimeStamps=" + powerEntryTimeStamps + ", xAxisLabels=" + xAxisLabels + ", selectedPowerEntryIndex=" + selectedPowerEntryIndex + ")";
    }
}
