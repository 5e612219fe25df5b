package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garlerio.avmha.api.RightsConverter;

import ge.k0_2;

import java.util.Map;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import collections.h_2;
import collections.o_2;

/**
 * The field carries no XML annotations. Reading and writing go through RightsConverter.
 */
@Keep
@Root(strict = false, name = "Rights")
@Convert(value = RightsConverter.class)
public final class Rights {
  private final Map<String, Integer> rights;


  /**
   * Passes mask 1, so the null map argument is never used.
   */
  public Rights() {
    this(null, 1, null);
  }

  public Rights(@NonNull Map<String, Integer> rights) {
    o_2.g(rights, "rights");
    this.rights = rights;
  }

  // Bit 0 of mask selects the default map instead of the given one
  public Rights(Map map, int mask, h_2 marker) {
    // With mask 0, the given map goes through the one-argument constructor unchanged.
    this((mask & 1) != 0 ? k0_2.g() : map);
  }

  @NonNull
  public final Map<String, Integer> getRights() {
    return this.rights;
  }
}
