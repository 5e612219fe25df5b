/*
 * Supplies the view-model key string, StatisticsRadiatorViewModel's class name, failing if it is
 * null.
 */
package app.statistics.radiator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class RadiatorViewModelKey implements Provider {  
	public static String key() {
		return (String) Preconditions.checkNotNullFromProvides(RadiatorViewModelNameKt.className());
	}
}
