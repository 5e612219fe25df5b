package app.statistics.plug;

import providers.ViewModelClassProvider;

import checks.Reflection;

public abstract class StatisticsPlugViewModelKey implements ViewModelClassProvider {
    /**
     * Built from StatisticsPlugViewModelName.className(), so both stay aligned when the name
     * changes.
     */
    public static String viewModelKey() {
        return (String) Reflection.forName(StatisticsPlugViewModelName.className());
    }
}
