/*
 * Returns the icon picker ViewModel's class name, checked non-null through dagger Preconditions.
 */
package app.ui.iconpicker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class IconPickerViewModelClass implements Provider {
    public static String getViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(IconPickerViewModelName.getViewModelName());
    }
}
