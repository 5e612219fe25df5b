package com.garlerio.smarthome.ui.initialsetup.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.navigation3.PageTracker;

import buttons.ButtonLevel;
import buttons.ButtonStyles;
import buttons.RoundedButtonKt;

import com.garlerio.smarthome.R;

import app.databinding.LoginBinding;

import fe.w_2;

import ge.t_2;

import java.util.ArrayList;

import app.ui.login.LoginFragmentBase;
import app.ui.login.LoginFragmentDirections;

import ui.event.NavigateToDirection;

import navigationext.NavigationHelper;

import q.f0_2;

import collections.o_2;
import collections.p_2;

import tracking.PageTrackable;
import tracking.TrackingState;

import users.UserItem;

import y.b2_2;
import y.l_2;
import y.t1_2;

public final class LoginFragment extends LoginFragmentBase implements PageTrackable {
    public PageTracker tracker;

    /**
     * The position indexes the item list of the event that was current when the listener was set.
     * The adapter was built from that same list in the same order, so positions line up.
     */
    private static final void onDropdownItemSelected(LoginFragment fragment, Object event, AutoCompleteTextView dropdown, AdapterView adapterView, View itemView, int position, long id) {
        ((LoginViewModel) fragment.getViewModel()).selectUser(((LoginViewModel.UserSelection) event).getItems().get(position));
        // Passing false sets the text without filtering the dropdown.
        dropdown.setText(((LoginViewModel.UserSelection) event).getItems().get(position).getDisplayName(), false);
    }

    @Override
    public void t0(Bundle savedInstanceState) {
        // The user list reaches the screen through UserSelection events handled in
        // onNavigationEvent.
        super.t0(savedInstanceState);
        ((LoginViewModel) getViewModel()).loadUsers();
    }

    @Override
    public void S0(View view, Bundle savedInstanceState) {
        super.S0(view, savedInstanceState);
        LoginBinding binding = (LoginBinding) getRawBinding();
        // If there is no binding, the login button never gets its content.
        if (binding != null) {

            // Compose content of the login button
            final class LoginButtonContent extends p_2 implements re.p_2 {

                private static final LoginViewModel.ButtonState readLoginState(b2_2 state) {
                    return (LoginViewModel.ButtonState) state.getValue();
                }

                public final void invoke(y.j_2 composer, int changed) {
                    if ((changed & 11) == 2 && composer.C()) {
                        composer.e();
                    } else {
                        if (l_2.M()) {
                            l_2.X(1361974596, changed, -1, "com.garlerio.smarthome.ui.initialsetup.login.LoginFragment.onViewCreated.<anonymous>.<anonymous> (LoginFragment.kt:90)");
                        }
                        b2_2 loginButtonState = t1_2.b(((LoginViewModel) LoginFragment.this.getViewModel()).getButtonStateFlow(), null, composer, 8, 1);
                        j0.g_2.a_2 modifier = j0.g_2.h;
                        ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
                        j0.g_2 modifier2 = f0_2.p(f0_2.l(modifier, buttonStyles.getButtonStyle().getBackgroundColor()), buttonStyles.getButtonStyle().getShape());
                        String string = LoginFragment.this.X(R.string.initial_setup_login_login_button_title);
                        // Enabled and loading both come from the one ButtonState value. A click
                        // calls login on the view model through LoginAction.
                        RoundedButtonKt.RoundedButton(modifier2, string, readLoginState(loginButtonState).isEnabled(), readLoginState(loginButtonState).isLoading(), ButtonLevel.LEVEL_1, new LoginAction(LoginFragment.this.getViewModel()), composer, 24582, 0);
                        if (l_2.M()) {
                            l_2.W();
                        }
                    }
                }

                LoginButtonContent() {
                    super(2);
                }

                @Override
                public Object M(Object composer, Object changed) {
                    invoke((y.j_2) composer, ((Number) changed).intValue());
                    return w_2.a;
                }
            }
            binding.composeContainer.setContent(f0.c_2.c(1361974596, true, new LoginButtonContent()));
        }
    }

    @Override
    public void J0() {
        super.J0();
        // Both the binding and emailField are checked for null, so this does nothing when the view
        // is gone.
        LoginBinding binding = (LoginBinding) getRawBinding();
        if (binding != null) {
            AutoCompleteTextView autoCompleteTextView = binding.emailField;
            if (autoCompleteTextView != null) {
                autoCompleteTextView.dismissDropDown();
            }
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        if (event instanceof LoginViewModel.UserSelection) {
            Context context = u1();
            Iterable items = ((LoginViewModel.UserSelection) event).getItems();
            // Display names keep the order of items, so each adapter position equals its item
            // index.
            ArrayList displayNames = new ArrayList<>(t_2.u(items, 10));
            for (Object item : items) {
                displayNames.add(((UserItem) item).getDisplayName());
            }
            ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, displayNames);
            LoginBinding binding = (LoginBinding) getRawBinding();
            if (binding != null) {
                AutoCompleteTextView emailField = binding.emailField;
                if (emailField != null) {
                    emailField.setAdapter(adapter);
                    // The preselected user is read only when the list is non-empty. An empty list
                    // leaves the field text unchanged.
                    if (!((LoginViewModel.UserSelection) event).getItems().isEmpty()) {
                        emailField.setText(((LoginViewModel.UserSelection) event).getSelected().getDisplayName(), false);
                    }
                    // Each UserSelection event replaces the listener, so clicks always index the
                    // latest list.
                    emailField.setOnItemClickListener((adapterView, itemView, position, id) -> onDropdownItemSelected(this, event, emailField, adapterView, itemView, position, id));
                }
            }
        } else if (event instanceof LoginViewModel.PasswordHelpEvent) {
            NavigationHelper.navigateTo(this, new NavigateToDirection(LoginFragmentDirections.Companion.passwordHelpDirection(), false, false, null, null, 30, null));
        } else if (event instanceof LoginViewModel.LoginHelpEvent) {
            NavigationHelper.navigateTo(this, new NavigateToDirection(LoginFragmentDirections.Companion.loginHelpDirection(), false, false, null, null, 30, null));
        }
    }

    /**
     * Always returns true, so the back press is consumed and handleBack decides what follows.
     */
    @Override
    public boolean shouldInterceptBack() {
        ((LoginViewModel) getViewModel()).handleBack();
        return true;
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        o_2.u("tracker");
        return null;
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("TelbeVia login", getTracker());
    }

    @Override
    public void track() {
        PageTrackable.DefaultImpls.track(this);
    }
}
