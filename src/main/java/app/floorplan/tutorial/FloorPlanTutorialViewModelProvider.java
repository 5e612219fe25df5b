/*
 * Returns the class name from FloorPlanTutorialViewModelName after Dagger's check that a provided
 * value is not null.
 */
package app.floorplan.tutorial;

public abstract class FloorPlanTutorialViewModelProvider implements javax.inject.Provider {
  public static String resolvedViewModelName() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(FloorPlanTutorialViewModelName.viewModelName());
  }
}
