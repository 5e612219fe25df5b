/*
 * Injects an IconPickerDialog; IconPickerDialogBase casts its component to this type.
 */
package app.ui.iconpicker;

import com.garlerio.smarthome.ui.device.icon.IconPickerDialog;

public interface IconPickerInjector {
    void injectDialog(IconPickerDialog dialog);
}
