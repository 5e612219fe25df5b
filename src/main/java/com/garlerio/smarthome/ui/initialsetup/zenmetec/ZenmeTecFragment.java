package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.navigation3.PageTracker;
import bf.l_2;
import buttons.ButtonLevel;
import buttons.ButtonStyles;
import buttons.RoundedButtonKt;
import com.garlerio.smarthome.R;
import app.databinding.ZenmeTecFragmentBinding;
import app.common.DialogFactory;
import fe.w_2;
import fritzboxscanui.BaseZenmeTecFragment;
import app.zenmetec.ZenmeTecDirections;
import ui.event.NavigateToDirection;
import navigation.ResultListener;
import navigationext.NavigationHelper;
import q.f0_2;
import app.resources.ResourceProvider;
import collections.h_2;
import collections.o_2;
import collections.p_2;
import tracking.PageTrackable;
import tracking.TrackingState;
import y.b2_2;
import y.t1_2;

public final class ZenmeTecFragment extends BaseZenmeTecFragment implements ResultListener, PageTrackable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public ResourceProvider resourcesProvider;
    public PageTracker tracker;

    public android.view.View ipInputView;

    /**
     * Inflates a new IP entry view on every call and stores it before building the dialog, so
     * submitIpAddress later reads the field from the same view the dialog shows. Swapping these
     * two steps would hand the dialog an unset or stale view.
     */
    private final void showIpAddressInput() {

        // The view is inflated with no parent, so it is not attached anywhere until the dialog
        // takes it.
        android.view.View inflate = G().inflate(R.layout.view_ip_address_input, null);
        setIpInputView(inflate);
        showAlert(DialogFactory.Companion.createScanIpAddressDialog(getResourcesProvider(), getIpInputView(), new ZenmeTecPositiveResult(this)));
    }

    /**
     * When the field is unset, o_2.u is called with the field name and null is returned. In this
     * file it is read only after showIpAddressInput has set it.
     */
    public final android.view.View getIpInputView() {
        android.view.View view = ipInputView;
        if (view != null) {
            return view;
        }
        o_2.u("ipInputView");
        return null;
    }

    public final void setIpInputView(android.view.View view) {
        ipInputView = view;
    }

    /**
     * The text is read when the user confirms, not when the dialog opens. connectToIp runs only
     * when l_2.t(ipAddress) is false; otherwise the entry is dropped.
     */
    private final void submitIpAddress() {
        String ipAddress = ((EditText) getIpInputView().findViewById(R.id.ip_address_input)).getText().toString();

        if (!l_2.t(ipAddress)) {
            ((ZenmeTecViewModel) getViewModel()).connectToIp(ipAddress);
        }
    }

    @Override
    public void S0(android.view.View view, Bundle savedInstanceState) {
        super.S0(view, savedInstanceState);
        ZenmeTecFragmentBinding binding = (ZenmeTecFragmentBinding) getRawBinding();
        // If there is no binding, the continue button never gets its content.
        if (binding != null) {

            // Compose content of the continue button
            final class ContinueButtonContent extends p_2 implements re.p_2 {

                public final void invoke(y.j_2 composer, int changed) {
                    if ((changed & 11) == 2 && composer.C()) {
                        composer.e();
                    } else {
                        if (y.l_2.M()) {
                            y.l_2.X(-1157315754, changed, -1, "com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecFragment.onViewCreated.<anonymous>.<anonymous> (ZenmeTecFragment.kt:101)");
                        }
                        // The enabled state follows getContinueEnabledFlow, and each new value
                        // recomposes the button.
                        b2_2 state = t1_2.b(((ZenmeTecViewModel) ZenmeTecFragment.this.getViewModel()).getContinueEnabledFlow(), null, composer, 8, 1);
                        j0.g_2.a_2 modifier = j0.g_2.h;
                        ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
                        j0.g_2 modifier2 = f0_2.p(f0_2.l(modifier, buttonStyles.getButtonStyle().getBackgroundColor()), buttonStyles.getButtonStyle().getShape());
                        String string = ZenmeTecFragment.this.X(R.string.initial_setup_wifi_check_primary_button_title);
                        // A click calls continueLogin on this fragment's view model through
                        // ZenmeTecContinueLogin.
                        RoundedButtonKt.RoundedButton(modifier2, string, isButtonEnabled(state), false, ButtonLevel.LEVEL_1, new ZenmeTecContinueLogin(ZenmeTecFragment.this.getViewModel()), composer, 24582, 8);
                        if (y.l_2.M()) {
                            y.l_2.W();
                        }
                    }
                }

                ContinueButtonContent() {
                    super(2);
                }

                /**
                 * The value is unboxed to boolean, so the flow must never hold null or this throws
                 * NullPointerException.
                 */
                private static final boolean isButtonEnabled(b2_2 state) {
                    return (Boolean) state.getValue();
                }

                /**
                 * Adapts the generic two-argument call to invoke. The second argument must be a
                 * Number.
                 */
                @Override
                public Object M(Object composer, Object changed) {
                    invoke((y.j_2) composer, ((Number) changed).intValue());
                    return w_2.a;
                }
            }
            binding.mComposeView.setContent(f0.c_2.c(-1157315754, true, new ContinueButtonContent()));
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        // The base class handles the event first. Events other than the two below are not handled
        // further here.
        super.onNavigationEvent(event);
        if (event instanceof ZenmeTecViewModel.ConnectSetupEvent) {
            NavigationHelper.navigateTo(this, new NavigateToDirection(ZenmeTecDirections.Companion.connectSetupDirection(), false, false, null, null, 30, null));
        } else if (event instanceof ZenmeTecViewModel.NavigateBackEvent) {
            NavigationHelper.navigateTo(this, new NavigateToDirection(ZenmeTecDirections.Companion.navigateBackDirection(), false, false, null, null, 30, null));
        }
    }

    /**
     * Must match the key ZenmeTecHelpDialog sends with and the key checked in onResult.
     */
    @Override
    public String getResultKey() {
        return "ip_address";
    }

    @Override
    public void onResult(Bundle resultBundle) {
        // Only the key's presence matters. The stored value is never read.
        if (resultBundle.containsKey("ip_address")) {
            showIpAddressInput();
        }
    }

    /**
     * Always returns true, so the back press is consumed and cancelSetup decides what follows.
     */
    @Override
    public boolean shouldInterceptBack() {
        ((ZenmeTecViewModel) getViewModel()).cancelSetup();
        return true;
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("TelbeVia discovery", getTracker());
    }

    @Override
    public void track() {
        PageTrackable.DefaultImpls.track(this);
    }

    public final ResourceProvider getResourcesProvider() {
        ResourceProvider resourceProvider = resourcesProvider;
        if (resourceProvider != null) {
            return resourceProvider;
        }
        o_2.u("resourcesProvider");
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
        o_2.u("tracker");
        return null;
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }

    }
}
