/*
 * Contract for reading and writing an integer dim level.
 */
package device.model;

public interface Dimmable {

	int getDimLevel();

	void setDimLevel(int dimLevel);

}
