/*
 * Gathers every temp child into a list of Temp objects. The list is inline, so temp elements sit
 * directly under this element without a wrapper, and the field stays null when there are none.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false)
public final class TemperatureDefaults {
  @ElementList(inline = true, name = "temp", required = false)
  @Nullable
  private List<Temp> temperatureValues;


  @Nullable
  public final List<Temp> getTemperatureValues() {
    return this.temperatureValues;
  }

  public final void setTemperatureValues(@Nullable List<Temp> temperatureValues) {
    this.temperatureValues = temperatureValues;
  }
}
