/*
 * Consent screen that shows accept and decline buttons and turns the view model's results into
 * navigation. onCreate reads the navigation arguments, keeping the back-override flag and handing
 * the consent context to the view model; this must happen before either button is pressed, because
 * the view model throws without a context. onViewCreated fills two Compose views with the buttons,
 * whose clicks call accept() or decline(). The view model then posts result objects, and
 * onNavigationEvent maps each one to a destination. Every back press is intercepted and handled by
 * handleBackPress.
 */
package com.garlerio.smarthome.ui.consent.overview;

import android.os.Bundle;
import android.view.View;

import app.navigation3.PageTracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonTheme;
import buttons.RoundedButtonKt;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.webview.WebViewFragment;

import app.consent.ConsentOverviewDirections;
import app.consent.ConsentOverviewFragmentArgs;
import app.consent.HiltConsentOverviewFragment;

import app.databinding.ConsentOverviewBinding;

import ui.event.NavigateToDirection;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.common2.BundleSupplier;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import androidx.compose.foundation.layout.SizeKt;

import tracking.PageTrackable;
import tracking.TrackingState;

public final class ConsentOverviewFragment extends HiltConsentOverviewFragment implements PageTrackable {

  /**
   * Set from the overrideBack navigation argument in onCreate; it stays false when there are no
   * arguments.
   */
  private boolean isStandalone;

  /**
   * This field is public and not assigned in this class; getTracker throws if it is still unset
   * when read.
   */
  public PageTracker tracker;

  /**
   * Navigation arguments are read lazily from this fragment's argument bundle on first access,
   * which in this class happens in onCreate.
   */
  private final Lazy navArgs$delegate;

  /**
   * A standalone screen always closes the activity. Otherwise the activity closes only when navigateUp()
   * returns false.
   */
  private final void handleBackPress() {
    if (this.isStandalone) {
      this.requireActivity().finish();
    } else {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // The lookup uses the activity's main nav host rather than a controller owned by this
      // fragment; navigateUp returns false when there is nothing to go up to.
      if (!androidx.navigation.ActivityKt.findNavController(activity, R.id.main_nav_host_fragment).navigateUp()) {
        this.requireActivity().finish();
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The binding may be null, and then neither button is set up.
    ConsentOverviewBinding binding = (ConsentOverviewBinding)this.getRawBinding();
    if (binding != null) {
      // Each composable lambda's key matches the id its body passes to traceEventStart.
      binding.consentComposeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(604806567, true, new PrimaryButtonContent()));
      binding.consentSecondComposeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
          1862423006,
          true,
          new SecondaryButtonContent()
      ));
    }
  }

  @Override
  public void onNavigationEvent(Object args) {
    // The superclass sees every event first; an event matching none of the types below gets no
    // further handling here.
    super.onNavigationEvent(args);
    // The privacy policy and the legal notice open the same web view destination with different
    // arguments, both shown as a modal.
    if (args instanceof ConsentOverviewViewModel.PrivacyPolicyRequest) {
      NavigationHelper.navigate(this, new NavigateToDirection(
          ConsentOverviewDirections.Companion.toWebviewFragment(WebViewFragment.Companion.getPrivacyArgs()),
          false,
          false,
          NavigationAnimation.AnimType.MODAL,
          null,
          22,
          null
      ));
    } else if (args instanceof ConsentOverviewViewModel.LegalNoticeRequest) {
      NavigationHelper.navigate(this, new NavigateToDirection(
          ConsentOverviewDirections.Companion.toWebviewFragment(WebViewFragment.Companion.getImprintArgs()),
          false,
          false,
          NavigationAnimation.AnimType.MODAL,
          null,
          22,
          null
      ));
    } else if (args instanceof ConsentOverviewViewModel.SettingsWebPageRequest) {
      // The view model's consent context becomes the destination's argument, and the screen slides
      // in.
      NavigationHelper.navigate(this, new NavigateToDirection(
          ConsentOverviewDirections.Companion.toConsentSettingsFragment(((ConsentOverviewViewModel.SettingsWebPageRequest)args).getConsentContext()),
          false,
          false,
          NavigationAnimation.AnimType.SLIDE,
          null,
          22,
          null
      ));
    } else if (args instanceof ConsentOverviewViewModel.InitialSetupNavigation) {
      // This is reached only after accept or decline in the INITIAL_SETUP context; true is passed
      // to the initial setup destination.
      NavigationHelper.navigate(this, new NavigateToDirection(
          ConsentOverviewDirections.Companion.toInitialSetupFragment(true),
          false,
          false,
          null,
          null,
          30,
          null
      ));
    } else if (args instanceof ConsentOverviewViewModel.MigrationNavigation) {
      // This is reached after a choice in the MIGRATION context; unlike the other branches, the
      // second constructor argument here is true.
      NavigationHelper.navigate(this, new NavigateToDirection(
          ConsentOverviewDirections.Companion.toDashboardFragment(),
          true,
          false,
          null,
          null,
          28,
          null
      ));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ConsentOverviewFragmentArgs args = this.getNavArgs();
    // Without arguments, isStandalone stays false and no consent context is set, so a later
    // accept, decline or settings request throws in the view model.
    if (args != null) {
      this.isStandalone = args.getOverrideBack();
      ((ConsentOverviewViewModel)this.getViewModel()).setConsentContext(args.getConsentContext());
    }

  }

  @Override
  public boolean shouldInterceptBack() {
    this.handleBackPress();
    return true;
  }

  /**
   * The value is lazy: the first call builds the arguments object, and later calls return the same
   * one.
   */
  public ConsentOverviewFragmentArgs getNavArgs() {
    return (ConsentOverviewFragmentArgs)this.navArgs$delegate.getValue();
  }

  @Override
  public TrackingState.PageView getState() {
    // The page is reported as "Consent overview"; calling this before tracker is set throws
    // through getTracker.
    return new TrackingState.PageView("Consent overview", this.getTracker());
  }

  public final PageTracker getTracker() {
    PageTracker tracker = this.tracker;
    if (tracker != null) return tracker;
    Intrinsics.throwUninitializedPropertyAccessException("tracker");
    return null;
  }

  @Override
  public void track() {
    PageTrackable.PageTrackingHelper.trackPageView(this);
  }


   public ConsentOverviewFragment() {
      this.navArgs$delegate = (Lazy)(new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConsentOverviewFragmentArgs.class), new BundleSupplier(this)));
   }

   /**
    * Compose content for the accept button. SecondaryButtonContent below differs only in its title
    * and in using DeclineAction.
    */
   final class PrimaryButtonContent extends Lambda implements Function2 {

      PrimaryButtonContent() {
         super(2);
      }


      public void drawPrimaryButton(Composer composer, int changed) {
         // The button is drawn unless the change bits masked with 11 equal 2 and the composer is
         // skipping; in that case skipToGroupEnd keeps this group's previous output.
         if(((changed & 11) != 2) || !composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(604806567, changed, -1, "com.garlerio.smarthome.ui.consent.overview.ConsentOverviewFragment.onViewCreated.<anonymous>.<anonymous> (ConsentOverviewFragment.kt:119)");
            }

            Modifier modifier = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, ButtonTheme.INSTANCE.getColors().getBackground()), ButtonTheme.INSTANCE.getColors().getBorder());
            String title = ConsentOverviewFragment.this.getString(R.string.consent_overview_primary_button_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.conse…iew_primary_button_title)");
            // A fresh AcceptAction is built on each draw, bound to the current view model, so a
            // click calls accept().
            RoundedButtonKt.RoundedButton(modifier, title, false, false, ButtonLevel.LEVEL_1, new AcceptAction(ConsentOverviewFragment.this.getViewModel()), composer, 24582, 12);
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

      }


      @Override
      public Object invoke(Object composer, Object changed) {
         this.drawPrimaryButton((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   final class SecondaryButtonContent extends Lambda implements Function2 {

      SecondaryButtonContent() {
         super(2);
      }

      public void drawSecondaryButton(Composer composer, int changed) {
         if(((changed & 11) != 2) || !composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1862423006, changed, -1, "com.garlerio.smarthome.ui.consent.overview.ConsentOverviewFragment.onViewCreated.<anonymous>.<anonymous> (ConsentOverviewFragment.kt:129)");
            }

            Modifier modifier = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, ButtonTheme.INSTANCE.getColors().getBackground()), ButtonTheme.INSTANCE.getColors().getBorder());
            String title = ConsentOverviewFragment.this.getString(R.string.consent_overview_secondary_button_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.conse…w_secondary_button_title)");
            // The flow matches the primary button, but the click goes to decline(), which enables
            // only the necessary consent categories.
            RoundedButtonKt.RoundedButton(modifier, title, false, false, ButtonLevel.LEVEL_1, new DeclineAction(ConsentOverviewFragment.this.getViewModel()), composer, 24582, 12);
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

      }


      @Override
      public Object invoke(Object composer, Object changed) {
         this.drawSecondaryButton((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
