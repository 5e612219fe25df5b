package com.garlerio.smarthome.ui.debug.remote;

import app.weltetia.WelteTiaFragmentBase;

/**
 * Adds nothing of its own; all behavior is inherited from WelteTiaFragmentBase.
 */
public final class WelteTiaDialog extends WelteTiaFragmentBase {
}
