package ba;

import ce.ViewModelClassProvider;
import zc.Reflection;

public abstract class DeleteFloorsViewModelKey implements ViewModelClassProvider {
    public static String viewModelKey() {
        // Returns the same name string, used as the view model key.
        return (String) Reflection.checkNotNull(DeleteFloorsViewModelName.viewModelName());
    }
}
