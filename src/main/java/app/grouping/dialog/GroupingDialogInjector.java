/*
 * Injection contract that the dialog base casts its component to.
 */
package app.grouping.dialog;

import com.garlerio.smarthome.ui.devicelist.grouping.GroupingDialogFragment;

public interface GroupingDialogInjector {
    void inject(GroupingDialogFragment groupingDialogFragment);
}
