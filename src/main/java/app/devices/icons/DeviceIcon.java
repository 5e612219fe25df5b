/*
 * Catalogue of the icons a device can show. Each entry pairs an iconName string with a
 * DeviceCategory and two int values, exposed as iconRes and altIconRes. The static Lookup turns a
 * string back into an entry by matching iconName, not the enum constant's name(), and offers NIGHT
 * as the default. Callers such as the mapping helpers call lookup.fromIconName and substitute
 * their own fallback when it returns null.
 */
package app.devices.icons;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DeviceIcon {
    /**
     * iconName is the string that Lookup.fromIconName compares against. Changing one means strings
     * holding the old value no longer match, and callers fall back to their default.
     */
    LIGHT("LIGHT", DeviceCategory.LIGHTS, 2131231047, 2131231043),
    TABLE_LAMP_1("TABLE_LAMP", DeviceCategory.LIGHTS, 2131231187, 2131231176),
    TABLE_LAMP_2("TABLE_LAMP_V_2", DeviceCategory.LIGHTS, 2131231178, 2131231177),
    TABLE_LAMP_4("TABLE_LAMP_4", DeviceCategory.LIGHTS, 2131231183, 2131231182),
    TABLE_LAMP_5("TABLE_LAMP_5", DeviceCategory.LIGHTS, 2131231185, 2131231184),
    STANDING_LAMP_1("STANDING_LAMP", DeviceCategory.LIGHTS, 2131231166, 2131231155),
    STANDING_LAMP_2("STANDING_LAMP_2", DeviceCategory.LIGHTS, 2131231157, 2131231156),
    STANDING_LAMP_3("STANDING_LAMP_3", DeviceCategory.LIGHTS, 2131231160, 2131231158),
    STANDING_LAMP_GROUP("LAMP_GROUP", DeviceCategory.LIGHTS, 2131231165, 2131231164),
    STANDING_LAMP_DOUBLE("STANDING_LAMP_DOUBLE", DeviceCategory.LIGHTS, 2131231163, 2131231162),
    /**
     * The iconName need not equal the constant name: CEILING_LIGHT is found by "CEILING_LIGHT_3",
     * while the string "CEILING_LIGHT" resolves to CEILING_LAMP_3 below.
     */
    CEILING_LIGHT("CEILING_LIGHT_3", DeviceCategory.LIGHTS, 2131230949, 2131230947),
    CEILING_LAMP_1("CEILING_LAMP_1", DeviceCategory.LIGHTS, 2131230938, 2131230937),
    CEILING_LAMP_2("CEILING_LAMP_2", DeviceCategory.LIGHTS, 2131230940, 2131230939),
    CEILING_LAMP_3("CEILING_LIGHT", DeviceCategory.LIGHTS, 2131230942, 2131230941),
    LAMP_SINGLE("LAMP_SINGLE", DeviceCategory.LIGHTS, 2131231034, 2131231033),
    LAMP_DOUBLE("LAMP_DOUBLE", DeviceCategory.LIGHTS, 2131231030, 2131231029),
    GROUP_CEILING_LAMPS("LAMPS", DeviceCategory.LIGHTS, 2131231003, 2131231002),
    CEILING_LAMP_THREE("CEILING_LAMP_THREE", DeviceCategory.LIGHTS, 2131230946, 2131230945),
    CEILING_LAMP_CHANDELIER("CEILING_LAMP_CHANDELIER", DeviceCategory.LIGHTS, 2131230944, 2131230943),
    CEILING_3_LAMP("CEILING_3_LAMP", DeviceCategory.LIGHTS, 2131230942, 2131230936),
    OFFICE_LAMP_1("OFFICE_LAMP", DeviceCategory.LIGHTS, 2131231080, 2131231073),
    OFFICE_LAMP_2("OFFICE_LAMP_2", DeviceCategory.LIGHTS, 2131231075, 2131231074),
    OFFICE_LAMP_4("OFFICE_LAMP_4", DeviceCategory.LIGHTS, 2131231077, 2131231076),
    OFFICE_LAMP_5("OFFICE_LAMP_5", DeviceCategory.LIGHTS, 2131231079, 2131231078),
    TABLE_LAMP_3("TABLE_LAMP_3", DeviceCategory.LIGHTS, 2131231181, 2131231179),
    WALLBOX("WALLBOX", DeviceCategory.ELECTRICS, 2131231221, 2131231218),
    BUTTON("BUTTON", DeviceCategory.ELECTRICS, 2131231192, 2131231191),
    SOCKET("SOCKET", DeviceCategory.ELECTRICS, 2131231140, 2131231127),
    SOCKET_DE("SOCKET_DE", DeviceCategory.ELECTRICS, 2131231137, 2131231134),
    PHONE_CHARGER("PHONE_CHARGER", DeviceCategory.ELECTRICS, 2131231085, 2131231084),
    CONTROLLER("CONTROLLER", DeviceCategory.ENTERTAINMENT, 2131230972, 2131230971),
    CONSOLE("CONSOLE", DeviceCategory.ENTERTAINMENT, 2131230968, 2131230969),
    TABLE("TABLE", DeviceCategory.ENTERTAINMENT, 2131231190, 2131231173),
    TV("TV", DeviceCategory.ENTERTAINMENT, 2131231207, 2131231200),
    TV_REMOTE("TV_REMOTE", DeviceCategory.ENTERTAINMENT, 2131231206, 2131231205),
    SOUND_BOXES("SOUNDBOXES", DeviceCategory.ENTERTAINMENT, 2131231148, 2131231145),
    EQUALIZER_STEREO("EQUALIZER_STEREO", DeviceCategory.ENTERTAINMENT, 2131230986, 2131230985),
    VINYL_RECORD_PLAYER("VINYL_RECORD_PLAYER", DeviceCategory.ENTERTAINMENT, 2131231213, 2131231212),
    VR_USER_HEADPHONES("VR_USER_HEADPHONES", DeviceCategory.ENTERTAINMENT, 2131231217, 2131231216),
    DESKTOP("DESKTOP", DeviceCategory.ENTERTAINMENT, 2131230976, 2131230975),
    POOL("POOL", DeviceCategory.LEISURE, 2131231091, 2131231090),
    YOGA("YOGA", DeviceCategory.LEISURE, 2131231223, 2131231222),
    SPORT("SPORT", DeviceCategory.LEISURE, 2131231150, 2131231149),
    DISCO("DISCO", DeviceCategory.LEISURE, 2131230981, 2131230980),
    CHESS("CHESS", DeviceCategory.LEISURE, 2131230958, 2131230957),
    NIGHT_STAND_LAMP("NIGHT_STAND_LAMP", DeviceCategory.FURNITURE, 2131231071, 2131231070),
    SHELF_TV("SHELF_TV", DeviceCategory.FURNITURE, 2131231112, 2131231111),
    SOFA_DOUBLE("SOFA_DOUBLE", DeviceCategory.FURNITURE, 2131231143, 2131231142),
    BED_SINGLE("BED_SINGLE", DeviceCategory.FURNITURE, 2131230922, 2131230921),
    BED_DOUBLE("BED_DOUBLE", DeviceCategory.FURNITURE, 2131230920, 2131230919),
    MICROWAVE_1("MICROWAVE_1", DeviceCategory.KITCHEN, 2131231057, 2131231056),
    BREAKFAST_BREAD_TOASTER_1("BREAKFAST_BREAD_TOASTER_1", DeviceCategory.KITCHEN, 2131230926, 2131230925),
    APPLIANCES_FRIDGE("APPLIANCES_FRIDGE", DeviceCategory.KITCHEN, 2131230914, 2131230913),
    THERMOMIX("THERMOMIX", DeviceCategory.KITCHEN, 2131231198, 2131231197),
    STAND_ALONE_MIXER("STAND_ALONE_MIXER", DeviceCategory.KITCHEN, 2131231154, 2131231153),
    VITAMIX("VITAMIX", DeviceCategory.KITCHEN, 2131231215, 2131231214),
    OVEN("OVEN", DeviceCategory.KITCHEN, 2131231083, 2131231082),
    COFFEE_MACHINE("COFFEE_MACHINE", DeviceCategory.KITCHEN, 2131230965, 2131230964),
    VENDING_MACHINE("VENDING_MACHINE", DeviceCategory.KITCHEN, 2131231211, 2131231210),
    KETTLE("KETTLE", DeviceCategory.KITCHEN, 2131231026, 2131231025),
    HAIR_DRYER("HAIR_DRYER", DeviceCategory.HOUSEHOLD, 2131231006, 2131231005),
    LAUNDRY_MACHINE_1("LAUNDRY_MACHINE_1", DeviceCategory.HOUSEHOLD, 2131231042, 2131231039),
    LAUNDRY_MACHINE_2("LAUNDRY_MACHINE_2", DeviceCategory.HOUSEHOLD, 2131231041, 2131231040),
    AC_COOL("AC_COOL", DeviceCategory.HOUSEHOLD, 2131230910, 2131230909),
    ZAEHLER("ZAEHLER", DeviceCategory.HOUSEHOLD, 2131231225, 2131231224),
    GARDEN("GARDEN", DeviceCategory.OUTDOOR, 2131231001, 2131231000),
    HAND_SPRINKLER("HAND_SPRINKLER", DeviceCategory.OUTDOOR, 2131231008, 2131231007),
    SPRINKLER("SPRINKLER", DeviceCategory.OUTDOOR, 2131231152, 2131231151),
    SWIMMING_POOL("SWIMMING_POOL", DeviceCategory.OUTDOOR, 2131231172, 2131231171),
    GARAGE("GARAGE", DeviceCategory.OUTDOOR, 2131230999, 2131230998),
    SMILEY_HAPPY_1("SMILEY_HAPPY_1", DeviceCategory.MOOD, 2131231118, 2131231117),
    SMILEY_HEAD_PATCH("SMILEY_HEAD_PATCH", DeviceCategory.MOOD, 2131231120, 2131231119),
    SMILEY_IN_LOVE("SMILEY_IN_LOVE", DeviceCategory.MOOD, 2131231122, 2131231121),
    SMILEY_COOL("SMILEY_COOL", DeviceCategory.MOOD, 2131231116, 2131231115),
    SMILEY_SLEEPY("SMILEY_SLEEPY", DeviceCategory.MOOD, 2131231124, 2131231123),
    /**
     * NIGHT is looked up as "EVENING", so fromIconName("NIGHT") finds no entry and returns null;
     * NIGHT is also the default icon.
     */
    NIGHT("EVENING", DeviceCategory.OTHER, 2131231069, 2131231068),
    CLOUDY_NIGHT("CLOUDY_NIGHT", DeviceCategory.OTHER, 2131230963, 2131230962),
    MORNING("MORNING", DeviceCategory.OTHER, 2131231062, 2131231061),
    SUN("SUN", DeviceCategory.OTHER, 2131231170, 2131231169),
    CAR("CAR", DeviceCategory.OTHER, 2131230935, 2131230934),
    /**
     * More entries here use names unlike their constants, e.g. TEMPERATURE is "HEATER" and SOFA is
     * "COMFORTABLE".
     */
    TEMPERATURE("HEATER", DeviceCategory.OTHER, 2131231196, 2131231195),
    FIRE("WARM", DeviceCategory.OTHER, 2131230991, 2131230990),
    SNOWFLAKE("COLD", DeviceCategory.OTHER, 2131231126, 2131231125),
    COME_HOME("COME_HOME", DeviceCategory.OTHER, 2131230967, 2131230966),
    HOME("INDOOR", DeviceCategory.OTHER, 2131231017, 2131231016),
    BOOK("READING", DeviceCategory.OTHER, 2131230924, 2131230923),
    FOLDER("FOLDER", DeviceCategory.OTHER, 2131230996, 2131230993),
    SOFA("COMFORTABLE", DeviceCategory.OTHER, 2131231144, 2131231141);
    /**
     * Matched exactly and case-sensitively by Lookup; no two entries share a value, so at most one
     * entry can match a given string.
     */
    private final String iconName;
    private final DeviceCategory category;
    /**
     * Both ints come straight from the constant declaration and are returned unchanged by
     * getIconRes and getAltIconRes; this enum does no other work with them.
     */
    private final int iconRes;
    private final int altIconRes;
    /**
     * Shared static Lookup instance, built through the marker constructor with a null marker. It
     * is declared after the constants, so every entry already exists when it is used.
     */
    public static final DeviceIcon.Lookup lookup = new DeviceIcon.Lookup((DefaultConstructorMarker)null);
    /**
     * Returned by lookup.getDefaultIcon. An enum's static fields initialise after its constants,
     * so NIGHT is already set here and this field is never null.
     */
    private static final DeviceIcon defaultIcon = NIGHT;

    public final String getIconName(){
        return this.iconName;
    }
    public final DeviceCategory getCategory() {
        return this.category;
    }
    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getAltIconRes() {
        return this.altIconRes;
    }

    /**
     * Enum constructor, run once per constant while the class initialises.
     */
    private DeviceIcon(String iconName, DeviceCategory category, int iconRes, int altIconRes) {
        this.iconName = iconName;
        this.category = category;
        this.iconRes = iconRes;
        this.altIconRes = altIconRes;
    }


    public static final class Lookup {
        /**
         * Scans values() in declaration order and returns the first entry whose iconName equals
         * the argument; e.g. "READING" gives BOOK. Intrinsics.areEqual is null-safe, and no entry
         * has a null iconName, so a null argument and an unknown string both yield null. Each call
         * builds a fresh values() array and does a linear scan.
         */
        public final DeviceIcon fromIconName(String iconName) {
            DeviceIcon[] icons = DeviceIcon.values();
            for (DeviceIcon icon : icons) {
                if (Intrinsics.areEqual(icon.getIconName(), iconName)) {
                    return icon;
                }
            }
            return null;
        }
        /**
         * Offers NIGHT as the fallback; DeviceIconMappingKt uses NIGHT directly rather than
         * calling this.
         */
        public final DeviceIcon getDefaultIcon() {
            return DeviceIcon.defaultIcon;
        }
        private Lookup() {
        }

        /**
         * Ignores the marker and delegates to the private constructor; the lookup field calls it
         * with a null marker.
         */
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
