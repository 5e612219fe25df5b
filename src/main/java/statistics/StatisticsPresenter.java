/*
 * Loads statistics for one device at a time and publishes them through three subjects that views
 * subscribe to: results, loading flags and errors. Every load runs through loadStatistics, whose
 * subscription sits in a shared composite. Both getStatistics and fetchStatistics first reset that
 * composite, which cancels earlier loads and timers, and then start a new load. A successful load
 * stores the result with its device and a timestamp, which fetchStatistics uses to skip reloads
 * within 30 seconds. Calling dispose stops all work, and the next get or fetch call builds a fresh
 * composite.
 */
package statistics;

import com.garlerio.core.domain.devices.Device;

import app.common.SchedulerTransformersKt;

import app.navigation4.NavigationProvider;

import kotlin.Pair;
import kotlin.Unit;

import app.smarthome.domain.SmartHome;

import model.DeviceStatistics;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatisticsPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    private final SmartHome smartHome;
    private final NavigationProvider schedulerProvider;
    /**
     * Holds every load and timer subscription. It is replaced rather than reused, because a
     * disposed composite disposes anything added to it.
     */
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    /**
     * Publish subjects pass on only values emitted after a subscriber joins, so a view that
     * subscribes late misses the current loading flag and result.
     */
    private final io.reactivex.rxjava3.subjects.PublishSubject statisticsSubject;
    private final io.reactivex.rxjava3.subjects.PublishSubject loadingSubject;
    private final io.reactivex.rxjava3.subjects.PublishSubject errorSubject;
    /**
     * Pairs the last loaded statistics with the device they belong to. Entries match by device
     * identifier, and the field is null until the first success or after clearCache.
     */
    private Pair cache;
    /**
     * Wall-clock millis of the last success. It is zero after clearCache, which makes the
     * 30-second age check in fetchStatistics pass.
     */
    private long lastLoadTime;
    /**
     * True from the subscription of a load until its success or error; disposing a load leaves it
     * true.
     */
    private boolean loading;

    public StatisticsPresenter(
            SmartHome smartHome,
            NavigationProvider schedulerProvider
    ) {
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.smartHome = smartHome;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.statisticsSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(
                this.statisticsSubject,
                "create()"
        );
        this.loadingSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(
                this.loadingSubject,
                "create()"
        );
        this.errorSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(
                this.errorSubject,
                "create()"
        );
    }

    public final io.reactivex.rxjava3.subjects.PublishSubject<DeviceStatistics> getStatisticsSubject() {
        return this.statisticsSubject;
    }

    public final io.reactivex.rxjava3.subjects.PublishSubject<Boolean> getLoadingSubject() {
        return this.loadingSubject;
    }

    public final io.reactivex.rxjava3.subjects.PublishSubject<Throwable> getErrorSubject() {
        return this.errorSubject;
    }

    /**
     * Both branches end with a new composite. The live one is first disposed without clearing the
     * cache, which cancels pending loads and the reload timer.
     */
    private final void resetDisposables() {
        if (this.disposables.isDisposed()) {
            this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        } else {
            this.dispose(false);
            this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }
    }

    /**
     * Subscribes to one statistics request for this device and files the subscription in the
     * current composite, so a later reset cancels it.
     */
    private final void loadStatistics(Device device) {
        io.reactivex.rxjava3.core.Single loadingSingle = this.smartHome.getStatistics(device);
        loadingSingle = SchedulerTransformersKt.applySingleSchedulers(
                loadingSingle,
                this.schedulerProvider
        );

        class LoadingStartedHandler extends Lambda implements Function1 {
            LoadingStartedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onLoadingStart((io.reactivex.rxjava3.disposables.Disposable)obj);
                return Unit.INSTANCE;
            }

            public final void onLoadingStart(io.reactivex.rxjava3.disposables.Disposable disposable) {
                loading = true;
                StatisticsPresenter.this.getLoadingSubject().onNext(true);
            }
        }

        Function1 loadingHandler = new LoadingStartedHandler();
        // Raising the loading flag on subscribe marks the load as running before the request
        // produces anything.
        loadingSingle = loadingSingle.doOnSubscribe((Object value) -> {
            invokeSubscriber(loadingHandler, value);
        });
        Intrinsics.checkNotNullExpressionValue(
                loadingSingle,
                "private fun loadStatisti\u2026ompositeDisposable)\n    }"
        );

        class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onError((Throwable)obj);
                return Unit.INSTANCE;
            }

            /**
             * A failure leaves the cache and timestamp untouched, so an earlier result stays
             * available.
             */
            public final void onError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                StatisticsPresenter.this.getErrorSubject().onNext(it);
                loading = false;
                StatisticsPresenter.this.getLoadingSubject().onNext(false);
            }
        }

        class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onSuccess((DeviceStatistics)obj);
                return Unit.INSTANCE;
            }

            /**
             * Order: publish the statistics, then cache them with the device and the current time,
             * then clear the loading flag and publish false.
             */
            public final void onSuccess(DeviceStatistics statistics) {
                StatisticsPresenter.this.getStatisticsSubject().onNext(statistics);
                cache = new Pair(statistics, device);
                lastLoadTime = System.currentTimeMillis();
                loading = false;
                StatisticsPresenter.this.getLoadingSubject().onNext(false);
            }
        }

        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(
                io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(
                        loadingSingle,
                        new ErrorHandler(),
                        new SuccessHandler()
                ),
                this.disposables
        );
    }

    /**
     * Adapts a Function1 to the consumer that doOnSubscribe expects, passing the disposable
     * through.
     */
    private static final void invokeSubscriber(
            Function1 tmp0,
            Object p0
    ) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void clearCache() {
        cache = null;
        lastLoadTime = 0L;
    }

    /**
     * Disposing stops the timer and any in-flight load without running their handlers. The cache
     * survives unless clearCache is true.
     */
    public final void dispose(boolean clearCache) {
        if (clearCache) {
            this.clearCache();
        }
        this.disposables.dispose();
    }

    // Returns the cached statistics of this device, if any, and reloads them every 10 seconds.
    public final DeviceStatistics getStatistics(Device device) {
        // The cached value is read before the reset, so it is returned even though loading starts
        // again at once.
        Pair cache = this.cache;
        final DeviceStatistics deviceStatistics = cache != null
                && Intrinsics.areEqual(cache.getSecond() != null ? ((Device)cache.getSecond()).getIdentifier() : null, device.getIdentifier())
                ? (DeviceStatistics)cache.getFirst()
                : null;
        this.resetDisposables();
        this.loadStatistics(device);
        // interval first fires 10 seconds after subscribing, so the direct load above covers the
        // first period. Ticks then load again until the next reset or dispose.
        io.reactivex.rxjava3.core.Observable timer = io.reactivex.rxjava3.core.Observable.interval(10L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(
                timer,
                "interval(RELOAD_INTERVAL_S, TimeUnit.SECONDS)"
        );
        timer = SchedulerTransformersKt.applyObservableSchedulers(
                timer,
                this.schedulerProvider
        );

        class ReloadTickHandler extends Lambda implements Function1 {
            ReloadTickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTick((Long)obj);
                return Unit.INSTANCE;
            }

            public final void onTick(Long tick) {
                StatisticsPresenter.this.loadStatistics(device);
            }
        }

        // Timer errors are ignored and completion does nothing. Each tick only calls
        // loadStatistics, which adds another subscription to the same composite.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(
                io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(
                        timer,
                        StatisticsPresenter.IgnoreErrorHandler.INSTANCE,
                        StatisticsPresenter.EmptyAction.INSTANCE,
                        new ReloadTickHandler()
                ),
                this.disposables
        );
        // Null when nothing is cached or the cache belongs to a device with another identifier;
        // the fresh result arrives only through the statistics subject.
        return deviceStatistics;
    }

    // Reloads when forced, when a load was in flight, when nothing or another device is cached, or when the cache is older than 30 seconds.
    public final DeviceStatistics fetchStatistics(
            Device device,
            boolean forceReload
    ) {
        Pair cache = this.cache;
        DeviceStatistics cached =
                (cache != null
                        && Intrinsics.areEqual(cache.getSecond() != null ? ((Device)cache.getSecond()).getIdentifier() : null, device.getIdentifier()))
                ? (DeviceStatistics)cache.getFirst()
                : null;
        // Captured before the reset, because the reset cancels a running load without running its
        // handlers. The flag then forces a new load, so the cancelled one is not lost.
        boolean wasLoading = this.loading;
        // The reset also stops any reload timer started by getStatistics, and this method starts
        // none.
        this.resetDisposables();
        cache = this.cache;
        // Example: last success at 100000 ms, same device, not forced, nothing in flight. A call
        // at 125000 gives an age of 25000 and returns the cache without loading; one at 131000
        // gives 31000 and reloads. An age of exactly 30000 does not reload.
        if (forceReload
                || wasLoading
                || cache == null
                || (cache != null
                && !Intrinsics.areEqual(cache.getSecond() != null ? ((Device)cache.getSecond()).getIdentifier() : null, device.getIdentifier()))
                || (System.currentTimeMillis() - this.lastLoadTime) > 30000L) {
            this.loadStatistics(device);
        }
        return cached;
    }

    // Bit 2 of the mask means forceReload was not given and defaults to false.
    public static DeviceStatistics fetchStatisticsWithDefaults(
            StatisticsPresenter presenter,
            Device device,
            boolean forceReload,
            int mask,
            Object marker
    ) {
        if ((mask & 2) != 0) {
            forceReload = false;
        }
        return presenter.fetchStatistics(
                device,
                forceReload
        );
    }

    // Bit 1 of the mask means clearCache was not given and defaults to true.
    public static void disposeWithDefaults(
            StatisticsPresenter presenter,
            boolean clearCache,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            clearCache = true;
        }
        presenter.dispose(clearCache);
    }

    /**
     * No-op completion handler for the reload timer, shared as a single instance.
     */
    static final class EmptyAction extends Lambda implements Function0 {
        public static final EmptyAction INSTANCE = new EmptyAction();
        EmptyAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }

        public final void doNothing() {}
    }

    /**
     * Takes errors from the reload timer so they are not treated as unhandled; it only checks that
     * the error is non-null.
     */
    static final class IgnoreErrorHandler extends Lambda implements Function1 {
        public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();
        IgnoreErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ignore((Throwable)obj);
            return Unit.INSTANCE;
        }

        public final void ignore(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
