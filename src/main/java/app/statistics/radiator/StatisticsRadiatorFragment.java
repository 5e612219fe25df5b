/*
 * Radiator statistics screen: it hosts StatisticsTemperatureAndHumidityFragment in its
 * nav_host_fragment container, closes its activity on a login redirect, and reports tracking with
 * the default callbacks.
 */
package app.statistics.radiator;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.statistics.radiator.StatisticsRadiatorViewModel;
import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityFragment;

import tracking.TrackingCallbacks;

public final class StatisticsRadiatorFragment extends InjectableFragment implements TrackingCallbacks {

	/**
	 * Instances come from factory.newInstance(), which just calls the no-argument constructor.
	 */
	public static final Factory factory = new Factory(null);

	public static final class Factory {

		private Factory() {
		}

		public final StatisticsRadiatorFragment newInstance() {
			return new StatisticsRadiatorFragment();
		}

		public Factory(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	@Override
	public void onNavigationEvent(Object event) {
		super.onNavigationEvent(event);
		// A LoginRedirect finishes the whole activity rather than just this fragment; other events
		// only reach the superclass handler.
		if (event instanceof StatisticsRadiatorViewModel.LoginRedirect) {
			requireActivity().finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs only on first creation; when savedInstanceState is non-null the restored
		// StatisticsTemperatureAndHumidityFragment is kept.
		if (savedInstanceState == null) {
			this.getChildFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, StatisticsTemperatureAndHumidityFragment.Companion.newInstance()).commit();
		}
	}

	@Override
	public void track() {
		// Delegates entirely to TrackingCallbacks.Defaults.
		TrackingCallbacks.Defaults.applyDefaults(this);
	}
}
