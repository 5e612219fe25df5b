/*
 * Database row for a floor, holding an id, a display name, a sort position and a deletable flag,
 * with a conversion to the domain Floor.
 */
package com.garlerio.core.repository.database.entities;

import androidx.annotation.Keep;

import com.garlerio.core.domain.floorplan.Floor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DBFloor {

   private final long id;

   private final String name;

   private final int sortIndex;

   private final boolean deletable;

   public DBFloor(long id, String name, int sortIndex, boolean deletable) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.sortIndex = sortIndex;
      this.deletable = deletable;
   }

   /**
    * Each set mask bit replaces one argument with a default: bit 1 gives id 0, bit 2 gives name
    * "", bit 4 gives sortIndex 0 and bit 8 gives deletable true; mask 15 resets all four.
    */
   public DBFloor(long id, String name, int sortIndex, boolean deletable, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) !=0 ? 0 : id, (mask & 2) !=0 ? "" : name, (mask & 4) !=0 ? 0 : sortIndex, (mask & 8) !=0 ? true : deletable);
   }

   public final boolean getDeletable() {
      return this.deletable;
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final int getSortIndex() {
      return this.sortIndex;
   }

   public final Floor toDomainFloor() {
      long id = this.id;
      String name = this.name;
      int sortIndex = this.sortIndex;
      boolean deletable = this.deletable;
      // Floor takes deletable before sortIndex, the reverse of this class's constructor order, so
      // keep the order when changing this call.
      return new Floor(id, name, deletable, sortIndex);
   }

   public DBFloor() {
      // Mask 15 overrides every argument, so the false passed here still yields deletable true and
      // the null name becomes an empty string.
      this(0, (String) null, 0, false, 15, (DefaultConstructorMarker) null);
   }
}
