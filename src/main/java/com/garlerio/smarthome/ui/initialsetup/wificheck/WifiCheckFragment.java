/*
 * Hosts the wifi-check step of initial setup. The lifecycle callbacks start connectivity
 * monitoring in the view model on resume and stop it on pause. onViewCreated puts a Compose button
 * into the binding's compose view; the button's enabled flag follows the view model's state flow
 * and a click calls continueLogin. Navigation events from the view model either open the system
 * wifi settings or ask the grandparent InitialSetupFragment to show its web view modal. Back
 * presses are consumed after setup is marked complete, and page views are reported through the
 * injected tracker.
 */
package com.garlerio.smarthome.ui.initialsetup.wificheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation3.PageTracker;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonTheme;
import buttons.RoundedButtonKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.initialsetup.InitialSetupFragment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.databinding.WifiCheckBinding;
import kotlin.jvm.functions.Function2;
import wificheck.HiltWifiCheckFragment;
import androidx.compose.foundation.layout.SizeKt;
import timber.log.Timber;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import tracking.PageTrackable;
import tracking.TrackingState;
import androidx.compose.ui.Modifier;

public final class WifiCheckFragment extends HiltWifiCheckFragment implements PageTrackable {
    /**
     * Injected page tracker, read through getTracker, which throws if it was never set.
     */
    public PageTracker tracker;

    @Override
    public void onPause() {
        // Monitoring is stopped before the superclass pause, so it runs only between onResume and
        // onPause.
        WifiCheckViewModel viewModel = (WifiCheckViewModel) getViewModel();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        viewModel.stopMonitoring(requireContext);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Monitoring starts after the superclass resume, mirroring onPause, so each resume
        // restarts what the last pause stopped.
        super.onResume();
        WifiCheckViewModel viewModel = (WifiCheckViewModel) getViewModel();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        viewModel.startMonitoring(requireContext);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WifiCheckBinding binding = (WifiCheckBinding) getRawBinding();
        // If the raw binding is null, no button content is installed.
        if (binding != null) {
            // Composable content: the primary button that continues the login once wifi is available
            final class Content extends Lambda implements Function2 {
                Content() {
                    super(2);
                }

                public final void content(Composer composer, int changed) {
                    // When the composer allows this group to be skipped, the previous button
                    // output is reused instead of being rebuilt.
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(52180536, changed, -1,
                                    "com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckFragment.onViewCreated.<anonymous>.<anonymous> (WifiCheckFragment.kt:65)");
                        }
                        // Collects the view model's state flow as Compose state, so each new value
                        // recomposes the button with the new enabled flag.
                        State<Boolean> state = SnapshotStateKt.collectAsState(
                                ((WifiCheckViewModel) WifiCheckFragment.this.getViewModel()).getState(), null, composer, 8, 1);
                        Modifier.Companion companion = Modifier.Companion;
                        ButtonTheme buttonTheme = ButtonTheme.INSTANCE;
                        // Fixed width and height taken from the shared button theme sizes.
                        Modifier modifier = ComposeSizes.height(
                                ComposeSizes.width(companion, buttonTheme.getSizes().getWidth()),
                                buttonTheme.getSizes().getHeight());
                        String title = WifiCheckFragment.this
                                .getString(R.string.initial_setup_wifi_check_primary_button_title);
                        Intrinsics.checkNotNullExpressionValue(title,
                                "getString(R.string.initi\u2026eck_primary_button_title)");
                        // The button is enabled only while the state is true, that is while wifi
                        // is connected or a box is being configured; a click calls continueLogin
                        // on the view model.
                        RoundedButtonKt.RoundedButton(modifier, title, isButtonEnabled(state), false,
                                ButtonLevel.LEVEL_1,
                                new ContinueLoginReference(WifiCheckFragment.this.getViewModel()), composer, 24582, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                private static boolean isButtonEnabled(State<Boolean> state) {
                    // Unboxes the current value. The view model's flow starts at false, so the
                    // button stays disabled until the first true update.
                    return state.getValue().booleanValue();
                }
            }
            // Wraps Content in a composable lambda keyed by the same number as its trace event and
            // sets it as the compose view's content.
            binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(52180536, true, new Content()));
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // If the settings launch fails, it is logged and the method falls through to the
        // NextStepEvent check, which does not match this event.
        if (event instanceof WifiCheckViewModel.OpenWifiSettingsEvent) {
            try {
                // Uses the platform wifi settings action. startActivity throws if no activity
                // handles it, and the catch logs that.
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                startActivity(intent);
                return;
            } catch (Exception e) {
                Timber.Forest.e(e, "While trying to start wifi settings");
            }
        }
        if (event instanceof WifiCheckViewModel.NextStepEvent) {
            Fragment fragment = getParentFragment();
            // Looks two levels up, because the InitialSetupFragment is expected as the parent of
            // this fragment's parent; a missing or different ancestor leaves the event unhandled.
            Fragment parentFragment = fragment != null ? fragment.getParentFragment() : null;
            if (!(parentFragment instanceof InitialSetupFragment)) {
                parentFragment = null;
            }
            InitialSetupFragment initialSetupFragment = (InitialSetupFragment) parentFragment;
            if (initialSetupFragment != null) {
                initialSetupFragment.showWebViewModal();
            }
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        ((WifiCheckViewModel) getViewModel()).completeSetup();
        return true;
    }

    @Override
    public TrackingState.PageView getState() {
        // Reports this page under the name Welcome with the injected tracker.
        return new TrackingState.PageView("Welcome", getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        // throwUninitializedPropertyAccessException throws, so the return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
