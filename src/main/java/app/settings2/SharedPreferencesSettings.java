/*
 * Keeps the Settings values in one SharedPreferences instance under fixed keys. Each setter opens
 * its own editor and calls apply, so every value is queued for an asynchronous write on its own.
 * Getters fall back to fixed defaults when a key is absent. The color history list is flattened to
 * one string on write and split back into a list on read.
 */
package app.settings2;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class SharedPreferencesSettings implements Settings {
    public static final SharedPreferencesSettings.Companion companion = new SharedPreferencesSettings.Companion(null);
    public static final int stable = 8;
    private final SharedPreferences preferences;

    public SharedPreferencesSettings(SharedPreferences preferences) {
        super();
        this.preferences = preferences;
    }

    @Override
    public void clear() {
        // Removes exactly the five keys the getters read, so afterwards every getter returns its
        // default; for example, the tutorial flag reads true again.
        this.preferences.edit()
                .remove("emission_conv")
                .remove("cost_conv")
                .remove("show_floor_plan_tutorial")
                .remove("color_selection_type_color_wheel")
                .remove("color_wheel_history_colors")
                .apply();
    }

    @Override
    public void setShowFloorPlanTutorial(boolean showFloorPlanTutorial) {
        this.preferences.edit()
                .putBoolean("show_floor_plan_tutorial", showFloorPlanTutorial)
                .apply();
    }

    @Override
    public void setEmissionConv(float emissionConv) {
        this.preferences.edit()
                .putFloat("emission_conv", emissionConv)
                .apply();
    }

    @Override
    public void setCostConv(float costConv) {
        this.preferences.edit()
                .putFloat("cost_conv", costConv)
                .apply();
    }

    @Override
    public void setColorWheelHistoryColors(List value) {
        // Stored as a single comma-separated string
        String colors = CollectionsKt.joinToString((Iterable) value, ",", "", "", -1, "...", IdentityTransform.INSTANCE);
        // The join adds no prefix or postfix and has no length limit, so ["a", "b"] is stored as
        // "a,b" and an empty list as "".
        this.preferences.edit()
                .putString("color_wheel_history_colors", colors)
                .apply();
    }

    @Override
    public void setColorSelectionTypeColorWheel(boolean colorSelectionTypeColorWheel) {
        this.preferences.edit()
                .putBoolean("color_selection_type_color_wheel", colorSelectionTypeColorWheel)
                .apply();
    }

    @Override
    public List getColorWheelHistoryColors() {
        String colors = this.preferences.getString("color_wheel_history_colors", "");
        // A missing, empty or whitespace-only value reads as an empty list, so a stored [""] also
        // comes back empty.
        boolean isBlank = colors == null || StringsKt.isBlank((CharSequence) colors);
        // Splits on every comma with no limit, so an entry that itself contains a comma comes back
        // as several entries: ["a,b"] reads as ["a", "b"], and "a,,b" gives ["a", "", "b"].
        return isBlank ? CollectionsKt.emptyList() : StringsKt.split((CharSequence) colors, new String[]{","}, false, 0);
    }

    @Override
    public float getEmissionConv() {
        // Returns 0.366 until a value is stored or after clear; getCostConv below falls back to 40
        // the same way.
        return this.preferences.getFloat("emission_conv", 0.366f);
    }

    @Override
    public boolean isColorSelectionTypeColorWheel() {
        return this.preferences.getBoolean("color_selection_type_color_wheel", false);
    }

    @Override
    public float getCostConv() {
        return this.preferences.getFloat("cost_conv", 40.f);
    }

    @Override
    public boolean isShowFloorPlanTutorial() {
        return this.preferences.getBoolean("show_floor_plan_tutorial", true);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
