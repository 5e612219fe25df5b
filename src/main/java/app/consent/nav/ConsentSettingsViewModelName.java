/*
 * Returns the consent settings view model's fully qualified class name as a constant.
 */
package app.consent.nav;

public abstract class ConsentSettingsViewModelName {

    public static String getClassName() {
        return "com.garlerio.smarthome.ui.consent.settings.ConsentSettingsViewModel";
    }
}
