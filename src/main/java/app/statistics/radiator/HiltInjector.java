/*
 * Injection entry point that fills StatisticsRadiatorFragment's dependencies; InjectableFragment
 * calls it once per fragment.
 */
package app.statistics.radiator;

public interface HiltInjector {  
	void inject(StatisticsRadiatorFragment fragment);
}
