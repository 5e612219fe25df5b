package com.garlerio.core.domain;

import com.garlerio.core.domain.colors.SmartHomeColor;

import java.io.Serializable;

import model.DeviceModel;

/**
 * A control sent to a device and not yet confirmed by the box. Controls are kept per device while
 * their request runs, and a device shows the pending ones over its stored state. Each control is
 * its own instance: two equal values sent one after the other stay two controls.
 */
public abstract class DeviceControl implements Serializable {

    private DeviceControl() {
    }

    public static final class OnOff extends DeviceControl {
        private final boolean on;

        public OnOff(boolean on) {
            this.on = on;
        }

        public final boolean getOn() {
            return this.on;
        }
    }

    public static final class ColorChange extends DeviceControl {
        private final SmartHomeColor color;

        public ColorChange(SmartHomeColor color) {
            this.color = color;
        }

        public final SmartHomeColor getColor() {
            return this.color;
        }
    }

    /** Dim level in percent. */
    public static final class Level extends DeviceControl {
        private final int level;

        public Level(int level) {
            this.level = level;
        }

        public final int getLevel() {
            return this.level;
        }
    }

    /** A null preset clears the preset of the device. */
    public static final class Preset extends DeviceControl {
        private final DeviceModel preset;

        public Preset(DeviceModel preset) {
            this.preset = preset;
        }

        public final DeviceModel getPreset() {
            return this.preset;
        }
    }

    /** Target temperature in degrees Celsius. */
    public static final class TargetTemperature extends DeviceControl {
        private final double temperature;

        public TargetTemperature(double temperature) {
            this.temperature = temperature;
        }

        public final double getTemperature() {
            return this.temperature;
        }
    }
}
