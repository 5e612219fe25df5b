/*
 * Stored radiator setting for a preset: a single temperature, as a double, with no range check.
 */
package com.garlerio.core.repository.database.entities;

import androidx.annotation.Keep;

@Keep
public final class DBRadiatorPreset {

  private final double temperature;

  public DBRadiatorPreset(double temperature) {
    this.temperature = temperature;
  }

  public final double getTemperature() {
    return this.temperature;
  }
}
