/*
 * Collects the repeated hs children, as named by HueSaturation's root, into one list. The list is
 * inline, so entries sit directly under this element with no wrapper, and it stays null when none
 * are present.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Keep
@Root(strict = false)
public final class HsDefaults {
  @ElementList(inline = true, required = false)
  @Nullable
  private List<HueSaturation> hueSaturationValues;


  @Nullable
  public final List<HueSaturation> getHueSaturationValues() {
    return this.hueSaturationValues;
  }

  public final void setHueSaturationValues(@Nullable List<HueSaturation> hueSaturationValues) {
    this.hueSaturationValues = hueSaturationValues;
  }
}
