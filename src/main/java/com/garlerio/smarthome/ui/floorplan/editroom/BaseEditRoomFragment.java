/*
 * Abstract base that pairs the fragment_edit_room layout with EditRoomViewModel by passing both to
 * the BaseBindingFragment constructor.
 */
package com.garlerio.smarthome.ui.floorplan.editroom;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class BaseEditRoomFragment extends BaseBindingFragment {
    public BaseEditRoomFragment() {
        super(R.layout.fragment_edit_room, Reflection.getOrCreateKotlinClass(EditRoomViewModel.class), false, false, 12, null);
    }
}
