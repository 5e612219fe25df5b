/*
 * Holds the single overrideBack navigation argument, read from a Bundle through Companion.create
 * and compared by value.
 */
package app.initialsetup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class InitialSetupFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion();

  private final boolean overrideBack;

  public InitialSetupFragmentArgs(boolean overrideBack) {
    this.overrideBack = overrideBack;
  }

  public final boolean getOverrideBack() {
    return overrideBack;
  }

  public static final InitialSetupFragmentArgs fromBundle(Bundle bundle) {
    return Companion.create(bundle);
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InitialSetupFragmentArgs)) {
      return false;
    }
    InitialSetupFragmentArgs that = (InitialSetupFragmentArgs) o;
    // Equality rests only on overrideBack, so args built from different bundles with the same flag
    // are equal.
    return overrideBack == that.overrideBack;
  }

  @Override
  public int hashCode() {
    // Yields 1 for true and 0 for false, matching equals.
    int result = 0;
    result = 31 * result + (overrideBack ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InitialSetupFragmentArgs(overrideBack=" + overrideBack + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final InitialSetupFragmentArgs create(Bundle bundle) {
      bundle.setClassLoader(InitialSetupFragmentArgs.class.getClassLoader());
      boolean overrideBack;
      // A Bundle without the key yields false, so opening the screen with no arguments behaves as
      // overrideBack=false.
      if (bundle.containsKey("overrideBack")) {
        overrideBack = bundle.getBoolean("overrideBack");
      } else {
        overrideBack = false;
      }

      return new InitialSetupFragmentArgs(overrideBack);
    }
  }
}
