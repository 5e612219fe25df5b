/*
 * Abstract fragment base with no members of its own. Its constructor gives BaseBindingFragment a
 * layout, the ZenmeTecViewModel class through Kotlin reflection, and fixed flag arguments.
 */
package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class ZenmeTecFragmentBase extends BaseBindingFragment {
    public ZenmeTecFragmentBase() {
        // Binds the scan layout to ZenmeTecViewModel.
        super(R.layout.fragment_fritz_box_scan, Reflection.getOrCreateKotlinClass(ZenmeTecViewModel.class), false, true, 4, null);
    }
}
