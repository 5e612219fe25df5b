/*
 * Holds one radiator controller's state as read from the database and serves it through the Device
 * and ValveStatus getters. All fields are final and set once in the constructor.
 * Radiator.Companion, the single Factory, builds instances in fromDb from a DbDeviceBundle and the
 * bundles of its sub-devices. fromDb halves the stored temperature steps, averages the measured
 * temperatures of the sub-devices that are radiators, turns the stored error code into a
 * ValveError, and keeps the preset only when it maps to a radiator preset.
 */
package com.garlerio.core.domain.devices;

import androidx.annotation.Keep;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.domain.presets.SmartHomeRadiatorPreset;
import com.garlerio.core.repository.database.entities.DBDeviceEntity;
import com.garlerio.core.repository.database.entities.DBPreset;

import java.util.ArrayList;
import java.util.List;

import app.device.mapping.PresetMapper;

import device.model.ValveStatus;
import device.model.ValveStatus.ValveError;

import model.DeviceModel;

import relations.DbDeviceBundle;

/**
 * A radiator controller. Temperatures are in °C; a target of 126.5 means off and 127.0 means
 * heating to max.
 */
@Keep
public final class Radiator extends Device implements ValveStatus {
    /**
     * This is the only Factory instance, since the Factory constructor is private; callers reach
     * fromDb through it.
     */
    public static final Factory Companion = new Factory();
    private final boolean busy;
    private final Double currentTemperature;
    private final ValveError errorCode;
    private final Double groupAvgTemperature;
    private final Integer batteryLevel;
    private final String icon;
    private final int id;
    private final String identifier;
    private final Boolean isBatteryLow;
    private final boolean isFavorite;
    private final boolean isLocked;
    private final boolean isNew;
    private final String name;
    private final boolean present;
    private final SmartHomeRadiatorPreset preset;
    private final Room room;
    private final int sortIndex;
    private final List<Device> subDevices;
    private final double targetTemperature;

    public Radiator(int id, String identifier, boolean present, boolean busy, String name, Room room, int sortIndex, boolean isFavorite, boolean isNew, String icon, List<? extends Device> subDevices, Double currentTemperature, double targetTemperature, Double groupAvgTemperature, boolean isLocked, Boolean isBatteryLow, Integer batteryLevel, ValveError errorCode, SmartHomeRadiatorPreset preset) {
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
        // Keeps the caller's list itself, not a copy.
        this.subDevices = (List<Device>) subDevices;
        this.currentTemperature = currentTemperature;
        this.targetTemperature = targetTemperature;
        this.groupAvgTemperature = groupAvgTemperature;
        this.isLocked = isLocked;
        this.isBatteryLow = isBatteryLow;
        this.batteryLevel = batteryLevel;
        this.errorCode = errorCode;
        this.preset = preset;
    }

    public Integer getBatteryLevel() {
        return this.batteryLevel;
    }

    @Override
    public boolean getBusy() {
        return this.busy;
    }

    /** The measured temperature, or null when the device reports none. */
    public Double getCurrentTemperature() {
        return this.currentTemperature;
    }

    public ValveError getErrorCode() {
        return this.errorCode;
    }

    /** For a group the average measured temperature of its radiators, else the measured one. */
    public Double getGroupAvgTemperature() {
        return this.groupAvgTemperature;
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

    @Override
    public boolean getPresent() {
        return this.present;
    }

    public final SmartHomeRadiatorPreset getPreset() {
        return this.preset;
    }

    @Override
    public Room getRoom() {
        return this.room;
    }

    @Override
    public int getSortIndex() {
        return this.sortIndex;
    }

    @Override
    public List<Device> getSubDevices() {
        return this.subDevices;
    }

    /** The target temperature; 0.0 when the device reports none. */
    public double getTargetTemperature() {
        return this.targetTemperature;
    }

    /**
     * Boxed, so it is null when the row has no value, unlike isLocked, which reads as false then.
     */
    public Boolean isBatteryLow() {
        return this.isBatteryLow;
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

    public static final class Factory {

        private Factory() {
        }

        /**
         * The device stores its temperatures in steps of 0.5 °C, so 43 becomes 21.5. Missing
         * present, busy and lock flags default to false, and a missing name becomes "".
         */
        public final Radiator fromDb(DbDeviceBundle dbDeviceBundle, List<DbDeviceBundle> subDevices) {
            // A bundle without a preset row gives a null preset. A row that maps to anything other
            // than a SmartHomeRadiatorPreset is dropped at the constructor call below.
            DBPreset dbPreset = dbDeviceBundle.getDbPreset();
            DeviceModel deviceModel = dbPreset == null ? null : PresetMapper.INSTANCE.toSmartHomePreset(dbPreset);
            DBDeviceEntity dbDevice = dbDeviceBundle.getDbDevice();
            Boolean present = dbDevice.getPresent();
            Boolean busy = dbDevice.getBusy();
            String name = dbDevice.getName();
            // devices collects the mapped members in the bundles' order, while sum and count feed
            // the group average.
            List<Device> devices = new ArrayList<>();
            double sum = 0.0;
            int count = 0;
            // Sub-bundles that map to no Device are left out of both the list and the average.
            // Only Radiator members with a measured temperature count. For example, members at
            // 20.0 and 21.5 plus a lamp give sum 41.5 and count 2.
            for (DbDeviceBundle subDevice : subDevices) {
                Device device = DbDeviceBundle.toDeviceDefault$default(subDevice, null, 1, null);
                if (device != null) {
                    devices.add(device);
                    if (device instanceof Radiator && ((Radiator) device).getCurrentTemperature() != null) {
                        sum += ((Radiator) device).getCurrentTemperature();
                        count++;
                    }
                }
            }
            Integer actual = dbDevice.getRadiatorTemperatureActual();
            // A stored 41 gives 20.5. A missing reading stays null rather than becoming 0.
            Double currentTemperature = actual == null ? null : Double.valueOf(actual.intValue() / 2.0);
            Integer set = dbDevice.getRadiatorTemperatureSet();
            // Unlike the measured value, a missing target becomes 0.0, because the field is a
            // primitive double.
            double targetTemperature = set == null ? 0.0 : set.intValue() / 2.0;
            // A group without measured members falls back to its own reading.
            Double groupAvgTemperature = count == 0 ? currentTemperature : Double.valueOf(sum / count);
            Boolean lock = dbDevice.getRadiatorLock();
            // A null code, a negative one, or one at or past the number of ValveError values gives
            // NO_ERROR, so stored values outside the enum never throw.
            Integer code = dbDevice.getRadiatorErrorCode();
            // The codes 0 to 6 follow the order of ValveError; others count as no error.
            ValveError errorCode = code == null || code.intValue() < 0 || code.intValue() >= ValveError.values().length ? ValveError.NO_ERROR : ValveError.values()[code.intValue()];
            // The room is mapped without its floor. The battery flag and charge level pass through
            // unchanged, null included, and the sub-devices go in as mapped above.
            return new Radiator(dbDevice.getId(), dbDevice.getIdentifier(), present != null && present.booleanValue(), busy != null && busy.booleanValue(), name == null ? "" : name, dbDeviceBundle.getDbRoom().toDomainRoomWithoutFloor(), dbDevice.getSortIndex(), dbDevice.isFavorite(), dbDevice.isNew(), dbDevice.getIcon(), devices, currentTemperature, targetTemperature, groupAvgTemperature, lock != null && lock.booleanValue(), dbDevice.getRadiatorBatteryLow(), dbDevice.getRadiatorBatteryChargeLevel(), errorCode, deviceModel instanceof SmartHomeRadiatorPreset ? (SmartHomeRadiatorPreset) deviceModel : null);
        }
    }
}
