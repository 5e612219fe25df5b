/*
 * Maps the devicelock, lock, mode and state child elements onto fields for Simple XML. The three
 * Integer fields start at 0 and keep that value when their element is missing. mode is a String
 * with no initializer, so it stays null when missing. After parsing, only mode needs a null check,
 * unless a setter has stored null.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false)
public final class Switch {
  @Element(name = "devicelock", required = false)
  @Nullable
  private Integer deviceLock = 0;

  @Element(name = "lock", required = false)
  @Nullable
  private Integer lock = 0;

  @Element(name = "mode", required = false)
  @Nullable
  private String mode;

  @Element(name = "state", required = false)
  @Nullable
  private Integer state = 0;


  @Nullable
  public final Integer getDeviceLock() {
    return this.deviceLock;
  }

  @Nullable
  public final Integer getLock() {
    return this.lock;
  }

  @Nullable
  public final String getMode() {
    return this.mode;
  }

  @Nullable
  public final Integer getState() {
    return this.state;
  }

  public final void setDeviceLock(@Nullable Integer deviceLock) {
    this.deviceLock = deviceLock;
  }

  public final void setLock(@Nullable Integer lock) {
    this.lock = lock;
  }

  public final void setMode(@Nullable String mode) {
    this.mode = mode;
  }

  public final void setState(@Nullable Integer state) {
    this.state = state;
  }
}
