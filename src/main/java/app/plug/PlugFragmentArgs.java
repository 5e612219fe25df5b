/*
 * Immutable navigation arguments for the plug screen, made up of a possibly null Device and two
 * flags. They are read from a Bundle through Companion.fromBundle and compared, hashed and printed
 * by value. The static fromBundle only delegates to the companion, so both entry points give the
 * same result.
 */
package app.plug;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garlerio.core.domain.devices.Device;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class PlugFragmentArgs implements NavArgs {
   public static final PlugFragmentArgs.Companion Companion = new PlugFragmentArgs.Companion((DefaultConstructorMarker)null);
   public static final int STABLE = 8;
   private final Device device;
   private final boolean showGroup;
   private final boolean isGroupConfigurator;

   public PlugFragmentArgs(Device device, boolean showGroup, boolean isGroupConfigurator) {
      this.device = device;
      this.showGroup = showGroup;
      this.isGroupConfigurator = isGroupConfigurator;
   }

   public static final PlugFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   /**
    * Equal when the devices are equal, with null matching null through Intrinsics.areEqual, and
    * both flags match.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PlugFragmentArgs)) {
         return false;
      } else {
         PlugFragmentArgs args = (PlugFragmentArgs)other;
         if(!Intrinsics.areEqual(this.device, args.device)) {
            return false;
         } else if(this.showGroup != args.showGroup) {
            return false;
         } else {
            return this.isGroupConfigurator == args.isGroupConfigurator;
         }
      }
   }

   public final Device getDevice() {
      return this.device;
   }

   public final boolean getShowGroup() {
      return this.showGroup;
   }

   /**
    * Starts from the device hash, or 0 for null, then folds in each flag as 1 or 0 with factor 31.
    * Example: null device, showGroup true and isGroupConfigurator false give (0*31+1)*31+0 = 31.
    */
   public int hashCode() {
      Device device = this.device;
      int result;
      if(device == null) {
         result = 0;
      } else {
         result = device.hashCode();
      }

      result = result * 31 + (this.showGroup ? 1 : 0);
      return result * 31 + (this.isGroupConfigurator ? 1 : 0);
   }

   public final boolean isGroupConfigurator() {
      return this.isGroupConfigurator;
   }

   public String toString() {
      Device device = this.device;
      boolean showGroup = this.showGroup;
      boolean isGroupConfigurator = this.isGroupConfigurator;
      StringBuilder builder = new StringBuilder();
      builder.append("PlugFragmentArgs(device=");
      builder.append(device);
      builder.append(", showGroup=");
      builder.append(showGroup);
      builder.append(", isGroupConfigurator=");
      builder.append(isGroupConfigurator);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Throws if bundle is null. Keys absent from the bundle fall back to defaults instead of
       * failing, so an empty bundle yields (null, false, false).
       */
      public final PlugFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Lets the bundle rebuild the app's Device class when it reads the "device" entry;
         // without it, unparcelling app classes can fail.
         bundle.setClassLoader(PlugFragmentArgs.class.getClassLoader());
         Device device;
         if(bundle.containsKey("device")) {
            // The type check runs only when the key is present. The stored value is then cast
            // without a check, so a different type under "device" fails with ClassCastException.
            if(!Parcelable.class.isAssignableFrom(Device.class) && !Serializable.class.isAssignableFrom(Device.class)) {
               StringBuilder message = new StringBuilder();
               message.append(Device.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            // A null value stored under "device" gives a null device, the same as an absent key.
            device = (Device)bundle.get("device");
         } else {
            device = null;
         }

         boolean showGroup;
         if(bundle.containsKey("showGroup")) {
            showGroup = bundle.getBoolean("showGroup");
         } else {
            showGroup = false;
         }

         boolean isGroupConfigurator;
         if(bundle.containsKey("isGroupConfigurator")) {
            isGroupConfigurator = bundle.getBoolean("isGroupConfigurator");
         } else {
            isGroupConfigurator = false;
         }

         return new PlugFragmentArgs(device, showGroup, isGroupConfigurator);
      }
   }
}
