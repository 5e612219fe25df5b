/*
 * Holds a shared static ArrayMap and a one-element array containing the Bundle class, each exposed
 * through a static getter.
 */
package app.common2;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public abstract class BundleArgs {
      private static final ArrayMap holder = new ArrayMap();
      private static final Class[] bundleClasses = new Class[]{Bundle.class};

      public static final ArrayMap getHolder() {
            return holder;
      }

      public static final Class[] getBundleClasses() {
            return bundleClasses;
      }
}
