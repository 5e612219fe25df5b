/*
 * Injection entry point that injectIfNeeded casts the fragment's generated component to.
 */
package app.remoteconfig.hilt;

import com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigFragment;

public interface RemoteConfigInjector {
	void injectRemoteConfigFragment(RemoteConfigFragment remoteConfigFragment);
}
