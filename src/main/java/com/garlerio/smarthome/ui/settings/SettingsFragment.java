/*
 * Settings screen fragment. It puts two Compose buttons into the binding's composeTop and
 * composeBottom views, sends the view model's navigation events to destinations through
 * NavigationHelper, and reports a page view named "Settings" through the PageTracker. The top
 * button's enabled state follows the view model's enabled flow, and its click reaches
 * navigateToSupport. The bottom button's click reaches confirmReset. Both clicks go through bound
 * function references to the current view model.
 */
package com.garlerio.smarthome.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.navigation3.PageTracker;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonTheme;
import buttons.RoundedButtonKt;
import app.databinding.SettingsBinding;
import ui.event.NavigateToDirection;
import navigation.NavigationHelper;
import navigation.NavigationAnimation;
import app.settings.di.HiltSettingsFragmentBase;
import app.settings.di.SettingsFragmentDirections;
import tracking.PageTrackable;
import tracking.TrackingState;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.ConsentContext;
import com.garlerio.smarthome.ui.webview.WebViewFragment;
import com.garlerio.smarthome.utils.TelbeViaWeb;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

public final class SettingsFragment extends HiltSettingsFragmentBase implements PageTrackable {

    /**
     * Must be set before getTracker or getState is called, otherwise getTracker throws
     * UninitializedPropertyAccessException.
     */
    public PageTracker tracker;

    @Override
    public void onResume() {
        super.onResume();
        ((SettingsViewModel) this.getViewModel()).stopConnectionMonitoring();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SettingsBinding binding = (SettingsBinding)this.getRawBinding();
        // Without a binding no Compose content is set, so neither button appears.
        if (binding != null) {
            // Each numeric key identifies its composable lambda and is reused as the trace key
            // inside that lambda's content method.
            binding.composeTop.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-508334481, true, new TelbeViaButtonContent()));
            binding.composeBottom.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(30285528, true, new ResetAppButtonContent()));
        }

    }

    @Override
    public void onNavigationEvent(Object sideEffect) {
        super.onNavigationEvent(sideEffect);

        // Each navigation event class maps to one destination; events of any other type get only
        // the base handling.
        if (sideEffect instanceof SettingsViewModel.NetworkNavigation) {
            // NetworkNavigation opens the debug dialog and RemoteNavigation the remote settings
            // dialog, both without an explicit animation type.
            NavigationHelper.navigate(this, new NavigateToDirection(SettingsFragmentDirections.Companion.actionToDialogDebug(), false, false, null, null, 30, null));
        } else if (sideEffect instanceof SettingsViewModel.RemoteNavigation) {
            NavigationHelper.navigate(this, new NavigateToDirection(SettingsFragmentDirections.Companion.actionToSettingsRemoteDialog(), false, false, null, null, 30, null));
        } else if (sideEffect instanceof SettingsViewModel.AdvancedNavigation) {
            // AdvancedNavigation opens the web view fragment with the imprint arguments as a
            // modal. The privacy and support events instead slide in the consent settings and the
            // TelbeViaWeb dialog for the device list.
            NavigationHelper.navigate(this, new NavigateToDirection(SettingsFragmentDirections.Companion.actionToWebviewFragment(WebViewFragment.Companion.getImprintArgs()), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        } else if (sideEffect instanceof SettingsViewModel.PrivacyNavigation) {
            NavigationHelper.navigate(this, new NavigateToDirection(SettingsFragmentDirections.Companion.actionToConsentSettingsFragment(ConsentContext.SETTINGS), false, false, NavigationAnimation.AnimType.SLIDE, null, 22, null));
        } else if (sideEffect instanceof SettingsViewModel.SupportNavigation) {
            NavigationHelper.navigate(this, new NavigateToDirection(SettingsFragmentDirections.Companion.actionToTelbeViaWebViewDialog(TelbeViaWeb.Destination.DeviceListDestination.INSTANCE), false, false, NavigationAnimation.AnimType.SLIDE, null, 22, null));
        }

    }

    @Override
    public TrackingState.PageView getState() {
        // The page name is fixed, and getTracker throws if the tracker was never set.
        return new TrackingState.PageView("Settings", this.getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker tracker = this.tracker;
        if (tracker != null) {
            return tracker;
        } else {
            // This call throws, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            return null;
        }
    }

    @Override
    public void track() {
        // Delegates to the shared helper, which receives this fragment as the PageTrackable.
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
    //inner objects

    final class TelbeViaButtonContent extends Lambda implements Function2 {
        TelbeViaButtonContent() {
            super(2);
        }

        /**
         * Composes the TelbeViaWeb button, sized from the level 1 button theme's container and
         * content sizes.
         */
        public final void content(Composer composer, int i) {
            // Standard Compose skip: when no inputs changed and the composer allows skipping, the
            // group is skipped instead of recomposed.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-508334481, i, -1, "com.garlerio.smarthome.ui.settings.SettingsFragment.onViewCreated.<anonymous>.<anonymous> (SettingsFragment.kt:44)");
                }

                // Collecting the enabled flow as State makes the button recompose whenever the
                // flow emits.
                State enabledState = SnapshotStateKt.collectAsState(((SettingsViewModel) SettingsFragment.this.getViewModel()).getEnabledFlow(), null, composer, 8, 1);
                Modifier.Companion companion = Modifier.Companion;
                ButtonTheme buttonTheme = ButtonTheme.INSTANCE;
                Modifier modifier = ComposeSizes.width(ComposeSizes.height(companion, buttonTheme.level1().getContainer()), buttonTheme.level1().getContent());
                String string = SettingsFragment.this.getString(R.string.settings_telbevia_web_button_title);
                ButtonLevel buttonLevel = ButtonLevel.LEVEL_1;
                // isEnabled unboxes the state's current Boolean value.
                boolean enabled = isEnabled(enabledState);
                // The click handler is a bound reference that calls navigateToSupport on the
                // current view model.
                ToTelbeViaWebRef onClick = new ToTelbeViaWebRef(SettingsFragment.this.getViewModel());
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setti\u2026ritzbox_web_button_title)");
                RoundedButtonKt.RoundedButton(modifier, string, enabled, false, buttonLevel, onClick, composer, 24582, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        private static final boolean isEnabled(State state) {
            return (Boolean) state.getValue();
        }

        /**
         * Adapts the two-argument call from Compose to content, unboxing the change flags.
         */
        @Override
        public Object invoke(Object p1, Object p2) {
            content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    final class ResetAppButtonContent extends Lambda implements Function2 {
        ResetAppButtonContent() {
            super(2);
        }

        /**
         * Composes the reset button sized from the level 3 button theme. Its click goes through
         * OpenResetAppDialogRef to confirmReset.
         */
        public final void content(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(30285528, i, -1, "com.garlerio.smarthome.ui.settings.SettingsFragment.onViewCreated.<anonymous>.<anonymous> (SettingsFragment.kt:56)");
                }

                String string = SettingsFragment.this.getString(R.string.settings_reset_app_button_title);
                Modifier.Companion companion = Modifier.Companion;
                ButtonTheme buttonTheme = ButtonTheme.INSTANCE;
                Modifier modifier = ComposeSizes.width(ComposeSizes.height(companion, buttonTheme.level3().getContainer()), buttonTheme.level3().getContent());
                ButtonLevel buttonLevel = ButtonLevel.LEVEL_3;
                OpenResetAppDialogRef onClick = new OpenResetAppDialogRef(SettingsFragment.this.getViewModel());
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setti\u2026s_reset_app_button_title)");
                RoundedButtonKt.RoundedButton(modifier, string, false, false, buttonLevel, onClick, composer, 24582, 12);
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
    }
}
