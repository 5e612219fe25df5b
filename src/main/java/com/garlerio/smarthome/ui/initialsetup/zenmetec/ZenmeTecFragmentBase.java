package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import collections.c0_2;

public abstract class ZenmeTecFragmentBase extends BaseBindingFragment {
    public ZenmeTecFragmentBase() {
        // Binds the scan layout to ZenmeTecViewModel.
        super(R.layout.fragment_fritz_box_scan, c0_2.b(ZenmeTecViewModel.class), false, true, 4, null);
    }
}
