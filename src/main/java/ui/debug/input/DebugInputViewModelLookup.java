package ui.debug.input;

import zc.d_2;

import ce.a_2;

public abstract class DebugInputViewModelLookup implements a_2 {

   public static String getViewModelName() {
      return (String) d_2.d(DebugInputViewModelNames.getViewModelClassName());
   }
}
