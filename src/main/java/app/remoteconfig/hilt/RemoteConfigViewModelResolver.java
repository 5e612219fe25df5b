package app.remoteconfig.hilt;

import dagger.internal.Preconditions;

public abstract class RemoteConfigViewModelResolver {
	/**
	 * This returns RemoteConfigViewModelName's value after passing it through
	 * Preconditions.checkNotNullFromProvides.
	 */
	public static String resolveViewModelClassName() {
		return Preconditions.checkNotNullFromProvides(RemoteConfigViewModelName.viewModelClassName());
	}
}
