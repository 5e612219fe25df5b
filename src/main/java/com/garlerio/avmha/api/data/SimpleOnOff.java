/*
 * Reads the optional state child element into a nullable Integer that stays null when the element
 * is missing.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false)
public final class SimpleOnOff {
  @Element(name = "state", required = false)
  @Nullable
  private Integer state;


  @Nullable
  public final Integer getState() {
    return this.state;
  }

  public final void setState(@Nullable Integer state) {
    this.state = state;
  }
}
