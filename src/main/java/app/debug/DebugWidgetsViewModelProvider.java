package app.debug;

import ce.a_2;

import zc.d_2;

public abstract class DebugWidgetsViewModelProvider implements a_2 {
  /**
   * Built from DebugWidgetsViewModelNames, so the name is kept in one place.
   */
  public static String resolveViewModelName() {
    return (String) d_2.d(DebugWidgetsViewModelNames.viewModelClassName());
  }
}
