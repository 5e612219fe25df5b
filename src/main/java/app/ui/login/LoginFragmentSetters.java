/*
 * Static setter that writes the given PageTracker directly into the LoginFragment's tracker field.
 */
package app.ui.login;

import com.garlerio.smarthome.ui.initialsetup.login.LoginFragment;

import app.navigation3.PageTracker;

public abstract class LoginFragmentSetters {

    public static void setSettings(LoginFragment fragment, PageTracker tracker) {
        fragment.tracker = tracker;
    }
}
