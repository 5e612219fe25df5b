/*
 * Builds the navigation actions that leave the initial setup screen: the back-override and consent
 * actions delegate to ConsentDirections, the dashboard action is a plain action id, and the web
 * view action carries a WebViewArgs that is packed into a Bundle only when the navigator asks for
 * arguments.
 */
package app.initialsetup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.base.ConsentDirections;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.ConsentContext;
import com.garlerio.smarthome.ui.webview.WebViewArgs;

import java.io.Serializable;

public abstract class InitialSetupFragmentDirections {
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    public final NavDirections actionToOverrideBack(boolean overrideBack) {
      return ConsentDirections.Companion.actionToOverrideBack(overrideBack);
    }

    public final NavDirections actionToConsent(ConsentContext consentContext,
        boolean overrideBack) {
      return ConsentDirections.Companion.actionToConsent(consentContext, overrideBack);
    }

    public final NavDirections actionToDashboard() {
      return new ActionOnlyNavDirections(R.id.action_initialSetupFragment_to_dashboardFragment);
    }

    /**
     * The argument is stored as given and only written into a Bundle in getArguments.
     */
    public final NavDirections actionToWebview(WebViewArgs argument) {
      return new ActionInitialSetupFragmentToWebviewFragment(argument);
    }

    /**
     * Web view action; actionId is fixed in the constructor, so two instances differ only by
     * argument.
     */
    private static final class ActionInitialSetupFragmentToWebviewFragment implements NavDirections {
      private final int actionId;

      private final WebViewArgs argument;

      public ActionInitialSetupFragmentToWebviewFragment(WebViewArgs argument) {
        this.argument = argument;
        this.actionId = R.id.action_initialSetupFragment_to_webviewFragment;
      }

      @Override
      public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The type check runs on each call: Parcelable wins if WebViewArgs implements both,
        // Serializable is the fallback, and any other type throws, so a change to WebViewArgs
        // shows up at navigation time rather than when the action is built.
        if (Parcelable.class.isAssignableFrom(WebViewArgs.class)) {
          __outBundle.putParcelable("argument", (Parcelable) (Object) this.argument);
        } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
          __outBundle.putSerializable("argument",(Serializable) this.argument);
        } else {
          throw new UnsupportedOperationException(WebViewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return __outBundle;
      }

      @Override
      public int getActionId() {
        return actionId;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof ActionInitialSetupFragmentToWebviewFragment)) {
          return false;
        }
        ActionInitialSetupFragmentToWebviewFragment that = (ActionInitialSetupFragmentToWebviewFragment) o;
        // Null-safe: two null arguments are equal, one null and one non-null are not.
        if (argument != null ? !argument.equals(that.argument) : that.argument != null) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        int result = 0;
        // A null argument hashes to 0, consistent with the null handling in equals.
        result = 31 * result + (argument != null ? argument.hashCode() : 0);
        return result;
      }

      @Override
      public String toString() {
        return "ActionInitialSetupFragmentToWebviewFragment(argument=" + argument + ")";
      }
    }
  }
}
