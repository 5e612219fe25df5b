/*
 * Lets the generated component inject a consent settings fragment.
 */
package app.consent.nav;

import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsFragment;

public interface ConsentSettingsFragmentInjector {
    void injectConsentSettingsFragment(ConsentSettingsFragment arg);
}
