/*
 * Helpers that attach a pair of schedulers from the NavigationProvider to RxJava types. The
 * subscription and upstream work run on getSettingsDestination's scheduler, and emissions are then
 * handed to getHomeDestination's scheduler. Because observeOn affects only operators below it,
 * anything the caller chains after these helpers runs on the second scheduler. Each method returns
 * a new stream and leaves the original unchanged.
 */
package app.common;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.navigation4.NavigationProvider;

public abstract class SchedulerTransformersKt {
    public static final Completable applyCompletableSchedulers(Completable completable, NavigationProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Completable result = completable.subscribeOn(schedulerProvider.getSettingsDestination()).observeOn(schedulerProvider.getHomeDestination());
        // The message text is used only if the chained call returned null, in which case this
        // check throws.
        Intrinsics.checkNotNullExpressionValue(result, "this.subscribeOn(schedul…n(schedulerProvider.ui())");
        return result;
    }

    /**
     * Despite its name this wraps a Flowable, using the same two schedulers as the other helpers.
     */
    public static final Flowable applyMaybeSchedulers(Flowable maybe, NavigationProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Flowable result = maybe.subscribeOn(schedulerProvider.getSettingsDestination()).observeOn(schedulerProvider.getHomeDestination());
        Intrinsics.checkNotNullExpressionValue(result, "this.subscribeOn(schedul…n(schedulerProvider.ui())");
        return result;
    }

    /**
     * The raw Observable result is returned as Observable<T>; the scheduler operators do not
     * change the element type.
     */
    public static final <T> Observable<T> applyObservableSchedulers(Observable<T> observable, NavigationProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Observable result = observable.subscribeOn(schedulerProvider.getSettingsDestination()).observeOn(schedulerProvider.getHomeDestination());
        Intrinsics.checkNotNullExpressionValue(result, "this.subscribeOn(schedul…n(schedulerProvider.ui())");
        return result;
    }

    /**
     * For a Single the work runs once on the first scheduler, and its single success or error is
     * delivered on the second.
     */
    public static final <T> Single<T> applySingleSchedulers(Single<T> single, NavigationProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Single<T> result = single.subscribeOn(schedulerProvider.getSettingsDestination()).observeOn(schedulerProvider.getHomeDestination());
        Intrinsics.checkNotNullExpressionValue(result, "this.subscribeOn(schedul…n(schedulerProvider.ui())");
        return result;
    }
}
