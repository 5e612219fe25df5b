package app.statistics.button;

import ce.a_2;

import zc.d_2;

// Provides the view model's class name as its key
public abstract class StatisticsButtonViewModelResolver implements a_2 {
    /**
     * Returns the names class's string after passing it through d_2.d and casting it back.
     */
    public static String getViewModelClass() {
        return (String) d_2.d(StatisticsButtonViewModelNames.getClassName());
    }
}
