/*
 * Holds one floor as an immutable value with id, name, deletable flag and sort index, and exposes
 * id and name through FloorPlanItem. The second constructor fills defaults from a bit mask and
 * then runs the first, so the null check on name applies there too. equals, hashCode and toString
 * all cover the same four fields, so a floor read twice from storage compares equal to itself.
 */
package com.garlerio.core.domain.floorplan;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A floor of the floor plan. Stored as DBFloor, which keeps sortIndex before deletable.
 */
@Keep
public final class Floor implements Serializable, FloorPlanItem {

    private final long id;

    private final String name;

    private final boolean deletable;

    private final int sortIndex;

    public Floor(long id, String name, boolean deletable, int sortIndex) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.deletable = deletable;
        this.sortIndex = sortIndex;
    }

    /**
     * Each set mask bit swaps its argument for a default: 1 sets id to 0, 4 sets deletable to
     * true, 8 sets sortIndex to 0. name has no default.
     */
    public Floor(long id, String name, boolean deletable, int sortIndex, int mask, DefaultConstructorMarker marker) {
        // Bit 2 is never tested, so name always passes through. For example, mask 12 keeps the
        // given id but sets deletable to true and sortIndex to 0.
        this((mask & 1) != 0 ? 0L : id, name, (mask & 4) != 0 ? true : deletable, (mask & 8) != 0 ? 0 : sortIndex);
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getDeletable() {
        return this.deletable;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Floor)) {
            return false;
        }
        Floor floor = (Floor) other;
        // name can be dereferenced here because the constructor rejects null.
        return this.id == floor.id && this.name.equals(floor.name) && this.deletable == floor.deletable
                && this.sortIndex == floor.sortIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.deletable, this.sortIndex);
    }

    @Override
    public String toString() {
        return "Floor(id=" + this.id + ", name=" + this.name + ", deletable=" + this.deletable + ", sortIndex="
                + this.sortIndex + ")";
    }
}
