/*
 * Holds the target temperature of one heat regulator and turns it into labels, status text, icons
 * and a mood band. It also steps that target, switches it off and on, and resyncs it from a
 * Radiator. Besides setpoints in 8.0–28.0 the field can hold 0.0, 126.5 (tested by isOff) or 127.0
 * (tested by isHeatingToMax), and most methods check these values before treating it as a number.
 * Every step or toggle writes the field and then sends two DeviceControl commands through
 * onControl: Preset(null) first, then TargetTemperature with the new value. setOffline must be
 * kept current by the caller because needsUpdate, updateFromDevice and statusText all read it.
 */
package app.control;

import android.graphics.drawable.Drawable;

import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphView;

import app.common.ValueFormatter;
import com.garlerio.core.domain.DeviceControl;
import app.resources.ResourceProvider;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.ranges.RangesKt;

import device.model.OrderedSetHolder;

public final class HeatRegulatorState {
    /**
     * Changed only through setOffline; while true, needsUpdate returns false, statusText reports
     * offline and updateFromDevice always takes the device's target.
     */
    private boolean offline;
    /**
     * Receives the DeviceControl objects built by toggleBoost, decreaseTemperature and
     * increaseTemperature.
     */
    private final Function1 onControl;
    public static final HeatRegulatorCompanion Companion = new HeatRegulatorCompanion(null);
    public static final int STABLE = 8;
    /**
     * Written by the constructor, trySetTemperature, updateFromDevice and the step and toggle
     * methods; 0.0, 126.5 and 127.0 are compared with exact equality elsewhere, so they must be
     * stored exactly.
     */
    private double temperature;

    public HeatRegulatorState(double d, Function1 onControl) {
        this.onControl = onControl;
        this.temperature = d;
    }

    public final boolean isHeatingToMax() {
        return this.temperature == 127.0d;
    }

    public final boolean isOff() {
        return this.temperature == 126.5d;
    }

    /**
     * Compares the stored value with d; only a strictly greater value picks the first drawable, so
     * equal values pick the second.
     */
    public final Drawable icon(ResourceProvider resourcesProvider, double d) {
        return this.temperature > d ? resourcesProvider.getDrawable(2131231209) : resourcesProvider.getDrawable(2131230982);
    }

    /**
     * True for 8.0 and above except 126.5, so 127.0 counts as adjustable while 0.0 does not.
     */
    public final boolean isAdjustable() {
        return this.temperature >= 8.0d && !isOff();
    }

    /**
     * True up to and including 28.0 and also for 126.5; false for 127.0 and for any other value
     * above 28.0.
     */
    public final boolean isBelowMax() {
        return this.temperature <= 28.0d || isOff();
    }

    /**
     * Checks run in order: 0.0 first, then 126.5, then 127.0, and only otherwise is the number
     * formatted.
     */
    public final String label(ResourceProvider resourcesProvider) {
        // mask 8 leaves the fourth flag at its default
        return this.temperature == 0.0d ? resourcesProvider.getString(R.string.device_details_heat_regulator_offline_temperature_value) : isOff() ? resourcesProvider.getString(R.string.devices_state_off) : isHeatingToMax() ? resourcesProvider.getString(R.string.dashboard_favorites_radiator_max) : ValueFormatter.formatTemperature$default(ValueFormatter.INSTANCE, resourcesProvider, Double.valueOf(this.temperature), true, false, 8, null);
    }

    /**
     * Example: stored 21.0, d 21.5, online gives true; stored 126.5 gives false whatever d is.
     */
    public final boolean needsUpdate(double d) {
        return (this.temperature == d || this.offline || isHeatingToMax() || isOff()) ? false : true;
    }

    public final void setOffline(boolean z) {
        this.offline = z;
    }

    /**
     * Works on the argument d, not the stored value. Bands have gaps between them: d = 19.95 fails
     * every range test and the final d >= 27.0, so it returns NONE.
     */
    public final NewMorphView.Mood mode(double d, boolean z) {
        if (isOff() || !z) {
            return NewMorphView.Mood.NONE;
        }
        if (d <= 16.9d) {
            return NewMorphView.Mood.COLD;
        }
        if (17.0d <= d && d <= 19.9d) {
            return NewMorphView.Mood.MILD;
        }
        if (20.0d <= d && d <= 23.9d) {
            return NewMorphView.Mood.COMFORTABLE;
        }
        if (24.0d <= d && d <= 26.9d) {
            return NewMorphView.Mood.WARM;
        }
        return d >= 27.0d ? NewMorphView.Mood.HOT : NewMorphView.Mood.NONE;
    }

    /**
     * Both bounds are inclusive. An out-of-range d leaves the field unchanged and returns null,
     * and no command is sent in either case.
     */
    public final Double trySetTemperature(double d) {
        if (d < 8.0d || d > 28.0d) {
            return null;
        }
        this.temperature = d;
        return Double.valueOf(d);
    }

    /**
     * Same as mode(d, z): the mood shown for the temperature d.
     */
    public final NewMorphView.Mood label(double d, boolean z) {
        return mode(d, z);
    }

    /**
     * Same as icon(resourcesProvider, d).
     */
    public final Drawable iconFor(ResourceProvider resourcesProvider, double d) {
        return icon(resourcesProvider, d);
    }

    /**
     * Same as trySetTemperature(d): null when d is out of the 8.0–28.0 range.
     */
    public final Double selectTemperature(double d) {
        return trySetTemperature(d);
    }

    /**
     * The device target overwrites the local value only when the processing set is empty, the
     * regulator is marked offline or the device is not present. A present device with a non-empty
     * set keeps the local value while online.
     */
    public final double updateFromDevice(Radiator device) {
        OrderedSetHolder processingState = device.getProcessingState();
        Set items;
        Set set;
        // A null processing state, null items or a null copy all fall back to the empty set, which
        // counts as nothing in processing.
        if (processingState == null || (items = processingState.getItems()) == null || (set = CollectionsKt.toSet(items)) == null) {
            set = SetsKt.emptySet();
        }
        if (set.isEmpty() || this.offline || !device.getPresent()) {
            this.temperature = device.getTargetTemperature();
        }
        return this.temperature;
    }

    /**
     * If not off, stores 126.5; if off, restores d. Example: 21.0 becomes 126.5, and a second call
     * with d = 21.0 gives back 21.0. Both commands are sent each time.
     */
    public final double toggleBoost(double d) {
        this.temperature = !isOff() ? 126.5d : d;
        Function1 action = this.onControl;
        action.invoke(new DeviceControl.Preset(null));
        action.invoke(new DeviceControl.TargetTemperature(this.temperature));
        return this.temperature;
    }

    /**
     * Precedence is offline, off, 127.0, then z false as error, then a comparison with d: equal,
     * greater (heating to) or smaller (cooling down to). formatTemperature is computed even when
     * the branch taken does not use it.
     */
    public final String statusText(ResourceProvider resourcesProvider, double d, boolean z) {
        // mask 8 leaves the fourth flag at its default
        String formatTemperature = ValueFormatter.formatTemperature$default(ValueFormatter.INSTANCE, resourcesProvider, Double.valueOf(this.temperature), true, false, 8, null);
        return this.offline ? resourcesProvider.getFormattedString(R.string.devices_state, resourcesProvider.getString(R.string.devices_state_offline)) : isOff() ? resourcesProvider.getFormattedString(R.string.devices_state, resourcesProvider.getString(R.string.devices_state_off)) : isHeatingToMax() ? resourcesProvider.getString(R.string.device_details_heat_regulator_status_heating_to_max) : !z ? resourcesProvider.getFormattedString(R.string.devices_state, resourcesProvider.getString(R.string.devices_state_error)) : this.temperature == d ? resourcesProvider.getFormattedString(R.string.devices_state, resourcesProvider.getFormattedString(R.string.device_details_heat_regulator_temperature, formatTemperature)) : this.temperature > d ? resourcesProvider.getFormattedString(R.string.device_details_heat_regulator_status_heating_to, formatTemperature) : resourcesProvider.getFormattedString(R.string.device_details_heat_regulator_status_cooling_down_to, formatTemperature);
    }

    public final double decreaseTemperature() {
        double d = this.temperature;
        // Traces: 0.0 becomes 8.0; 126.5 stays 126.5; 127.0 becomes 28.0; exactly 8.0 becomes
        // 126.5; 21.0 becomes 20.5; 8.3 becomes 7.8 and is raised to 8.0.
        this.temperature = d == 0.0d ? 8.0d : isOff() ? 126.5d : isHeatingToMax() ? 28.0d : this.temperature == 8.0d ? 126.5d : RangesKt.coerceAtLeast(d - 0.5d, 8.0d);
        Function1 action = this.onControl;
        action.invoke(new DeviceControl.Preset(null));
        action.invoke(new DeviceControl.TargetTemperature(this.temperature));
        return this.temperature;
    }

    public final double increaseTemperature() {
        double d = this.temperature;
        // Traces: 0.0 or 126.5 becomes 8.0; 127.0 stays 127.0; exactly 28.0 becomes 127.0; 21.0
        // becomes 21.5; 27.8 becomes 28.3 and is capped at 28.0.
        this.temperature = (d == 0.0d || isOff()) ? 8.0d : isHeatingToMax() ? 127.0d : this.temperature == 28.0d ? 127.0d : RangesKt.coerceAtMost(d + 0.5d, 28.0d);
        Function1 action = this.onControl;
        action.invoke(new DeviceControl.Preset(null));
        action.invoke(new DeviceControl.TargetTemperature(this.temperature));
        return this.temperature;
    }

    /**
     * Has no members; the public constructor taking the marker only calls the private one.
     */
    public static final class HeatRegulatorCompanion {
        public HeatRegulatorCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private HeatRegulatorCompanion() {
        }
    }
}
