/*
 * Base for the unknown-device screen: binds the fragment_device layout to a DeviceViewModel
 * through the binding fragment base.
 */
package com.garlerio.smarthome.ui.device.unknown;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class DeviceBaseFragment extends BaseBindingFragment {
   public DeviceBaseFragment() {
      super(R.layout.fragment_device, Reflection.getOrCreateKotlinClass(DeviceViewModel.class), false, false, 12, null);
   }
}
