/*
 * Enumerates the page areas a tracker can report, each with a readable label; UNKNOWN is what
 * PageHistory.peek returns for an empty history.
 */
package app.navigation3;

public enum PageContext {
  DASHBOARD("Favorites Tab"),
  FLOOR_PLAN("Rooms Tab"),
  DEVICE_LIST("Devices Tab"),
  SETTINGS("Settings Tab"),
  ONBOARDING("Onboarding"),
  UNKNOWN("Unknown");

  private final String label;

  PageContext(String label) {
    this.label = label;
  }

  public final String getLabel() {
    return label;
  }
}
