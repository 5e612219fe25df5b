/*
 * Builds the NavDirections for two global navigation actions. Companion's methods wrap their
 * arguments in private action objects, and the navigation library reads each object's getActionId
 * and getArguments to find the destination and fill its argument bundle. Both actions carry
 * overrideBack; the consent action also carries a ConsentContext, which must be non-null and goes
 * into the bundle as Parcelable or Serializable, whichever its class implements. equals and
 * hashCode compare the carried arguments, so two directions built alike match.
 */
package app.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.ConsentContext;

import java.io.Serializable;

/**
 * Global actions of the main navigation graph that lead into the setup flow: the initial setup and
 * the consent overview, both reachable from any destination.
 */
public abstract class ConsentDirections {
  /**
   * The one shared Companion instance; its constructor is private, so callers reach the action
   * factories only through this field.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    /**
     * Opens the initial setup; overrideBack makes leaving it close the activity.
     */
    public final NavDirections actionToOverrideBack(boolean overrideBack) {
      return new ActionGlobalToInitialSetupFragment(overrideBack);
    }

    /**
     * A null consentContext fails here, in the action's constructor, with
     * IllegalArgumentException, not later when the destination reads its arguments.
     */
    public final NavDirections actionToConsent(ConsentContext consentContext,
        boolean overrideBack) {
      return new ActionGlobalToConsentOverviewFragment(consentContext, overrideBack);
    }
  }

  private static final class ActionGlobalToInitialSetupFragment implements NavDirections {
    private final boolean overrideBack;

    ActionGlobalToInitialSetupFragment(boolean overrideBack) {
      this.overrideBack = overrideBack;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_initialSetupFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putBoolean("overrideBack", this.overrideBack);
      return __outBundle;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ActionGlobalToInitialSetupFragment)) {
        return false;
      }
      return overrideBack == ((ActionGlobalToInitialSetupFragment) o).overrideBack;
    }

    @Override
    public int hashCode() {
      return overrideBack ? 1 : 0;
    }

    @Override
    public String toString() {
      return "ActionGlobalToInitialSetupFragment(overrideBack=" + overrideBack + ")";
    }
  }

  private static final class ActionGlobalToConsentOverviewFragment implements NavDirections {
    private final ConsentContext consentContext;

    private final boolean overrideBack;

    ActionGlobalToConsentOverviewFragment(ConsentContext consentContext, boolean overrideBack) {
      if (consentContext == null) {
        throw new IllegalArgumentException("Argument \"consentContext\" is marked as non-null but was passed a null value.");
      }
      this.consentContext = consentContext;
      this.overrideBack = overrideBack;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_consentOverviewFragment;
    }

    /**
     * The destination receives this bundle as its arguments, so renaming a key changes the name
     * under which the value is found there.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The type test runs at run time against ConsentContext's class, and Parcelable wins when
      // both interfaces apply. The cast through Object lets the line compile whichever interface
      // the class implements. If it implements neither, the exception is thrown each time
      // getArguments runs.
      if (Parcelable.class.isAssignableFrom(ConsentContext.class)) {
        __outBundle.putParcelable("consentContext", (Parcelable) (Object) this.consentContext);
      } else if (Serializable.class.isAssignableFrom(ConsentContext.class)) {
        __outBundle.putSerializable("consentContext", (Serializable) this.consentContext);
      } else {
        throw new UnsupportedOperationException(ConsentContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __outBundle.putBoolean("overrideBack", this.overrideBack);
      return __outBundle;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ActionGlobalToConsentOverviewFragment)) {
        return false;
      }
      ActionGlobalToConsentOverviewFragment that = (ActionGlobalToConsentOverviewFragment) o;
      // consentContext is compared by reference, so two actions holding equal but distinct
      // contexts are not equal.
      return consentContext == that.consentContext && overrideBack == that.overrideBack;
    }

    @Override
    public int hashCode() {
      // Example: a context hash of 7 with overrideBack true gives 31 * 7 + 1 = 218.
      return 31 * consentContext.hashCode() + (overrideBack ? 1 : 0);
    }

    @Override
    public String toString() {
      return "ActionGlobalToConsentOverviewFragment(consentContext=" + consentContext + ", overrideBack=" + overrideBack + ")";
    }
  }
}
