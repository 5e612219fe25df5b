package app.grouping.dialog;

import providers.ViewModelClassProvider;

import checks.Reflection;

public abstract class GroupingDialogViewModelKey implements ViewModelClassProvider {
    /**
     * Derived from GroupingDialogViewModelName.className(), so a rename there carries over to this
     * key.
     */
    public static String viewModelKey() {
        return (String) Reflection.forName(GroupingDialogViewModelName.className());
    }
}
