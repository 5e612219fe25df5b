/*
 * Abstract base for domain devices. Subclasses expose identity, room, ordering and flags through
 * the abstract getters, while the base adds a mutable processing state and derives group status.
 */
package com.garlerio.core.domain.devices;

import androidx.annotation.Keep;

import com.garlerio.core.domain.floorplan.Room;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import device.model.OrderedSetHolder;

@Keep
public abstract class Device implements Serializable {
    /**
     * Not set by any constructor, so it is null until setProcessingState is called.
     */
    private OrderedSetHolder processingState;

    public abstract boolean getBusy();

    public final OrderedSetHolder getProcessingState() {
        return this.processingState;
    }

    public abstract Room getRoom();

    public abstract int getSortIndex();

    public abstract List<Device> getSubDevices();

    public abstract boolean isFavorite();

    public abstract String getName();

    public abstract boolean isNew();

    public abstract boolean getPresent();

    public abstract int getId();

    public abstract String getIdentifier();

    public abstract String getIcon();

    public final void setProcessingState(OrderedSetHolder orderedSetHolder) {
        this.processingState = orderedSetHolder;
    }

    /**
     * True when any sub device exists; a null sub device list would throw here.
     */
    public final boolean isGroup() {
        return !((Collection) getSubDevices()).isEmpty();
    }
}
