/*
 * Reads the value attribute of a temp element into a nullable Integer, which is null when the
 * attribute is missing; TemperatureDefaults collects these objects as a list.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * <temp
 * value=""
 * />
 */
@Keep
@Root(strict = false)
public final class Temp {
  @Attribute(name = "value", required = false)
  @Nullable
  private Integer value;


  @Nullable
  public final Integer getValue() {
    return this.value;
  }

  public final void setValue(@Nullable Integer value) {
    this.value = value;
  }
}
