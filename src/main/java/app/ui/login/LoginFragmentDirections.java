/*
 * Navigation actions from the login fragment to the username and password help dialogs. Each
 * Companion method returns a new ActionOnlyNavDirections carrying only its action id, with no
 * arguments, for a navigation controller to follow.
 */
package app.ui.login;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class LoginFragmentDirections {
    /**
     * Single shared Companion through which callers reach both directions.
     */
    public static final app.ui.login.LoginFragmentDirections.Companion Companion = new app.ui.login.LoginFragmentDirections.Companion(null);

    public static final class Companion {
        public final NavDirections toUsernameHelpDialog() {
            return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginUsernameHelpDialog);
        }

        public final NavDirections toPasswordHelpDialog() {
            return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginPasswordHelpDialog);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
