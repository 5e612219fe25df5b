/*
 * Supplies the fully qualified view model class name as a constant string.
 */
package app.remoteconfig.hilt;

public abstract class RemoteConfigViewModelName {
	public static String viewModelClassName() {
		return "com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigViewModel";
	}
}
