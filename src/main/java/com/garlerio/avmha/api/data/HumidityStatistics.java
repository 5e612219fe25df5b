/*
 * Holds a statistics element for Simple XML: the count and grid attributes become Integers, and
 * the element's text body is kept as one String. All three are optional and null when absent.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * <humiditystatistics
 * count=""
 * grid="">
 * </humiditystatistics>
 */
@Keep
@Root(strict = false)
public final class HumidityStatistics {
  @Attribute(name = "count", required = false)
  @Nullable
  private Integer count;

  @Attribute(name = "grid", required = false)
  @Nullable
  private Integer grid;

  @Text(required = false)
  @Nullable
  private String stats;


  @Nullable
  public final Integer getCount() {
    return this.count;
  }

  @Nullable
  public final Integer getGrid() {
    return this.grid;
  }

  @Nullable
  public final String getStats() {
    return this.stats;
  }

  public final void setCount(@Nullable Integer count) {
    this.count = count;
  }

  public final void setGrid(@Nullable Integer grid) {
    this.grid = grid;
  }

  public final void setStats(@Nullable String stats) {
    this.stats = stats;
  }
}
