/*
 * A no-argument callback that first runs an optional hook and then sends a logout request to the
 * smart home with a timeout from resources. The request runs on the schedulers from the navigation
 * provider. Failures are only logged through LogoutErrorLogger and completion is ignored through
 * EmptyCallback, so the caller learns nothing of the outcome.
 */
package app.common;

import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;

import com.garlerio.smarthome.R;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.smarthome.domain.SmartHome;

final class LogoutAction extends Lambda implements Function0 {
    final Function0<Unit> onBeforeLogout;
    final SmartHome smartHome;
    final ResourceProvider resourcesProvider;
    final NavigationProvider schedulerProvider;

    LogoutAction(Function0<Unit> function0, SmartHome smartHome, ResourceProvider resourcesProvider, NavigationProvider schedulerProvider) {
        super(0);
        this.onBeforeLogout = function0;
        this.smartHome = smartHome;
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public final void logout() {
        // The hook runs synchronously and before the request is built, so it completes even if the
        // logout later fails.
        if (onBeforeLogout != null) {
            onBeforeLogout.invoke();
        }
        // The timeout is read from an integer resource in milliseconds; running out ends the
        // request with an error that is only logged.
        io.reactivex.rxjava3.core.Completable logoutRequest = smartHome.logout().timeout(resourcesProvider.getIntegerValue(R.integer.request_timeout_ms), TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(logoutRequest, "smartHome.logout()\n     …NDS\n                    )");
        // The subscription is not added to any CompositeDisposable, so nothing in this class
        // cancels it once it has started.
        io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyCompletableSchedulers(logoutRequest, schedulerProvider), LogoutErrorLogger.INSTANCE, EmptyCallback.INSTANCE);
    }

    @Override
    public Object invoke() {
        logout();
        return Unit.INSTANCE;
    }
}
