/*
 * Models a button-type device with its state held in final fields, and builds it from a database
 * bundle. Factory.fromDb reads the device entity and replaces missing present and busy flags with
 * false and a missing name with an empty string. It converts stored tenths of a degree to Celsius
 * and copies the API button list into FeatureButton items. The room comes from the bundle's room
 * without its floor, and sub devices are always an empty list, so a Button built here never
 * reports itself as a group.
 */
package com.garlerio.core.domain.devices;

import androidx.annotation.Keep;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.repository.database.entities.DBDeviceEntity;

import kotlin.collections.CollectionsKt;

import relations.DbDeviceBundle;

import java.util.ArrayList;
import java.util.List;

import device.model.FeatureButton;

@Keep
public final class Button extends Device {
    /**
     * Single factory instance; Factory's private constructor makes this the only way to reach
     * fromDb.
     */
    public static final Factory Companion = new Factory();
    private static final boolean DEFAULT_BUSY = false;
    private static final String DEFAULT_NAME = "";
    private static final boolean DEFAULT_PRESENT = false;
    private final List<FeatureButton> buttons;
    private final boolean busy;
    /**
     * Humidity and the battery fields stay null when the database has no value, and fromDb passes
     * them through unchanged.
     */
    private final Integer humidity;
    private final String icon;
    private final int id;
    private final String identifier;
    private final boolean present;
    private final String name;
    private final Room room;
    private final int sortIndex;
    private final boolean isFavorite;
    private final boolean isNew;
    private final Integer batteryLevel;
    private final Boolean isBatteryLow;
    /**
     * Degrees Celsius as a double, derived by fromDb from the stored integer, or null when no
     * reading is stored.
     */
    private final Double temperatureCelsius;
    private final List<Device> subDevices;

    public Button(int id, String identifier, boolean present, boolean busy, String name, Room room, int sortIndex, Integer humidity, List<FeatureButton> buttons, Double temperatureCelsius, boolean isFavorite, Boolean isBatteryLow, Integer batteryLevel, boolean isNew, String icon, List<? extends Device> subDevices) {
        this.id = id;
        this.identifier = identifier;
        this.present = present;
        this.busy = busy;
        this.name = name;
        this.room = room;
        this.sortIndex = sortIndex;
        this.humidity = humidity;
        this.buttons = buttons;
        this.temperatureCelsius = temperatureCelsius;
        this.isFavorite = isFavorite;
        this.isBatteryLow = isBatteryLow;
        this.batteryLevel = batteryLevel;
        this.isNew = isNew;
        this.icon = icon;
        // Unchecked cast of the wildcard list. No copy is made, so getSubDevices returns the
        // caller's list itself.
        this.subDevices = (List<Device>) subDevices;
    }

    public Integer getBatteryLevel() {
        return this.batteryLevel;
    }

    @Override
    public boolean getBusy() {
        return this.busy;
    }

    public List<FeatureButton> getButtons() {
        return this.buttons;
    }

    public Integer getHumidity() {
        return this.humidity;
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

    public Boolean isBatteryLow() {
        return this.isBatteryLow;
    }

    @Override
    public boolean isFavorite() {
        return this.isFavorite;
    }

    @Override
    public boolean isNew() {
        return this.isNew;
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Reads every value from the bundle's device entity and room. The bundle's room must be
         * present, because its conversion is called without a null check.
         */
        public final Button fromDb(DbDeviceBundle dbDeviceBundle) {
            Double temperature;
            DBDeviceEntity dbDevice = dbDeviceBundle.getDbDevice();
            int id = dbDevice.getId();
            String identifier = dbDevice.getIdentifier();
            Boolean present = dbDevice.getPresent();
            // Busy starts false and is replaced only when the stored flag is non-null; present
            // follows the same null-to-false rule.
            boolean isBusy = false;
            boolean isPresent = present == null ? false : present.booleanValue();
            Boolean busy = dbDevice.getBusy();
            if (busy != null) {
                isBusy = busy.booleanValue();
            }
            String name = dbDevice.getName();
            if (name == null) {
                name = "";
            }
            List<FeatureButton> buttonItems = toButtonItems(dbDevice.getButtons());
            Integer humidity = dbDevice.getHumidity();
            Integer temperatureCelsius = dbDevice.getTemperatureCelsius();
            // stored in tenths of a degree
            if (temperatureCelsius == null) {
                temperature = null;
            } else {
                // Example: a stored 215 becomes 215 / 10.0 = 21.5. The float 10.0f widens to an
                // exact 10.0, so the result is the same as a double division.
                temperature = Double.valueOf(((double) temperatureCelsius.intValue()) / 10.0f);
            }
            Boolean isBatteryLow = dbDevice.getBatteryLow();
            Integer batteryChargeLevel = dbDevice.getBatteryChargeLevel();
            // Passes an empty sub device list, so isGroup on the result is false.
            return new Button(id, identifier, isPresent, isBusy, name, dbDeviceBundle.getDbRoom().toDomainRoomWithoutFloor(), dbDevice.getSortIndex(), humidity, buttonItems, temperature, dbDevice.isFavorite(), isBatteryLow, batteryChargeLevel, dbDevice.isNew(), dbDevice.getIcon(), CollectionsKt.emptyList());
        }

        /**
         * A null or empty input yields an empty list. Otherwise each API button becomes a
         * FeatureButton with the same id, identifier, last-pressed timestamp and name, keeping
         * input order.
         */
        private final List<FeatureButton> toButtonItems(List<com.garlerio.avmha.api.data.Button> list) {
            if (!(list == null || list.isEmpty())) {
                Iterable<com.garlerio.avmha.api.data.Button> iterable = list;
                // collectionSizeOrDefault returns the list size here, and it is used only as the
                // initial capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (com.garlerio.avmha.api.data.Button button : iterable) {
                    arrayList.add(new FeatureButton(button.getId(), button.getIdentifier(), button.getLastPressedTimestamp(), button.getName()));
                }
                return arrayList;
            }
            return CollectionsKt.emptyList();
        }
    }
}
