/*
 * View model for the consent detail screen. Its constructor adds twelve item view models, one per
 * consent section, to the inherited observable fields, then registers each of them that is
 * Disposable with the inherited CompositeDisposable so they are released together. The consent
 * context is not known at construction: it arrives through loadArgs, which stores it and then
 * refreshes the buttons. getConsentContext throws until that has happened, so anything that reads
 * the context must run after loadArgs.
 */
package com.garlerio.smarthome.ui.consent.settings;

import app.navigation3.PageTracker;
import app.consent.nav.ConsentSettingsDetailFragmentArgs;
import app.consent.nav.ConsentSettingsItemViewModel;
import app.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.ConsentContext;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Iterator;

import tracking.ConsentGroup;
import tracking.TrackingCategory;

public final class ConsentSettingsDetailViewModel extends ConsentSettingsViewModel2 {
    /**
     * Stays unset until setConsentContext runs; code should read it through getConsentContext,
     * which fails loudly instead of returning null.
     */
    public ConsentContext consentContext;

    public ConsentSettingsDetailViewModel(PageTracker tracker, ResourceProvider resourcesProvider) {
        super(tracker, resourcesProvider);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        // The sections keep this list order on screen. Necessary takes the categories of
        // ConsentGroup.NECESSARY. Comfort and marketing pass null for the categories. Each of the
        // other nine covers exactly one TrackingCategory, and the cookiematch section maps to
        // TrackingCategory.EMAIL. Necessary differs from the others in its fifth argument, and
        // comfort and marketing in their sixth.
        getObservableFields().addAll(CollectionsKt.listOf(new ConsentSettingsItemViewModel[]{new ConsentSettingsItemViewModel(R.string.consent_necessary_section_title, R.string.consent_settings_detail_necessary_section_description, resourcesProvider, false, true, false, ConsentGroup.NECESSARY.getCategories(), tracker, false, 288, null), new ConsentSettingsItemViewModel(R.string.consent_comfort_section_title, R.string.consent_settings_detail_comfort_section_description, resourcesProvider, false, false, true, null, tracker, false, 344, null), new ConsentSettingsItemViewModel(R.string.consent_cdp_section_title, R.string.consent_settings_detail_cdp_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.CDP), tracker, false, 312, null), new ConsentSettingsItemViewModel(R.string.consent_affiliates_section_title, R.string.consent_settings_detail_affiliates_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.AFFILIATES), tracker, false, 312, null), new ConsentSettingsItemViewModel(R.string.consent_analytics_section_title, R.string.consent_settings_detail_analytics_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.ANALYTICS), tracker, false, 312, null), new ConsentSettingsItemViewModel(R.string.consent_display_ads_section_title, R.string.consent_settings_detail_display_ads_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.DISPLAY_ADS), tracker, false, 312, null), new ConsentSettingsItemViewModel(R.string.consent_personalization_section_title, R.string.consent_settings_detail_personalization_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.PERSONALIZATION), tracker, false, 312, null), new ConsentSettingsItemViewModel(R.string.consent_search_section_title, R.string.consent_settings_detail_search_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.SEARCH), tracker, false, 312, null), new ConsentSettingsItemViewModel(R.string.consent_social_section_title, R.string.consent_settings_detail_social_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.SOCIAL), tracker, false, 312, null), new ConsentSettingsItemViewModel(R.string.consent_cookiematch_section_title, R.string.consent_settings_detail_cookiematch_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.EMAIL), tracker, false, 312, null), new ConsentSettingsItemViewModel(R.string.consent_marketing_section_title, R.string.consent_settings_detail_marketing_section_description, resourcesProvider, false, false, true, null, tracker, false, 344, null), new ConsentSettingsItemViewModel(R.string.consent_mobile_section_title, R.string.consent_settings_detail_mobile_section_description, resourcesProvider, false, false, false, SetsKt.setOf(TrackingCategory.MOBILE), tracker, false, 312, null)}));
        // The filter walks every observable field, including any that were already present before
        // this constructor added its items, and keeps only those that implement Disposable; items
        // of other types are skipped without error.
        Iterable observableFields = getObservableFields();
        ArrayList arrayList = new ArrayList();
        for (Object obj : observableFields) {
            if (obj instanceof Disposable) {
                arrayList.add(obj);
            }
        }
        // Adding the items to the shared composite ties their disposal to it. In RxJava, an item
        // added after the composite has been disposed is disposed at once.
        CompositeDisposable disposables = getDisposables();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            disposables.add((Disposable) it.next());
        }
    }

    /**
     * updateButtons runs after the context is stored, so anything it reads through
     * getConsentContext sees the new value instead of throwing.
     */
    public void loadArgs(ConsentSettingsDetailFragmentArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        setConsentContext(args.getConsentContext());
        updateButtons();
    }

    public void setConsentContext(ConsentContext consentContext) {
        // A null argument fails this Kotlin null check, so once set, the field never goes back to
        // null.
        Intrinsics.checkNotNullParameter(consentContext, "<set-?>");
        this.consentContext = consentContext;
    }

    @Override
    public ConsentContext getConsentContext() {
        ConsentContext consentContext = this.consentContext;
        if (consentContext != null) {
            return consentContext;
        }
        // Throws UninitializedPropertyAccessException when loadArgs has not run yet; the return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("consentContext");
        return null;
    }
}
