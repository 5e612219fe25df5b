package app.common2;

import android.os.Bundle;

import lazy.LazyHolder;

public abstract class BundleArgs {
      private static final LazyHolder holder = new LazyHolder();
      private static final Class[] bundleClasses = new Class[]{Bundle.class};

      public static final LazyHolder getHolder() {
            return holder;
      }

      /**
       * Every call returns the same array instance, holding only Bundle.class.
       */
      public static final Class[] getBundleClasses() {
            return bundleClasses;
      }
}
