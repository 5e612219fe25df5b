package app.common;

import android.graphics.drawable.Drawable;

import app.resources.ResourceProvider;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Formatting device values to get a consistent styling across the app.
 */
public final class ValueFormatter {

    /**
     * One stateless shared instance serves all formatting calls.
     */
    public static final ValueFormatter INSTANCE = new ValueFormatter();

    private ValueFormatter() {
    }

    /**
     * Mask bits 2, 4 and 8 mark the omitted arguments, giving defaults of 0 minimum fraction
     * digits, 2 maximum fraction digits and localized output.
     */
    public static String formatNumber$default(ValueFormatter valueFormatter, float f, int i, int i2, boolean z, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i = 0;
        }
        if ((i3 & 4) != 0) {
            i2 = 2;
        }
        if ((i3 & 8) != 0) {
            z = true;
        }
        return valueFormatter.formatNumber(f, i, i2, z);
    }

    public final String formatNumber(float value, int minimumFractionDigits, int maximumFractionDigits, boolean isLocalized) {
        // A new NumberFormat is made on each call from the default locale, so the result follows
        // the current locale.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        numberFormat.setMinimumFractionDigits(minimumFractionDigits);
        numberFormat.setMaximumFractionDigits(maximumFractionDigits);
        // Grouping is off, so 1234.5 never gets a thousands separator.
        numberFormat.setGroupingUsed(false);
        String format2 = numberFormat.format(Float.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(format2, "format");
        // Only a comma is swapped for a dot: with a German locale, 1234.5 with two maximum digits
        // formats as "1234,5", and unlocalized output gives "1234.5".
        return isLocalized ? format2 : StringsKt.replace(format2, ",", ".", false);
    }

    /**
     * Each rating bundles an icon, a title, a hint and a color resource id; UNKNOWN reuses the
     * title and hint ids of GOOD.
     */
    public enum HumidityRating {
        TOO_DRY(R.drawable.ic_humidity_too_low, R.string.device_humidity_rating_too_dry_title, R.string.device_humidity_rating_too_dry_hint, R.color.humidity_bad),
        TOO_DAMP(R.drawable.ic_humidity_too_high, R.string.device_humidity_rating_too_damp_title, R.string.device_humidity_rating_too_damp_hint, R.color.humidity_ok),
        GOOD(R.drawable.ic_humidity_perfect, R.string.device_humidity_rating_good_title, R.string.device_humidity_rating_good_hint, R.color.humidity_good),
        UNKNOWN(R.drawable.ic_humidity_none, R.string.device_humidity_rating_good_title, R.string.device_humidity_rating_good_hint, R.color.humidity_ok);

        private final int colorResId;
        private final int hintResId;
        private final int iconResId;
        private final int titleResId;

        HumidityRating(int iconResId, int titleResId, int hintResId, int colorResId) {
            this.iconResId = iconResId;
            this.titleResId = titleResId;
            this.hintResId = hintResId;
            this.colorResId = colorResId;
        }

        public final Drawable getIcon(ResourceProvider provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            return provider.getDrawable(iconResId);
        }

        public final int getColor(ResourceProvider provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            return provider.getColor(colorResId);
        }

        public final Pair getTitleAndHint(ResourceProvider provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            // UNKNOWN gets two empty strings instead of the GOOD texts its ids point to.
            return this != UNKNOWN ? new Pair(provider.getString(titleResId), provider.getString(hintResId)) : new Pair("", "");
        }
    }

    /**
     * The ranges are inclusive: 39 gives TOO_DRY, 40 and 60 give GOOD, and 61 gives TOO_DAMP.
     * Null, negative values and values above 100 give UNKNOWN.
     */
    public final HumidityRating getHumidityRating(Integer humidity) {
        if (humidity != null && new IntRange(0, 39).contains(humidity.intValue())) {
            return HumidityRating.TOO_DRY;
        }
        if (humidity != null && new IntRange(40, 60).contains(humidity.intValue())) {
            return HumidityRating.GOOD;
        }
        if (humidity != null && new IntRange(61, 100).contains(humidity.intValue())) {
            return HumidityRating.TOO_DAMP;
        }
        return HumidityRating.UNKNOWN;
    }

    public final String formatHumidity(ResourceProvider provider, Integer humidity) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        if (humidity == null) {
            // A missing reading shows the not-available text instead of an empty string.
            return provider.getString(R.string.devices_values_not_available);
        }
        return provider.getFormattedString(R.string.with_percentage_gap, humidity);
    }

    public static String formatHeatRegulatorTemperature$default(ValueFormatter valueFormatter, ResourceProvider resourceProvider, Device device, double d, boolean z, int i, Object obj) {
        // Bit 8 marks isTarget as omitted, in which case it defaults to false.
        if ((i & 8) != 0) {
            z = false;
        }
        return valueFormatter.formatHeatRegulatorTemperature(resourceProvider, device, d, z);
    }

    public final String formatHeatRegulatorTemperature(ResourceProvider resourcesProvider, Device device, double temperature, boolean isTarget) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(device, "device");
        // A device that is not present shows the offline text whatever temperature is passed.
        if (!device.getPresent()) {
            return resourcesProvider.getString(R.string.device_details_heat_regulator_offline_temperature_value);
        }
        // Both branches use the short unit and hide decimals; a target value is also wrapped in
        // the signed format.
        return isTarget ? formatSignedTemperature$default(this, resourcesProvider, Double.valueOf(temperature), true, false, 8, null) : formatTemperature$default(this, resourcesProvider, Double.valueOf(temperature), true, false, 8, null);
    }

    public static String formatTemperature$default(ValueFormatter valueFormatter, ResourceProvider resourceProvider, Double d, boolean z, boolean z2, int i, Object obj) {
        // Bits 4 and 8 mark hasShortUnit and showDecimalPlaces as omitted, both defaulting to
        // false.
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        return valueFormatter.formatTemperature(resourceProvider, d, z, z2);
    }

    public final String formatTemperature(ResourceProvider provider, Double temperature, boolean hasShortUnit, boolean showDecimalPlaces) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        if (temperature == null) {
            // Null gives an empty string, not a not-available text.
            return "";
        }
        if (hasShortUnit) {
            // Dots in the formatted resource string are turned into commas, so a result such as
            // "21.0" becomes "21,0".
            String rawString = StringsKt.replace(provider.getFormattedString(R.string.with_unit_temp, temperature), ".", ",", false);
            if (!showDecimalPlaces) {
                // Without decimals the ",0" part is removed, so "21,0" becomes "21"; "21,5" is
                // kept.
                return StringsKt.replace(rawString, ",0", "", false);
            }
            return rawString;
        }
        // The long form truncates toward zero: 21.7 gives 21 and -0.5 gives 0.
        return provider.getFormattedString(R.string.with_unit_temp_int, Integer.valueOf((int) temperature.doubleValue()));
    }

    public static String formatSignedTemperature$default(ValueFormatter valueFormatter, ResourceProvider resourceProvider, Double d, boolean z, boolean z2, int i, Object obj) {
        // Same defaults as formatTemperature$default.
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        return valueFormatter.formatSignedTemperature(resourceProvider, d, z, z2);
    }

    public final String formatSignedTemperature(ResourceProvider provider, Double temperature, boolean hasShortUnit, boolean showDecimalPlaces) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // Wraps the output of formatTemperature, so a null temperature puts an empty string into
        // the signed format.
        return provider.getFormattedString(R.string.with_sign_temp, formatTemperature(provider, temperature, hasShortUnit, showDecimalPlaces));
    }

    public final String formatKilowattHours(ResourceProvider provider, Double energy) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        if (energy == null) {
            // Null gives an empty string.
            return "";
        }
        // Dots in the formatted resource string are turned into commas to match the temperature
        // output.
        return StringsKt.replace(provider.getFormattedString(R.string.with_unit_kwh, energy), ".", ",", false);
    }

    public final String formatWatts(ResourceProvider provider, Double watts, boolean hasShortUnit) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        if (watts == null) {
            return "";
        }
        if (hasShortUnit) {
            // Dots in the formatted resource string are turned into commas; the long form below
            // instead truncates to whole watts, so 12.9 gives 12.
            return StringsKt.replace(provider.getFormattedString(R.string.with_unit_watt, watts), ".", ",", false);
        }
        return provider.getFormattedString(R.string.with_unit_watt_int, Integer.valueOf((int) watts.doubleValue()));
    }

}
