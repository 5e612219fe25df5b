/*
 * Help dialog for the statistics screens, where each DialogTypes constant pairs a title string
 * resource with a message string resource. On creation the dialog reads its navigation arguments
 * and hands them to StatisticsHelpDialogViewModel, which resolves the two strings. When a
 * CloseEvent arrives as a navigation event, the dialog dismisses itself.
 */
package com.garlerio.smarthome.ui.statistics.help;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.navigation.NavArgsLazy;

import com.garlerio.smarthome.R;

import app.common2.BundleSupplier;

import app.statistics.help.StatisticsHelpDialogBase;
import app.statistics.help.StatisticsHelpDialogArgs;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

public final class StatisticsHelpDialog extends StatisticsHelpDialogBase {
    /**
     * Built in the constructor but read only on the first getValue(), so the arguments bundle is
     * parsed when getArgs() is first called, not at construction.
     */
    private final Lazy viewModelHolder;

    public StatisticsHelpDialog() {
        this.viewModelHolder = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StatisticsHelpDialogArgs.class), new BundleSupplier(this));
    }

    @Keep
    public enum DialogTypes implements Serializable {
        CONSUMPTION_EMISSION(R.string.statistics_consumption_emission_help_title, R.string.statistics_consumption_emission_help_message),
        CONSUMPTION_TOTAL(R.string.statistics_consumption_consumption_help_title, R.string.statistics_consumption_consumption_help_message),
        CONSUMPTION_COST(R.string.statistics_consumption_cost_help_title, R.string.statistics_consumption_cost_help_message),
        POWER(R.string.statistics_power_help_title, R.string.statistics_power_help_message);

        private final int textResId;
        private final int titleTextResId;

        /**
         * Arguments come title first, then message, which is the reverse of the field order above.
         */
        DialogTypes(int titleTextResId, int textResId) {
            this.titleTextResId = titleTextResId;
            this.textResId = textResId;
        }

        public final int getTextResId() {
            return this.textResId;
        }

        public final int getTitleTextResId() {
            return this.titleTextResId;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null result skips setArgs and leaves the view model's title and text empty.
        StatisticsHelpDialogArgs args = getArgs();
        if (args != null) {
            ((StatisticsHelpDialogViewModel) getViewModel()).setArgs(args);
        }
    }

    @Override
    public void onNavigationEvent(Object o) {
        super.onNavigationEvent(o);
        // Other navigation events go only to the base handler and leave the dialog open.
        if ((o instanceof StatisticsHelpDialogViewModel.CloseEvent)) {
            dismiss();
        }
    }

    public StatisticsHelpDialogArgs getArgs() {
        return (StatisticsHelpDialogArgs) this.viewModelHolder.getValue();
    }
}
