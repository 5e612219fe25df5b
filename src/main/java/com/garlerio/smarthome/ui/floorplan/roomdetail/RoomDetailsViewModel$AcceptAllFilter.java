/*
 * Singleton device predicate that returns true for every non-null Device; selectFilter falls back
 * to it when no filter item is selected or the item has no filter, so all room devices stay
 * listed.
 */
package com.garlerio.smarthome.ui.floorplan.roomdetail;

import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoomDetailsViewModel$AcceptAllFilter extends Lambda implements Function1 {
   public static final RoomDetailsViewModel$AcceptAllFilter INSTANCE = new RoomDetailsViewModel$AcceptAllFilter();

   public final Boolean accept(Device it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return true;
   }

   RoomDetailsViewModel$AcceptAllFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return this.accept((Device)value);
   }
}
