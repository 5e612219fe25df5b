package com.garlerio.core.domain.floorplan;

/**
 * An entry of the floor plan (a floor or a room) as shown in the selection lists: an id and a name.
 */
public interface FloorPlanItem {
    long getId();

    String getName();
}
