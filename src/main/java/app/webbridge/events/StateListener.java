/*
 * Notified with both the consent preferences and the consent manager when consent status changes.
 */
package app.webbridge.events;

import app.consent2.ConsentManager;
import app.consent2.UserConsentPreferences;

public interface StateListener extends AppEventListener {
    void onStatusChanged(UserConsentPreferences userConsentPreferences, ConsentManager consentManager);
}
