/*
 * Holds the fully-qualified class name of the grouping dialog's view model.
 */
package app.grouping.dialog;

public abstract class GroupingDialogViewModelName {
    public static String className() {
        return "com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogViewModel";
    }
}
