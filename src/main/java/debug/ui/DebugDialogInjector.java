/*
 * Declares the injection entry point that fills a DebugDialog's dependencies.
 */
package debug.ui;

import com.garlerio.smarthome.ui.debug.DebugDialog;

public interface DebugDialogInjector {
    void inject(DebugDialog debugDialog);
}
