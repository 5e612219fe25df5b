/*
 * View model for the consent categories screen. It holds three sections, necessary, comfort and
 * marketing, each built from its ConsentGroup's categories, and registers each of them that is
 * Disposable with the inherited CompositeDisposable. loadArgs stores the consent context and
 * refreshes the buttons. onCleared resets the tracker when the context is SETTINGS.
 */
package com.garlerio.smarthome.ui.consent.settings;

import app.navigation3.PageTracker;
import app.consent.nav.ConsentSettingsFragmentArgs;
import app.consent.nav.ConsentSettingsItemViewModel;
import app.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.ConsentContext;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import tracking.ConsentGroup;

public final class ConsentSettingsViewModel extends ConsentSettingsViewModel2 {
    /**
     * Keeps its own reference to the constructor's tracker so that onCleared can reset it.
     */
    private final PageTracker tracker2;
    public ConsentContext consentContext;

    public ConsentSettingsViewModel(PageTracker tracker, ResourceProvider resourcesProvider) {
        super(tracker, resourcesProvider);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        tracker2 = tracker;
        // The three sections appear in this order. Comfort and marketing are built with the same
        // flag arguments and differ from necessary in their ninth argument, which is true.
        getObservableFields().addAll(CollectionsKt.listOf(new ConsentSettingsItemViewModel[]{new ConsentSettingsItemViewModel(R.string.consent_necessary_section_title, R.string.consent_settings_necessary_section_description, resourcesProvider, false, false, false, ConsentGroup.NECESSARY.getCategories(), tracker, false, 304, null), new ConsentSettingsItemViewModel(R.string.consent_comfort_section_title, R.string.consent_settings_comfort_section_description, resourcesProvider, false, false, false, ConsentGroup.COMFORT.getCategories(), tracker, true, 56, null), new ConsentSettingsItemViewModel(R.string.consent_marketing_section_title, R.string.consent_settings_marketing_section_description, resourcesProvider, false, false, false, ConsentGroup.MARKETING.getCategories(), tracker, true, 56, null)}));
        Iterable observableFields = getObservableFields();
        ArrayList arrayList = new ArrayList();
        for (Object obj : observableFields) {
            // Only items that implement Disposable are registered; other field types are skipped.
            if (obj instanceof Disposable) {
                arrayList.add(obj);
            }
        }
        CompositeDisposable disposables = getDisposables();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            disposables.add((Disposable) it.next());
        }
    }

    public void loadArgs(ConsentSettingsFragmentArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        setConsentContext(args.getConsentContext());
        // Runs after the context is stored, so getConsentContext returns the new value during the
        // update.
        updateButtons();
    }

    public void setConsentContext(ConsentContext consentContext) {
        Intrinsics.checkNotNullParameter(consentContext, "<set-?>");
        this.consentContext = consentContext;
    }

    @Override
    protected void onCleared() {
        // getConsentContext throws if loadArgs never ran, so clearing this view model depends on
        // the arguments having been loaded. The reset happens before super.onCleared.
        if (getConsentContext() == ConsentContext.SETTINGS) {
            this.tracker2.reset();
        }
        super.onCleared();
    }

    @Override
    public ConsentContext getConsentContext() {
        ConsentContext consentContext = this.consentContext;
        if (consentContext != null) {
            return consentContext;
        }
        // Throws UninitializedPropertyAccessException until setConsentContext has run; the return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("consentContext");
        return null;
    }
}
