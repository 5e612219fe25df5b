/*
 * Stores the given PageTracker directly in the instance's tracker field, which must be reachable
 * from this package.
 */
package wificheck;

import com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckFragment;

import app.navigation3.PageTracker;

public abstract class WifiCheckFragmentMembers {
    public static void injectViewModelFactory(WifiCheckFragment instance, PageTracker viewModelFactory) {
        instance.tracker = viewModelFactory;
    }
}
