/*
 * Puts one Compose rounded button into the ComposeView of this page's binding. The button's
 * enabled and loading states follow the view model's activating flow, and a tap calls
 * activateRemoteConfig. The page also reports a "Remote access" page view through the injected
 * tracker and consumes back presses. The tracker must be injected before getState or track is
 * called, because getTracker throws otherwise.
 */
package com.garlerio.smarthome.ui.initialsetup.remote;

import android.os.Bundle;
import android.view.View;

import app.databinding.RemoteConfigBinding;
import app.navigation3.PageTracker;
import app.remoteconfig.hilt.HiltRemoteConfigFragment;

import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonTheme;
import buttons.RoundedButtonKt;

import com.garlerio.smarthome.R;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.PageTrackable;
import tracking.TrackingState;

/**
 * Setup page that offers remote access. Its primary button activates it; the skip text button is
 * bound in the layout.
 */
public final class RemoteConfigFragment extends HiltRemoteConfigFragment implements PageTrackable {
    /**
     * Set by injection. Reading it through getTracker before it is set throws.
     */
    public PageTracker tracker;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RemoteConfigBinding binding = (RemoteConfigBinding) getRawBinding();
        // When the raw binding is null, no button is placed and the page shows only the bound
        // layout.
        if (binding != null) {
            // Composable content: the primary button that activates remote access
            final class Content extends Lambda implements Function2 {
                Content() {
                    super(2);
                }

                public final void content(Composer composer, int changed) {
                    // When the change flags mark nothing as changed and the composer allows
                    // skipping, the body is skipped and the button keeps its last drawn state.
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Trace markers are written only while a composition trace runs; start and
                        // end are paired.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1403592385, changed, -1,
                                    "com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigFragment.onViewCreated.<anonymous>.<anonymous>");
                        }
                        // Collecting the flow as state makes a change in activating redraw the
                        // button.
                        State<Boolean> activating = SnapshotStateKt.collectAsState(
                                getRemoteConfigViewModel().getActivating(), null, composer, 8, 1);
                        Modifier.Companion companion = Modifier.Companion;
                        ButtonTheme buttonTheme = ButtonTheme.INSTANCE;
                        // Width and height both come from ButtonTheme's sizes, so the button
                        // matches the themed size.
                        Modifier modifier = ComposeSizes.height(
                                ComposeSizes.width(companion, buttonTheme.getSizes().getWidth()),
                                buttonTheme.getSizes().getHeight());
                        String title = RemoteConfigFragment.this.getString(R.string.initial_setup_remote_config_primary_button_title);
                        Function0 onClick = () -> {
                            // The view model ignores this call while an activation already runs.
                            getRemoteConfigViewModel().activateRemoteConfig();
                            return Unit.INSTANCE;
                        };
                        // Enabled is the inverse of activating and loading equals it. For example,
                        // when activating is true the button is disabled and shows loading; when
                        // it turns false after a result, the button is tappable again.
                        RoundedButtonKt.RoundedButton(modifier, title, !activating.getValue().booleanValue(),
                                activating.getValue().booleanValue(), ButtonLevel.LEVEL_1, onClick, composer, 24576, 0);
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
            // The content is set each time the view is created, replacing any earlier content of
            // this ComposeView.
            binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1403592385, true, new Content()));
        }
    }

    /**
     * The login is done at this point, so back does not lead to an earlier step; it is consumed.
     */
    @Override
    public boolean shouldInterceptBack() {
        return true;
    }

    public final RemoteConfigViewModel getRemoteConfigViewModel() {
        // Casts the base class's view model; the button content reads activating through this
        // getter and calls activateRemoteConfig on it.
        return (RemoteConfigViewModel) getViewModel();
    }

    @Override
    public TrackingState.PageView getState() {
        // The page name is fixed. getTracker throws if injection has not happened yet.
        return new TrackingState.PageView("Remote access", getTracker());
    }

    /**
     * Throws if tracker was not injected before first use.
     */
    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        // This call throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void track() {
        // The helper is given this page, whose getState supplies the page view it reports.
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
