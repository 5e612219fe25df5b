package app.statistics.help;

/**
 * Holds the fully qualified class name of the statistics help view model.
 */
public abstract class ViewModelClassNames {

    public static String getViewModelClassName() {
        // A fixed literal, so renaming the view model class leaves it unchanged.
        return "com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel";
    }
}
