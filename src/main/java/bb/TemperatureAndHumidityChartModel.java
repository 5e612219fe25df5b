/*
 * An immutable snapshot of everything the temperature and humidity chart needs: two data lists,
 * optional selected entries, optional value ranges, x-axis labels and an optional selected index.
 * The constructor rejects null lists, while the other five fields may be null. equals, hashCode
 * and toString cover all eight fields, so two models built from equal data compare equal and hash
 * alike.
 */
package bb;

import java.util.List;

import com.github.mikephil.charting.data.Entry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model representing data that can be consumed by the temperature & humidity chart.
 */
public final class TemperatureAndHumidityChartModel {

    /**
     * Never null, because the constructor checks it; hashCode calls its hashCode directly.
     */
    private final List temperatureData;
    private final List humidityData;
    /**
     * Null when no temperature point is selected; equality and hashing treat null as a normal
     * value.
     */
    private final Entry selectedTemperatureData;
    private final Entry selectedHumidityData;
    /**
     * May be null, in which case it adds 0 to the hash.
     */
    private final FloatRange temperatureRange;
    private final FloatRange humidityRange;
    private final List xAxisLabels;
    /**
     * Boxed so that null can mean no selected entry; it has no getter here but still takes part in
     * equality and hashing.
     */
    private final Integer selectedDataEntryIndex;

    public TemperatureAndHumidityChartModel(List temperatureData, List humidityData, Entry selectedTemperatureData, Entry selectedHumidityData, FloatRange temperatureRange, FloatRange humidityRange, List xAxisLabels, Integer selectedDataEntryIndex) {
        super();
        // Kotlin's intrinsic throws, naming the parameter, when one of the three lists is null;
        // the nullable fields are not checked.
        Intrinsics.checkNotNullParameter(temperatureData, "temperatureData");
        Intrinsics.checkNotNullParameter(humidityData, "humidityData");
        Intrinsics.checkNotNullParameter(xAxisLabels, "xAxisLabels");
        // The lists are stored by reference, so later changes the caller makes to them show up in
        // this model, in its equality and in its hash.
        this.temperatureData = temperatureData;
        this.humidityData = humidityData;
        this.selectedTemperatureData = selectedTemperatureData;
        this.selectedHumidityData = selectedHumidityData;
        this.temperatureRange = temperatureRange;
        this.humidityRange = humidityRange;
        this.xAxisLabels = xAxisLabels;
        this.selectedDataEntryIndex = selectedDataEntryIndex;
    }

    public final List getHumidityData() {
        return this.humidityData;
    }

    public final FloatRange getHumidityRange() {
        return this.humidityRange;
    }

    public final Entry getSelectedHumidityData() {
        return this.selectedHumidityData;
    }

    public final Entry getSelectedTemperatureData() {
        return this.selectedTemperatureData;
    }

    public final List getTemperatureData() {
        return this.temperatureData;
    }

    public boolean equals(Object obj) {
        // The same instance is equal without any field checks.
        if(this != obj) {
            if(!(obj instanceof TemperatureAndHumidityChartModel)) {
                return false;
            }

            TemperatureAndHumidityChartModel other = (TemperatureAndHumidityChartModel)obj;
            // Intrinsics.areEqual accepts null on either side, so two null fields count as equal
            // and a null field never equals a non-null one.
            if(!Intrinsics.areEqual(temperatureData, other.temperatureData)) {
                return false;
            }

            if(!Intrinsics.areEqual(humidityData, other.humidityData)) {
                return false;
            }

            if(!Intrinsics.areEqual(selectedTemperatureData, other.selectedTemperatureData)) {
                return false;
            }

            if(!Intrinsics.areEqual(selectedHumidityData, other.selectedHumidityData)) {
                return false;
            }

            if(!Intrinsics.areEqual(temperatureRange, other.temperatureRange)) {
                return false;
            }

            if(!Intrinsics.areEqual(humidityRange, other.humidityRange)) {
                return false;
            }

            if(!Intrinsics.areEqual(xAxisLabels, other.xAxisLabels)) {
                return false;
            }

            if(!Intrinsics.areEqual(selectedDataEntryIndex, other.selectedDataEntryIndex)) {
                return false;
            }
        }

        return true;
    }

    public final FloatRange getTemperatureRange() {
        return this.temperatureRange;
    }

    public final List getXAxisLabels() {
        return this.xAxisLabels;
    }

    public int hashCode() {
      // A 31-multiplier fold in field order, with each null nullable field adding 0. For example,
      // with all five nullable fields null, the result is (((((t*31+h)*31)*31)*31)*31+x)*31, where
      // t, h and x are the hashes of the three lists.
      return ((((((this.temperatureData.hashCode() * 31 + this.humidityData.hashCode()) * 31 + (this.selectedTemperatureData == null ? 0 : this.selectedTemperatureData.hashCode())) * 31 + (this.selectedHumidityData == null ? 0 : this.selectedHumidityData.hashCode())) * 31 + (this.temperatureRange == null ? 0 : this.temperatureRange.hashCode())) * 31 + (this.humidityRange == null ? 0 : this.humidityRange.hashCode())) * 31 + this.xAxisLabels.hashCode()) * 31 + (this.selectedDataEntryIndex == null ? 0 : this.selectedDataEntryIndex.hashCode());
    }

    public String toString() {
        return "TemperatureAndHumidityChartModel(temperatureData=" + this.temperatureData + ", humidityData=" + this.humidityData + ", selectedTemperatureData=" + this.selectedTemperatureData + ", selectedHumidityData=" + this.selectedHumidityData + ", temperatureRange=" + this.temperatureRange + ", humidityRange=" + this.humidityRange + ", xAxisLabels=" + this.xAxisLabels + ", selectedDataEntryIndex=" + this.selectedDataEntryIndex + ')';
    }
}
