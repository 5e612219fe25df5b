/*
 * Abstract base fragment that hands the select-room layout and the SelectRoomViewModel class to
 * BaseBindingFragment.
 */
package com.garlerio.smarthome.ui.floorplan.select.room;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

public abstract class SelectRoomBase extends BaseBindingFragment {
    public SelectRoomBase() {
        super(com.garlerio.smarthome.R.layout.fragment_select_room, Reflection.getOrCreateKotlinClass(SelectRoomViewModel.class), false, false, 12, null);
    }
}
