package app.debug;

import com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsDialog;

/**
 * DebugWidgetsFragmentBase casts its generated component to this type to inject itself.
 */
public interface DebugWidgetsInjector {
  /** Injects dependencies into the given DebugWidgetsDialog. */
  void injectDialog(DebugWidgetsDialog dialog);

}
