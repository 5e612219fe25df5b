package tracking;

import android.app.Application;

import app.common.FeatureFlags;
import app.navigation3.PageTracker;

import be.a_2;

import ge.r0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collections.o_2;

import environment.a0_2;
import environment.s_2;
import environment.t_2;
import environment.w_2;
import environment.z_2;

import app.consent2.i_2;

/**
 * The PageTracker methods here work on consent categories. getHistory lists them, setEnabledPages
 * sets them, and reset and navigateBack re-publish them.
 */
public final class TrackingService implements PageTracker {
    public static final Companion companion = new Companion();

    private final z_2 manager;

    private final ub.e_2 environment;

    private final PageTracker.PageHistory settings;

    private final a_2 consentSubject;

    public TrackingService(Application application) {
        o_2.g(application, "application");
        settings = new PageTracker.PageHistory();

        // Either flag selects the QA environment and also passes DEV to t_2.c_4. Otherwise PROD is
        // used.
        if (FeatureFlags.INSTANCE.isLocalLoginEnabled() || FeatureFlags.INSTANCE.isRemoteAccessEnabled()) {
            environment = ub.e_2.QA;
            t_2.c_4.k(s_2.DEV);
        } else {
            environment = ub.e_2.PROD;
        }

        Set<w_2> visitModules = r0_2.e(ic.e_2.d);
        Set<ub.d_2> resolvers = r0_2.e(hc.a_2.h, ec.b_2.f, tb.a_2.f);
        a0_2 appConfig = new a0_2(application, "example-account", "smarthome", environment, "YOUR_DATA_SOURCE_ID", null,
                resolvers, visitModules, 32, null);

        // Both calls take appConfig before the manager is created from it.
        i_2.g(appConfig, wb.f_2.GDPR);
        hc.b_2.c(appConfig, Boolean.TRUE);

        manager = z_2.a_2.b(z_2.F, "main", appConfig, null, 4, null);

        // Null categories become an empty set, so consentSubject never starts without a value.
        Iterable consentCategories = manager.m().K();
        Set<String> initialConsentCategories;
        if (consentCategories != null) {
            Collection<String> collection = new ArrayList<>(ge.t_2.u(consentCategories, 10));
            for (wb.a_2 category : (Iterable<wb.a_2>) consentCategories) {
                collection.add(category.b());
            }
            initialConsentCategories = ge.t_2.H0(collection);
            if (initialConsentCategories == null) {
                initialConsentCategories = r0_2.d();
            }
        } else {
            initialConsentCategories = r0_2.d();
        }

        // Seeded with the consent names read at construction time.
        consentSubject = a_2.I(initialConsentCategories);
    }

    @Override
    public void navigateBack() {
        // The categories are read after manager.m().M() runs, so the published set reflects the
        // state it leaves.
        manager.m().M();

        Iterable consentCategories = manager.m().K();
        Set<String> categories;
        if (consentCategories != null) {
            Collection<String> collection = new ArrayList<>(ge.t_2.u(consentCategories, 10));
            for (wb.a_2 category : (Iterable<wb.a_2>) consentCategories) {
                collection.add(category.b());
            }
            categories = ge.t_2.H0(collection);
            if (categories == null) {
                categories = r0_2.d();
            }
        } else {
            categories = r0_2.d();
        }
        // Publishes the refreshed set. reset does the same without calling M first.
        consentSubject.g(categories);
    }

    @Override
    public List<String> getHistory() {
        Iterable consentCategories = manager.m().K();
        List<String> list;
        if (consentCategories != null) {
            list = new ArrayList<>(ge.t_2.u(consentCategories, 10));
            for (wb.a_2 category : (Iterable<wb.a_2>) consentCategories) {
                list.add(category.b());
            }
        } else {
            // Null categories give an empty list, never null.
            list = ge.t_2.j();
        }
        return list;
    }

    @Override
    public void reset() {
        Iterable consentCategories = manager.m().K();
        Set<String> categories;
        if (consentCategories != null) {
            Collection<String> collection = new ArrayList<>(ge.t_2.u(consentCategories, 10));
            for (wb.a_2 category : (Iterable<wb.a_2>) consentCategories) {
                collection.add(category.b());
            }
            categories = ge.t_2.H0(collection);
            if (categories == null) {
                categories = r0_2.d();
            }
        } else {
            categories = r0_2.d();
        }
        consentSubject.g(categories);
    }

    @Override
    public void setEnabledPages(Set<String> categories) {
        o_2.g(categories, "categories");
        // Names are converted to category objects before the manager receives them.
        Set<wb.a_2> enabledCategories = wb.a_2.E.a(categories);

        manager.m().N(enabledCategories);
    }

    @Override
    public void trackEvent(String name, Map<String, String> payload) {
        // Only name is checked; payload is passed through as given.
        o_2.g(name, "name");

        dc.d_2 event = new dc.d_2(name, payload);
        manager.p(event);
    }

    @Override
    public a_2 getRouteState() {
        // Returns the same subject on every call. Observers see each set published by navigateBack
        // and reset.
        return consentSubject;
    }

    @Override
    public PageTracker.PageHistory getCurrentPage() { return settings; }

    public static final class Companion {
        private Companion() {}
    }
}
