package app.navigation2;

import ce.a_2;

import zc.d_2;

public abstract class ButtonViewModelKey implements a_2 {
  /**
   * The key is built from ButtonViewModelName.getClassName(), so the two change together.
   */
  public static String getViewModelKey() {
    return (String) d_2.d(ButtonViewModelName.getClassName());
  }
}
