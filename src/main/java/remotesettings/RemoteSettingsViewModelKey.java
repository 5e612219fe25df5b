/*
 * Supplies a fixed, fully qualified view model class name used as a key.
 */
package remotesettings;

public abstract class RemoteSettingsViewModelKey {
    public static String getViewModelClassName() {
        return "com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogViewModel";
    }
}
