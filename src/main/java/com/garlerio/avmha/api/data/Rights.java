/*
 * Wraps a String-to-Integer map that Simple XML builds through RightsConverter, named by @Convert.
 * Simple applies @Convert only when its serializer runs with an AnnotationStrategy.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garlerio.avmha.api.RightsConverter;

import kotlin.collections.MapsKt;

import java.util.Map;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
@Root(strict = false, name = "Rights")
@Convert(value = RightsConverter.class)
public final class Rights {
  private final Map<String, Integer> rights;


  /**
   * Passes mask 1, so the delegating constructor picks an empty map, and the null map argument is
   * never checked or stored.
   */
  public Rights() {
    this(null, 1, null);
  }

  /**
   * Throws when rights is null, then stores the same map instance without copying it.
   */
  public Rights(@NonNull Map<String, Integer> rights) {
    Intrinsics.checkNotNullParameter(rights, "rights");
    this.rights = rights;
  }

  // Bit 0 of mask selects the default map instead of the given one
  public Rights(Map map, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
  }

  @NonNull
  public final Map<String, Integer> getRights() {
    return this.rights;
  }
}
