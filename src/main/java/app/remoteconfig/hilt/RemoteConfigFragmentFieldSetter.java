/*
 * Writes an injected PageTracker straight into a RemoteConfigFragment's tracker field as a static
 * helper.
 */
package app.remoteconfig.hilt;

import app.navigation3.PageTracker;

import com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigFragment;

public abstract class RemoteConfigFragmentFieldSetter {
	public static void bindFragmentDependency(RemoteConfigFragment remoteConfigFragment,
			PageTracker tracker) {
		remoteConfigFragment.tracker = tracker;
	}
}
