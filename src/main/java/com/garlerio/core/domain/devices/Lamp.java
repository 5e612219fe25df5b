/*
 * Models a lamp device whose on/off state, dim level, colour settings, preset and tile appearance
 * are exposed through the implemented interfaces, and builds it from a database bundle.
 * Factory.fromDb fills defaults for missing flags and numbers, converts child bundles into sub
 * devices, and maps the stored colour mode string to a ColorMode. It keeps the preset only when
 * the mapper returns a lamp preset. Apart from the base processing state, dimLevel is the only
 * field that can change after construction, through setDimLevel.
 */
package com.garlerio.core.domain.devices;

import androidx.annotation.Keep;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.core.repository.database.entities.DBDeviceEntity;
import com.garlerio.core.repository.database.entities.DBPreset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.device.mapping.PresetMapper;

import device.model.ColorSettings;
import device.model.Dimmable;
import device.model.HasFavoriteAppearance;
import device.model.OnOffState;

import relations.DbDeviceBundle;

import model.DeviceModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each interface getter returns the matching field directly; no value is computed on read.
 */
@Keep
public final class Lamp extends Device implements OnOffState, Dimmable, ColorSettings, HasFavoriteAppearance {
    /**
     * Single factory instance; the private Factory constructor makes this the only way to call
     * fromDb.
     */
    public static final Factory Companion = new Factory();
    private static final boolean DEFAULT_BUSY = false;
    private static final String DEFAULT_NAME = "";
    private static final boolean DEFAULT_ON_OFF = false;
    private static final boolean DEFAULT_PRESENT = false;
    private final boolean busy;
    private final ColorMode colorMode;
    /**
     * The only non-final field of this class. setDimLevel overwrites it in place, so every holder
     * of the same Lamp sees the change.
     */
    private int dimLevel;
    private final FavoriteAppearance favoriteAppearance;
    /**
     * Hue, saturation, the colour-mapped flag and temperature come straight from the database and
     * may be null. fromDb does not clear them to match colorMode.
     */
    private final Integer hue;
    private final String icon;
    private final int id;
    private final String identifier;
    private final Boolean isColorMapped;
    private final boolean isFavorite;
    private final boolean isNew;
    private final boolean isOn;
    private final boolean present;
    /**
     * Null when the bundle has no preset or when the mapped preset is not a lamp preset.
     */
    private final SmartHomeLampPreset preset;
    private final Integer saturation;
    private final Integer temperature;
    private final String name;
    private final Room room;
    private final int sortIndex;
    private final List<Device> subDevices;

    /**
     * Stores each argument as given, with no defaults or checks; defaulting happens in
     * Factory.fromDb.
     */
    public Lamp(int id, String identifier, boolean present, boolean busy, String name, Room room, int sortIndex, boolean isFavorite, boolean isNew, String icon, List<? extends Device> subDevices, boolean isOn, int dimLevel, ColorMode colorMode, Integer hue, Integer saturation, Boolean isColorMapped, Integer temperature, SmartHomeLampPreset preset, FavoriteAppearance favoriteAppearance) {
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
        // Unchecked cast; the passed list is kept without copying.
        this.subDevices = (List<Device>) subDevices;
        this.isOn = isOn;
        this.dimLevel = dimLevel;
        this.colorMode = colorMode;
        this.hue = hue;
        this.saturation = saturation;
        this.isColorMapped = isColorMapped;
        this.temperature = temperature;
        this.preset = preset;
        this.favoriteAppearance = favoriteAppearance;
    }

    @Override // device.model.ColorSettings
    public ColorMode getColorMode() {
        return this.colorMode;
    }

    @Override // device.model.Dimmable
    public int getDimLevel() {
        return this.dimLevel;
    }

    @Override // device.model.HasFavoriteAppearance
    public FavoriteAppearance getFavoriteAppearance() {
        return this.favoriteAppearance;
    }

    @Override // device.model.ColorSettings
    public Integer getHue() {
        return this.hue;
    }

    public final SmartHomeLampPreset getPreset() {
        return this.preset;
    }

    @Override // device.model.ColorSettings
    public Integer getSaturation() {
        return this.saturation;
    }

    @Override // device.model.ColorSettings
    public Integer getTemperature() {
        return this.temperature;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public boolean getBusy() {
        return this.busy;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public String getIcon() {
        return this.icon;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public int getId() {
        return this.id;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public String getIdentifier() {
        return this.identifier;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public String getName() {
        return this.name;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public boolean getPresent() {
        return this.present;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public Room getRoom() {
        return this.room;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public int getSortIndex() {
        return this.sortIndex;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public List<Device> getSubDevices() {
        return this.subDevices;
    }

    @Override // device.model.ColorSettings
    public Boolean isColorMapped() {
        return this.isColorMapped;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public boolean isFavorite() {
        return this.isFavorite;
    }

    @Override // com.garlerio.core.domain.devices.Device
    public boolean isNew() {
        return this.isNew;
    }

    @Override // device.model.OnOffState
    public boolean isOn() {
        return this.isOn;
    }

    /**
     * No range check: any int value is stored as it is.
     */
    @Override // device.model.Dimmable
    public void setDimLevel(int dimLevel) {
        this.dimLevel = dimLevel;
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Takes the lamp's own bundle plus the bundles of its children. The bundle's room is
         * converted without a null check, so it must be present.
         */
        public final Lamp fromDb(DbDeviceBundle dbDeviceBundle, List<DbDeviceBundle> subDevices) {
            SmartHomeLampPreset smartHomeLampPreset;
            DBPreset dbPreset = dbDeviceBundle.getDbPreset();
            // The mapper runs only when a preset row exists. Its result may be any device model
            // and is narrowed further down.
            DeviceModel deviceModel = dbPreset == null ? null : PresetMapper.INSTANCE.toSmartHomePreset(dbPreset);
            DBDeviceEntity dbDevice = dbDeviceBundle.getDbDevice();
            int id = dbDevice.getId();
            String identifier = dbDevice.getIdentifier();
            Boolean present = dbDevice.getPresent();
            boolean isBusy = false;
            // Missing present or busy flags both fall back to false, and a missing name falls back
            // to an empty string.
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
            // Children are converted in list order; an empty subDevices list gives a lamp whose
            // isGroup is false.
            Collection devices = new ArrayList();
            for (DbDeviceBundle subDevice : iterable) {
                // converts using the default argument; sub devices that cannot be converted are skipped
                Device device = DbDeviceBundle.toDeviceDefault$default(subDevice, null, 1, null);
                if (device != null) {
                    devices.add(device);
                }
            }
            Boolean simpleOnOffState = dbDevice.getSimpleOnOffState();
            // A missing on/off state means off, and a missing dim level means 0.
            boolean isOn = simpleOnOffState == null ? false : simpleOnOffState.booleanValue();
            Integer dimLevelPercentage = dbDevice.getDimLevelPercentage();
            int dimLevel = dimLevelPercentage == null ? 0 : dimLevelPercentage.intValue();
            String colorMode = dbDevice.getColorMode();
            // String comparison: "1" gives HUE_SATURATION and "4" gives TEMPERATURE. Anything
            // else, including null or "01", stays UNDEFINED.
            ColorMode mode = ColorMode.UNDEFINED;
            if (Intrinsics.areEqual(colorMode, "1")) {
                mode = ColorMode.HUE_SATURATION;
            } else if (Intrinsics.areEqual(colorMode, "4")) {
                mode = ColorMode.TEMPERATURE;
            }
            Integer colorHue = dbDevice.getColorHue();
            Integer colorSaturation = dbDevice.getColorSaturation();
            Boolean colorMapped = dbDevice.isColorMapped();
            Integer colorTemperature = dbDevice.getColorTemperature();
            // instanceof is false for null, so a missing preset and a non-lamp preset both end as
            // null.
            if (deviceModel instanceof SmartHomeLampPreset) {
                smartHomeLampPreset = (SmartHomeLampPreset) deviceModel;
            } else {
                smartHomeLampPreset = null;
            }
            // An unknown or null appearance id, for example "huge", falls back to SMALL.
            FavoriteAppearance favoriteAppearance = FavoriteAppearance.Companion.fromIdentifier(dbDevice.getFavoriteAppearanceId());
            if (favoriteAppearance == null) {
                favoriteAppearance = FavoriteAppearance.SMALL;
            }
            // Passes the collected sub devices and derived values in constructor order; hue,
            // saturation and temperature go through untouched.
            return new Lamp(id, identifier, isPresent, isBusy, name, domainRoomWithoutFloor, sortIndex, isFavorite, isNew, icon, (List) devices, isOn, dimLevel, mode, colorHue, colorSaturation, colorMapped, colorTemperature, smartHomeLampPreset, favoriteAppearance);
        }
    }
}
