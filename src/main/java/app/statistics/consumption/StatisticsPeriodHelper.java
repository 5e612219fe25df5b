/*
 * Singleton helper that maps statistics periods to tabs and back, in the same way as
 * ConsumptionMetricHelper does for metrics. createPeriodTabs builds one tab per period with the
 * first one selected, selectedPeriod picks the selected tab from a fresh list, and periodForTab
 * matches a tab to a period by its localized title, returning MONTH when nothing matches.
 */
package app.statistics.consumption;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphTabs;

import app.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsPeriodHelper {
   private static final StatisticsPeriod defaultPeriod;
   public static final StatisticsPeriodHelper INSTANCE;

   public final List createPeriodTabs(final ResourceProvider resourcesProvider) {
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      final StatisticsPeriod[] periods = StatisticsPeriod.values();
      final Collection tabs = new ArrayList(periods.length);
      int index = 0;

      // The loop index also decides the tab state, so MONTH, the first constant, is the tab
      // created as SELECTED.
      for(int count = periods.length; index < count; ++index) {
         StatisticsPeriod it = periods[index];
         final NewMorphTabs.MorphTab tab = new NewMorphTabs.MorphTab(resourcesProvider.getString(it.getTitle()), index == 0 ? NewMorphTabs.TabState.SELECTED : NewMorphTabs.TabState.ACTIVE);
         tabs.add(tab);
      }

      return (List)tabs;
   }

   public final StatisticsPeriod selectedPeriod(final ResourceProvider resourcesProvider) {
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      // A new tab list is built on each call, so the first tab is always the selected one and this
      // resolves to MONTH.
      Iterator iterator = ((Iterable)this.createPeriodTabs(resourcesProvider)).iterator();

      NewMorphTabs.MorphTab selectedTab;
      while(true) {
         if (iterator.hasNext()) {
            Object it = iterator.next();
            if (((NewMorphTabs.MorphTab)it).getTabState() != NewMorphTabs.TabState.SELECTED) {
               continue;
            }

            selectedTab = (NewMorphTabs.MorphTab)it;
            break;
         }

         selectedTab = null;
         break;
      }

      return this.periodForTab(resourcesProvider, selectedTab);
   }

   public final StatisticsPeriod periodForTab(ResourceProvider resourcesProvider, NewMorphTabs.MorphTab tab) {
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      for (StatisticsPeriod m : StatisticsPeriod.values()) {
         // Compares localized title strings; a null tab or an unmatched title falls through to
         // defaultPeriod.
         if (Intrinsics.areEqual(resourcesProvider.getString(m.getTitle()), tab != null ? tab.getTitle() : null)) {
            return m;
         }
      }

      return defaultPeriod;
   }

   private StatisticsPeriodHelper() {
   }

   static {
      // INSTANCE and defaultPeriod are each assigned once, when the class loads.
      StatisticsPeriodHelper instance = new StatisticsPeriodHelper();
      INSTANCE = instance;
      defaultPeriod = StatisticsPeriod.MONTH;
   }

   /**
    * Each period carries a title string resource and a day count; declaration order fixes the tab
    * order.
    */
   public static enum StatisticsPeriod {
      MONTH(R.string.statistics_options_month, 31),
      YEAR(R.string.statistics_options_year, 12);

      private final int days;
      private final int title;

      private StatisticsPeriod(int title, int days) {
         this.title = title;
         this.days = days;
      }

      public final int getDays() {
         return this.days;
      }

      public final int getTitle() {
         return this.title;
      }
   }
}
