/*
 * Lets the generated component inject a consent settings detail fragment instance.
 */
package app.consent.nav;

import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailFragment;

public interface ConsentSettingsDetailInjector {
    void injectConsentSettingsDetailFragment(ConsentSettingsDetailFragment arg);
}
