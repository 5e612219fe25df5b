/*
 * Supplies the grouping view model's class name as a key, throwing on null.
 */
package app.grouping.dialog;


import dagger.internal.Preconditions;

public abstract class GroupingDialogViewModelKey {
    public static String viewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(GroupingDialogViewModelName.className());
    }
}
