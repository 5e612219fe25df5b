/*
 * Maps the celsius and offset children onto Integers that start at 0, so a missing child reads as
 * 0 rather than null. The getters and setters only pass the values through, and no conversion
 * between the two is done here.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <temperature>
 * <celsius></celsius>
 * <offset></offset>
 * </temperature>
 */
@Keep
@Root(strict = false)
public final class Temperature {
  @Element(name = "celsius", required = false)
  @Nullable
  private Integer celsius = 0;

  @Element(name = "offset", required = false)
  @Nullable
  private Integer offset = 0;


  @Nullable
  public final Integer getCelsius() {
    return this.celsius;
  }

  @Nullable
  public final Integer getOffset() {
    return this.offset;
  }

  public final void setCelsius(@Nullable Integer celsius) {
    this.celsius = celsius;
  }

  public final void setOffset(@Nullable Integer offset) {
    this.offset = offset;
  }
}
