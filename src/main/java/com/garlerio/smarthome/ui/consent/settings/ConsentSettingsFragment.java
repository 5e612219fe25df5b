/*
 * Shows the consent categories screen and mirrors the detail fragment in structure. onCreate
 * passes the navigation arguments to ConsentSettingsViewModel. onViewCreated puts a primary button
 * into composeHeader and an optional secondary button into composeFooter; both follow the view
 * model's button state and send clicks back through ConsentSettingsPrimaryClick and
 * ConsentSettingsSecondaryClick. onNavigationEvent maps five event types to destinations,
 * including the detail screen, which receives the consent context. Page tracking reports "Consent
 * categories" through the injected tracker.
 */
package com.garlerio.smarthome.ui.consent.settings;

import android.os.Bundle;
import android.view.View;

import app.navigation3.PageTracker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavArgsLazy;
import app.common2.BundleSupplier;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.webview.WebViewFragment;
import app.consent.nav.ConsentSettingsDirections;
import app.consent.nav.ConsentSettingsFragmentArgs;
import app.consent.nav.ConsentSettingsFragmentHiltBase;
import app.databinding.ConsentSettingsBinding;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonTheme;
import buttons.RoundedButtonKt;
import ui.event.NavigateToDirection;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import navigation.NavigationAnimation;
import navigation.NavigationHelper;
import androidx.compose.foundation.layout.SizeKt;
import tracking.PageTrackable;
import tracking.TrackingState;

public final class ConsentSettingsFragment extends ConsentSettingsFragmentHiltBase implements PageTrackable {
    /**
     * Must be set before getState or getTracker runs; getTracker throws while it is null.
     */
    public PageTracker tracker;
    /**
     * Reads ConsentSettingsFragmentArgs from this fragment's bundle on first access, which is the
     * getArgs call in onCreate, and keeps the result.
     */
    private final Lazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConsentSettingsFragmentArgs.class), new BundleSupplier(this));

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With a null binding, the method stops after super and no buttons are composed.
        ConsentSettingsBinding consentSettingsBinding = (ConsentSettingsBinding) getRawBinding();
        if (consentSettingsBinding != null) {
            // Composable for the primary button; the key given to composableLambdaInstance below
            // matches the one passed to traceEventStart here.
            final class PrimaryButtonContent extends Lambda implements Function2 {
                public final void invoke(Composer composer, int changed) {
                    // Skip recomposition when nothing has changed
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(805466939, changed, -1,
                                    "com.garlerio.smarthome.ui.consent.settings.ConsentSettingsFragment.onViewCreated.<anonymous>.<anonymous> (ConsentSettingsFragment.kt:109)");
                        }
                        // Collects the button-state stream from ConsentSettingsViewModel, so text
                        // or layout changes emitted there recompose this button.
                        State buttonState = SnapshotStateKt.collectAsState(((ConsentSettingsViewModel) ConsentSettingsFragment.this.getViewModel()).getButtonState(), null, composer, 8, 1);
                        Modifier.Companion companion = Modifier.Companion;
                        ButtonTheme buttonTheme = ButtonTheme.INSTANCE;
                        // When a secondary button is present, the primary-button width leaves room
                        // for it; otherwise the single-button width is used. The height is always
                        // the primary-button height, and clicks call onPrimaryButtonClick.
                        RoundedButtonKt.RoundedButton(ComposeSizes.width(ComposeSizes.height(companion, buttonTheme.getPrimaryButton().getHeight()), readButtonState(buttonState).hasSecondaryButton() ? buttonTheme.getPrimaryButton().getWidth() : buttonTheme.getSingleButton().getWidth()), readButtonState(buttonState).getPrimaryButtonText(), false, false, ButtonLevel.LEVEL_1, new ConsentSettingsPrimaryClick(ConsentSettingsFragment.this.getViewModel()), composer, 24576, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                PrimaryButtonContent() {
                    super(2);
                }

                /**
                 * Casts the state value to ButtonState; any other type throws ClassCastException.
                 */
                private static final ConsentSettingsViewModel2.ButtonState readButtonState(State state) {
                    return (ConsentSettingsViewModel2.ButtonState) state.getValue();
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The primary button is placed in composeHeader.
            consentSettingsBinding.composeHeader.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(805466939, true, new PrimaryButtonContent()));
            final class SecondaryButtonContent extends Lambda implements Function2 {
                public final void invoke(Composer composer, int changed) {
                    // Skip recomposition when nothing has changed
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2063083378, changed, -1,
                                    "com.garlerio.smarthome.ui.consent.settings.ConsentSettingsFragment.onViewCreated.<anonymous>.<anonymous> (ConsentSettingsFragment.kt:126)");
                        }
                        State buttonState = SnapshotStateKt.collectAsState(((ConsentSettingsViewModel) ConsentSettingsFragment.this.getViewModel()).getButtonState(), null, composer, 8, 1);
                        // Renders nothing unless the state reports a secondary button, but keeps
                        // collecting so the button shows up once the flag turns true.
                        if (readButtonState(buttonState).hasSecondaryButton()) {
                            Modifier.Companion companion = Modifier.Companion;
                            ButtonTheme buttonTheme = ButtonTheme.INSTANCE;
                            // Uses the secondary-button size and the LEVEL_3 style, and routes
                            // clicks to onSecondaryButtonClick.
                            RoundedButtonKt.RoundedButton(ComposeSizes.width(ComposeSizes.height(companion, buttonTheme.getSecondaryButton().getHeight()), buttonTheme.getSecondaryButton().getWidth()), readButtonState(buttonState).getSecondaryButtonText(), false, false, ButtonLevel.LEVEL_3, new ConsentSettingsSecondaryClick(ConsentSettingsFragment.this.getViewModel()), composer, 24582, 12);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                SecondaryButtonContent() {
                    super(2);
                }

                private static final ConsentSettingsViewModel2.ButtonState readButtonState(State state) {
                    return (ConsentSettingsViewModel2.ButtonState) state.getValue();
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The secondary button lives in composeFooter, a separate host from the primary one.
            consentSettingsBinding.composeFooter.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2063083378, true, new SecondaryButtonContent()));
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        // Base handling always runs first; event types that match none of the branches get no
        // extra navigation here.
        super.onNavigationEvent(event);
        if (event instanceof ConsentSettingsViewModel2.InfoEvent) {
            // InfoEvent opens the web view with the privacy arguments from WebViewFragment, using
            // the MODAL animation.
            NavigationHelper.navigate(this, new NavigateToDirection(ConsentSettingsDirections.Companion.toWebviewFragment(WebViewFragment.Companion.getPrivacyArgs()), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        } else if (event instanceof ConsentSettingsViewModel2.DetailsEvent) {
            // DetailsEvent forwards its consent context to the detail fragment with the SLIDE
            // animation; ConsentSettingsDetailViewModel.loadArgs receives that context on the
            // other side.
            NavigationHelper.navigate(this, new NavigateToDirection(ConsentSettingsDirections.Companion.toConsentSettingsDetailFragment(((ConsentSettingsViewModel2.DetailsEvent) event).getConsentContext()), false, false, NavigationAnimation.AnimType.SLIDE, null, 22, null));
        } else if (event instanceof ConsentSettingsViewModel2.InitialSetupEvent) {
            // InitialSetupEvent opens initial setup with true as its argument.
            NavigationHelper.navigate(this, new NavigateToDirection(ConsentSettingsDirections.Companion.toInitialSetupFragment(true), false, false, null, null, 30, null));
        } else if (event instanceof ConsentSettingsViewModel2.SettingsEvent) {
            // SettingsEvent goes to settings and passes R.id.settingsFragment to
            // NavigateToDirection.
            NavigationHelper.navigate(this, new NavigateToDirection(ConsentSettingsDirections.Companion.toSettingsFragment(), false, false, null, Integer.valueOf(R.id.settingsFragment), 14, null));
        } else if (event instanceof ConsentSettingsViewModel2.MigrationEvent) {
            // MigrationEvent goes to the dashboard; it is the only branch that sets the first flag
            // of NavigateToDirection to true.
            NavigationHelper.navigate(this, new NavigateToDirection(ConsentSettingsDirections.Companion.toDashboardFragment(), true, false, null, null, 28, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because this runs before onViewCreated, the consent context and the buttons are updated
        // before the first composition.
        ConsentSettingsFragmentArgs args = getArgs();
        if (args != null) {
            ((ConsentSettingsViewModel) getViewModel()).loadArgs(args);
        }
    }

    public ConsentSettingsFragmentArgs getArgs() {
        return (ConsentSettingsFragmentArgs) this.argsDelegate.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        // The page name is fixed; only the tracker comes from outside.
        return new TrackingState.PageView("Consent categories", getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        // Throws UninitializedPropertyAccessException when the tracker is missing; the return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void track() {
        // Hands this fragment to PageTrackable.PageTrackingHelper to record a page view.
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
