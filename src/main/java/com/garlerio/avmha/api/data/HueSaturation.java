/*
 * Holds one hs element: its hue_index attribute, a nested name element and any number of color
 * children, each mapped by Simple XML and exposed through plain getters and setters.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Keep
@Root(name = "hs", strict = false)
public final class HueSaturation {
  /**
   * The list is inline, so color elements appear directly inside hs without a wrapping element;
   * the field stays null when there are none.
   */
  @ElementList(inline = true, name = "color", required = false)
  @Nullable
  private List<Color> colors;

  @Attribute(name = "hue_index", required = false)
  @Nullable
  private Integer index;

  @Element(name = "name", required = false)
  @Nullable
  private Name name;


  @Nullable
  public final List<Color> getColors() {
    return this.colors;
  }

  @Nullable
  public final Integer getIndex() {
    return this.index;
  }

  @Nullable
  public final Name getName() {
    return this.name;
  }

  public final void setColors(@Nullable List<Color> colors) {
    this.colors = colors;
  }

  public final void setIndex(@Nullable Integer index) {
    this.index = index;
  }

  public final void setName(@Nullable Name name) {
    this.name = name;
  }
}
