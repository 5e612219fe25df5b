/*
 * Holds one room as an immutable value: its id, the floor it belongs to when known, two sort
 * indexes, two picture strings and how it is presented. The mask constructor swaps chosen
 * arguments for defaults and then runs the main one, whose checks refuse a null name, pictures or
 * presentation type; only floor may be null. equals, hashCode and toString cover all nine fields.
 */
package com.garlerio.core.domain.floorplan;

import androidx.annotation.Keep;

import com.garlerio.core.data.RoomPresentationType;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A room of the floor plan. floor is null when the room was read without its floor. Stored as
 * DBRoomBase, with presentationType kept as its ordinal.
 */
@Keep
public final class Room implements Serializable {

    private final long id;

    private final Floor floor;

    private final String name;

    private final int globalSortIndex;

    private final int floorSortIndex;

    private final String defaultPicture;

    private final boolean deletable;

    private final String pictureLocation;

    private final RoomPresentationType presentationType;

    public Room(long id, Floor floor, String name, int globalSortIndex, int floorSortIndex, String defaultPicture,
                boolean deletable, String pictureLocation, RoomPresentationType presentationType) {
        // These checks fail at once on null, so a Room never holds a null string or type, and
        // equals below can call equals on them directly.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultPicture, "defaultPicture");
        Intrinsics.checkNotNullParameter(pictureLocation, "pictureLocation");
        Intrinsics.checkNotNullParameter(presentationType, "presentationType");
        this.id = id;
        this.floor = floor;
        this.name = name;
        this.globalSortIndex = globalSortIndex;
        this.floorSortIndex = floorSortIndex;
        this.defaultPicture = defaultPicture;
        this.deletable = deletable;
        this.pictureLocation = pictureLocation;
        this.presentationType = presentationType;
    }

    /**
     * Each set mask bit swaps its argument for the default DBRoomBase uses: 2 sets floor to null,
     * 8 and 16 set the sort indexes to 0, 32 and 128 set the pictures to "", 64 sets deletable to
     * true, 256 sets presentationType to TYPE_BIG. id and name have no default.
     */
    public Room(long id, Floor floor, String name, int globalSortIndex, int floorSortIndex, String defaultPicture,
                boolean deletable, String pictureLocation, RoomPresentationType presentationType, int mask,
                DefaultConstructorMarker marker) {
        // Defaults are applied before the main constructor's checks, so a null defaultPicture
        // passes when bit 32 is set. For example, mask 258 (2 + 256) gives floor null and TYPE_BIG
        // and keeps every other argument. Bits 1 and 4 are never tested, so id and name always
        // pass through.
        this(id, (mask & 2) != 0 ? null : floor, name, (mask & 8) != 0 ? 0 : globalSortIndex,
                (mask & 16) != 0 ? 0 : floorSortIndex, (mask & 32) != 0 ? "" : defaultPicture,
                (mask & 64) != 0 ? true : deletable, (mask & 128) != 0 ? "" : pictureLocation,
                (mask & 256) != 0 ? RoomPresentationType.TYPE_BIG : presentationType);
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Null when no floor was given or when mask bit 2 was set.
     */
    public final Floor getFloor() {
        return this.floor;
    }

    public final String getName() {
        return this.name;
    }

    public final int getGlobalSortIndex() {
        return this.globalSortIndex;
    }

    public final int getFloorSortIndex() {
        return this.floorSortIndex;
    }

    public final String getDefaultPicture() {
        return this.defaultPicture;
    }

    public final boolean getDeletable() {
        return this.deletable;
    }

    public final String getPictureLocation() {
        return this.pictureLocation;
    }

    public final RoomPresentationType getPresentationType() {
        return this.presentationType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Room)) {
            return false;
        }
        Room room = (Room) other;
        // floor goes through Objects.equals because it may be null. As a result, a room read with
        // its floor and the same room read without it compare unequal.
        return this.id == room.id && Objects.equals(this.floor, room.floor) && this.name.equals(room.name)
                && this.globalSortIndex == room.globalSortIndex && this.floorSortIndex == room.floorSortIndex
                && this.defaultPicture.equals(room.defaultPicture) && this.deletable == room.deletable
                && this.pictureLocation.equals(room.pictureLocation) && this.presentationType == room.presentationType;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null floor and hashes the same fields that equals compares, so
        // equal rooms give equal hashes.
        return Objects.hash(this.id, this.floor, this.name, this.globalSortIndex, this.floorSortIndex,
                this.defaultPicture, this.deletable, this.pictureLocation, this.presentationType);
    }

    @Override
    public String toString() {
        // The floor is printed through its own toString, or as null.
        return "Room(id=" + this.id + ", floor=" + this.floor + ", name=" + this.name + ", globalSortIndex="
                + this.globalSortIndex + ", floorSortIndex=" + this.floorSortIndex + ", defaultPicture="
                + this.defaultPicture + ", deletable=" + this.deletable + ", pictureLocation=" + this.pictureLocation
                + ", presentationType=" + this.presentationType + ")";
    }
}
