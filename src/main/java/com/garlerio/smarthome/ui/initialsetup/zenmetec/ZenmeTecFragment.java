/*
 * Runs a setup screen whose Compose continue button is enabled by the view model's
 * continueEnabledFlow and calls continueLogin when pressed. Two view model events open a help
 * dialog and a not-supported help dialog. When a bundle carrying the "ip_address" key reaches
 * saveState, which is the key ZenmeTecHelpDialog sends, the fragment inflates an IP input view and
 * shows a dialog built by DialogFactory. Confirming that dialog goes through
 * ZenmeTecPositiveResult and onPositiveResult to submitIpAddress, which hands non-blank text to
 * connectToIp. The ipInputView field carries the inflated view from showIpAddressInput to
 * submitIpAddress. resourcesProvider and tracker must be injected before use.
 */
package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.navigation3.PageTracker;
import kotlin.text.StringsKt;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonStyles;
import buttons.RoundedButtonKt;
import com.garlerio.smarthome.R;
import app.databinding.ZenmeTecFragmentBinding;
import app.common.DialogFactory;
import kotlin.Unit;
import app.zenmetec.ZenmeTecDirections;
import ui.event.NavigateToDirection;
import ui.event.StateSaver;
import navigation.NavigationHelper;
import androidx.compose.foundation.layout.SizeKt;
import app.resources.ResourceProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import tracking.PageTrackable;
import tracking.TrackingState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class ZenmeTecFragment extends app.zenmetec.ZenmeTecFragmentBase implements StateSaver, PageTrackable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Must be set before showIpAddressInput runs, because the dialog is built through
     * getResourcesProvider, which throws while this is null.
     */
    public ResourceProvider resourcesProvider;
    public PageTracker tracker;

    /**
     * Holds the input view of the most recently shown IP dialog, and each showing replaces it.
     */
    public android.view.View ipInputView;

    private final void showIpAddressInput() {

        // The view is inflated without a parent, because it goes into the dialog and not into the
        // fragment's own layout.
        android.view.View inflate = getLayoutInflater().inflate(R.layout.view_ip_address_input, null);
        // The view is stored before the dialog is built, so that both the dialog and a later
        // submitIpAddress read this same view.
        setIpInputView(inflate);
        // The positive action is bound to this fragment, so confirming calls back into
        // onPositiveResult with it.
        showAlert(DialogFactory.INSTANCE.createScanIpAddressDialog(getResourcesProvider(), getIpInputView(), new ZenmeTecPositiveResult(this)));
    }

    /**
     * When the field is unset, Intrinsics.throwUninitializedPropertyAccessException is called with the field name and null is returned. In this
     * file it is read only after showIpAddressInput has set it.
     */
    public final android.view.View getIpInputView() {
        android.view.View view = ipInputView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ipInputView");
        return null;
    }

    public final void setIpInputView(android.view.View view) {
        // Replacing the view means a confirm reads whichever dialog view was stored last.
        ipInputView = view;
    }

    /**
     * The text is read when the user confirms, not when the dialog opens. connectToIp runs only
     * when StringsKt.isBlank(ipAddress) is false; otherwise the entry is dropped.
     */
    private final void submitIpAddress() {
        // The stored view must contain the ip_address_input field. Its text is taken exactly as
        // typed and is not trimmed.
        String ipAddress = ((EditText) getIpInputView().findViewById(R.id.ip_address_input)).getText().toString();

        // An entry of only spaces is dropped. Text with letters or digits and surrounding spaces
        // is passed on with the spaces kept.
        if (!StringsKt.isBlank(ipAddress)) {
            ((ZenmeTecViewModel) getViewModel()).connectToIp(ipAddress);
        }
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a null binding the continue button is never set up.
        ZenmeTecFragmentBinding binding = (ZenmeTecFragmentBinding) getRawBinding();
        if (binding != null) {

            // Compose content of the continue button
            final class ContinueButtonContent extends Lambda implements Function2 {

                public final void invoke(Composer composer, int changed) {
                    // Skips redrawing when the change bits show nothing new and the composer
                    // allows skipping.
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1157315754, changed, -1, "com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecFragment.onViewCreated.<anonymous>.<anonymous> (ZenmeTecFragment.kt:101)");
                        }
                        // Collecting continueEnabledFlow makes the button redraw whenever the view
                        // model changes whether continuing is allowed.
                        State state = SnapshotStateKt.collectAsState(((ZenmeTecViewModel) ZenmeTecFragment.this.getViewModel()).getContinueEnabledFlow(), null, composer, 8, 1);
                        Modifier.Companion modifier = Modifier.Companion;
                        ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
                        Modifier modifier2 = ComposeSizes.width(ComposeSizes.height(modifier, buttonStyles.getButtonStyle().getBackgroundColor()), buttonStyles.getButtonStyle().getShape());
                        // The button shows a fixed label string from resources, and the loading
                        // argument below is always false.
                        String string = ZenmeTecFragment.this.getString(R.string.initial_setup_wifi_check_primary_button_title);
                        // A click calls continueLogin on this fragment's view model through
                        // ZenmeTecContinueLogin.
                        RoundedButtonKt.RoundedButton(modifier2, string, isButtonEnabled(state), false, ButtonLevel.LEVEL_1, new ZenmeTecContinueLogin(ZenmeTecFragment.this.getViewModel()), composer, 24582, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                ContinueButtonContent() {
                    super(2);
                }

                private static final boolean isButtonEnabled(State state) {
                    // The flow's value must be a non-null Boolean. A null value would fail when it
                    // is unboxed.
                    return (Boolean) state.getValue();
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Sets the button as the content of the compose view from the binding.
            binding.mComposeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1157315754, true, new ContinueButtonContent()));
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        // ConnectSetupEvent opens the help dialog, and NavigateBackEvent opens the not-supported
        // help dialog. Any other event is handled only by the base class.
        if (event instanceof ZenmeTecViewModel.ConnectSetupEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(ZenmeTecDirections.factory.helpDialogAction(), false, false, null, null, 30, null));
        } else if (event instanceof ZenmeTecViewModel.NavigateBackEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(ZenmeTecDirections.factory.notSupportedHelpDialogAction(), false, false, null, null, 30, null));
        }
    }

    /**
     * Must match the key ZenmeTecHelpDialog sends with and the key checked in onResult.
     */
    @Override
    public String getStateKey() {
        return "ip_address";
    }

    @Override
    public void saveState(Bundle resultBundle) {
        // Only the presence of the key is checked and its value is ignored. A bundle without the
        // key does nothing.
        if (resultBundle.containsKey("ip_address")) {
            // Each matching bundle opens a new dialog and replaces ipInputView.
            showIpAddressInput();
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        ((ZenmeTecViewModel) getViewModel()).cancelSetup();
        // Every back press cancels the setup and is reported as handled.
        return true;
    }

    @Override
    public TrackingState.PageView getState() {
        // Builds a page view with a fixed discovery page name. This fails when tracker is unset.
        return new TrackingState.PageView("TelbeVia discovery", getTracker());
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    public final ResourceProvider getResourcesProvider() {
        ResourceProvider resourceProvider = resourcesProvider;
        if (resourceProvider != null) {
            return resourceProvider;
        }
        // This throws the Kotlin uninitialized-property exception, so callers never get null.
        Intrinsics.throwUninitializedPropertyAccessException("resourcesProvider");
        return null;
    }

    /**
     * Static bridge that ZenmeTecPositiveResult calls when the IP dialog is confirmed.
     */
    public static final void onPositiveResult(ZenmeTecFragment fragment) {
        fragment.submitIpAddress();
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        // This throws just like the other getters when tracker was never injected.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
