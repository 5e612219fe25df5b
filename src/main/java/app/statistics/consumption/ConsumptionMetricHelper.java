/*
 * Singleton helper that maps the statistics metrics to tab lists, stored conversion prices, scaled
 * values and formatted totals. Tabs are built from each metric's localized title, and tabs are
 * mapped back to metrics by comparing those title strings, so createMetricTabs, selectedMetric and
 * metricForTab rely on ResourceProvider returning the same text for each lookup. Every method that
 * takes a metric treats null as the default metric, CONSUMPTION. Cost and emission factors are
 * read from and written to Settings, while consumption uses a factor of 1.
 */
package app.statistics.consumption;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphTabs;

import app.common.ValueFormatter;
import app.resources.ResourceProvider;
import app.settings2.Settings;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionMetricHelper {
    /**
     * Set to CONSUMPTION in the static block; it is used wherever a metric is null or a tab
     * matches no metric title.
     */
    private static final StatisticsMetric defaultMetric;
    public static final ConsumptionMetricHelper INSTANCE;

    public final List createMetricTabs(final ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");

        final StatisticsMetric[] metrics = StatisticsMetric.values();
        final Collection tabs = new ArrayList(metrics.length);
        int index = 0;

        for (StatisticsMetric it : metrics) {
            // Only the first metric in declaration order, CONSUMPTION, starts as SELECTED; the
            // rest start as ACTIVE.
            final NewMorphTabs.MorphTab tab = new NewMorphTabs.MorphTab(resourcesProvider.getString(it.getTitle()), index == 0 ? NewMorphTabs.TabState.SELECTED : NewMorphTabs.TabState.ACTIVE);
            tabs.add(tab);
            ++index;
        }

        return (List) tabs;
    }

    public final StatisticsMetric selectedMetric(final ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        // Works on a freshly built tab list rather than on tabs the UI holds, so the SELECTED tab
        // found is always the first one and the result resolves to CONSUMPTION.
        final Iterator iterator = ((Iterable) this.createMetricTabs(resourcesProvider)).iterator();

        NewMorphTabs.MorphTab selectedTab;
        while (true) {
            if (iterator.hasNext()) {
                final Object it = iterator.next();
                if (((NewMorphTabs.MorphTab) it).getTabState() == NewMorphTabs.TabState.SELECTED) {
                    selectedTab = (NewMorphTabs.MorphTab) it;
                    break;
                }

                continue;
            }

            // Reached only when no tab is SELECTED; metricForTab then receives null and returns
            // the default metric.
            selectedTab = null;
            break;
        }

        return this.metricForTab(resourcesProvider, selectedTab);
    }

    public final void setUnitPrice(final StatisticsMetric metric, final Settings appPreferences, float price) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        StatisticsMetric selected = metric;
        if (metric == null) {
            selected = defaultMetric;
        }
        // CONSUMPTION and any other value leave Settings untouched, since only cost and emissions
        // have a stored price.
        switch (selected) {
            case COST:
                appPreferences.setCostConv(price);
                break;
            case CONSUMPTION:
                break;
            case EMISSIONS:
                appPreferences.setEmissionConv(price);
                break;
            default:
                break;
        }

    }

    public final float getUnitPrice(final StatisticsMetric metric, final Settings appPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        float price;
        StatisticsMetric selected = metric;
        if (metric == null) {
            selected = defaultMetric;
        }
        // Cost and emissions return their stored conversion factor, and consumption gets 1.0, so
        // consumption values pass through unscaled.
        switch (selected) {
            case COST:
                price = appPreferences.getCostConv();
                break;
            case EMISSIONS:
                price = appPreferences.getEmissionConv();
                break;
            default:
                price = 1.0F;
        }

        return price;
    }

    public final float applyFactor(final StatisticsMetric metric, float value, float factor) {
        StatisticsMetric selected = metric;
        if (metric == null) {
            selected = defaultMetric;
        }

        float result;
        // Cost and emissions scale by the factor, for example 10 with factor 0.25 gives 2.5;
        // consumption keeps the raw value whatever factor is passed.
        switch (selected) {
            case COST:
            case EMISSIONS:
                result = value * factor;
                break;
            case CONSUMPTION:
                result = value;
                break;
            // Every enum constant has a case above, so this branch is reached only if a constant
            // is added without a matching case.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    public final String formatValue(final ResourceProvider resourcesProvider, final StatisticsMetric metric, final Float value, float factor) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        String result;
        // A null value yields an empty string rather than a label.
        if (value != null) {
            StatisticsMetric selected = metric;
            if (metric == null) {
                selected = defaultMetric;
            }

            // Unlike applyFactor, this multiplies by factor for every metric, consumption
            // included, so callers that want raw consumption must pass 1.
            String formatted = ValueFormatter.formatNumber$default(ValueFormatter.INSTANCE, value * factor, 0, 0, false, 14, null);
            // The formatted number is inserted into the metric's total-label string resource.
            result = resourcesProvider.getFormattedString(selected.getTotalLabel(), formatted);
        } else {
            result = "";
        }
        return result;
    }

    public final StatisticsMetric metricForTab(ResourceProvider resourcesProvider, NewMorphTabs.MorphTab tab) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        for (StatisticsMetric m : StatisticsMetric.values()) {
            // Matches by comparing each metric's localized title with the tab's title; a null tab
            // or an unknown title falls through to the default metric.
            if (Intrinsics.areEqual(resourcesProvider.getString(m.getTitle()), tab != null ? tab.getTitle() : null)) {
                return m;
            }
        }

        return defaultMetric;
    }

    private ConsumptionMetricHelper() {
    }

    static {
        // INSTANCE and defaultMetric are each assigned once, when the class loads.
        ConsumptionMetricHelper instance = new ConsumptionMetricHelper();
        INSTANCE = instance;
        defaultMetric = StatisticsMetric.CONSUMPTION;
    }

    /**
     * Each metric carries Android resource ids: a title, a conversion prefix and suffix, a
     * total-label format string, an icon and a color. Declaration order fixes the tab order.
     */
    public enum StatisticsMetric {
        CONSUMPTION(R.string.statistics_options_units_unit_kilowatt_hours,
                R.string.statistics_consumption_consumption_conversion_prefix,
                R.string.statistics_consumption_consumption_conversion_suffix,
                R.string.statistics_consumption_consumption_total, 2131231168, R.color.statistics_consumption),
        EMISSIONS(R.string.statistics_options_units_unit_greenhouse_gas,
                R.string.statistics_consumption_emission_conversion_prefix,
                R.string.statistics_consumption_emission_conversion_suffix,
                R.string.statistics_consumption_emission_total, 2131230984, R.color.statistics_emissions),
        COST(R.string.statistics_options_units_unit_euro, R.string.statistics_consumption_cost_conversion_prefix,
                R.string.statistics_consumption_cost_conversion_suffix, R.string.statistics_consumption_cost_total,
                2131230973, R.color.statistics_cost);

        private final int title;
        private final int conversionPrefix;
        private final int conversionSuffix;
        private final int totalLabel;
        private final int icon;
        private final int color;

        StatisticsMetric(int title, int conversionPrefix, int conversionSuffix, int totalLabel, int icon, int color) {
            this.title = title;
            this.conversionPrefix = conversionPrefix;
            this.conversionSuffix = conversionSuffix;
            this.totalLabel = totalLabel;
            this.icon = icon;
            this.color = color;
        }

        public final int getColor() {
            return color;
        }

        public final int getConversionPrefix() {
            return conversionPrefix;
        }

        public final int getConversionSuffix() {
            return conversionSuffix;
        }

        public final int getIcon() {
            return icon;
        }

        public final int getTotalLabel() {
            return totalLabel;
        }

        public final int getTitle() {
            return title;
        }
    }
}
