/*
 * Runs a login screen made of an email dropdown and a Compose login button. The dropdown is filled
 * from user lists that the view model sends as navigation events. A picked name is mapped back to
 * its UserAccount and passed to selectUser. The button takes its enabled and loading flags from
 * the view model's button state, and a click reaches login through LoginAction. Other events open
 * the password or username help dialogs, and back presses go to goBack. Page tracking reports a
 * fixed page name, so tracker must be injected before getState or track runs.
 */
package com.garlerio.smarthome.ui.initialsetup.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.navigation3.PageTracker;

import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonStyles;
import buttons.RoundedButtonKt;

import com.garlerio.smarthome.R;

import app.databinding.LoginBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.ui.login.LoginFragmentBase;
import app.ui.login.LoginFragmentDirections;

import ui.event.NavigateToDirection;

import navigation.NavigationHelper;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.PageTrackable;
import tracking.TrackingState;

import user.UserAccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class LoginFragment extends LoginFragmentBase implements PageTrackable {
    /**
     * Must be assigned before getTracker, getState or track is called, because getTracker throws
     * while it is null.
     */
    public PageTracker tracker;

    /**
     * The position indexes the possibly filtered dropdown, so the shown display name is read from
     * the adapter view and matched against the item list of the event.
     */
    private static final void onDropdownItemSelected(LoginFragment fragment, Object event, AutoCompleteTextView dropdown, AdapterView adapterView, View itemView, int position, long id) {
        // The name comes from the adapter view at the clicked position, which may differ from the
        // same index in the full user list once the dropdown has been filtered.
        String displayName = String.valueOf(adapterView.getItemAtPosition(position));
        // The first user whose display name equals the shown name wins, so with duplicate names
        // the earlier account is selected. If no name matches, nothing is selected and the field
        // text is left as it was.
        for (Object user : ((LoginViewModel.ComponentManager) event).getUsers()) {
            if (displayName.equals(((UserAccount) user).getDisplayName())) {
                ((LoginViewModel) fragment.getViewModel()).selectUser((UserAccount) user);
                // Passing false sets the text without filtering again, so writing the chosen name
                // does not reopen the suggestion list.
                dropdown.setText(displayName, false);
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, and then the view model's onResume is called once for each
        // creation of the fragment.
        super.onCreate(savedInstanceState);
        ((LoginViewModel) getViewModel()).onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the binding is null, no button content is set and the login button is not shown.
        LoginBinding binding = (LoginBinding) getRawBinding();
        if (binding != null) {

            // Compose content of the login button
            final class LoginButtonContent extends Lambda implements Function2 {

                private static final LoginViewModel.ButtonState readLoginState(State state) {
                    // The state value must be a ButtonState, or the cast fails.
                    return (LoginViewModel.ButtonState) state.getValue();
                }

                public final void invoke(Composer composer, int changed) {
                    // Skips this body and leaves the last drawn button in place when the change
                    // bits show nothing new and the composer allows skipping.
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1361974596, changed, -1, "com.garlerio.smarthome.ui.initialsetup.login.LoginFragment.onViewCreated.<anonymous>.<anonymous> (LoginFragment.kt:90)");
                        }
                        // Collecting the button state flow makes this content redraw each time the
                        // view model emits a new enabled or loading state.
                        State loginButtonState = SnapshotStateKt.collectAsState(((LoginViewModel) LoginFragment.this.getViewModel()).getButtonState(), null, composer, 8, 1);
                        Modifier.Companion modifier = Modifier.Companion;
                        ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
                        Modifier modifier2 = ComposeSizes.width(ComposeSizes.height(modifier, buttonStyles.getButtonStyle().getBackgroundColor()), buttonStyles.getButtonStyle().getShape());
                        String string = LoginFragment.this.getString(R.string.initial_setup_login_login_button_title);
                        // Enabled and loading are both read from the latest collected state. The
                        // click handler wraps the current view model, so a press calls its login.
                        RoundedButtonKt.RoundedButton(modifier2, string, readLoginState(loginButtonState).isEnabled(), readLoginState(loginButtonState).isLoading(), ButtonLevel.LEVEL_1, new LoginAction(LoginFragment.this.getViewModel()), composer, 24582, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                LoginButtonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Hosts the button in the compose container of the view binding, keyed by the same
            // number that is used for tracing above.
            binding.composeContainer.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1361974596, true, new LoginButtonContent()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each null check ends the method quietly, so pausing before the view exists or after it
        // is gone does nothing.
        LoginBinding binding = (LoginBinding) getRawBinding();
        if (binding != null) {
            AutoCompleteTextView autoCompleteTextView = binding.emailField;
            if (autoCompleteTextView != null) {
                // Closes any open suggestion popup so that it does not stay on screen while the
                // fragment is paused.
                autoCompleteTextView.dismissDropDown();
            }
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        // The base class sees every event first. This method then handles only the three event
        // types below.
        super.onNavigationEvent(event);
        if (event instanceof LoginViewModel.ComponentManager) {
            Context context = requireContext();
            // The users are read once to build the adapter. The click listener reads them again
            // from the same event.
            Iterable items = ((LoginViewModel.ComponentManager) event).getUsers();
            // The dropdown filters these names as the user types, so a click is matched by name,
            // not by position.
            ArrayList displayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Object item : items) {
                displayNames.add(((UserAccount) item).getDisplayName());
            }
            // The adapter holds the display names in the same order as the users in the event.
            ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, displayNames);
            LoginBinding binding = (LoginBinding) getRawBinding();
            if (binding != null) {
                AutoCompleteTextView emailField = binding.emailField;
                if (emailField != null) {
                    emailField.setAdapter(adapter);
                    // With an empty user list the field text is left alone and getSelectedUser is
                    // not read. Otherwise the selected user's name is written without filtering.
                    if (!((LoginViewModel.ComponentManager) event).getUsers().isEmpty()) {
                        emailField.setText(((LoginViewModel.ComponentManager) event).getSelectedUser().getDisplayName(), false);
                    }
                    // Each UserSelection event replaces the listener, so clicks always match
                    // against the latest list.
                    emailField.setOnItemClickListener((adapterView, itemView, position, id) -> onDropdownItemSelected(this, event, emailField, adapterView, itemView, position, id));
                }
            }
        } else if (event instanceof LoginViewModel.PasswordHelpAction) {
            // The password help event opens the password help dialog through the fragment's
            // navigation helper.
            NavigationHelper.navigate(this, new NavigateToDirection(LoginFragmentDirections.Companion.toPasswordHelpDialog(), false, false, null, null, 30, null));
        } else if (event instanceof LoginViewModel.DeviceAction) {
            // The device event opens the username help dialog in the same way.
            NavigationHelper.navigate(this, new NavigateToDirection(LoginFragmentDirections.Companion.toUsernameHelpDialog(), false, false, null, null, 30, null));
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        ((LoginViewModel) getViewModel()).goBack();
        // Returning true marks every back press as handled here after goBack has been asked to
        // act.
        return true;
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        // This throws the Kotlin uninitialized-property exception, so no caller receives null.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public TrackingState.PageView getState() {
        // Builds a page view with a fixed page name and the injected tracker. This fails when
        // tracker is unset.
        return new TrackingState.PageView("TelbeVia login", getTracker());
    }

    @Override
    public void track() {
        // The helper gets this fragment, from which it can read getState.
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
