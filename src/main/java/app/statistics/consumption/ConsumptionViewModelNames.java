package app.statistics.consumption;

public abstract class ConsumptionViewModelNames {
    /**
     * Returned as a fixed string, so it must change if that view model class is moved or renamed.
     */
    public static String viewModelClassName() {
        return "com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel";
    }

}
