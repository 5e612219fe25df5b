package app.remoteconfig.hilt;

import providers.ViewModelClassProvider;

import checks.Reflection;

public abstract class RemoteConfigViewModelResolver implements ViewModelClassProvider {
	/**
	 * This returns RemoteConfigViewModelName's value after passing it through
	 * Reflection.checkValue.
	 */
	public static String resolveViewModelClassName() {
		return Reflection.checkValue(RemoteConfigViewModelName.viewModelClassName());
	}
}
