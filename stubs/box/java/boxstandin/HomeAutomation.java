// Stand-in for the box (the home router): the smart-home part of webservices/homeautoswitch.lua.
// Keeps the devices in memory, answers every switchcmd the client sends with XML built from that
// state, and lets the set commands change it.
package boxstandin;

import static boxstandin.BoxDevice.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeAutomation {
    static final String PLUG_AIN = "11630 0123401", PLUG2_AIN = "11630 0123402", RADIATOR_AIN = "09995 0123403",
            BUTTON_AIN = "09995 0123404", HANFUN_AIN = "13077 0012345", LAMP_AIN = "13077 0012345-1", GROUP_AIN = "grp1A2B3C-4D5E6F701";
    private static final String[] HS_NAMES = {"Red", "Orange", "Yellow", "Lime", "Green", "Turquoise",
            "Cyan", "Sky blue", "Blue", "Violet", "Magenta", "Pink"};
    private static final int[] HS_HUES = {358, 35, 52, 92, 120, 160, 195, 212, 225, 266, 296, 335};
    private static final int[] SATS = {180, 112, 54}, VALS = {230, 237, 245};
    private static final int[] TEMPS = {2700, 3000, 3400, 3800, 4200, 4700, 5300, 5900, 6500};
    private static final int PLUG_BITS = bits(ENERGY, TEMPERATURE, SOCKET, ONOFF);

    final Map<String, BoxDevice> devices = new LinkedHashMap<>();
    long registrationMillis = 2000;
    /** The code a registration ends in: 0 with a new plug, 2 timeout, 3 error. */
    int registrationEnd;
    private int registrationEndCode;
    private long registrationStarted;
    private String latestAin;
    private int nextId = 20;

    HomeAutomation() {
        add(new BoxDevice(16, PLUG_AIN, PLUG_BITS, "Smart Plug", "Living room plug", null, 0, 0)).on = true;
        add(new BoxDevice(17, PLUG2_AIN, PLUG_BITS, "Smart Plug", "Kitchen plug", null, 0, 0));
        add(new BoxDevice(18, RADIATOR_AIN, bits(RADIATOR, TEMPERATURE), "Radiator Controller", "Bedroom radiator", null, 0, 0));
        add(new BoxDevice(19, BUTTON_AIN, bits(BUTTON, TEMPERATURE), "Wall Button", "Hall button", null, 0, 4));
        add(new BoxDevice(406, HANFUN_AIN, bits(HANFUN), "Colour Bulb", "Desk lamp", null, 0, 0));
        add(new BoxDevice(2000, LAMP_AIN, bits(LIGHT, HANFUN_UNIT, ONOFF, LEVEL, COLOR), "Colour Bulb", "Desk lamp", null, 406, 0));
        add(new BoxDevice(900, GROUP_AIN, bits(ENERGY, SOCKET, ONOFF), "", "All plugs", new int[]{16, 17}, 0, 0));
        devices.get(RADIATOR_AIN).celsius = 205;
    }

    private BoxDevice add(BoxDevice d) {
        devices.put(d.ain, d);
        return d;
    }

    private BoxDevice byId(int id) {
        for (BoxDevice d : devices.values()) if (d.id == id) return d;
        return null;
    }

    static boolean isSetCommand(String cmd) {
        return cmd.startsWith("set") || cmd.equals("startulesubscription");
    }

    /** Runs one switchcmd; null params are missing. Throws IllegalArgumentException for a bad request. */
    String command(String cmd, Map<String, String> p) {
        switch (cmd) {
            case "getdevicelistinfos": {
                StringBuilder b = new StringBuilder("<devicelist version=\"1\">");
                for (BoxDevice d : devices.values()) if (!d.isGroup()) xml(b, d);
                for (BoxDevice d : devices.values()) if (d.isGroup()) xml(b, d);
                return b.append("</devicelist>").toString();
            }
            case "getdeviceinfos": return xml(new StringBuilder(), dev(p)).toString();
            case "getbasicdevicestats": return stats(dev(p));
            case "getcolordefaults": return colorDefaults();
            case "getsubscriptionstate": return subscriptionState();
            case "startulesubscription":
                registrationStarted = System.currentTimeMillis();
                latestAin = null;
                registrationEndCode = 0;
                return "";
            case "setsimpleonoff": {
                BoxDevice d = need(dev(p), ONOFF);
                int v = num(p, "onoff", 0, 2);
                switchOn(d, v == 2 ? !d.on : v == 1);
                return "";
            }
            case "setlevelpercentage": {
                BoxDevice d = need(dev(p), LEVEL);
                d.level = Math.round(num(p, "level", 0, 100) * 255f / 100f);
                return "";
            }
            case "setcolor":
            case "setunmappedcolor": {
                BoxDevice d = need(dev(p), COLOR);
                int hue = num(p, "hue", 0, 359), sat = num(p, "saturation", 0, 255);
                // The duration is only range-checked and then dropped, so the colour changes at
                // once, whereas the box uses it as the length of a transition.
                num(p, "duration", 0, Integer.MAX_VALUE);
                d.colorMode = 1;
                d.mapped = cmd.equals("setcolor");
                d.unmappedHue = hue;
                d.unmappedSaturation = sat;
                if (d.mapped) { d.hue = hue; d.saturation = sat; }
                return "";
            }
            case "setcolortemperature": {
                BoxDevice d = need(dev(p), COLOR);
                d.colorTemperature = num(p, "temperature", TEMPS[0], TEMPS[TEMPS.length - 1]);
                num(p, "duration", 0, Integer.MAX_VALUE);
                d.colorMode = 4;
                return "";
            }
            case "sethkrtsoll": {
                BoxDevice d = need(dev(p), RADIATOR);
                int t = num(p, "param", 16, 254);
                if (t > 56 && t < 253) throw new IllegalArgumentException("param");
                d.tsoll = t;
                return "";
            }
            case "setname": {
                BoxDevice d = dev(p);
                String name = p.get("name");
                if (name == null || name.isBlank() || name.length() > 40) throw new IllegalArgumentException("name");
                d.name = name;
                return name + "\n";
            }
            default:
                throw new IllegalArgumentException("unknown switchcmd " + cmd);
        }
    }

    private BoxDevice dev(Map<String, String> p) {
        BoxDevice d = p.get("ain") == null ? null : devices.get(p.get("ain"));
        if (d == null) throw new IllegalArgumentException("unknown ain");
        return d;
    }

    private static BoxDevice need(BoxDevice d, int bit) {
        if (!d.has(bit)) throw new IllegalArgumentException("function not supported by " + d.ain);
        return d;
    }

    private static int num(Map<String, String> p, String key, int min, int max) {
        try {
            int v = Integer.parseInt(p.get(key).trim());
            if (v < min || v > max) throw new IllegalArgumentException(key);
            return v;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(key);
        }
    }

    private void switchOn(BoxDevice d, boolean on) {
        d.on = on;
        if (d.members != null) for (int id : d.members) byId(id).on = on;
    }

    private int power(BoxDevice d) {
        if (d.members == null) return d.on && d.present ? d.power : 0;
        int sum = 0;
        for (int id : d.members) sum += power(byId(id));
        return sum;
    }

    private int energy(BoxDevice d) {
        if (d.members == null) return d.energy;
        int sum = 0;
        for (int id : d.members) sum += byId(id).energy;
        return sum;
    }

    private static void el(StringBuilder b, String name, Object value) {
        b.append('<').append(name).append('>').append(value).append("</").append(name).append('>');
    }

    private StringBuilder xml(StringBuilder b, BoxDevice d) {
        String tag = d.isGroup() ? "group" : "device";
        b.append('<').append(tag).append(" identifier=\"").append(BoxStandin.esc(d.ain)).append("\" id=\"").append(d.id)
                .append("\" functionbitmask=\"").append(d.bitmask).append("\" fwversion=\"04.26\" manufacturer=\"Stand-in\" productname=\"")
                .append(BoxStandin.esc(d.product)).append("\">");
        el(b, "present", d.present ? 1 : 0);
        el(b, "txbusy", 0);
        el(b, "name", BoxStandin.esc(d.name));
        if (d.has(RADIATOR) || d.has(BUTTON)) {
            el(b, "battery", d.battery);
            el(b, "batterylow", d.battery < 10 ? 1 : 0);
        }
        if (d.has(SOCKET)) {
            b.append("<switch>");
            el(b, "state", d.on ? 1 : 0);
            el(b, "mode", "manuell");
            el(b, "lock", 0);
            el(b, "devicelock", 0);
            b.append("</switch>");
        }
        if (d.has(ONOFF)) b.append("<simpleonoff><state>").append(d.on ? 1 : 0).append("</state></simpleonoff>");
        if (d.has(ENERGY)) {
            b.append("<powermeter>");
            el(b, "voltage", d.present ? 230000 : 0);
            el(b, "power", power(d));
            el(b, "energy", energy(d));
            b.append("</powermeter>");
        }
        if (d.has(TEMPERATURE)) b.append("<temperature><celsius>").append(d.celsius).append("</celsius><offset>0</offset></temperature>");
        // A button's climate sensor also reports the relative humidity (its statistics chart it too).
        if (d.has(BUTTON)) b.append("<humidity><rel_humidity>").append(d.humidity).append("</rel_humidity></humidity>");
        if (d.has(LEVEL)) {
            b.append("<levelcontrol>");
            el(b, "level", d.level);
            el(b, "levelpercentage", d.levelPercentage());
            b.append("</levelcontrol>");
        }
        if (d.has(COLOR)) {
            b.append("<colorcontrol supported_modes=\"5\" current_mode=\"").append(d.colorMode)
                    .append("\" fullcolorsupport=\"1\" mapped=\"").append(d.mapped ? 1 : 0).append("\">");
            if (d.colorMode == 1) {
                el(b, "hue", d.mapped ? d.hue : d.unmappedHue);
                el(b, "saturation", d.mapped ? d.saturation : d.unmappedSaturation);
                el(b, "unmapped_hue", d.unmappedHue);
                el(b, "unmapped_saturation", d.unmappedSaturation);
            } else {
                el(b, "temperature", d.colorTemperature);
            }
            b.append("</colorcontrol>");
        }
        if (d.hanFunParent != 0) {
            b.append("<etsiunitinfo>");
            el(b, "etsideviceid", d.hanFunParent);
            el(b, "unittype", 278);
            el(b, "interfaces", "512,514,513");
            b.append("</etsiunitinfo>");
        }
        if (d.has(RADIATOR)) {
            b.append("<hkr>");
            el(b, "tist", Math.round(d.celsius / 5f));
            el(b, "tsoll", d.tsoll);
            el(b, "absenk", d.absenk);
            el(b, "komfort", d.komfort);
            for (String zero : new String[]{"lock", "devicelock", "errorcode", "windowopenactiv", "windowopenactiveendtime",
                    "boostactive", "boostactiveendtime"}) el(b, zero, 0);
            el(b, "batterylow", d.battery < 10 ? 1 : 0);
            el(b, "battery", d.battery);
            // The next switch point is made up as the coming full hour at the lowered temperature,
            // where the box takes it from the radiator's heating schedule.
            b.append("<nextchange><endperiod>").append(System.currentTimeMillis() / 1000 / 3600 * 3600 + 3600)
                    .append("</endperiod><tchange>").append(d.absenk).append("</tchange></nextchange>");
            el(b, "summeractive", 0);
            el(b, "holidayactive", 0);
            b.append("</hkr>");
        }
        for (int i = 0; i < d.buttonPressed.length; i++) {
            b.append("<button identifier=\"").append(BoxStandin.esc(d.ain)).append('-').append(i + 1)
                    .append("\" id=\"").append(5000 + 10 * d.id + i).append("\">");
            el(b, "name", BoxStandin.esc(d.name) + ": button " + (i + 1));
            if (d.buttonPressed[i] != 0) el(b, "lastpressedtimestamp", d.buttonPressed[i]);
            b.append("</button>");
        }
        if (d.isGroup()) {
            StringBuilder m = new StringBuilder();
            for (int id : d.members) m.append(m.length() > 0 ? "," : "").append(id);
            b.append("<groupinfo><masterdeviceid>0</masterdeviceid><members>").append(m).append("</members></groupinfo>");
        }
        return b.append("</").append(tag).append('>');
    }

    /**
     * Every slot of a series gets the same value, so each chart is flat, unlike the box, which
     * fills the slots with the values it recorded in each interval.
     */
    private static void series(StringBuilder b, String name, int count, int grid, int value) {
        b.append('<').append(name).append(" count=\"").append(count).append("\" grid=\"").append(grid).append("\">");
        for (int i = 0; i < count; i++) b.append(i > 0 ? "," : "").append(value);
        b.append("</").append(name).append('>');
    }

    private String stats(BoxDevice d) {
        StringBuilder b = new StringBuilder("<devicestats>");
        if (d.has(TEMPERATURE)) {
            b.append("<temperature>");
            series(b, "stats", 96, 900, d.celsius);
            b.append("</temperature>");
        }
        if (d.has(BUTTON)) {
            b.append("<humidity>");
            series(b, "stats", 96, 900, d.humidity);
            b.append("</humidity>");
        }
        if (d.has(ENERGY)) {
            b.append("<voltage>");
            series(b, "stats", 360, 10, 230000);
            b.append("</voltage><power>");
            series(b, "stats", 360, 10, power(d) / 10);
            b.append("</power><energy>");
            series(b, "stats", 12, 2678400, energy(d) / 12);
            series(b, "stats", 31, 86400, energy(d) / 365);
            b.append("</energy>");
        }
        return b.append("</devicestats>").toString();
    }

    private static String colorDefaults() {
        StringBuilder b = new StringBuilder("<colordefaults><hsdefaults>");
        for (int i = 0; i < HS_HUES.length; i++) {
            b.append("<hs hue_index=\"").append(i + 1).append("\"><name enum=\"").append(i + 1).append("\">")
                    .append(HS_NAMES[i]).append("</name>");
            for (int s = 0; s < SATS.length; s++) {
                b.append("<color sat_index=\"").append(s + 1).append("\" hue=\"").append(HS_HUES[i]).append("\" sat=\"")
                        .append(SATS[s]).append("\" val=\"").append(VALS[s]).append("\"/>");
            }
            b.append("</hs>");
        }
        b.append("</hsdefaults><temperaturedefaults>");
        for (int t : TEMPS) b.append("<temp value=\"").append(t).append("\"/>");
        return b.append("</temperaturedefaults></colordefaults>").toString();
    }

    /** Code 1 while a registration runs; after registrationMillis a new plug has been registered (or code 2, a timeout, or 3, an error). */
    private String subscriptionState() {
        // Nothing is paired here. The outcome is settled only when this state is polled after
        // registrationMillis. It then ends with registrationEnd or adds a made-up plug, where the
        // box reports the result of a real pairing.
        if (registrationStarted != 0 && System.currentTimeMillis() - registrationStarted >= registrationMillis && registrationEnd != 0) {
            registrationStarted = 0;
            registrationEndCode = registrationEnd;
        } else if (registrationStarted != 0 && System.currentTimeMillis() - registrationStarted >= registrationMillis) {
            registrationStarted = 0;
            int id = nextId++;
            BoxDevice d = add(new BoxDevice(id, String.format("11630 01235%02d", id), PLUG_BITS, "Smart Plug", "Plug " + id, null, 0, 0));
            latestAin = d.ain;
        }
        StringBuilder b = new StringBuilder("<state code=\"").append(registrationStarted != 0 ? 1 : registrationEndCode).append("\">");
        if (latestAin != null) el(b, "latestain", BoxStandin.esc(latestAin));
        return b.append("</state>").toString();
    }

    List<BoxDevice> list() {
        return new ArrayList<>(devices.values());
    }
}
