/*
 * Holds a state element's code attribute and latestain child as Strings. Both are optional, so
 * each stays null when missing, and the code is kept as text rather than as a number.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Keep
@Root(name = "state", strict = false)
public final class State {
  @Attribute(name = "code", required = false)
  @Nullable
  private String code;

  @Element(name = "latestain", required = false)
  @Nullable
  private String latestAin;


  @Nullable
  public final String getCode() {
    return this.code;
  }

  @Nullable
  public final String getLatestAin() {
    return this.latestAin;
  }

  public final void setCode(@Nullable String code) {
    this.code = code;
  }

  public final void setLatestAin(@Nullable String latestAin) {
    this.latestAin = latestAin;
  }
}
