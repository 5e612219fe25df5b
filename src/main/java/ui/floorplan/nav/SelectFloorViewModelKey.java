package ui.floorplan.nav;

import ce.a_2;

import zc.d_2;

public abstract class SelectFloorViewModelKey implements a_2 {
  public static String getViewModelKey() {
    // The key is built from SelectFloorViewModelName.getClassName() and changes with it.
    return (String) d_2.d(SelectFloorViewModelName.getClassName());
  }
}
