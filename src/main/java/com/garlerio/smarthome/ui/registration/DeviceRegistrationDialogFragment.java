/*
 * Fragment side of the registration dialog: after the base handling, it turns the view model's
 * ErrorEvent into an error snack and its CloseEvent into dismissal of the dialog.
 */
package com.garlerio.smarthome.ui.registration;

import app.databinding.DeviceRegistrationBinding;
import app.registration.BaseRegistrationDialogFragment;

import com.garlerio.smarthome.views.Snacker;

public final class DeviceRegistrationDialogFragment extends BaseRegistrationDialogFragment {
    @Override
    public void onNavigationEvent(Object obj) {
        super.onNavigationEvent(obj);
        if (obj instanceof DeviceRegistrationDialogViewModel.ErrorEvent) {
            DeviceRegistrationBinding binding = (DeviceRegistrationBinding) getRawBinding();
            // The binding can be null here, and the snack is then requested with a null Snacker.
            Snacker snacker = binding != null ? binding.snacker : null;
            ((DeviceRegistrationDialogViewModel) getViewModel()).showErrorDialog(snacker, ((DeviceRegistrationDialogViewModel.ErrorEvent) obj).getError());
        } else if (obj instanceof DeviceRegistrationDialogViewModel.CloseEvent) {
            dismiss();
        }
    }
}
