/*
 * Contract the generated component must meet, because HiltStatisticsButtonFragment.inject casts
 * its component to this type before injecting.
 */
package app.statistics.button;

public interface StatisticsButtonFragmentInjector {
    void injectStatisticsButtonFragment(StatisticsButtonFragment fragment);
}
