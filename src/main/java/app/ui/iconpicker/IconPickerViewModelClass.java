package app.ui.iconpicker;

import checks.Reflection;
import viewmodelkeys.ViewModelClassProvider;

/**
 * The string comes from IconPickerViewModelName; change it there, not here.
 */
public abstract class IconPickerViewModelClass implements ViewModelClassProvider {
    public static String getViewModelClass() {
        return (String) Reflection.checkNotNull(IconPickerViewModelName.getViewModelName());
    }
}
