/*
 * Turns a DeviceBase and its nested section objects into one immutable AhaDBDevice that holds a
 * flat, nullable field for each device value. Factory.create first validates the id and
 * identifier. It then reads every section (switch, power meter, temperature, alert, humidity, ETSI
 * unit info, simple on/off, level control, color control, Hkr, group info) and converts the 0/1
 * integer flags into Booleans. It also picks mapped or unmapped hue and saturation, and passes
 * everything to the full constructor in one fixed positional order. The record has no setters.
 * getMemberList re-parses the stored comma-separated members text every time it is called.
 */
package com.garlerio.core.repository.database.entities;

import androidx.annotation.Keep;

import kotlin.text.StringsKt;

import com.garlerio.avmha.api.data.Alert;
import com.garlerio.avmha.api.data.Button;
import com.garlerio.avmha.api.data.ColorControl;
import com.garlerio.avmha.api.data.DeviceBase;
import com.garlerio.avmha.api.data.EtsiUnitInfo;
import com.garlerio.avmha.api.data.Group;
import com.garlerio.avmha.api.data.GroupInfo;
import com.garlerio.avmha.api.data.Hkr;
import com.garlerio.avmha.api.data.Humidity;
import com.garlerio.avmha.api.data.LevelControl;
import com.garlerio.avmha.api.data.NextChange;
import com.garlerio.avmha.api.data.PowerMeter;
import com.garlerio.avmha.api.data.SimpleOnOff;
import com.garlerio.avmha.api.data.Switch;
import com.garlerio.avmha.api.data.Temperature;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class AhaDBDevice {
    /**
     * Single shared Factory for building instances from DeviceBase. It is created through the
     * marker constructor because Factory's no-argument constructor is private.
     */
    public static final Factory Companion = new Factory(null);

    /***************************** BASIC DEVICE DATA ****************************/

    private final int id;

    /**
     * Never null: the constructor rejects null. create also returns null before construction when
     * the source identifier is blank, so every record built by create has non-blank text here.
     */
    private final String identifier;

    /**
     * Set by create only when the source object is a Group instance, and only then can members be
     * non-null.
     */
    private final boolean isGroup;

    /***************************** COMMON DEVICE DATA (groups + devices) ****************************/

    private final String functionBitmask;

    private final String firmwareVersion;

    private final String manufacturer;

    private final String productName;

    /**
     * When built by create, present, busy and batteryLow are never null: only the source integer 1
     * maps to true, and a missing value or any other number such as 0 or 2 maps to false.
     */
    private final Boolean present;

    private final Boolean busy;

    private final String name;

    private final Boolean batteryLow;

    /**
     * Copied from the source battery value without change, so it stays null when the source has
     * none. Radiator batteries use separate fields.
     */
    private final Integer batteryChargeLevel;

    /***************************** SWITCH ****************************/

    private final Boolean switchState;

    /**
     * Raw mode text of the switch section, null when the device has no switch section. The state
     * and both lock flags beside it follow the same 1-means-true rule as present.
     */
    private final String switchMode;

    /**
     * switchLock and switchDeviceLock come from two different fields of the switch section (lock
     * and device lock), so they can differ.
     */
    private final Boolean switchLock;

    private final Boolean switchDeviceLock;

    /***************************** POWER METER ****************************/

    private final Integer power;

    /**
     * power, energy and voltage are copied from the power meter section as received. No unit
     * conversion happens anywhere in this class.
     */
    private final Integer energy;

    private final Integer voltage;

    /***************************** TEMPERATURE ****************************/

    private final Integer temperatureCelsius;

    /**
     * Stored apart from temperatureCelsius, and nothing here adds the offset to the reading, so
     * readers get both raw values.
     */
    private final Integer temperatureOffset;

    /***************************** ALERT ****************************/

    private final Integer alertState;

    /**
     * Copied unchanged from the alert section's last change timestamp, so its unit is whatever the
     * source supplies.
     */
    private final Long alertLastChangeTimestamp;

    /***************************** BUTTONS & SENSORS ****************************/

    private final List<Button> buttons;

    /**
     * Taken from the humidity section's relHumidity, null when that section is missing.
     */
    private final Integer humidity;

    /**
     * etsiDeviceId, etsiUnitType and etsiInterfaces are read from three separate calls to the
     * source's ETSI unit info. Each is null when that section is absent.
     */
    private final Integer etsiDeviceId;

    private final Integer etsiUnitType;

    private final String etsiInterfaces;

    /***************************** SIMPLE ON/OFF ****************************/

    private final Boolean simpleOnOffState;

    /***************************** DIMMER ****************************/

    private final Integer dimLevel;

    /**
     * The raw level and the percentage are stored independently. Neither is computed from the
     * other here, so they are only consistent if the source made them so.
     */
    private final Integer dimLevelPercentage;

    /***************************** COLOR ****************************/

    private final String colorMode;

    /**
     * Already resolved by create: the mapped hue when isColorMapped is true, otherwise the
     * unmapped hue. colorSaturation follows the same choice.
     */
    private final Integer colorHue;

    private final Integer colorSaturation;

    private final Integer colorTemperature;

    /**
     * Records which hue and saturation pair create used, because both the choice and this flag
     * come from the same mapped value equal to 1.
     */
    private final Boolean isColorMapped;

    /***************************** THERMOSTAT ****************************/

    // temperatures

    private final Integer radiatorTemperatureActual;

    /**
     * create fills radiatorTemperatureActual, Set, Comfort and Setback from the Hkr values tist,
     * tsoll, komfort and absenk, in that order.
     */
    private final Integer radiatorTemperatureSet;

    private final Integer radiatorTemperatureComfort;

    private final Integer radiatorTemperatureSetback;

    // settings

    private final Boolean radiatorBatteryLow;

    /**
     * Read from the Hkr section rather than from the device's top-level battery, so it can differ
     * from batteryChargeLevel.
     */
    private final Integer radiatorBatteryChargeLevel;

    private final Boolean radiatorWindowOpenActive;

    /**
     * The window-open and boost end times are copied as received. They stay null when the Hkr
     * section or the value is missing, even though the matching active flag is then false rather
     * than null.
     */
    private final Long radiatorWindowOpenActiveEndTime;

    private final Boolean radiatorBoostActive;

    private final Long radiatorBoostActiveEndTime;

    private final Boolean radiatorHolidayActive;

    private final Boolean radiatorSummerActive;

    private final Boolean radiatorLock;

    private final Boolean radiatorDeviceLock;

    // next change preview

    private final Long radiatorNextChange;

    /**
     * Filled from the targetChange of the Hkr next-change entry, while radiatorNextChange gets its
     * endPeriod.
     */
    private final Integer radiatorNextChangeTemperature;

    /**
     * Copied from the Hkr error code without interpretation, null when there is no Hkr section.
     */
    private final Integer radiatorErrorCode;

    /***************************** GROUP ****************************/

    private final String members;

    /**
     * Parses members on every call instead of caching the result, so the cost grows with the text
     * length each time. The result is never null, and the returned list is new or empty on each
     * call.
     */
    public final List<Integer> getMemberList() {
        List list;
        // Null when the record is not a group built by create, which leads to the empty list
        // below.
        String str = this.members;
        if (str != null) {
            // Splits on every comma with no limit, so empty pieces are kept. For example "12,,7"
            // yields "12", "" and "7".
            Iterable parts = StringsKt.split(str, new String[]{","}, false, 0);
            if (parts != null) {
                Iterable<String> iterable = parts;
                Collection arrayList = new ArrayList();
                for (String part : iterable) {
                    // Any piece that is not a plain integer is dropped silently, including pieces
                    // with spaces. For example "12, 7,x" gives [12], because " 7" has a leading
                    // space and "x" is not a number.
                    Integer value = StringsKt.toIntOrNull(part);
                    if (value != null) {
                        // Keeps the original order and any duplicates: "3,3" gives [3, 3].
                        arrayList.add(value);
                    }
                }
                list = (List) arrayList;
                return list;
            }
        }
        // Reached when members is null. An empty members string still passes the null check,
        // splits into one empty piece and also ends with an empty list.
        list = CollectionsKt.emptyList();
        return list;
    }

    public final Long getAlertLastChangeTimestamp() {
        return this.alertLastChangeTimestamp;
    }

    public final Integer getAlertState() {
        return this.alertState;
    }

    public final Integer getBatteryChargeLevel() {
        return this.batteryChargeLevel;
    }

    public final Boolean getBatteryLow() {
        return this.batteryLow;
    }

    public final Boolean getBusy() {
        return this.busy;
    }

    public final List<Button> getButtons() {
        return this.buttons;
    }

    public final Integer getColorHue() {
        return this.colorHue;
    }

    public final String getColorMode() {
        return this.colorMode;
    }

    public final Integer getColorSaturation() {
        return this.colorSaturation;
    }

    public final Integer getColorTemperature() {
        return this.colorTemperature;
    }

    public final Integer getDimLevel() {
        return this.dimLevel;
    }

    public final Integer getDimLevelPercentage() {
        return this.dimLevelPercentage;
    }

    public final Integer getEnergy() {
        return this.energy;
    }

    public final Integer getEtsiDeviceId() {
        return this.etsiDeviceId;
    }

    public final String getEtsiInterfaces() {
        return this.etsiInterfaces;
    }

    public final Integer getEtsiUnitType() {
        return this.etsiUnitType;
    }

    public final String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final String getFunctionBitmask() {
        return this.functionBitmask;
    }

    public final Integer getHumidity() {
        return this.humidity;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getMembers() {
        return this.members;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPower() {
        return this.power;
    }

    public final Boolean getPresent() {
        return this.present;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final Integer getRadiatorBatteryChargeLevel() {
        return this.radiatorBatteryChargeLevel;
    }

    public final Boolean getRadiatorBatteryLow() {
        return this.radiatorBatteryLow;
    }

    public final Boolean getRadiatorBoostActive() {
        return this.radiatorBoostActive;
    }

    public final Long getRadiatorBoostActiveEndTime() {
        return this.radiatorBoostActiveEndTime;
    }

    public final Boolean getRadiatorDeviceLock() {
        return this.radiatorDeviceLock;
    }

    public final Integer getRadiatorErrorCode() {
        return this.radiatorErrorCode;
    }

    public final Boolean getRadiatorHolidayActive() {
        return this.radiatorHolidayActive;
    }

    public final Boolean getRadiatorLock() {
        return this.radiatorLock;
    }

    public final Long getRadiatorNextChange() {
        return this.radiatorNextChange;
    }

    public final Integer getRadiatorNextChangeTemperature() {
        return this.radiatorNextChangeTemperature;
    }

    public final Boolean getRadiatorSummerActive() {
        return this.radiatorSummerActive;
    }

    public final Integer getRadiatorTemperatureActual() {
        return this.radiatorTemperatureActual;
    }

    public final Integer getRadiatorTemperatureComfort() {
        return this.radiatorTemperatureComfort;
    }

    public final Integer getRadiatorTemperatureSet() {
        return this.radiatorTemperatureSet;
    }

    public final Integer getRadiatorTemperatureSetback() {
        return this.radiatorTemperatureSetback;
    }

    public final Boolean getRadiatorWindowOpenActive() {
        return this.radiatorWindowOpenActive;
    }

    public final Long getRadiatorWindowOpenActiveEndTime() {
        return this.radiatorWindowOpenActiveEndTime;
    }

    public final Boolean getSimpleOnOffState() {
        return this.simpleOnOffState;
    }

    public final Boolean getSwitchDeviceLock() {
        return this.switchDeviceLock;
    }

    public final Boolean getSwitchLock() {
        return this.switchLock;
    }

    public final String getSwitchMode() {
        return this.switchMode;
    }

    public final Boolean getSwitchState() {
        return this.switchState;
    }

    public final Integer getTemperatureCelsius() {
        return this.temperatureCelsius;
    }

    public final Integer getTemperatureOffset() {
        return this.temperatureOffset;
    }

    public final Integer getVoltage() {
        return this.voltage;
    }

    public final Boolean isColorMapped() {
        return this.isColorMapped;
    }

    public final boolean isGroup() {
        return this.isGroup;
    }

    /**
     * Full constructor that create uses. Arguments are positional and many share a type, so
     * swapping two neighbouring Integer or Boolean arguments compiles fine but stores values in
     * the wrong fields.
     */
    public AhaDBDevice(int id, String identifier, boolean isGroup, String functionBitmask, String firmwareVersion, String manufacturer, String productName, Boolean present, Boolean busy, String name, Boolean batteryLow, Integer batteryChargeLevel, Boolean switchState, String switchMode, Boolean switchLock, Boolean switchDeviceLock, Integer power, Integer energy, Integer voltage, Integer temperatureCelsius, Integer temperatureOffset, Integer alertState, Long alertLastChangeTimestamp, List<Button> buttons, Integer humidity, Integer etsiDeviceId, Integer etsiUnitType, String etsiInterfaces, Boolean simpleOnOffState, Integer dimLevel, Integer dimLevelPercentage, String colorMode, Integer colorHue, Integer colorSaturation, Integer colorTemperature, Boolean isColorMapped, Integer radiatorTemperatureActual, Integer radiatorTemperatureSet, Integer radiatorTemperatureComfort, Integer radiatorTemperatureSetback, Boolean radiatorBatteryLow, Integer radiatorBatteryChargeLevel, Boolean radiatorWindowOpenActive, Long radiatorWindowOpenActiveEndTime, Boolean radiatorBoostActive, Long radiatorBoostActiveEndTime, Boolean radiatorHolidayActive, Boolean radiatorSummerActive, Boolean radiatorLock, Boolean radiatorDeviceLock, Long radiatorNextChange, Integer radiatorNextChangeTemperature, Integer radiatorErrorCode, String members) {
        // Fails with an exception on a null identifier, so no instance can ever hold null there.
        // None of the other parameters is checked.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.id = id;
        this.identifier = identifier;
        this.isGroup = isGroup;
        this.functionBitmask = functionBitmask;
        this.firmwareVersion = firmwareVersion;
        this.manufacturer = manufacturer;
        this.productName = productName;
        this.present = present;
        this.busy = busy;
        this.name = name;
        this.batteryLow = batteryLow;
        this.batteryChargeLevel = batteryChargeLevel;
        this.switchState = switchState;
        this.switchMode = switchMode;
        this.switchLock = switchLock;
        this.switchDeviceLock = switchDeviceLock;
        this.power = power;
        this.energy = energy;
        this.voltage = voltage;
        this.temperatureCelsius = temperatureCelsius;
        this.temperatureOffset = temperatureOffset;
        this.alertState = alertState;
        this.alertLastChangeTimestamp = alertLastChangeTimestamp;
        // The list passed in is stored as the same reference, and nothing here makes a copy.
        this.buttons = buttons;
        this.humidity = humidity;
        this.etsiDeviceId = etsiDeviceId;
        this.etsiUnitType = etsiUnitType;
        this.etsiInterfaces = etsiInterfaces;
        this.simpleOnOffState = simpleOnOffState;
        this.dimLevel = dimLevel;
        this.dimLevelPercentage = dimLevelPercentage;
        this.colorMode = colorMode;
        this.colorHue = colorHue;
        this.colorSaturation = colorSaturation;
        this.colorTemperature = colorTemperature;
        this.isColorMapped = isColorMapped;
        this.radiatorTemperatureActual = radiatorTemperatureActual;
        this.radiatorTemperatureSet = radiatorTemperatureSet;
        this.radiatorTemperatureComfort = radiatorTemperatureComfort;
        this.radiatorTemperatureSetback = radiatorTemperatureSetback;
        this.radiatorBatteryLow = radiatorBatteryLow;
        this.radiatorBatteryChargeLevel = radiatorBatteryChargeLevel;
        this.radiatorWindowOpenActive = radiatorWindowOpenActive;
        this.radiatorWindowOpenActiveEndTime = radiatorWindowOpenActiveEndTime;
        this.radiatorBoostActive = radiatorBoostActive;
        this.radiatorBoostActiveEndTime = radiatorBoostActiveEndTime;
        this.radiatorHolidayActive = radiatorHolidayActive;
        this.radiatorSummerActive = radiatorSummerActive;
        this.radiatorLock = radiatorLock;
        this.radiatorDeviceLock = radiatorDeviceLock;
        this.radiatorNextChange = radiatorNextChange;
        this.radiatorNextChangeTemperature = radiatorNextChangeTemperature;
        this.radiatorErrorCode = radiatorErrorCode;
        // Stored as raw text. Parsing into integers happens only in getMemberList.
        this.members = members;
    }

    // Default-argument constructor: members falls back to null when its bit is set in the second mask
    public AhaDBDevice(int id, String identifier, boolean isGroup, String functionBitmask, String firmwareVersion, String manufacturer, String productName, Boolean present, Boolean busy, String name, Boolean batteryLow, Integer batteryChargeLevel, Boolean switchState, String switchMode, Boolean switchLock, Boolean switchDeviceLock, Integer power, Integer energy, Integer voltage, Integer temperatureCelsius, Integer temperatureOffset, Integer alertState, Long alertLastChangeTimestamp, List buttons, Integer humidity, Integer etsiDeviceId, Integer etsiUnitType, String etsiInterfaces, Boolean simpleOnOffState, Integer dimLevel, Integer dimLevelPercentage, String colorMode, Integer colorHue, Integer colorSaturation, Integer colorTemperature, Boolean isColorMapped, Integer radiatorTemperatureActual, Integer radiatorTemperatureSet, Integer radiatorTemperatureComfort, Integer radiatorTemperatureSetback, Boolean radiatorBatteryLow, Integer radiatorBatteryChargeLevel, Boolean radiatorWindowOpenActive, Long radiatorWindowOpenActiveEndTime, Boolean radiatorBoostActive, Long radiatorBoostActiveEndTime, Boolean radiatorHolidayActive, Boolean radiatorSummerActive, Boolean radiatorLock, Boolean radiatorDeviceLock, Long radiatorNextChange, Integer radiatorNextChangeTemperature, Integer radiatorErrorCode, String members, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // Every argument except members is forwarded unchanged. Only the tested bit of
        // defaultsMask2 can replace members with null.
        this(id, identifier, isGroup, functionBitmask, firmwareVersion, manufacturer, productName, present, busy, name, batteryLow, batteryChargeLevel, switchState, switchMode, switchLock, switchDeviceLock, power, energy, voltage, temperatureCelsius, temperatureOffset, alertState, alertLastChangeTimestamp, buttons, humidity, etsiDeviceId, etsiUnitType, etsiInterfaces, simpleOnOffState, dimLevel, dimLevelPercentage, colorMode, colorHue, colorSaturation, colorTemperature, isColorMapped, radiatorTemperatureActual, radiatorTemperatureSet, radiatorTemperatureComfort, radiatorTemperatureSetback, radiatorBatteryLow, radiatorBatteryChargeLevel, radiatorWindowOpenActive, radiatorWindowOpenActiveEndTime, radiatorBoostActive, radiatorBoostActiveEndTime, radiatorHolidayActive, radiatorSummerActive, radiatorLock, radiatorDeviceLock, radiatorNextChange, radiatorNextChangeTemperature, radiatorErrorCode, (defaultsMask2 & 2097152) != 0 ? null : members);
    }

    /**
     * Builds AhaDBDevice records from DeviceBase objects. It holds no state, so the single
     * Companion instance can be shared.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Returns null instead of throwing when the id is not an integer or the identifier is null
         * or blank, so callers must handle null. It throws only when ahaDevice itself is null.
         */
        public final AhaDBDevice create(DeviceBase ahaDevice) {
            Intrinsics.checkNotNullParameter(ahaDevice, "ahaDevice");
            String id = ahaDevice.getId();
            // A null id, or text such as "12a", gives null here and ends in the final return null.
            Integer num = id != null ? StringsKt.toIntOrNull(id) : null;
            if (num != null) {
                String identifier = ahaDevice.getIdentifier();
                // A blank identifier, such as empty or only spaces, rejects the whole device even
                // though the id was valid.
                if (identifier == null || StringsKt.isBlank(identifier)) {
                    return null;
                }
                // Reads the id again and parses it with Integer.parseInt. This relies on getId
                // returning the same text that passed the toIntOrNull check above.
                String id2 = ahaDevice.getId();
                Intrinsics.checkNotNull(id2);
                int intValue = Integer.parseInt(id2);
                String identifier2 = ahaDevice.getIdentifier();
                Intrinsics.checkNotNull(identifier2);
                // Group membership is decided by runtime type alone. A non-Group leaves groupInfo
                // and members null, and a Group without group info also gives null members.
                boolean isGroup = ahaDevice instanceof Group;
                Group group = (Group) (!isGroup ? null : ahaDevice);
                GroupInfo groupInfo = group != null ? group.getGroupInfo() : null;
                String members = groupInfo != null ? groupInfo.getMembers() : null;
                String functionBitMask = ahaDevice.getFunctionBitMask();
                String fwVersion = ahaDevice.getFwVersion();
                String manufacturer = ahaDevice.getManufacturer();
                String productName = ahaDevice.getProductName();
                Integer present = ahaDevice.getPresent();
                // Pattern used for every flag below: a null section, a null value or any value
                // other than 1 gives false. So the Boolean passed to the constructor is never
                // null.
                boolean isPresent = present != null && present.intValue() == 1;
                Integer txBusy = ahaDevice.getTxBusy();
                boolean isBusy = txBusy != null && txBusy.intValue() == 1;
                String name = ahaDevice.getName();
                Integer batteryLow = ahaDevice.getBatteryLow();
                boolean isBatteryLow = batteryLow != null && batteryLow.intValue() == 1;
                Integer battery = ahaDevice.getBattery();
                Switch deviceSwitch = ahaDevice.getSwitch();
                // Each field of a section fetches the section again through its getter rather than
                // reusing the first result, so every value depends on each getter call returning
                // the same section.
                boolean switchOn = deviceSwitch != null && deviceSwitch.getState() != null && deviceSwitch.getState().intValue() == 1;
                Switch deviceSwitch2 = ahaDevice.getSwitch();
                String mode = deviceSwitch2 != null ? deviceSwitch2.getMode() : null;
                Switch deviceSwitch3 = ahaDevice.getSwitch();
                boolean switchLocked = deviceSwitch3 != null && deviceSwitch3.getLock() != null && deviceSwitch3.getLock().intValue() == 1;
                Switch deviceSwitch4 = ahaDevice.getSwitch();
                boolean switchDeviceLocked = deviceSwitch4 != null && deviceSwitch4.getDeviceLock() != null && deviceSwitch4.getDeviceLock().intValue() == 1;
                // Numeric section values keep null when the section is absent. This differs from
                // the flags, which collapse to false.
                PowerMeter powerMeter = ahaDevice.getPowerMeter();
                Integer power = powerMeter != null ? powerMeter.getPower() : null;
                PowerMeter powerMeter2 = ahaDevice.getPowerMeter();
                Integer energy = powerMeter2 != null ? powerMeter2.getEnergy() : null;
                PowerMeter powerMeter3 = ahaDevice.getPowerMeter();
                Integer voltage = powerMeter3 != null ? powerMeter3.getVoltage() : null;
                Temperature temperature = ahaDevice.getTemperature();
                Integer celsius = temperature != null ? temperature.getCelsius() : null;
                Temperature temperature2 = ahaDevice.getTemperature();
                Integer offset = temperature2 != null ? temperature2.getOffset() : null;
                Alert alert2 = ahaDevice.getAlert();
                Integer state = alert2 != null ? alert2.getState() : null;
                Alert alert3 = ahaDevice.getAlert();
                Long lastAlertChgTimestamp = alert3 != null ? alert3.getLastAlertChgTimestamp() : null;
                List<Button> buttons = ahaDevice.getButtons();
                Humidity humidity = ahaDevice.getHumidity();
                Integer relHumidity = humidity != null ? humidity.getRelHumidity() : null;
                EtsiUnitInfo etsiUnitInfo = ahaDevice.getEtsiUnitInfo();
                Integer etsiDeviceId = etsiUnitInfo != null ? etsiUnitInfo.getEtsiDeviceId() : null;
                EtsiUnitInfo etsiUnitInfo2 = ahaDevice.getEtsiUnitInfo();
                Integer unitType = etsiUnitInfo2 != null ? etsiUnitInfo2.getUnitType() : null;
                EtsiUnitInfo etsiUnitInfo3 = ahaDevice.getEtsiUnitInfo();
                String interfaces = etsiUnitInfo3 != null ? etsiUnitInfo3.getInterfaces() : null;
                SimpleOnOff simpleOnOff = ahaDevice.getSimpleOnOff();
                boolean simpleOn = simpleOnOff != null && simpleOnOff.getState() != null && simpleOnOff.getState().intValue() == 1;
                LevelControl levelControl = ahaDevice.getLevelControl();
                Integer level = levelControl != null ? levelControl.getLevel() : null;
                LevelControl levelControl2 = ahaDevice.getLevelControl();
                Integer levelPercentage = levelControl2 != null ? levelControl2.getLevelPercentage() : null;
                ColorControl colorControl = ahaDevice.getColorControl();
                String currentMode = colorControl != null ? colorControl.getCurrentMode() : null;
                // Hue and saturation are resolved by the helpers below, which use the same mapped
                // value as colorMapped further down.
                Integer hue = resolveHue(ahaDevice);
                Integer saturation = resolveSaturation(ahaDevice);
                ColorControl colorControl4 = ahaDevice.getColorControl();
                Integer colorTemperature = colorControl4 != null ? colorControl4.getTemperature() : null;
                ColorControl colorControl5 = ahaDevice.getColorControl();
                boolean colorMapped = colorControl5 != null && colorControl5.getMapped() != null && colorControl5.getMapped().intValue() == 1;
                Hkr hkr = ahaDevice.getHkr();
                // The Hkr values are passed positionally in the order the constructor expects for
                // the radiator fields. Keep this order in step with the constructor.
                Integer tist = hkr != null ? hkr.getTist() : null;
                Hkr hkr2 = ahaDevice.getHkr();
                Integer tsoll = hkr2 != null ? hkr2.getTsoll() : null;
                Hkr hkr3 = ahaDevice.getHkr();
                Integer komfort = hkr3 != null ? hkr3.getKomfort() : null;
                Hkr hkr4 = ahaDevice.getHkr();
                Integer absenk = hkr4 != null ? hkr4.getAbsenk() : null;
                Hkr hkr5 = ahaDevice.getHkr();
                boolean hkrBatteryLow = hkr5 != null && hkr5.getBatteryLow() != null && hkr5.getBatteryLow().intValue() == 1;
                Hkr hkr6 = ahaDevice.getHkr();
                Integer battery2 = hkr6 != null ? hkr6.getBattery() : null;
                Hkr hkr7 = ahaDevice.getHkr();
                boolean windowOpenActive = hkr7 != null && hkr7.getWindowOpenActive() != null && hkr7.getWindowOpenActive().intValue() == 1;
                Hkr hkr8 = ahaDevice.getHkr();
                Long windowOpenActiveEndTime = hkr8 != null ? hkr8.getWindowOpenActiveEndTime() : null;
                Hkr hkr9 = ahaDevice.getHkr();
                boolean boostActive = hkr9 != null && hkr9.getBoostActive() != null && hkr9.getBoostActive().intValue() == 1;
                Hkr hkr10 = ahaDevice.getHkr();
                Long boostActiveEndTime = hkr10 != null ? hkr10.getBoostActiveEndTime() : null;
                Hkr hkr11 = ahaDevice.getHkr();
                boolean holidayActive = hkr11 != null && hkr11.getHolidayActive() != null && hkr11.getHolidayActive().intValue() == 1;
                Hkr hkr12 = ahaDevice.getHkr();
                boolean summerActive = hkr12 != null && hkr12.getSummerActive() != null && hkr12.getSummerActive().intValue() == 1;
                Hkr hkr13 = ahaDevice.getHkr();
                boolean hkrLocked = hkr13 != null && hkr13.getLock() != null && hkr13.getLock().intValue() == 1;
                Hkr hkr14 = ahaDevice.getHkr();
                boolean hkrDeviceLocked = hkr14 != null && hkr14.getDeviceLock() != null && hkr14.getDeviceLock().intValue() == 1;
                Hkr hkr15 = ahaDevice.getHkr();
                // The next-change entry is fetched twice: once for its endPeriod and once for its
                // targetChange, which become the last two Hkr-derived positions before errorCode.
                NextChange nextChange = hkr15 != null ? hkr15.getNextChange() : null;
                Hkr hkr16 = ahaDevice.getHkr();
                NextChange nextChange2 = hkr16 != null ? hkr16.getNextChange() : null;
                Hkr hkr17 = ahaDevice.getHkr();
                Integer errorCode = hkr17 != null ? hkr17.getErrorCode() : null;
                // Every flag is boxed with Boolean.valueOf, and members goes last, matching the
                // full constructor's parameter order.
                return new AhaDBDevice(intValue, identifier2, isGroup, functionBitMask, fwVersion, manufacturer, productName, Boolean.valueOf(isPresent), Boolean.valueOf(isBusy), name, Boolean.valueOf(isBatteryLow), battery, Boolean.valueOf(switchOn), mode, Boolean.valueOf(switchLocked), Boolean.valueOf(switchDeviceLocked), power, energy, voltage, celsius, offset, state, lastAlertChgTimestamp, buttons, relHumidity, etsiDeviceId, unitType, interfaces, Boolean.valueOf(simpleOn), level, levelPercentage, currentMode, hue, saturation, colorTemperature, Boolean.valueOf(colorMapped), tist, tsoll, komfort, absenk, Boolean.valueOf(hkrBatteryLow), battery2, Boolean.valueOf(windowOpenActive), windowOpenActiveEndTime, Boolean.valueOf(boostActive), boostActiveEndTime, Boolean.valueOf(holidayActive), Boolean.valueOf(summerActive), Boolean.valueOf(hkrLocked), Boolean.valueOf(hkrDeviceLocked), nextChange != null ? nextChange.getEndPeriod() : null, nextChange2 != null ? nextChange2.getTargetChange() : null, errorCode, members);
            }
            // Reached only when the id failed to parse as an integer.
            return null;
        }

        /**
         * Public constructor taking the marker, used by the Companion field so the no-argument
         * constructor can stay private.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Picks getHue when mapped equals 1, otherwise getUnmappedHue. For example, mapped 0 with
         * hue 35 and unmapped hue 120 returns 120, and a missing mapped value also takes the
         * unmapped branch.
         */
        private final Integer resolveHue(DeviceBase deviceBase) {
            Integer num;
            ColorControl colorControl = deviceBase.getColorControl();
            if (colorControl != null) {
                boolean mapped = colorControl.getMapped() != null && colorControl.getMapped().intValue() == 1;
                if (mapped) {
                    num = colorControl.getHue();
                } else {
                    num = colorControl.getUnmappedHue();
                }
                // The chosen value is returned as is. A null here and a missing color section both
                // end as null.
                if (num != null) {
                    return num;
                }
            }
            return null;
        }

        /**
         * Same rule as resolveHue but for saturation: the mapped value 1 selects getSaturation,
         * anything else selects getUnmappedSaturation.
         */
        private final Integer resolveSaturation(DeviceBase deviceBase) {
            Integer num;
            ColorControl colorControl = deviceBase.getColorControl();
            if (colorControl != null) {
                // Recomputed from the source here rather than shared with resolveHue. Both helpers
                // read mapped separately, and create reads it again for colorMapped.
                boolean mapped = colorControl.getMapped() != null && colorControl.getMapped().intValue() == 1;
                if (mapped) {
                    num = colorControl.getSaturation();
                } else {
                    num = colorControl.getUnmappedSaturation();
                }
                if (num != null) {
                    return num;
                }
            }
            return null;
        }
    }
}
