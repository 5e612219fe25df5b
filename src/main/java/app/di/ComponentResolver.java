package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentResolver {

  /**
   * Resolves the given component holder
   *
   * @param componentHolder either a {@link GeneratedComponentManager} or {@link
   *     GeneratedComponent}
   * @param componentType the class of the component expected to be returned
   */
  public static Object resolveComponent(Object componentHolder, Class<?> componentType) {
    // Throws ClassCastException if the component is not of componentType.
    if (componentHolder instanceof GeneratedComponent) {
      return componentType.cast(componentHolder);
    }
    if (componentHolder instanceof GeneratedComponentManager) {
      // Since the componentHolder is already an instance of a GeneratedComponentManager, to obtain
      // the methods to call, we have to resolve its type via `generatedComponent()`.
      return resolveComponent(
          ((GeneratedComponentManager) componentHolder).generatedComponent(), componentType);
    }

    // A null holder also ends here, but getClass() then throws NullPointerException first.
    throw new IllegalStateException(
        String.format(
            "Given component holder %s does not implement %s or %s",
            componentHolder.getClass(),
            GeneratedComponent.class,
            GeneratedComponentManager.class));
  }
}
