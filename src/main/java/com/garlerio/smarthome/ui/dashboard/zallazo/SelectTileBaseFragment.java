/*
 * Hands the layout and view model class to the binding base class for every subclass.
 */
package com.garlerio.smarthome.ui.dashboard.zallazo;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

/**
 * Binds the fragment_select_favorites_tile layout to a SelectTileViewModel.
 */
public abstract class SelectTileBaseFragment extends BaseBindingFragment {
    public SelectTileBaseFragment() {
        // Mask 12 leaves both false flags at the base class defaults.
        super(R.layout.fragment_select_favorites_tile, Reflection.getOrCreateKotlinClass(SelectTileViewModel.class), false, false, 12, null);
    }
}
