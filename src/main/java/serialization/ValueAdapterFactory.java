package serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Creates {@link ValueAdapter}s for a given type.
 */
public interface ValueAdapterFactory {
  /**
   * Returns a {@link ValueAdapter} for a type.
   */
  ValueAdapter create(Gson context, TypeToken adapter);
}
