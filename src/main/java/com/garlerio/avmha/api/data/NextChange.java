/*
 * Maps the endperiod and tchange child elements onto a Long and an Integer. When an element is
 * missing, its field keeps its initializer rather than becoming null: 0L for endPeriod and 255 for
 * targetChange.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false)
public final class NextChange {
  @Element(name = "endperiod", required = false)
  @Nullable
  private Long endPeriod = 0L;

  @Element(name = "tchange", required = false)
  @Nullable
  private Integer targetChange = 255;


  @Nullable
  public final Long getEndPeriod() {
    return this.endPeriod;
  }

  @Nullable
  public final Integer getTargetChange() {
    return this.targetChange;
  }

  public final void setEndPeriod(@Nullable Long endPeriod) {
    this.endPeriod = endPeriod;
  }

  public final void setTargetChange(@Nullable Integer targetChange) {
    this.targetChange = targetChange;
  }
}
