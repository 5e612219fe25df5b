/*
 * Static helper that sets the page tracker field on a consent overview fragment during member
 * injection.
 */
package app.consent;

import com.garlerio.smarthome.ui.consent.overview.ConsentOverviewFragment;

import app.navigation3.PageTracker;

public abstract class ConsentOverviewFragmentFactoryInjector {
    
    public static void injectPageTracker(ConsentOverviewFragment fragment, PageTracker pageTracker) {
        fragment.tracker = pageTracker;
    }
}
