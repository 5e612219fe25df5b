/*
 * Maps the optional level and levelpercentage child elements onto two nullable Integers. Neither
 * has an initializer, so each reads null when its element is missing, and the setters replace the
 * values without checks.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false)
public final class LevelControl {
  @Element(name = "level", required = false)
  @Nullable
  private Integer level;

  @Element(name = "levelpercentage", required = false)
  @Nullable
  private Integer levelPercentage;


  @Nullable
  public final Integer getLevel() {
    return this.level;
  }

  @Nullable
  public final Integer getLevelPercentage() {
    return this.levelPercentage;
  }

  public final void setLevel(@Nullable Integer level) {
    this.level = level;
  }

  public final void setLevelPercentage(@Nullable Integer levelPercentage) {
    this.levelPercentage = levelPercentage;
  }
}
