/*
 * View model for devices of unknown type, built on the shared device detail view model. It takes
 * the device from the screen's navigation arguments, reports no device as loading, and turns an
 * edit request into a DeviceOpenEvent for the fragment.
 */
package com.garlerio.smarthome.ui.device.unknown;

import com.garlerio.core.domain.devices.Device;

import app.control.DebouncedControlDispatcher;

import app.device.viewmodel.BaseDeviceViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceProvider;

import app.navigation4.NavigationProvider;

import app.smarthome.domain.SmartHome;

import app.device.navigation.DeviceFragmentArgs;

public final class DeviceViewModel extends BaseDeviceViewModel {
   private final ResourceProvider resources;

   public DeviceViewModel(NavigationProvider schedulerProvider, SmartHome smartHome, ResourceProvider resourcesProvider, DebouncedControlDispatcher deviceController) {
      super(schedulerProvider, smartHome, resourcesProvider, deviceController);
      Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
      Intrinsics.checkNotNullParameter(smartHome, "smartHome");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      Intrinsics.checkNotNullParameter(deviceController, "deviceController");
      this.resources = resourcesProvider;
   }

   /**
    * Posts an event only when a device is selected; with no selection, an edit request does
    * nothing.
    */
   @Override
   public void edit() {
      Device it = this.getSelectedDevice();
      if (it != null) {
         this.postResult(new DeviceViewModel.DeviceOpenEvent(it));
      }

   }

   public void applyArgs(DeviceFragmentArgs args) {
      Intrinsics.checkNotNullParameter(args, "args");
      // Selects the argument's device through the base class, with both flags false.
      super.setDevice(args.getDevice(), false, false);
   }

   /**
    * Always false, so no device shown here ever appears as loading.
    */
   @Override
   public boolean isDeviceLoading(Device device) {
      Intrinsics.checkNotNullParameter(device, "device");
      return false;
   }

   /**
    * Carries the selected device to DeviceFragment, which opens the edit screen for it.
    */
   public static final class DeviceOpenEvent {
      private final Device device;

      public DeviceOpenEvent(Device device) {
         Intrinsics.checkNotNullParameter(device, "device");
         this.device = device;
      }

      public final Device getDevice() {
         return this.device;
      }
   }
}
