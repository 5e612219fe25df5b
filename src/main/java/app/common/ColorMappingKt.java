/*
 * Turns color values into Android ARGB ints for display, in a normal and a dimmed variant, and
 * converts between device color settings, Android color ints and SmartHomeColor values. A
 * ColorSetting is read as HSV, with its red slot as hue, green as saturation and blue as value,
 * both on a 0..255 scale. A ColorId holds a color temperature that is looked up in fixed tables.
 * Any other SmartHomeColor, and any unlisted temperature, falls back to a neutral grey.
 */
package app.common;

import android.graphics.Color;

import app.colorstate.ColorId;
import app.colorstate.ColorSetting;
import app.resources.ResourceProvider;

import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.smarthome.R;

import device.model.ColorSettings;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorMappingKt {
    /**
     * Opaque grey returned for unknown color types and for temperatures missing from the lookup
     * tables.
     */
    private static final int fallbackColor = Color.argb(255, 190, 190, 190);

    public static final int getSelectorColor(SmartHomeColor $this$selectorColor, ResourceProvider resourcesProvider) {
        boolean isDarkColor;
        Intrinsics.checkNotNullParameter($this$selectorColor, "<this>");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        if ($this$selectorColor instanceof ColorSetting) {
            // Uses the red slot (the hue) and the green slot (the saturation): red 10 with green
            // 150 counts as dark and gets the light selector, while red 120 or green 80 gets the
            // grey selector. ColorId and other types always get grey.
            isDarkColor = (((ColorSetting) $this$selectorColor).getRed() < 50 || ((ColorSetting) $this$selectorColor).getRed() > 200) && ((ColorSetting) $this$selectorColor).getGreen() > 100;
        } else if ($this$selectorColor instanceof ColorId) {
            isDarkColor = false;
        } else {
            isDarkColor = false;
        }
        return isDarkColor ? resourcesProvider.getColor(R.color.color_selector_light) : resourcesProvider.getColor(R.color.color_selector_grey);
    }

    /**
     * Dispatches on the runtime type, so a new SmartHomeColor subtype needs its own branch or it
     * is shown in the fallback grey.
     */
    public static final int toDisplayColor(SmartHomeColor $this$displayColor) {
        int hsvColor;
        Intrinsics.checkNotNullParameter($this$displayColor, "<this>");
        if ($this$displayColor instanceof ColorSetting) {
            hsvColor = toHsvColor((ColorSetting) $this$displayColor);
        } else if ($this$displayColor instanceof ColorId) {
            hsvColor = toKelvinColor((ColorId) $this$displayColor);
        } else {
            hsvColor = fallbackColor;
        }
        return hsvColor;
    }

    /**
     * Same dispatch as toDisplayColor, but uses the dimmed HSV rule and the dimmed temperature
     * table.
     */
    public static final int toDimmedDisplayColor(SmartHomeColor $this$dimmedDisplayColor) {
        int hsvColor;
        Intrinsics.checkNotNullParameter($this$dimmedDisplayColor, "<this>");
        if ($this$dimmedDisplayColor instanceof ColorSetting) {
            hsvColor = toDimmedHsvColor((ColorSetting) $this$dimmedDisplayColor);
        } else if ($this$dimmedDisplayColor instanceof ColorId) {
            hsvColor = toDimmedKelvinColor((ColorId) $this$dimmedDisplayColor);
        } else {
            hsvColor = fallbackColor;
        }
        return hsvColor;
    }

    public static final int toHsvColor(ColorSetting $this$hsvColor) {
        Intrinsics.checkNotNullParameter($this$hsvColor, "<this>");
        // Hue is passed in degrees without scaling, while saturation and value are scaled from
        // 0..255 to 0..1; for example red 120, green 255, blue 255 gives a fully saturated,
        // full-brightness green.
        float[] hsv = {$this$hsvColor.getRed(), $this$hsvColor.getGreen() / 255.0f, $this$hsvColor.getBlue() / 255.0f};
        return Color.HSVToColor(hsv);
    }

    public static final int toDimmedHsvColor(ColorSetting $this$dimmedHsvColor) {
        Intrinsics.checkNotNullParameter($this$dimmedHsvColor, "<this>");
        // Same 0..255 to 0..1 scaling of the green slot as in toHsvColor.
        float saturation = $this$dimmedHsvColor.getGreen() / 255.0f;
        // Raises low saturation in two steps: below 0.4 becomes 0.4, 0.4 up to 0.6 becomes 0.6,
        // higher stays. Green 51 gives 0.2, raised to 0.4; green 127 gives about 0.498, raised to
        // 0.6; green 204 gives 0.8, kept. Value is not changed.
        float[] hsv = {$this$dimmedHsvColor.getRed(), saturation < 0.4d ? 0.4f : saturation < 0.6d ? 0.6f : saturation, $this$dimmedHsvColor.getBlue() / 255.0f};
        return Color.HSVToColor(hsv);
    }

    /**
     * Any mode other than HUE_SATURATION is treated as a color temperature.
     */
    public static final SmartHomeColor toSmartHomeColor(ColorSettings $this$smartHomeColor) {
        Intrinsics.checkNotNullParameter($this$smartHomeColor, "<this>");
        ColorSettings.ColorMode colorMode = $this$smartHomeColor.getColorMode();
        switch (colorMode) {
            case HUE_SATURATION: {
                // Missing hue or saturation become 0, value is always 255, and a missing mapped
                // flag counts as true; the id is always -1.
                ColorSetting colorSetting = new ColorSetting(-1, $this$smartHomeColor.getHue() != null ? $this$smartHomeColor.getHue().intValue() : 0, $this$smartHomeColor.getSaturation() != null ? $this$smartHomeColor.getSaturation().intValue() : 0, 255, $this$smartHomeColor.isColorMapped() != null ? $this$smartHomeColor.isColorMapped().booleanValue() : true);
                return colorSetting;
            }
            default: {
                // A missing temperature becomes 0, which matches no table entry and so is shown in
                // the fallback grey.
                ColorId colorId = new ColorId($this$smartHomeColor.getTemperature() != null ? $this$smartHomeColor.getTemperature().intValue() : 0);
                return colorId;
            }
        }
    }

    /**
     * Bit 1 of the mask marks isOn as omitted, in which case it defaults to false.
     */
    public static ColorSetting fromColorInt$default(int i, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            z = false;
        }
        return fromColorInt(i, z);
    }

    public static final ColorSetting fromColorInt(int $this$fromColorInt, boolean isOn) {
        float[] hsv = new float[3];
        Color.colorToHSV($this$fromColorInt, hsv);
        // Hue is truncated to whole degrees and saturation and value are scaled to 0..255 and
        // truncated. Opaque pure red gives hue 0, saturation 255 and value 255, the same slot
        // layout that toHsvColor reads back.
        return new ColorSetting(-1, (int) hsv[0], (int) (hsv[1] * 255), (int) (hsv[2] * 255), isOn);
    }

    /**
     * Maps nine fixed temperatures to preset RGB tints; any other value, including 0, gets the
     * fallback grey.
     */
    public static final int toKelvinColor(ColorId $this$kelvinColor) {
        int i;
        Intrinsics.checkNotNullParameter($this$kelvinColor, "<this>");
        switch ($this$kelvinColor.getValue()) {
            case 2700:
                i = Color.rgb(247, 218, 151);
                break;
            case 3000:
                i = Color.rgb(251, 233, 196);
                break;
            case 3400:
                i = Color.rgb(251, 233, 196);
                break;
            case 3800:
                i = Color.rgb(254, 243, 219);
                break;
            case 4200:
                i = Color.rgb(223, 226, 228);
                break;
            case 4700:
                i = Color.rgb(227, 244, 252);
                break;
            case 5300:
                i = Color.rgb(201, 232, 247);
                break;
            case 5900:
                i = Color.rgb(200, 219, 244);
                break;
            case 6500:
                i = Color.rgb(89, 187, 235);
                break;
            default:
                i = fallbackColor;
                break;
        }
        return i;
    }

    /**
     * Uses the same nine temperatures as toKelvinColor but with stronger tints; unlisted values
     * again get the fallback grey.
     */
    public static final int toDimmedKelvinColor(ColorId $this$dimmedKelvinColor) {
        int i;
        Intrinsics.checkNotNullParameter($this$dimmedKelvinColor, "<this>");
        switch ($this$dimmedKelvinColor.getValue()) {
            case 2700:
                i = Color.rgb(247, 198, 84);
                break;
            case 3000:
                i = Color.rgb(252, 214, 134);
                break;
            case 3400:
                i = Color.rgb(252, 214, 134);
                break;
            case 3800:
                i = Color.rgb(250, 219, 150);
                break;
            case 4200:
                i = Color.rgb(195, 197, 199);
                break;
            case 4700:
                i = Color.rgb(173, 224, 247);
                break;
            case 5300:
                i = Color.rgb(145, 210, 242);
                break;
            case 5900:
                i = Color.rgb(133, 180, 242);
                break;
            case 6500:
                i = Color.rgb(89, 187, 235);
                break;
            default:
                i = fallbackColor;
                break;
        }
        return i;
    }
}
