/*
 * Writes the given PageTracker into a consent settings fragment's tracker field, overwriting any
 * earlier value.
 */
package app.consent.nav;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsFragment;

public abstract class ConsentSettingsFragmentMembersInjector {

    public static void injectTracker(ConsentSettingsFragment instance, PageTracker tracker) {
        instance.tracker = tracker;
    }
}
