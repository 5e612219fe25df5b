// Stand-in for the box (the home router): one smart-home device, unit or group as the box keeps it
// in memory. Tests read its current state here; the box's homeautoswitch commands change it.
package boxstandin;

import java.util.Arrays;

public final class BoxDevice {
    /** Function bits (index into the functionbitmask) that the client and the stand-in use. */
    public static final int HANFUN = 0, LIGHT = 2, BUTTON = 5, RADIATOR = 6, ENERGY = 7, TEMPERATURE = 8,
            SOCKET = 9, HANFUN_UNIT = 13, ONOFF = 15, LEVEL = 16, COLOR = 17;

    final int id;
    final String ain;
    final int bitmask;
    final String product;
    final int[] members;          // ids of group members, null for a device
    final int hanFunParent;       // etsideviceid of a HAN-FUN unit, 0 otherwise
    String name;
    boolean present = true;
    boolean on;
    int level = 255;              // 0..255
    int colorMode = 1;            // 1 = hue/saturation, 4 = colour temperature
    boolean mapped = true;
    int hue = 35, saturation = 214, unmappedHue = 35, unmappedSaturation = 214, colorTemperature = 2700;
    int celsius = 215;            // tenths of a degree
    int humidity = 45;            // % relative humidity (a button's climate sensor)
    int power = 23500;            // mW while switched on
    int energy = 1234;            // Wh
    int tsoll = 42, komfort = 44, absenk = 32; // half degrees; 253 = off, 254 = on
    int battery = 80;
    final long[] buttonPressed;   // last press (epoch seconds) per button, 0 = never

    BoxDevice(int id, String ain, int bitmask, String product, String name, int[] members, int hanFunParent, int buttons) {
        this.id = id;
        this.ain = ain;
        this.bitmask = bitmask;
        this.product = product;
        this.name = name;
        this.members = members;
        this.hanFunParent = hanFunParent;
        this.buttonPressed = new long[buttons];
    }

    static int bits(int... bits) {
        int m = 0;
        for (int b : bits) m |= 1 << b;
        return m;
    }

    public boolean has(int bit) { return (bitmask & (1 << bit)) != 0; }
    public String ain() { return ain; }
    public int id() { return id; }
    public String name() { return name; }
    public int functionBitmask() { return bitmask; }
    public boolean isGroup() { return members != null; }
    public int[] members() { return members == null ? null : Arrays.copyOf(members, members.length); }
    public boolean isPresent() { return present; }
    public void setPresent(boolean present) { this.present = present; }
    /** Battery charge in %; below 10 the box reports the battery low (radiators and buttons). */
    public void setBattery(int percent) { battery = percent; }
    /** Switch / simpleonoff state (for a group: its own record; members are switched along). */
    public boolean isOn() { return on; }
    public int level() { return level; }
    public int levelPercentage() { return Math.round(level * 100f / 255f); }
    public int colorMode() { return colorMode; }
    public boolean isColorMapped() { return mapped; }
    public int hue() { return mapped ? hue : unmappedHue; }
    public int saturation() { return mapped ? saturation : unmappedSaturation; }
    public int colorTemperature() { return colorTemperature; }
    /** Target temperature as sent by sethkrtsoll: half degrees, 253 = off, 254 = on. */
    public int targetTemperatureHalfDegrees() { return tsoll; }
    /** Target temperature in degrees as the client reads it (126.5 = off, 127.0 = on). */
    public double targetTemperature() { return tsoll / 2.0; }
    public int celsiusTenths() { return celsius; }
    /** Energy metered so far (Wh); the statistics' energy series are computed from it. */
    public void setEnergy(int wattHours) { energy = wattHours; }
    public long buttonLastPressed(int index) { return buttonPressed[index]; }
}
