/*
 * Base for the device list screen, binding fragment_device_list to DeviceListViewModel through the
 * binding fragment base.
 */
package com.garlerio.smarthome.ui.devicelist;

import app.ui.base.BaseBindingFragment;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Reflection;

public abstract class DeviceListBaseFragment extends BaseBindingFragment {
   public DeviceListBaseFragment() {
      super(R.layout.fragment_device_list, Reflection.getOrCreateKotlinClass(DeviceListViewModel.class), true, false, 8, null);
   }
}
