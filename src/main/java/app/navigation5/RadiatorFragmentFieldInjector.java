/*
 * Assigns the given PageTracker to a RadiatorFragment's tracker field as is, with no null check.
 */
package app.navigation5;

import com.garlerio.smarthome.ui.device.radiator.RadiatorFragment;

import app.navigation3.PageTracker;

/** Injects members of RadiatorFragment. */
public abstract class RadiatorFragmentFieldInjector {
    public static void injectTracker(RadiatorFragment instance, PageTracker tracker) {
        instance.tracker = tracker;
    }
}
