/*
 * Models a switchable plug with lock, timer, power, energy and temperature readings, and builds it
 * from a database bundle. Factory.fromDb replaces missing flags with false and a missing name with
 * an empty string, and converts child bundles into sub devices. It scales the stored integer
 * readings into doubles: power and energy are divided by 1000 and temperature by 10. Readings
 * missing in the database stay null rather than becoming zero.
 */
package com.garlerio.core.domain.devices;

import androidx.annotation.Keep;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.repository.database.entities.DBDeviceEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import device.model.OnOffState;

import relations.DbDeviceBundle;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Plug extends Device implements OnOffState {
    /**
     * Single factory instance; the private constructor makes this the only Factory.
     */
    public static final Factory Companion = new Factory();
    private static final boolean DEFAULT_BUSY = false;
    private static final boolean DEFAULT_LOCK = false;
    private static final String DEFAULT_NAME = "";
    private static final boolean DEFAULT_ON_OFF = false;
    private static final boolean DEFAULT_PRESENT = false;
    private final boolean busy;
    /**
     * Energy, power and temperature are nullable; null means the database held no reading, not a
     * zero value.
     */
    private final Double energyKWh;
    private final String icon;
    private final int id;
    private final String identifier;
    private final boolean isFavorite;
    private final boolean isLocked;
    private final boolean isNew;
    private final boolean isOn;
    /**
     * Derived only from the stored switch mode being exactly auto; no timer data is read.
     */
    private final boolean isTimerActive;
    private final boolean present;
    private final Double powerWatts;
    private final String name;
    private final Room room;
    private final int sortIndex;
    private final Double temperatureCelsius;
    private final List<Device> subDevices;

    /**
     * Stores each argument unchanged; all defaulting and unit scaling happens in Factory.fromDb.
     */
    public Plug(int id, String identifier, boolean present, boolean busy, String name, Room room, int sortIndex, boolean isFavorite, boolean isNew, String icon, List<? extends Device> subDevices, boolean isOn, boolean isLocked, boolean isTimerActive, Double powerWatts, Double energyKWh, Double temperatureCelsius) {
        this.id = id;
        this.identifier = identifier;
        this.present = present;
        this.busy = busy;
        this.name = name;
        this.room = room;
        this.sortIndex = sortIndex;
        this.isFavorite = isFavorite;
        this.isNew = isNew;
        this.icon = icon;
        // Unchecked cast; the given list is kept without a copy.
        this.subDevices = (List<Device>) subDevices;
        this.isOn = isOn;
        this.isLocked = isLocked;
        this.isTimerActive = isTimerActive;
        this.powerWatts = powerWatts;
        this.energyKWh = energyKWh;
        this.temperatureCelsius = temperatureCelsius;
    }

    public Double getEnergyKWh() {
        return this.energyKWh;
    }

    @Override
    public String getIcon() {
        return this.icon;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public Double getPowerWatts() {
        return this.powerWatts;
    }

    @Override
    public Room getRoom() {
        return this.room;
    }

    @Override
    public int getSortIndex() {
        return this.sortIndex;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public List<Device> getSubDevices() {
        return this.subDevices;
    }

    public Double getTemperatureCelsius() {
        return this.temperatureCelsius;
    }

    @Override
    public boolean getPresent() {
        return this.present;
    }

    @Override
    public boolean isFavorite() {
        return this.isFavorite;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public boolean isNew() {
        return this.isNew;
    }

    @Override // device.model.OnOffState
    public boolean isOn() {
        return this.isOn;
    }

    public boolean isTimerActive() {
        return this.isTimerActive;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public boolean getBusy() {
        return this.busy;
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Needs the plug's bundle with a non-null room, since the room is converted without a
         * check, plus the child bundles to convert.
         */
        public final Plug fromDb(DbDeviceBundle dbDeviceBundle, List<DbDeviceBundle> subDevices) {
            DBDeviceEntity dbDevice = dbDeviceBundle.getDbDevice();
            int id = dbDevice.getId();
            String identifier = dbDevice.getIdentifier();
            Boolean present = dbDevice.getPresent();
            boolean isBusy = false;
            // Null present or busy flags count as false.
            boolean isPresent = present == null ? false : present.booleanValue();
            Boolean busy = dbDevice.getBusy();
            if (busy != null) {
                isBusy = busy.booleanValue();
            }
            String name = dbDevice.getName();
            if (name == null) {
                name = "";
            }
            Room domainRoomWithoutFloor = dbDeviceBundle.getDbRoom().toDomainRoomWithoutFloor();
            int sortIndex = dbDevice.getSortIndex();
            boolean isFavorite = dbDevice.isFavorite();
            boolean isNew = dbDevice.isNew();
            String icon = dbDevice.getIcon();
            Iterable<DbDeviceBundle> iterable = subDevices;
            Collection devices = new ArrayList();
            // Child order is kept; an empty subDevices list leaves isGroup false.
            for (DbDeviceBundle subDevice : iterable) {
                // converts using the default argument; sub devices that cannot be converted are skipped
                Device device = DbDeviceBundle.toDeviceDefault$default(subDevice, null, 1, null);
                if (device != null) {
                    devices.add(device);
                }
            }
            Boolean simpleOnOffState = dbDevice.getSimpleOnOffState();
            // A missing on/off state means off and a missing lock flag means unlocked. The mode
            // check below is an exact, case-sensitive match, so null or "Auto" gives false.
            boolean isOn = simpleOnOffState == null ? false : simpleOnOffState.booleanValue();
            Boolean switchLock = dbDevice.getSwitchLock();
            boolean isLocked = switchLock == null ? false : switchLock.booleanValue();
            // the timer counts as active when the switch runs in automatic mode
            boolean isTimerActive = Intrinsics.areEqual(dbDevice.getSwitchMode(), "auto");
            Integer power = dbDevice.getPower();
            // Temperature starts null and is set only when a stored reading exists.
            Double temperature = null;
            // Integer readings widen to double before dividing, so nothing truncates: a stored
            // power of 12345 becomes 12.345, and an energy of 2500 becomes 2.5.
            Double powerWatts = power == null ? null : Double.valueOf(((double) power.intValue()) / 1000);
            Integer energy = dbDevice.getEnergy();
            Double energyKWh = energy == null ? null : Double.valueOf(((double) energy.intValue()) / 1000);
            Integer temperatureCelsius = dbDevice.getTemperatureCelsius();
            if (temperatureCelsius != null) {
                // Example: a stored 235 gives 235 / 10.0 = 23.5 degrees Celsius.
                temperature = Double.valueOf(((double) temperatureCelsius.intValue()) / 10.0f);
            }
            // Passes the assembled values in constructor order; the sub device list is the one
            // built above.
            return new Plug(id, identifier, isPresent, isBusy, name, domainRoomWithoutFloor, sortIndex, isFavorite, isNew, icon, (List) devices, isOn, isLocked, isTimerActive, powerWatts, energyKWh, temperature);
        }
    }
}
