/*
 * Database row for a device. The superclass holds the device's reported state, and this class adds
 * the app's own data for each device: favorite and new flags, the room it belongs to, an icon, a
 * sort position, an optional preset and an optional favorite appearance. Every field is final and
 * set once in the constructor, so changing a value means building a new instance.
 */
package com.garlerio.core.repository.database.entities;

import androidx.annotation.Keep;

import com.garlerio.avmha.api.data.Button;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DBDeviceEntity extends AhaDBDevice {

  private final boolean isFavorite;

  private final boolean isNew;

  /**
   * The room id is a plain long with no null case, and the constructor does not check that a room
   * with this id exists.
   */
  private final long roomId;

  private final String icon;

  private final int sortIndex;

  /**
   * This is the only nullable numeric field of this class; null is stored as given.
   */
  private final Long presetId;

  /**
   * This may be null; unlike icon, it is not null-checked.
   */
  private final String favoriteAppearanceId;

  /**
   * Only the first seven parameters belong to this class; the rest are forwarded unchanged, in the
   * same order, to the superclass constructor. icon and identifier must not be null, while this
   * constructor accepts null for the boxed state values (Boolean, Integer, Long) and for buttons.
   */
  public DBDeviceEntity(
      boolean isFavorite,
      boolean isNew,
      long roomId,
      String icon,
      int sortIndex,
      Long presetId,
      String favoriteAppearanceId,
      int id,
      String identifier,
      boolean available,
      String alert,
      String name,
      String deviceTypeDesc,
      String serialNumber,
      Boolean alertState,
      Boolean secBatteryLow,
      String antennaLevel,
      Boolean presentState,
      Integer humidity,
      Boolean fwUpdateAvailable,
      String powerSource,
      Boolean eco,
      Boolean turnedOn,
      Integer turnedOnSeconds,
      Integer startupStateValue,
      Integer switchTime,
      Integer preserveTemp,
      Integer currentTemperature,
      Integer targetTemperature,
      Long timeUntil,
      List<Button> buttons,
      Integer lampMode,
      Integer brightnessPct,
      Integer colorTempPct,
      String color,
      Boolean supportsColor,
      Integer switchStatePct,
      Integer flashMode,
      String signalType,
      Integer sireneMode,
      Integer sirenePreservedLevel,
      Integer sirenePreservedMode,
      Boolean alertOptical,
      Integer aladdinOpenPercent,
      Integer doorState,
      Integer windowState,
      Integer levelValue,
      Boolean deviceLocked,
      Integer modeValue,
      Boolean battery,
      Long changedAt,
      Boolean activeState,
      Long activeUntil,
      Boolean errTemp,
      Boolean errValve,
      Boolean errPowerSupply,
      Boolean errOverheat,
      Long updatedAt,
      Integer pumpState,
      Integer pumpPower
  ) {
    // The four trailing arguments are fixed values, not parameters, so every entity built here
    // passes the same values for them.
    super(
        id,
        identifier,
        available,
        alert,
        name,
        deviceTypeDesc,
        serialNumber,
        alertState,
        secBatteryLow,
        antennaLevel,
        presentState,
        humidity,
        fwUpdateAvailable,
        powerSource,
        eco,
        turnedOn,
        turnedOnSeconds,
        startupStateValue,
        switchTime,
        preserveTemp,
        currentTemperature,
        targetTemperature,
        timeUntil,
        buttons,
        lampMode,
        brightnessPct,
        colorTempPct,
        color,
        supportsColor,
        switchStatePct,
        flashMode,
        signalType,
        sireneMode,
        sirenePreservedLevel,
        sirenePreservedMode,
        alertOptical,
        aladdinOpenPercent,
        doorState,
        windowState,
        levelValue,
        deviceLocked,
        modeValue,
        battery,
        changedAt,
        activeState,
        activeUntil,
        errTemp,
        errValve,
        errPowerSupply,
        errOverheat,
        updatedAt,
        pumpState,
        pumpPower,
        null,
        0,
        2097152,
        null
    );
    // A null icon or identifier makes construction throw; the checks follow the super call because
    // Java requires super to be the first statement.
    Intrinsics.checkNotNullParameter(icon, "icon");
    Intrinsics.checkNotNullParameter(identifier, "identifier");
    this.isFavorite = isFavorite;
    this.isNew = isNew;
    this.roomId = roomId;
    this.icon = icon;
    this.sortIndex = sortIndex;
    this.presetId = presetId;
    this.favoriteAppearanceId = favoriteAppearanceId;
  }

  public final String getFavoriteAppearanceId() {
    return this.favoriteAppearanceId;
  }

  public final String getIcon() {
    return this.icon;
  }

  public final Long getPresetId() {
    return this.presetId;
  }

  public final long getRoomId() {
    return this.roomId;
  }

  public final int getSortIndex() {
    return this.sortIndex;
  }

  public final boolean isFavorite() {
    return this.isFavorite;
  }

  public final boolean isNew() {
    return this.isNew;
  }
}
