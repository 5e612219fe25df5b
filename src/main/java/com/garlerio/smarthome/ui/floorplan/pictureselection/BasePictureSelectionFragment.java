/*
 * Abstract base that pairs the fragment_picture_selection layout with PictureSelectionViewModel by
 * passing both to the BaseBindingFragment constructor.
 */
package com.garlerio.smarthome.ui.floorplan.pictureselection;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class BasePictureSelectionFragment extends BaseBindingFragment {
    public BasePictureSelectionFragment() {
        super(R.layout.fragment_picture_selection, Reflection.getOrCreateKotlinClass(PictureSelectionViewModel.class), false, false, 12, null);
    }
}
