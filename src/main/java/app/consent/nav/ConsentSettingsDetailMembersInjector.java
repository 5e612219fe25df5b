/*
 * Sets a fragment's tracker field directly to the given PageTracker, so injection can fill it from
 * outside.
 */
package app.consent.nav;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailFragment;

public abstract class ConsentSettingsDetailMembersInjector {

    public static void injectTracker(ConsentSettingsDetailFragment instance, PageTracker tracker) {
        instance.tracker = tracker;
    }
}
