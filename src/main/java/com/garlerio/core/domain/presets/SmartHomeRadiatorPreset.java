package com.garlerio.core.domain.presets;

import androidx.annotation.Keep;

import model.DeviceModel;

/**
 * A radiator preset: the target temperature in °C that applying it sets.
 */
@Keep
public final class SmartHomeRadiatorPreset extends DeviceModel {
    private final double temperature;

    public SmartHomeRadiatorPreset(long id, String title, String iconName, double temperature) {
        super(id, title, iconName);
        this.temperature = temperature;
    }

    public final double getTemperature() {
        return this.temperature;
    }
}
