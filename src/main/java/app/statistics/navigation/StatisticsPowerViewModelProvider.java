package app.statistics.navigation;

public abstract class StatisticsPowerViewModelProvider implements ce.a_2 {
    /**
     * Returns StatisticsPowerViewModelName's class name, cast back to String.
     */
    public static String provide() {
        return (String) zc.d_2.d(StatisticsPowerViewModelName.getViewModelClassName());
    }
}
