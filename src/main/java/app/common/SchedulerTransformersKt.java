package app.common;

import cd.b_2;
import cd.h_2;
import cd.o_2;
import cd.u_2;
import kotlin.jvm.internal.Intrinsics;
import app.navigation4.NavigationProvider;

/**
 * Each helper calls the same two provider getters in the same order, one helper per stream type
 * (b_2, h_2, o_2, u_2).
 */
public abstract class SchedulerTransformersKt {
    public static final b_2 applyCompletableSchedulers(b_2 completable, NavigationProvider schedulerProvider) {
        Intrinsics.g(completable, "<this>");
        Intrinsics.g(schedulerProvider, "schedulerProvider");
        // getSettingsDestination goes to the first call and getHomeDestination to the second. Keep
        // this pairing identical in all four helpers so every stream type behaves alike.
        b_2 result = completable.x(schedulerProvider.getSettingsDestination()).r(schedulerProvider.getHomeDestination());
        Intrinsics.f(result, "this.subscribeOn(schedul…n(schedulerProvider.ui())");
        return result;
    }

    public static final h_2 applyMaybeSchedulers(h_2 maybe, NavigationProvider schedulerProvider) {
        Intrinsics.g(maybe, "<this>");
        Intrinsics.g(schedulerProvider, "schedulerProvider");
        h_2 result = maybe.I(schedulerProvider.getSettingsDestination()).v(schedulerProvider.getHomeDestination());
        Intrinsics.f(result, "this.subscribeOn(schedul…n(schedulerProvider.ui())");
        return result;
    }

    public static final o_2 applyObservableSchedulers(o_2 observable, NavigationProvider schedulerProvider) {
        Intrinsics.g(observable, "<this>");
        Intrinsics.g(schedulerProvider, "schedulerProvider");
        o_2 result = observable.C(schedulerProvider.getSettingsDestination()).v(schedulerProvider.getHomeDestination());
        Intrinsics.f(result, "this.subscribeOn(schedul…n(schedulerProvider.ui())");
        return result;
    }

    public static final u_2 applySingleSchedulers(u_2 single, NavigationProvider schedulerProvider) {
        Intrinsics.g(single, "<this>");
        Intrinsics.g(schedulerProvider, "schedulerProvider");
        u_2 result = single.E(schedulerProvider.getSettingsDestination()).y(schedulerProvider.getHomeDestination());
        Intrinsics.f(result, "this.subscribeOn(schedul…n(schedulerProvider.ui())");
        return result;
    }
}
