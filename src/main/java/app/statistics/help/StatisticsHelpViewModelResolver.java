package app.statistics.help;

import zc.d_2;

/**
 * Provides the statistics help view model class name.
 */
public abstract class StatisticsHelpViewModelResolver implements ce.a_2 {

    public static String resolveViewModelClass() {
        // Passes the fixed class name through d_2.d, then casts to String.
        return (String) d_2.d(ViewModelClassNames.getViewModelClassName());
    }
}
