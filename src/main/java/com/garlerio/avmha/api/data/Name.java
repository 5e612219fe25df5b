/*
 * Holds an element's enum attribute and its text content. The attribute goes into enum_, because
 * enum is a reserved word in Java, and the text goes into name. Both are optional and null when
 * missing.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Keep
@Root(strict = false)
public final class Name {
  @Attribute(name = "enum", required = false)
  @Nullable
  private Integer enum_;

  @Text(required = false)
  @Nullable
  private String name;


  @Nullable
  public final Integer getEnum() {
    return this.enum_;
  }

  @Nullable
  public final String getName() {
    return this.name;
  }

  public final void setEnum(@Nullable Integer enum_) {
    this.enum_ = enum_;
  }

  public final void setName(@Nullable String name) {
    this.name = name;
  }
}
