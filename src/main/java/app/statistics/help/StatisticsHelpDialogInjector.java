package app.statistics.help;

import com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialog;

/**
 * Injects dependencies into a {@link StatisticsHelpDialog}.
 */
public interface StatisticsHelpDialogInjector {

    /**
     * Called from StatisticsHelpDialogBase.injectOnce, at most once per dialog instance.
     */
    public void injectStatisticsHelpDialog(StatisticsHelpDialog dialog);
}
