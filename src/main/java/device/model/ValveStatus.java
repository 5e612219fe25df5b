/*
 * Groups the error states a valve can report, with NO_ERROR among them.
 */
package device.model;

public interface ValveStatus {
	public enum ValveError {
	    NO_ERROR,
	    NO_ADAPTION_POSSIBLE,
	    VALVE_LIFT_SHORT_OR_BATTERY_LOW,
	    NO_VALVE_MOVEMENT_POSSIBLE,
	    INSTALLATION_PREPARATION,
	    INSTALLATION_IN_PROGRESS,
	    RADIATOR_ADAPTING_TO_VALVE_LIFT
	}
}
