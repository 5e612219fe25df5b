package com.garlerio.core.repository.database.entities;

import androidx.annotation.Keep;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.core.domain.floorplan.Room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DBRoomBase {

   private final long id;

   private final String name;

   private final int globalSortIndex;

   private final int floorSortIndex;

   private final long floorId;

   private final String defaultPicture;

   private final boolean deletable;

   private final String pictureLocation;

   /**
    * This is an ordinal into RoomPresentationType.values(), so reordering or removing enum
    * constants changes which type a stored index means.
    */
   private final int presentationTypeIndex;

   private final String icon;

   private final String defaultKey;

   /**
    * All five String parameters are null-checked and make construction throw when null; empty
    * strings are accepted.
    */
   public DBRoomBase(long id, String name, int globalSortIndex, int floorSortIndex, long floorId,
                     String defaultPicture, boolean deletable, String pictureLocation,
                     int presentationTypeIndex, String icon, String defaultKey) {

      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(defaultPicture, "defaultPicture");
      Intrinsics.checkNotNullParameter(pictureLocation, "pictureLocation");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(defaultKey, "defaultKey");
      this.id = id;
      this.name = name;
      this.globalSortIndex = globalSortIndex;
      this.floorSortIndex = floorSortIndex;
      this.floorId = floorId;
      this.defaultPicture = defaultPicture;
      this.deletable = deletable;
      this.pictureLocation = pictureLocation;
      this.presentationTypeIndex = presentationTypeIndex;
      this.icon = icon;
      this.defaultKey = defaultKey;
   }

   public DBRoomBase(long id, String name, int globalSortIndex, int floorSortIndex, long floorId,
                     String defaultPicture, boolean deletable, String pictureLocation, int presentationTypeIndex,
                     String icon, String defaultKey, int mask, DefaultConstructorMarker marker) {

      // Each set mask bit swaps one argument for a default: 1 gives id 0, 4 gives globalSortIndex
      // 0, 8 gives floorSortIndex 0, 16 gives floorId 1, 32 gives defaultPicture "", 64 gives
      // deletable true, 128 gives pictureLocation "", 256 gives presentationTypeIndex 1, 512 gives
      // icon "" and 1024 gives defaultKey "". Bit 2 is not honored, so name always passes through
      // and must be non-null. For example, mask 272 (256 + 16) sets floorId to 1 and
      // presentationTypeIndex to 1.
      this((mask & 1) !=0 ? 0 : id, name, (mask & 4) !=0 ? 0 : globalSortIndex, (mask & 8) !=0 ? 0 : floorSortIndex,
            (mask & 16) !=0 ? 1L : floorId, (mask & 32) !=0 ? "" : defaultPicture, (mask & 64) !=0 ? true : deletable,
            (mask & 128) !=0 ? "" : pictureLocation, (mask & 256) !=0 ? 1 : presentationTypeIndex,
            (mask & 512) !=0 ? "" : icon, (mask & 1024) !=0 ? "" : defaultKey);
   }

   public final String getDefaultKey() {
      return this.defaultKey;
   }

   public final String getDefaultPicture() {
      return this.defaultPicture;
   }

   public final boolean getDeletable() {
      return this.deletable;
   }

   public final long getFloorId() {
      return this.floorId;
   }

   public final int getFloorSortIndex() {
      return this.floorSortIndex;
   }

   public final int getGlobalSortIndex() {
      return this.globalSortIndex;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPictureLocation() {
      return this.pictureLocation;
   }

   public final int getPresentationTypeIndex() {
      return this.presentationTypeIndex;
   }

   public final Room toDomainRoomWithoutFloor() {
      long id = this.id;
      String name = this.name;
      int floorSortIndex = this.floorSortIndex;
      int globalSortIndex = this.globalSortIndex;
      String defaultPicture = this.defaultPicture;
      boolean deletable = this.deletable;
      String pictureLocation = this.pictureLocation;
      // The index goes straight into the enum array, so a negative index, or one at or past the
      // number of constants, throws ArrayIndexOutOfBoundsException.
      RoomPresentationType type = RoomPresentationType.values()[presentationTypeIndex];
      // The floor slot is null, and floorId, icon and defaultKey are not passed, so callers that
      // need them must read them from this row.
      return new Room(id, null, name, globalSortIndex, floorSortIndex,
            defaultPicture, deletable, pictureLocation, type);
   }
}
