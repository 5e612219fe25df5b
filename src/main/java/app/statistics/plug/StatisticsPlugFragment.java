/*
 * Plug statistics screen with three pages (power, consumption, temperature and humidity) held in a
 * nested fragment container. The view model's navigation events drive the screen. A tab change
 * navigates the nested NavController to the page for the new index, using slide animations whose
 * direction follows the index change. A close event finishes the host activity. pageIds maps a tab
 * index to its destination id, and Companion.create builds new instances.
 */
package app.statistics.plug;

import androidx.fragment.app.FragmentContainerView;

import com.garlerio.smarthome.ui.statistics.plug.StatisticsPlugViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.databinding.StatisticsPlugBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import tracking.TrackingCallbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatisticsPlugFragment extends HiltStatisticsPlugFragment implements TrackingCallbacks {
    public static final Companion companion = new Companion(null);
    /**
     * Tab index n navigates to pageIds[n]: 0 power, 1 consumption, 2 temperature and humidity, so
     * this order must follow the tabs.
     */
    private static final List pageIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(com.garlerio.smarthome.R.id.statisticsPowerFragment), Integer.valueOf(com.garlerio.smarthome.R.id.statisticsConsumptionFragment), Integer.valueOf(com.garlerio.smarthome.R.id.statisticsTemperatureAndHumidityFragment)});

    @Override
    public void track() {
        // Tracking uses only the interface's default behaviour.
        TrackingCallbacks.Defaults.applyDefaults(this);
    }

    /**
     * Nothing navigates if the binding or its container is missing. Otherwise a forward move
     * enters from the left and exits to the right, and a backward move does the reverse.
     */
    private void animatePageChange(boolean forward, int destinationId) {
        NavController navController = null;
        StatisticsPlugBinding binding = (StatisticsPlugBinding) getRawBinding();
        FragmentContainerView fragmentContainerView = binding != null ? binding.fragmentContainer : null;
        int animEnter = forward ? com.garlerio.smarthome.R.anim.translate_in_from_left : com.garlerio.smarthome.R.anim.translate_in_from_right;
        int animExit = forward ? com.garlerio.smarthome.R.anim.translate_out_to_right : com.garlerio.smarthome.R.anim.translate_out_to_left;
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(animEnter).setExitAnim(animExit).build();
        if (fragmentContainerView != null) {
            navController = Navigation.findNavController(fragmentContainerView);
        }
        if (navController != null) {
            navController.navigate(destinationId, null, navOptions);
        }
    }


    @Override
    public void onNavigationEvent(Object event) {
        // The superclass sees every event first; only then are tab and close events handled here.
        super.onNavigationEvent(event);
        if (event instanceof StatisticsPlugViewModel.TabChangedEvent) {
            StatisticsPlugViewModel.TabChangedEvent tabChangedEvent = (StatisticsPlugViewModel.TabChangedEvent) event;
            // An old index of -1 leaves the current page in place with no navigation.
            if (tabChangedEvent.getOldIndex() == -1) {
                return;
            }
            // Example: old 0 and new 2 give forward true, so animatePageChange slides in from the
            // left and out to the right while opening pageIds[2].
            boolean forward = tabChangedEvent.getOldIndex() < tabChangedEvent.getNewIndex();
            if (tabChangedEvent.getOldIndex() < pageIds.size()) {
                animatePageChange(forward, ((Number) pageIds.get(tabChangedEvent.getNewIndex())).intValue());
                return;
            }
            return;
        }
        if (event instanceof StatisticsPlugViewModel.CloseEvent) {
            requireActivity().finish();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final StatisticsPlugFragment create() {
            return new StatisticsPlugFragment();
        }
    }
}
