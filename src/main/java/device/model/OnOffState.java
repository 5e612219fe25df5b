/*
 * Contract for reporting whether something is currently switched on.
 */
package device.model;

public interface OnOffState {

	boolean isOn();

}
