package com.garlerio.core.domain.presets;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A built-in preset. Lamp presets carry a color temperature and a dim level, radiator presets a
 * temperature in °C; the values a preset does not use are null. The title is a string resource.
 */
public final class DefaultPreset {
    private final long id;
    private final int titleRes;
    private final String iconName;
    private final Integer temperatureColor;
    private final Float dimLevel;
    private final Double temperature;

    public DefaultPreset(long id, int titleRes, String iconName, Integer temperatureColor, Float dimLevel, Double temperature) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconName = iconName;
        this.temperatureColor = temperatureColor;
        this.dimLevel = dimLevel;
        this.temperature = temperature;
    }

    // Bits 3, 4 and 5 of mask default temperatureColor, dimLevel and temperature to null.
    public DefaultPreset(long id, int titleRes, String iconName, Integer temperatureColor, Float dimLevel, Double temperature, int mask, DefaultConstructorMarker marker) {
        this(id, titleRes, iconName, (mask & 8) != 0 ? null : temperatureColor, (mask & 16) != 0 ? null : dimLevel, (mask & 32) != 0 ? null : temperature);
    }

    public final long getId() {
        return this.id;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final Integer getTemperatureColor() {
        return this.temperatureColor;
    }

    public final Float getDimLevel() {
        return this.dimLevel;
    }

    public final Double getTemperature() {
        return this.temperature;
    }
}
