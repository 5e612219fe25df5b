/*
 * Hosts the statistics button screen. On first creation it puts a temperature and humidity
 * fragment into the nav_host_fragment container, and it closes the hosting activity when the view
 * model reports that login is required. Injection and view model wiring come from
 * HiltStatisticsButtonFragment.
 */
package app.statistics.button;

import android.os.Bundle;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.button.StatisticsButtonViewModel;
import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityFragment;

import tracking.TrackingCallbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatisticsButtonFragment extends HiltStatisticsButtonFragment implements TrackingCallbacks {
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    @Override
    public void onNavigationEvent(Object event) {
        // Base handling runs first. A LoginRequired event then finishes the whole hosting
        // activity, not just this fragment.
        super.onNavigationEvent(event);
        if (event instanceof StatisticsButtonViewModel.LoginRequired) {
            this.requireActivity().finish();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on first creation; when bundle is non-null the restored temperature and humidity
        // fragment is kept.
        if (bundle == null) {
            this.getChildFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, StatisticsTemperatureAndHumidityFragment.Companion.newInstance()).commit();
        }
    }

    @Override
    public void track() {
        // Delegates to the default tracking behaviour from TrackingCallbacks.Defaults and adds
        // nothing of its own.
        TrackingCallbacks.Defaults.applyDefaults(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Plain factory that attaches no arguments to the new fragment.
         */
        public final StatisticsButtonFragment newInstance() {
            return new StatisticsButtonFragment();
        }
    }
}
