/*
 * Abstract base that a concrete preset edit fragment extends so that the superclass constructor
 * creates the binding and looks up the view model for it.
 */
package com.garlerio.smarthome.ui.device.edit.preset;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

/**
 * Binds the fragment_edit_lamp_preset layout to an EditLampPresetViewModel.
 */
public abstract class EditLampPresetBaseFragment extends BaseBindingFragment {
    public EditLampPresetBaseFragment() {
        super(R.layout.fragment_edit_lamp_preset, Reflection.getOrCreateKotlinClass(EditLampPresetViewModel.class), false, false, 12, null);
    }
}
