/*
 * Posts events for a help dialog. dismiss and openActionUrl each post a dismiss event.
 * useIpAddress posts the event that ZenmeTecHelpDialog turns into its "ip_address" result.
 * openActionUrl also navigates to a URL string read through the injected resource provider.
 */
package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import app.ui.base.BaseViewModel;

import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;

public final class ZenmeTecHelpViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;

    public ZenmeTecHelpViewModel(ResourceProvider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public final void openActionUrl() {
        // The dismiss event is posted before navigation starts, and both happen in the same call.
        postResult(new ZenmeTecHelpDismissEvent());
        // Only the URL string is passed in; the trailing arguments leave navigation at its
        // defaults.
        BaseViewModel.navigateWithDefaults(this, this.resourcesProvider.getString(R.string.initial_setup_fritz_box_scan_help_not_resolved_hint_action_url), null, null, 6, null);
    }

    public final void dismiss() {
        postResult(new ZenmeTecHelpDismissEvent());
    }

    /**
     * ZenmeTecHelpDialog turns this event into the "ip_address" result that opens the IP entry
     * dialog.
     */
    public final void useIpAddress() {
        postResult(new ZenmeTecHelpUseIpAddressEvent());
    }

    public static final class ZenmeTecHelpDismissEvent {
    }

    public static final class ZenmeTecHelpUseIpAddressEvent {
    }
}
