package serialization;

/**
 * Creates {@link ValueAdapter}s for a given type.
 */
public interface ValueAdapterFactory {
  /**
   * Returns a {@link ValueAdapter} for a type.
   */
  ValueAdapter create(AdapterContext context, u6.a_2 adapter);
}
