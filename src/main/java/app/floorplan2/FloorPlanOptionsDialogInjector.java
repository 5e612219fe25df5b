/*
 * The type the dialog's component is cast to, so that the options dialog's members can be
 * injected.
 */
package app.floorplan2;

import com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsDialog;

public interface FloorPlanOptionsDialogInjector {
    void injectDialog(FloorPlanOptionsDialog fragment);
}
