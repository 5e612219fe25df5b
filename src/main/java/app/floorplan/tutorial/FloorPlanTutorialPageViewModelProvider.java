package app.floorplan.tutorial;

public abstract class FloorPlanTutorialPageViewModelProvider implements ce.a_2 {
  public static String resolvedViewModelName() {
    // The cast throws ClassCastException if the resolved value is not a String.
    return (String) zc.d_2.d(FloorPlanTutorialPageViewModelName.viewModelName());
  }
}
