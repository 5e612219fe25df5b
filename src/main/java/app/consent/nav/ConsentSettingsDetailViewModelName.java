/*
 * Supplies the consent settings detail view model's fully qualified class name.
 */
package app.consent.nav;

public abstract class ConsentSettingsDetailViewModelName {

    public static String getClassName() {
        return "com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailViewModel";
    }
}
