/*
 * A no-argument callback that requests a new app user from the smart home, using a freshly
 * generated name and a timeout read from resources. It runs the request on the schedulers from the
 * navigation provider and passes failure to onFailed and completion to onSuccess. DialogFactory
 * passes it as the positive action of the invalid-app-user dialog.
 */
package app.common;

import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;

import com.garlerio.smarthome.R;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.smarthome.domain.SmartHome;

final class CreateAppUserAction extends Lambda implements Function0 {
    final SmartHome smartHome;
    final ResourceProvider resourcesProvider;
    final NavigationProvider schedulerProvider;
    final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    final Function1<? super Throwable, Unit> onFailed;
    final Function0<Unit> onSuccess;
    CreateAppUserAction(SmartHome smartHome, ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, io.reactivex.rxjava3.disposables.CompositeDisposable disposables, Function1<? super Throwable, Unit> function1, Function0<Unit> function0) {
        super(0);
        this.smartHome = smartHome;
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposables = disposables;
        this.onFailed = function1;
        this.onSuccess = function0;
    }

    public final void recreateAppUser() {
        // Each call generates a new name with a new random number. The timeout is read from an
        // integer resource in milliseconds, and when it runs out the request ends with an error
        // that reaches onFailed.
        io.reactivex.rxjava3.core.Completable createAppUserRequest = smartHome.createAppUser(AppUserNameHelper.INSTANCE.createAppUserName(resourcesProvider)).timeout(resourcesProvider.getIntegerValue(R.integer.request_timeout_ms), TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(createAppUserRequest, "smartHome.createAppUser(…NDS\n                    )");
        // Adding the subscription to the shared CompositeDisposable lets its owner cancel a
        // pending request by disposing or clearing the bag.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyCompletableSchedulers(createAppUserRequest, schedulerProvider), new ForwardErrorHandler(onFailed), new ForwardSuccessCallback(onSuccess)), disposables);
    }

    @Override
    public Object invoke() {
        recreateAppUser();
        return Unit.INSTANCE;
    }
}
