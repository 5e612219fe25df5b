/*
 * Wraps a Tealium instance as the app's PageTracker: the constructor builds the config once, and
 * the instance then sends events and manages user consent. Consent categories are read from the
 * consent manager as their string values and published through a BehaviorSubject, seeded at
 * construction and exposed by getRouteState. navigateBack resets consent and republishes, reset
 * only republishes, and getHistory returns the values as a list without publishing.
 * setEnabledPages writes new categories without publishing, so subscribers see that change only
 * after a later reset or navigateBack. getCurrentPage returns the one PageHistory created for this
 * service.
 */
package tracking;

import android.app.Application;

import app.common.FeatureFlags;
import app.navigation3.PageTracker;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import com.tealium.core.TealiumConfig;
import com.tealium.core.LogLevel;
import com.tealium.core.Logger;
import com.tealium.core.ModuleFactory;
import com.tealium.core.Tealium;

import com.tealium.core.consent.ConsentManagerKt;

public final class TrackingService implements PageTracker {
    public static final Companion companion = new Companion();

    private final Tealium manager;

    private final com.tealium.core.Environment environment;

    private final PageTracker.PageHistory settings;

    private final BehaviorSubject consentSubject;

    public TrackingService(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        settings = new PageTracker.PageHistory();

        // Either flag selects the QA environment and also passes DEV to Logger.Companion. Otherwise PROD is
        // used.
        if (FeatureFlags.INSTANCE.isLocalLoginEnabled() || FeatureFlags.INSTANCE.isRemoteAccessEnabled()) {
            environment = com.tealium.core.Environment.QA;
            Logger.Companion.setLogLevel(LogLevel.DEV);
        } else {
            environment = com.tealium.core.Environment.PROD;
        }

        // One visitor-service module and three dispatchers (tag management, remote command,
        // collect) are registered in the config together with the core collectors.
        Set<ModuleFactory> visitModules = SetsKt.setOf(com.tealium.visitorservice.VisitorService.Companion);
        Set<com.tealium.core.DispatcherFactory> resolvers = SetsKt.setOf(com.tealium.tagmanagementdispatcher.TagManagementDispatcher.Companion, com.tealium.remotecommanddispatcher.RemoteCommandDispatcher.Companion, com.tealium.collectdispatcher.CollectDispatcher.Companion);
        TealiumConfig appConfig = new TealiumConfig(application, "example-account", "smarthome", environment, "YOUR_DATA_SOURCE_ID", com.tealium.core.Collectors.INSTANCE.getCore(),
                resolvers, visitModules);

        // The GDPR consent policy and the tag management remote API are set on the config before
        // the instance is created from it.
        ConsentManagerKt.setConsentManagerPolicy(appConfig, com.tealium.core.consent.ConsentPolicy.GDPR);
        com.tealium.tagmanagementdispatcher.TagManagementDispatcherKt.setRemoteApiEnabled(appConfig, Boolean.TRUE);

        // The instance is named "main" and is created without a completion callback; every later
        // method goes through this one manager.
        manager = Tealium.Companion.create("main", appConfig, null);

        // Null categories become an empty set; otherwise each ConsentCategory is mapped to its
        // string value, so analytics and cdp become {"analytics", "cdp"}.
        Iterable consentCategories = manager.getConsentManager().getUserConsentCategories();
        Set<String> initialConsentCategories;
        if (consentCategories != null) {
            Collection<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consentCategories, 10));
            for (com.tealium.core.consent.ConsentCategory category : (Iterable<com.tealium.core.consent.ConsentCategory>) consentCategories) {
                collection.add(category.getValue());
            }
            initialConsentCategories = CollectionsKt.toSet(collection);
            if (initialConsentCategories == null) {
                initialConsentCategories = SetsKt.emptySet();
            }
        } else {
            initialConsentCategories = SetsKt.emptySet();
        }

        // A BehaviorSubject keeps the latest set and replays it to each new subscriber, so
        // observers get the starting consent at once.
        consentSubject = BehaviorSubject.createDefault(initialConsentCategories);
    }

    @Override
    public void navigateBack() {
        // The categories are read after manager.getConsentManager().reset() runs, so the published set reflects the
        // state it leaves.
        manager.getConsentManager().reset();

        Iterable consentCategories = manager.getConsentManager().getUserConsentCategories();
        Set<String> categories;
        if (consentCategories != null) {
            Collection<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consentCategories, 10));
            for (com.tealium.core.consent.ConsentCategory category : (Iterable<com.tealium.core.consent.ConsentCategory>) consentCategories) {
                collection.add(category.getValue());
            }
            categories = CollectionsKt.toSet(collection);
            if (categories == null) {
                categories = SetsKt.emptySet();
            }
        } else {
            categories = SetsKt.emptySet();
        }
        // Publishes the refreshed set. reset does the same without calling ConsentManager.reset first.
        consentSubject.onNext(categories);
    }

    @Override
    public List<String> getHistory() {
        // Uses the same mapping as the publishers but into a List, keeping the consent manager's
        // order and any repeats; null gives an empty list, and nothing is emitted.
        Iterable consentCategories = manager.getConsentManager().getUserConsentCategories();
        List<String> list;
        if (consentCategories != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consentCategories, 10));
            for (com.tealium.core.consent.ConsentCategory category : (Iterable<com.tealium.core.consent.ConsentCategory>) consentCategories) {
                list.add(category.getValue());
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    @Override
    public void reset() {
        // Besides navigateBack, this is the only method that emits, so it is how a change made
        // through setEnabledPages reaches subscribers.
        Iterable consentCategories = manager.getConsentManager().getUserConsentCategories();
        Set<String> categories;
        if (consentCategories != null) {
            Collection<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consentCategories, 10));
            for (com.tealium.core.consent.ConsentCategory category : (Iterable<com.tealium.core.consent.ConsentCategory>) consentCategories) {
                collection.add(category.getValue());
            }
            categories = CollectionsKt.toSet(collection);
            if (categories == null) {
                categories = SetsKt.emptySet();
            }
        } else {
            categories = SetsKt.emptySet();
        }
        consentSubject.onNext(categories);
    }

    @Override
    public void setEnabledPages(Set categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        // The strings are converted into ConsentCategory values by the library's
        // consentCategories, and the result replaces the user's categories without an emission on
        // getRouteState.
        Set<com.tealium.core.consent.ConsentCategory> enabledCategories = com.tealium.core.consent.ConsentCategory.Companion.consentCategories(categories);

        manager.getConsentManager().setUserConsentCategories(enabledCategories);
    }

    @Override
    public void trackEvent(String name, Map payload) {
        Intrinsics.checkNotNullParameter(name, "name");

        // The name and payload map are passed on as given; only the name is null-checked here.
        com.tealium.dispatcher.TealiumEvent event = new com.tealium.dispatcher.TealiumEvent(name, payload);
        manager.track(event);
    }

    @Override
    public BehaviorSubject getRouteState() {
        // Returns the live subject, not a snapshot; new subscribers receive the latest published
        // set first.
        return consentSubject;
    }

    @Override
    public PageTracker.PageHistory getCurrentPage() { return settings; }

    public static final class Companion {
        /**
         * Private constructor; the single instance is the static companion field.
         */
        private Companion() {}
    }
}
