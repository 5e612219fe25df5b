/*
 * Maps the energy, power and voltage child elements onto Integers for Simple XML. All three start
 * at 0, so a missing element reads as 0, not null, and the getters cannot show whether the value
 * was sent. Only a setter call with null makes a getter return null.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false)
public final class PowerMeter {
  @Element(name = "energy", required = false)
  @Nullable
  private Integer energy = 0;

  @Element(name = "power", required = false)
  @Nullable
  private Integer power = 0;

  @Element(name = "voltage", required = false)
  @Nullable
  private Integer voltage = 0;


  @Nullable
  public final Integer getEnergy() {
    return this.energy;
  }

  @Nullable
  public final Integer getPower() {
    return this.power;
  }

  @Nullable
  public final Integer getVoltage() {
    return this.voltage;
  }

  public final void setEnergy(@Nullable Integer energy) {
    this.energy = energy;
  }

  public final void setPower(@Nullable Integer power) {
    this.power = power;
  }

  public final void setVoltage(@Nullable Integer voltage) {
    this.voltage = voltage;
  }
}
