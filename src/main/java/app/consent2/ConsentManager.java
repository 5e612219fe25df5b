/*
 * Contract that each consent policy's manager fulfils: it takes user preferences, then reports its
 * state, categories, opt-out rule and expiry.
 */
package app.consent2;

import java.util.Map;

public interface ConsentManager {

   void applyPreferences(UserConsentPreferences preferences);

   boolean isActive();

   String getName();

   String getDescription();

   boolean isRequired();

   Map getCategories();

   boolean isOptOutAllowed();

   boolean isExpired();

   ConsentExpiry getExpiry();
}
