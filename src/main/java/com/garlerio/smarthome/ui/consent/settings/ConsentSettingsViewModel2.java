package com.garlerio.smarthome.ui.consent.settings;

import androidx.databinding.ObservableArrayList;

import app.consent.nav.ConsentSettingsItemDecoration;
import app.decor.RecyclerData;
import app.navigation3.PageTracker;
import app.resources.ResourceProvider;
import app.ui.base.BaseViewModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.ConsentContext;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tracking.ConsentGroup;

/**
 * Shared part of the two consent settings pages: the list of consent sections, the two buttons and
 * where the flow goes once the user has decided. The choice being edited lives in the tracker's
 * route state, which the section switches change; it takes effect only through the buttons.
 */
public abstract class ConsentSettingsViewModel2 extends BaseViewModel {
    private final PageTracker tracker;
    private final ResourceProvider resourcesProvider;
    private final ObservableArrayList observableFields;
    private final RecyclerData consentFormState;
    private final ConsentSettingsItemDecoration stringResolver;
    private final MutableStateFlow<ButtonState> mutableButtonState;
    private final StateFlow<ButtonState> buttonState;

    public ConsentSettingsViewModel2(PageTracker tracker, ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.tracker = tracker;
        this.resourcesProvider = resourcesProvider;
        this.observableFields = new ObservableArrayList();
        // The list config wraps the sections list itself, so the sections the subclasses add are
        // the rows on screen.
        this.consentFormState = new RecyclerData(this.observableFields, null, null, false, false, null, null, false, false, false, false, 2046, null);
        this.stringResolver = new ConsentSettingsItemDecoration(resourcesProvider);
        MutableStateFlow<ButtonState> state = StateFlowKt.MutableStateFlow(new ButtonState("", null, 2, null));
        this.mutableButtonState = state;
        this.buttonState = state;
    }

    /**
     * Where the page was opened from; decides the buttons and where the flow goes next.
     */
    public abstract ConsentContext getConsentContext();

    public final ObservableArrayList getObservableFields() {
        return this.observableFields;
    }

    public final RecyclerData getConsentFormState() {
        return this.consentFormState;
    }

    public final ConsentSettingsItemDecoration getStringResolver() {
        return this.stringResolver;
    }

    public final StateFlow<ButtonState> getButtonState() {
        return this.buttonState;
    }

    /**
     * From the settings screen only the choice is saved. In the setup and migration flows the
     * primary button accepts everything and the secondary one saves the choice.
     */
    public final void updateButtons() {
        String save = this.resourcesProvider.getString(R.string.consent_settings_save_button_title);
        if (getConsentContext() == ConsentContext.SETTINGS) {
            this.mutableButtonState.setValue(new ButtonState(save, null));
        } else {
            this.mutableButtonState.setValue(new ButtonState(this.resourcesProvider.getString(R.string.consent_overview_primary_button_title), save));
        }
    }

    public final void onPrimaryButtonClick() {
        if (getConsentContext() == ConsentContext.SETTINGS) {
            saveSelection();
        } else {
            Set<String> all = ConsentGroup.ALL.getCategoryNames();
            // Published first so that every switch shows the accepted state.
            this.tracker.getRouteState().onNext(all);
            this.tracker.setEnabledPages(all);
        }
        navigateAfterConsent();
    }

    public final void onSecondaryButtonClick() {
        saveSelection();
        navigateAfterConsent();
    }

    public final void openInfo() {
        postResult(new InfoEvent());
    }

    public final void showDetails() {
        postResult(new DetailsEvent(getConsentContext()));
    }

    /**
     * The route state holds the categories the switches selected; without any selection only the
     * necessary categories are kept.
     */
    private void saveSelection() {
        Object selected = this.tracker.getRouteState().getValue();
        Set<String> pages = selected != null ? CollectionsKt.toSet((Iterable) selected) : SetsKt.emptySet();
        this.tracker.setEnabledPages(pages.isEmpty() ? ConsentGroup.NECESSARY.getCategoryNames() : pages);
    }

    private void navigateAfterConsent() {
        switch (getConsentContext()) {
            case INITIAL_SETUP:
                postResult(new InitialSetupEvent());
                break;
            case MIGRATION:
                postResult(new MigrationEvent());
                break;
            case SETTINGS:
                postResult(new SettingsEvent());
                break;
            default:
                break;
        }
    }

    /**
     * Texts of the two buttons; a null secondary text means the page shows only the primary button.
     */
    public static final class ButtonState {
        private final String primaryButtonText;
        private final String secondaryButtonText;

        public ButtonState(String primaryButtonText, String secondaryButtonText) {
            Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
            this.primaryButtonText = primaryButtonText;
            this.secondaryButtonText = secondaryButtonText;
        }

        // Bit 2 of the mask leaves out the secondary button.
        public ButtonState(String primaryButtonText, String secondaryButtonText, int mask, DefaultConstructorMarker marker) {
            this(primaryButtonText, (mask & 2) != 0 ? null : secondaryButtonText);
        }

        public final String getPrimaryButtonText() {
            return this.primaryButtonText;
        }

        public final String getSecondaryButtonText() {
            return this.secondaryButtonText;
        }

        public final boolean hasSecondaryButton() {
            return this.secondaryButtonText != null;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonState)) {
                return false;
            }
            ButtonState that = (ButtonState) other;
            return Intrinsics.areEqual(this.primaryButtonText, that.primaryButtonText) && Intrinsics.areEqual(this.secondaryButtonText, that.secondaryButtonText);
        }

        @Override
        public int hashCode() {
            return this.primaryButtonText.hashCode() * 31 + (this.secondaryButtonText == null ? 0 : this.secondaryButtonText.hashCode());
        }

        @Override
        public String toString() {
            return "ButtonState(primaryButtonText=" + this.primaryButtonText + ", secondaryButtonText=" + this.secondaryButtonText + ")";
        }
    }

    /** Opens the privacy information. */
    public static final class InfoEvent {
    }

    /** Opens the detail page in the same context. */
    public static final class DetailsEvent {
        private final ConsentContext consentContext;

        public DetailsEvent(ConsentContext consentContext) {
            Intrinsics.checkNotNullParameter(consentContext, "consentContext");
            this.consentContext = consentContext;
        }

        public final ConsentContext getConsentContext() {
            return this.consentContext;
        }
    }

    /** Consent given during the initial setup: the setup goes on. */
    public static final class InitialSetupEvent {
    }

    /** Consent changed from the settings screen: back to the settings. */
    public static final class SettingsEvent {
    }

    /** Consent given after an app update: on to the dashboard. */
    public static final class MigrationEvent {
    }
}
