/*
 * Radiator detail screen base: binds the fragment_device_radiator layout to a RadiatorViewModel
 * through the shared binding fragment base.
 */
package com.garlerio.smarthome.ui.device.radiator;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class RadiatorBaseFragment extends BaseBindingFragment {
   public RadiatorBaseFragment() {
      super(R.layout.fragment_device_radiator, Reflection.getOrCreateKotlinClass(RadiatorViewModel.class), false, false, 12, null);
   }
}
