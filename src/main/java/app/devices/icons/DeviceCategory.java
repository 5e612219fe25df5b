/*
 * Enum of the groups that device icons are sorted into, each entry carrying the string resource
 * used as its title; every DeviceIcon entry names one of these as its category.
 */
package app.devices.icons;

import com.garlerio.smarthome.R;

public enum DeviceCategory {
    LIGHTS(R.string.icon_picker_category_lighting_title),
    ELECTRICS(R.string.icon_picker_category_electronics_title),
    ENTERTAINMENT(R.string.icon_picker_category_media_title),
    LEISURE(R.string.icon_picker_category_leisure_title),
    FURNITURE(R.string.icon_picker_category_furniture_title),
    KITCHEN(R.string.icon_picker_category_kitchen_title),
    HOUSEHOLD(R.string.icon_picker_category_household_title),
    OUTDOOR(R.string.icon_picker_category_outdoor_title),
    MOOD(R.string.icon_picker_category_sentiment_title),
    OTHER(R.string.icon_picker_category_miscellaneous_title);

    /**
     * String resource id from R.string, fixed per entry and read only through getTitleRes.
     */
    private final int titleRes;

    private DeviceCategory(int titleRes) {
        this.titleRes = titleRes;

    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
