/*
 * Database row for a named preset with an icon, holding an optional lamp part and an optional
 * radiator part. The id is the only field that can change after construction, through setId.
 */
package com.garlerio.core.repository.database.entities;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DBPreset {

   /**
    * The id is not final because setId overwrites it, so a preset built with id 0 can be given
    * another id later.
    */
   private long id;

   private final String title;

   private final String iconName;

   /**
    * Either preset part may be null; the constructor checks only title and iconName.
    */
   private final DBLampPreset lampPreset;

   private final DBRadiatorPreset radiatorPreset;

   public DBPreset(long id, String title, String iconName,
                   DBLampPreset lampPreset, DBRadiatorPreset radiatorPreset
   ) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(iconName, "iconName");
      this.id = id;
      this.title = title;
      this.iconName = iconName;
      this.lampPreset = lampPreset;
      this.radiatorPreset = radiatorPreset;
   }

   public DBPreset(long id, String title, String iconName, DBLampPreset lampPreset,
                   DBRadiatorPreset radiatorPreset, int mask, DefaultConstructorMarker marker) {
      // Only mask bit 1 is honored, replacing id with 0; the other arguments pass through as
      // given, whatever else the mask holds.
      this((mask & 1) !=0 ? 0 : id, title, iconName, lampPreset, radiatorPreset);
   }

   public final String getIconName() {
      return this.iconName;
   }

   public final long getId() {
      return this.id;
   }

   public final DBLampPreset getLampPreset() {
      return this.lampPreset;
   }

   public final DBRadiatorPreset getRadiatorPreset() {
      return this.radiatorPreset;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setId(long id) {
      this.id = id;
   }
}
