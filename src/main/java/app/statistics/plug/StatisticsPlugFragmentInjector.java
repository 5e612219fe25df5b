/*
 * Injection contract the plug statistics fragment's component is cast to.
 */
package app.statistics.plug;

public interface StatisticsPlugFragmentInjector {
    void inject(StatisticsPlugFragment statisticsPlugFragment);
}
