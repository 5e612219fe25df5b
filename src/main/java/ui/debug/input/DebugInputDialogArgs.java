/*
 * Holds the navigation arguments of the debug input dialog, which are an optional discovered UPnP
 * device. fromBundle reads the device from a Bundle through the companion. Unlike a required
 * argument, a missing key simply produces a null device. Equality and hash depend on the device
 * alone, and a null device hashes to 0.
 */
package ui.debug.input;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.network.ServiceDiscovery;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DebugInputDialogArgs implements androidx.navigation.NavArgs {
   private final ServiceDiscovery.UpnpDevice upnpnDevice;
   public static final int $stable;
   public static final DebugInputDialogArgs.Companion Companion;

   public DebugInputDialogArgs(ServiceDiscovery.UpnpDevice upnpnDevice) {
      // There is no null check here, because a null device is a valid argument.
      this.upnpnDevice = upnpnDevice;
   }

   public final ServiceDiscovery.UpnpDevice getUpnpnDevice() {
      return this.upnpnDevice;
   }

   public static final DebugInputDialogArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public String toString() {
      return "DebugInputDialogArgs(upnpnDevice=" + this.upnpnDevice + ")";
   }

   public int hashCode() {
      return this.upnpnDevice == null ? 0 : this.upnpnDevice.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DebugInputDialogArgs)) {
         return false;
      } else {
         DebugInputDialogArgs args = (DebugInputDialogArgs)other;
         return !Intrinsics.areEqual(this.upnpnDevice, args.upnpnDevice) ? false : true;
      }
   }

   static {
      DebugInputDialogArgs.Companion companion = new DebugInputDialogArgs.Companion((DefaultConstructorMarker)null);
      Companion = companion;
      $stable = 8;
   }

   public static final class Companion {
      private Companion() {
      }

      public final DebugInputDialogArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the class loader so that a Parcelable device can be unmarshalled with the app's
         // classes.
         bundle.setClassLoader(DebugInputDialogArgs.class.getClassLoader());
         ServiceDiscovery.UpnpDevice device;
         if (bundle.containsKey("upnpnDevice")) {
            // The type check runs only when the key is present; a device type that is neither
            // Parcelable nor Serializable then fails with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ServiceDiscovery.UpnpDevice.class) && !Serializable.class.isAssignableFrom(ServiceDiscovery.UpnpDevice.class)) {
               throw new UnsupportedOperationException(ServiceDiscovery.UpnpDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key that is present but holds a null value also gives a null device, with no
            // error.
            device = (ServiceDiscovery.UpnpDevice)bundle.get("upnpnDevice");
         } else {
            device = null;
         }

         return new DebugInputDialogArgs(device);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
