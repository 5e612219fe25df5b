package statistics;

import ce.a_2;

import zc.d_2;

public abstract class StatisticsViewModelBinding implements a_2 {
    /**
     * Passes the view model class name through d_2.d and casts the result to String.
     */
    public static String resolveViewModelName() {
        return (String)d_2.d(StatisticsViewModelNames.viewModelClassName());
    }
}
