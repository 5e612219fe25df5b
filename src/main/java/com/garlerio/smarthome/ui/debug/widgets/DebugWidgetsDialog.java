/*
 * Declares nothing itself; all behavior comes from DebugWidgetsFragmentBase.
 */
package com.garlerio.smarthome.ui.debug.widgets;

import app.debug.DebugWidgetsFragmentBase;

public final class DebugWidgetsDialog extends DebugWidgetsFragmentBase {
}
