/*
 * Holds one user element as Simple XML reads it: the last attribute becomes a nullable Integer and
 * the text content becomes the name, both null when absent. SessionInfo gathers these objects into
 * its Users list.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Keep
@Root(strict = false)
public final class User {
  @Attribute(name = "last", required = false)
  @Nullable
  private Integer last;

  @Text(required = false)
  @Nullable
  private String name;


  @Nullable
  public final Integer getLast() {
    return this.last;
  }

  @Nullable
  public final String getName() {
    return this.name;
  }

  public final void setLast(@Nullable Integer last) {
    this.last = last;
  }

  public final void setName(@Nullable String name) {
    this.name = name;
  }
}
