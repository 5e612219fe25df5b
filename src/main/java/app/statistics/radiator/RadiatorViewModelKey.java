package app.statistics.radiator;

import providers.ViewModelClassProvider;

import checks.Reflection;

public abstract class RadiatorViewModelKey implements ViewModelClassProvider {  
	public static String key() {
		// The key is the view model's fully qualified class name.
		return (String) Reflection.requireNonNull(RadiatorViewModelNameKt.className());
	}
}
