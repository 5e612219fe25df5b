// Stand-in for the Tealium Kotlin SDK's com.tealium.core.Tealium (not served by the registry), written from
// tracking/TrackingService's calls: create builds an instance from a TealiumConfig (its dispatchers, modules
// and a consent manager for the configured policy); track adds the collected data to an event and hands it to
// every dispatcher, all in memory. Under a consent policy, events wait while the user has not decided yet,
// are sent once consent is given and dropped when it is refused.
package com.tealium.core;

import com.tealium.core.consent.ConsentCategory;
import com.tealium.core.consent.ConsentManager;
import com.tealium.core.consent.ConsentManagerKt;
import com.tealium.core.consent.ConsentPolicy;
import com.tealium.core.consent.ConsentStatus;
import com.tealium.dispatcher.Dispatch;
import com.tealium.dispatcher.TealiumEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Tealium {
    public static final Companion Companion = new Companion();

    private static final String TAG = "Tealium";

    private final String name;
    private final TealiumConfig config;
    private final ConsentManager consentManager;
    private final List<Dispatcher> dispatchers = new ArrayList<>();
    private final List<Object> modules = new ArrayList<>();
    private final List<Dispatch> queue = new ArrayList<>();

    private Tealium(String name, TealiumConfig config) {
        this.name = name;
        this.config = config;
        this.consentManager = new ConsentManager(ConsentManagerKt.getConsentManagerPolicy(config),
                config.getApplication().getSharedPreferences("tealium." + name, android.content.Context.MODE_PRIVATE), this::onConsentChanged);
        for (DispatcherFactory factory : config.getDispatchers()) {
            dispatchers.add(factory.create(config));
        }
        for (ModuleFactory factory : config.getModules()) {
            modules.add(factory.create(config));
        }
    }

    public String getName() {
        return name;
    }

    public ConsentManager getConsentManager() {
        return consentManager;
    }

    /**
     * Under GDPR the consent check, and with consent the collect step and every dispatcher call,
     * run synchronously on the calling thread while holding this instance's lock, unlike the SDK,
     * where track returns at once and dispatches are processed in the background.
     */
    public synchronized void track(Dispatch dispatch) {
        if (consentManager.getPolicy() != null) {
            ConsentStatus status = consentManager.getUserConsentStatus();
            if (status == ConsentStatus.UNKNOWN) {
                queue.add(dispatch);
                Logger.Companion.dev(TAG, "Queued " + dispatch.getEventName() + " until consent is given");
                return;
            }
            if (status == ConsentStatus.NOT_CONSENTED) {
                Logger.Companion.dev(TAG, "Dropped " + dispatch.getEventName() + ": no consent");
                return;
            }
        }
        send(dispatch);
    }

    private synchronized void onConsentChanged() {
        ConsentStatus status = consentManager.getUserConsentStatus();
        if (status == ConsentStatus.UNKNOWN) {
            return;
        }
        List<Dispatch> waiting = new ArrayList<>(queue);
        queue.clear();
        if (status == ConsentStatus.CONSENTED) {
            for (Dispatch dispatch : waiting) {
                send(dispatch);
            }
        }
    }

    private void send(Dispatch dispatch) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Collector collector : config.getCollectors()) {
            data.putAll(collector.collect(config));
        }
        data.putAll(dispatch.getPayload());
        data.put("tealium_event", dispatch.getEventName());
        ConsentPolicy policy = consentManager.getPolicy();
        if (policy != null) {
            data.put("policy", policy.name().toLowerCase());
            data.put("consent_status", consentManager.getUserConsentStatus().name().toLowerCase());
            List<String> categories = new ArrayList<>();
            Set<ConsentCategory> consented = consentManager.getUserConsentCategories();
            if (consented != null) {
                for (ConsentCategory category : consented) {
                    categories.add(category.getValue());
                }
            }
            data.put("consent_categories", categories);
        }
        Dispatch ready = new TealiumEvent(dispatch.getEventName(), data);
        Logger.Companion.dev(TAG, "Dispatching " + ready.getEventName() + " " + data);
        for (Dispatcher dispatcher : dispatchers) {
            dispatcher.onDispatchReady(ready);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The instance is built and onReady is called before create returns, on the calling
         * thread, unlike the SDK, which initializes in the background and calls onReady once that
         * is done.
         */
        public Tealium create(String name, TealiumConfig config, Function1<? super Tealium, Unit> onReady) {
            Tealium tealium = new Tealium(name, config);
            if (onReady != null) {
                onReady.invoke(tealium);
            }
            return tealium;
        }
    }
}
