package debug.ui;

import ce.a_2;

import zc.d_2;

public abstract class DebugViewModelKey implements a_2 {
    public static String getViewModelKey() {
        // The key is whatever d_2.d returns for the class name, cast to String.
        return (String) d_2.d(DebugViewModelNames.getViewModelClassName());
    }
}
