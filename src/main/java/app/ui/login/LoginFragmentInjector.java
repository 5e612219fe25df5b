/*
 * Injects a LoginFragment; LoginFragmentBase casts its component to this type.
 */
package app.ui.login;

import com.garlerio.smarthome.ui.initialsetup.login.LoginFragment;

public interface LoginFragmentInjector {
    void injectFragment(LoginFragment fragment);
}
