/*
 * View model for the consent screen: it builds the four consent sections with their header and
 * footer state and records the user's choice in the page tracker. Until a choice is made, the
 * tracker's route state holds only the necessary categories. accept enables all categories and
 * decline keeps only the necessary ones, and both then post a navigation result that depends on
 * the consent context. Results are marker objects that the fragment tells apart by type, and
 * setConsentContext must be called before accept, decline or openSettingsWebPage.
 */
package com.garlerio.smarthome.ui.consent.overview;

import app.navigation3.PageTracker;

import androidx.databinding.ObservableArrayList;

import app.ui.base.BaseViewModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.ConsentContext;

import app.consent.ConsentSectionItem;
import app.consent.SectionItemDecoration;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.decor.RecyclerData;

import app.resources.ResourceProvider;

import tracking.ConsentGroup;

public final class ConsentOverviewViewModel extends BaseViewModel {

  private final PageTracker tracker;

  private final ResourceProvider resourcesProvider;

  /**
   * The sections appear in display order: necessary, comfort, marketing, notice. The same list
   * object is handed to footerState.
   */
  private final ObservableArrayList sections;

  private final RecyclerData footerState;

  private final SectionItemDecoration headerState;

  /**
   * This is null until setConsentContext runs, and each method that reads it throws
   * UninitializedPropertyAccessException while it is null.
   */
  private ConsentContext consentContext;

  private final void navigateAfterConsent() {
    ConsentContext context = this.consentContext;
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("consentContext");
      context = null;
    }

    // SETTINGS posts no result, so a choice made there updates the tracker without any navigation.
    switch (context) {
      case INITIAL_SETUP:
        this.postResult(new InitialSetupNavigation());
        break;
      case MIGRATION:
        this.postResult(new MigrationNavigation());
        break;
      default:
        break;
    }
  }

  public final void accept() {
    // The tracker is updated before any navigation is posted, so the choice is recorded even when
    // no navigation follows.
    this.tracker.setEnabledPages(ConsentGroup.ALL.getCategoryNames());
    this.navigateAfterConsent();
  }

  public final void decline() {
    this.tracker.setEnabledPages(ConsentGroup.NECESSARY.getCategoryNames());
    this.navigateAfterConsent();
  }

  public final void setConsentContext(ConsentContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.consentContext = context;
  }

  @Override
  protected void onCleared() {
    // The shared tracker is reset when this view model is cleared.
    this.tracker.reset();
    super.onCleared();
  }


   public ConsentOverviewViewModel(PageTracker tracker, ResourceProvider resourcesProvider) {
      super();
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      this.tracker = tracker;
      this.resourcesProvider = resourcesProvider;
      this.sections = new ObservableArrayList();
      this.footerState = new RecyclerData(this.sections, null, null, false, false, null, null, false, false, false, false, 2046, null);
      this.headerState = new SectionItemDecoration(resourcesProvider);
      this.sections.addAll((Collection)CollectionsKt.listOf(new ConsentSectionItem[] {new ConsentSectionItem(R.string.consent_necessary_section_title, R.string.consent_overview_necessary_section_description, resourcesProvider), new ConsentSectionItem(R.string.consent_comfort_section_title, R.string.consent_overview_comfort_section_description, resourcesProvider), new ConsentSectionItem(R.string.consent_marketing_section_title, R.string.consent_overview_marketing_section_description, resourcesProvider), new ConsentSectionItem(R.string.consent_notice_section_title, R.string.consent_overview_notice_section_description, resourcesProvider)}));
      // Until accept or decline runs, only the necessary categories are pushed to the tracker's
      // route state.
      tracker.getRouteState().onNext(ConsentGroup.NECESSARY.getCategoryNames());
   }

   public final SectionItemDecoration getHeaderState() {
      return this.headerState;
   }

   public final RecyclerData getFooterState() {
      return this.footerState;
   }

   public final void openSettingsWebPage() {
      ConsentContext context = this.consentContext;
      if(context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentContext");
         context = null;
      }

      // The result carries the current context to the fragment, which passes it on to the settings
      // destination.
      this.postResult(new SettingsWebPageRequest(context));
   }

   public final void showLegalNotice() {
      this.postResult(new LegalNoticeRequest());
   }

   public final void showPrivacyPolicy() {
      this.postResult(new PrivacyPolicyRequest());
   }

   /**
    * These marker results carry no data, and the fragment tells them apart only by type.
    */
   public static final class InitialSetupNavigation {
   }

   public static final class LegalNoticeRequest {
   }

   public static final class MigrationNavigation {
   }

   public static final class PrivacyPolicyRequest {
   }

   public static final class SettingsWebPageRequest {

      private final ConsentContext consentContext;


      public SettingsWebPageRequest(ConsentContext consentContext) {
         Intrinsics.checkNotNullParameter(consentContext, "consentContext");
         this.consentContext = consentContext;
      }

      public final ConsentContext getConsentContext() {
         return this.consentContext;
      }
   }
}
