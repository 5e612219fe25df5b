/*
 * Maps a valve error to a Pair whose first item is a localized title and whose second is a
 * localized message, both looked up through the given ResourceProvider. Six error constants each
 * have their own pair of strings; any other constant falls to the default branch.
 */
package app.ui.heatregulator;

import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;
import device.model.ValveStatus;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorMessageMapper {
   public static final Pair toErrorMessage(ValveStatus.ValveError valveError, ResourceProvider resourcesProvider) {
      // The "<this>" label marks valveError as the receiver; a null value throws here, before the
      // switch is reached.
      Intrinsics.checkNotNullParameter(valveError, "<this>");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      String title;
      String message;
      switch (valveError) {
         case NO_ADAPTION_POSSIBLE:
            title = resourcesProvider.getString(R.string.device_details_heat_regulator_error_no_adaption_title);
            message = resourcesProvider.getString(R.string.device_details_heat_regulator_error_no_adaption_message);
            break;
         case VALVE_LIFT_SHORT_OR_BATTERY_LOW:
            title = resourcesProvider.getString(R.string.device_details_heat_regulator_error_valve_lift_to_short_title);
            message = resourcesProvider.getString(R.string.device_details_heat_regulator_error_valve_lift_to_short_message);
            break;
         case NO_VALVE_MOVEMENT_POSSIBLE:
            title = resourcesProvider.getString(R.string.device_details_heat_regulator_error_valve_lift_not_possible_title);
            message = resourcesProvider.getString(R.string.device_details_heat_regulator_error_valve_lift_not_possible_message);
            break;
         case INSTALLATION_PREPARATION:
            title = resourcesProvider.getString(R.string.device_details_heat_regulator_error_installation_running_title);
            message = resourcesProvider.getString(R.string.device_details_heat_regulator_error_installation_running_message);
            break;
         case INSTALLATION_IN_PROGRESS:
            title = resourcesProvider.getString(R.string.device_details_heat_regulator_error_inInstallation_mode_title);
            message = resourcesProvider.getString(R.string.device_details_heat_regulator_error_inInstallation_mode_message);
            break;
         case RADIATOR_ADAPTING_TO_VALVE_LIFT:
            title = resourcesProvider.getString(R.string.device_details_heat_regulator_error_adjusting_valve_title);
            message = resourcesProvider.getString(R.string.device_details_heat_regulator_error_adjusting_valve_message);
            break;
         // Any constant outside the six cases gives Pair("", ""), so an empty title is how a
         // caller can tell the error has no mapped text.
         default:
            message = "";
            title = "";
      }

      // Title goes first and message second; swapping them here swaps them for every caller that
      // reads the pair.
      return new Pair(title, message);
   }
}
