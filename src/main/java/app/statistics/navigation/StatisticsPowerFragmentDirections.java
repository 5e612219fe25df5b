/*
 * Builds the navigation action that opens the statistics help dialog from the power statistics
 * screen. It hands the chosen dialog type to that dialog as a serializable argument.
 */
package app.statistics.navigation;

import android.os.Bundle;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialog.DialogTypes;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

/**
 * Navigation from the power statistics screen to the help dialog of the given type.
 */
public abstract class StatisticsPowerFragmentDirections {

    public static final NavDirections actionToHelpDialog(DialogTypes dialogType) {
        // A null type fails here, before any action is built.
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        return new ActionToHelpDialog(dialogType);
    }

    private static final class ActionToHelpDialog implements NavDirections {
        private final DialogTypes dialogType;

        ActionToHelpDialog(DialogTypes dialogType) {
            this.dialogType = dialogType;
        }

        @Override
        public int getActionId() {
            return R.id.action_statisticsPowerFragment_to_statisticsHelpDialog;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The type travels in the bundle under the key "dialogType", so it survives being
            // saved and restored.
            bundle.putSerializable("dialogType", this.dialogType);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            // Two actions are equal only when they hold the same dialogType reference.
            return this == other || (other instanceof ActionToHelpDialog && this.dialogType == ((ActionToHelpDialog) other).dialogType);
        }

        @Override
        public int hashCode() {
            // Hashing only dialogType keeps the hash in step with equals.
            return this.dialogType.hashCode();
        }

        @Override
        public String toString() {
            return "ActionStatisticsPowerFragmentToStatisticsHelpDialog(dialogType=" + this.dialogType + ")";
        }
    }
}
