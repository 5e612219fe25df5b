/*
 * Singleton predicate accepting every Device; the constructor installs it as the initial
 * activeFilter, so until selectFilter runs, updateDisplayedDevices keeps all of the room's
 * devices. A null argument fails checkNotNullParameter instead of returning.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoomDetailsViewModel$IncludeAllFilter extends Lambda implements Function1 {
   public static final RoomDetailsViewModel$IncludeAllFilter INSTANCE = new RoomDetailsViewModel$IncludeAllFilter();

   public final Boolean include(Device it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return true;
   }

   RoomDetailsViewModel$IncludeAllFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return this.include((Device)value);
   }
}
