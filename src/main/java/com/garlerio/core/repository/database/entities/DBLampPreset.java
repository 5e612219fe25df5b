/*
 * Stored lamp settings for a preset: optional hue, saturation, value and color temperature, plus a
 * float level and the isColorMapped flag, all fixed at construction.
 */
package com.garlerio.core.repository.database.entities;

import androidx.annotation.Keep;

@Keep
public final class DBLampPreset {

  private final Integer hue;

  private final Integer saturation;

  private final Integer value;

  private final Integer colorTemperature;

  private final float level;

  private final boolean isColorMapped;

  /**
   * Each value is stored as given, with no range checks; any of the four Integer settings may be
   * null, while level and isColorMapped always have a value because they are primitives.
   */
  public DBLampPreset(
      Integer hue,
      Integer saturation,
      Integer value,
      Integer colorTemperature,
      float level,
      boolean isColorMapped
  ) {
    this.hue = hue;
    this.saturation = saturation;
    this.value = value;
    this.colorTemperature = colorTemperature;
    this.level = level;
    this.isColorMapped = isColorMapped;
  }

  public final Integer getColorTemperature() {
    return this.colorTemperature;
  }

  public final Integer getHue() {
    return this.hue;
  }

  public final float getLevel() {
    return this.level;
  }

  public final Integer getSaturation() {
    return this.saturation;
  }

  public final Integer getValue() {
    return this.value;
  }

  public final boolean isColorMapped() {
    return this.isColorMapped;
  }
}
