/*
 * Hosts the setup wizard by reacting to navigation events posted by InitialSetupViewModel. It
 * moves the inner container between wizard pages with slide animations that follow the direction
 * of travel, greys out the tab strip while controls are disabled, and leaves the flow once setup
 * ends. Navigation arguments are read lazily from the fragment's bundle, and onCreate copies the
 * overrideBack flag into finishActivityOnBack, which later decides how an unfinished setup exits.
 * The PageTracker must be assigned before onCreate, because onCreate pushes the onboarding page
 * context onto it.
 */
package com.garlerio.smarthome.ui.initialsetup;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.ViewKt;

import app.navigation3.PageContext;
import app.navigation3.PageTracker;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.webview.WebViewFragment;

import app.databinding.InitialSetupBinding;

import ui.event.NavigateToDirection;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;
import app.common2.BundleSupplier;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import app.initialsetup.HiltInitialSetupFragment;
import app.initialsetup.InitialSetupFragmentArgs;
import app.initialsetup.InitialSetupFragmentDirections;
import app.initialsetup.InitialSetupViewModel2;

import tracking.TrackingCallbacks;

import views.LayoutTransitions;

public final class InitialSetupFragment extends HiltInitialSetupFragment implements TrackingCallbacks {

    /**
     * Despite its name, this holds the lazily parsed InitialSetupFragmentArgs, which are built
     * from this fragment's arguments bundle the first time getValue is called.
     */
    private final Lazy viewModel;

    public PageTracker tracker;

    public InitialSetupFragment() {
        super();
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InitialSetupFragmentArgs.class), new BundleSupplier(this));
    }

    /**
     * When true, leaving an unfinished setup closes the whole activity instead of popping the main
     * back stack; it stays false unless the args set it.
     */
    private boolean finishActivityOnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTracker throws if the tracker field was never assigned.
        getTracker().getCurrentPage().push(PageContext.ONBOARDING);
        final InitialSetupFragmentArgs args = this.getArgs();
        if (args != null) {
            this.finishActivityOnBack = args.getOverrideBack();
        }
    }

    @Override
    public void onNavigationEvent(final Object event) {
        super.onNavigationEvent(event);
        if (event instanceof InitialSetupViewModel.TabSelectionChange) {
            final InitialSetupViewModel.TabSelectionChange changeEvent = (InitialSetupViewModel.TabSelectionChange) event;
            // A move to a lower index counts as going back: previous 2 and new 1 give reverse
            // true, so the page slides in from the left.
            final boolean reverse = changeEvent.getNewIndex() < changeEvent.getPreviousIndex();
            // The tab index picks the wizard destination id at the same position in the manager's
            // page-id list.
            final int destination = ((Number) InitialSetupViewModel2.Companion.getWizardPageIds().get(changeEvent.getNewIndex())).intValue();
            this.navigateWithAnimation(reverse, destination);
            final InitialSetupBinding b = (InitialSetupBinding) this.getRawBinding();
            if (b != null) {
                final CoordinatorLayout c = b.coordinator;
                if (c != null) {
                    // This runs only when the binding and coordinator exist; a missing view skips
                    // the layout transition, but the navigation above has already happened.
                    LayoutTransitions.animate(c);
                }
            }
        } else if (event instanceof InitialSetupViewModel.SetupFinishedEvent) {
            // true sends the user on to the dashboard, and false takes the exit path in
            // finishSetupFlow.
            if (((InitialSetupViewModel.SetupFinishedEvent) event).getFinished()) {
                this.navigateTo(InitialSetupFragmentDirections.Companion.actionToDashboard());
            } else {
                this.finishSetupFlow();
            }
        } else if (event instanceof InitialSetupViewModel.ControlsEnabledState) {
            final InitialSetupBinding b = (InitialSetupBinding) this.getRawBinding();
            if (b != null) {
                final View v = b.tabs;
                if (v != null) {
                    v.setEnabled(((InitialSetupViewModel.ControlsEnabledState) event).getEnabled());
                    // Disabled tabs are drawn at half opacity and enabled ones fully opaque.
                    v.setAlpha(((InitialSetupViewModel.ControlsEnabledState) event).getEnabled() ? 1.0f : 0.5f);
                }
            }
        }
    }

    public final void showWebViewModal() {
        final InitialSetupFragmentDirections.Companion directions = InitialSetupFragmentDirections.Companion;
        final boolean leftOpen = false;
        // Opens the privacy web page as a modal over the setup flow.
        final NavigateToDirection navEvent = new NavigateToDirection(directions.actionToWebview(WebViewFragment.Companion.getPrivacyArgs()), leftOpen, leftOpen, NavigationAnimation.AnimType.MODAL, null, 22, null);
        NavigationHelper.navigate(this, navEvent);
    }

    public final PageTracker getTracker() {
        final PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
        }
        return null;
    }

    private void navigateTo(NavDirections destination) {
        NavigationHelper.navigate(this, new NavigateToDirection(destination, true, false, null, null, 28, null));
    }

    /**
     * The two animation choices mirror each other: going backward brings the new page in from the
     * left and sends the old one out to the right, and going forward does the opposite. If the
     * binding or its container is gone, no NavController is found and the call does nothing.
     */
    private void navigateWithAnimation(boolean backward, int destination) {

        final InitialSetupBinding b = (InitialSetupBinding)this.getRawBinding();
        FragmentContainerView v = null;
        if(b != null) {
            v = b.container;
        }

        final int enterAnim = backward ? R.anim.translate_in_from_left : R.anim.translate_in_from_right;
        final int exitAnim = backward ? R.anim.translate_out_to_right : R.anim.translate_out_to_left;
        final NavOptions navOptions = new NavOptions.Builder().setEnterAnim(enterAnim).setExitAnim(exitAnim).build();
        NavController navController = null;
        if(v != null){
            // Uses the inner container's controller rather than the activity's main host, so only
            // the wizard page changes.
            navController = ViewKt.findNavController(v);
        }
        if (navController != null) {
            navController.navigate(destination, null, navOptions);
        }
    }

    public InitialSetupFragmentArgs getArgs() {
        return (InitialSetupFragmentArgs)viewModel.getValue();
    }

    private void finishSetupFlow() {
        if (finishActivityOnBack) {
            requireActivity().finish();
        } else {
            final FragmentActivity a = requireActivity();
            Intrinsics.checkNotNullExpressionValue(a, "requireActivity()");
            // Pops the main navigation host; popBackStack returns false when nothing could be
            // popped.
            final boolean popped = ActivityKt.findNavController(a, R.id.main_nav_host_fragment).popBackStack();
            // Otherwise the setup is already the top-level page so simply finish the activity.
            if (!popped) {
                requireActivity().finish();
            }
        }
    }

    @Override
    public void track() {
        // Delegates to the interface's default tracking behaviour for this fragment.
        TrackingCallbacks.Defaults.applyDefaults(this);
    }
}
