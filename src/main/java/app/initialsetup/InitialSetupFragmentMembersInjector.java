/*
 * Assigns a PageTracker straight to the fragment's tracker field, which must therefore be
 * accessible from this package.
 */
package app.initialsetup;

import com.garlerio.smarthome.ui.initialsetup.InitialSetupFragment;

import app.navigation3.PageTracker;

public abstract class InitialSetupFragmentMembersInjector {
    public static void injectTracker(InitialSetupFragment fragment, PageTracker tracker) {
        fragment.tracker = tracker;
    }
}
