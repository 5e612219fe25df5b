/*
 * Reads the rel_humidity child into a nullable Integer. The child is optional and the field has no
 * initializer, so it stays null when the child is missing.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <humidity>
 * <rel_humidity></rel_humidity>
 * </humidity>
 */
@Keep
@Root(strict = false)
public final class Humidity {
  @Element(name = "rel_humidity", required = false)
  @Nullable
  private Integer relHumidity;


  @Nullable
  public final Integer getRelHumidity() {
    return this.relHumidity;
  }

  public final void setRelHumidity(@Nullable Integer relHumidity) {
    this.relHumidity = relHumidity;
  }
}
