/*
 * Checks for an in-app update on behalf of an activity and relays install progress back to it.
 * attach stores the activity as the callback target, creates an update manager and fetches update
 * info asynchronously. Depending on that info it either starts the update flow or reports an
 * update that is already downloaded. State changes arrive through one registered listener that
 * drives the activity's callbacks and unregisters itself once installation ends or fails. onResume
 * and onDestroy act on the manager only after attach has created it.
 */
package app.update;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class AppUpdateHandler implements AppUpdateListener {
    public static final AppUpdateHandlerCompanion COMPANION = new AppUpdateHandlerCompanion(null);
    public static final int STABILITY;
    /**
     * Set by registerListener and cleared by unregisterListener. A non-null value means a listener
     * may be registered with appUpdateManager.
     */
    private InstallStateUpdatedListener installListener;
    /**
     * Created in attach. Until then, onResume and unregisterListener do nothing.
     */
    private com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    /**
     * The attached activity cast to InstallStateCallbacks. A state update that arrives while this
     * is null throws NullPointerException.
     */
    private InstallStateCallbacks listener;

    static {
        STABILITY = 8;
    }

    /**
     * Serves as the Task success listener and forwards the result to the function built in attach.
     */
    private static final void invokeListener(Function1 function1, Object p1) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p1);
    }

    /**
     * Any previous listener is unregistered first, so repeated calls leave a single listener. The
     * lambda captures this handler for onStateUpdate.
     */
    private final void registerListener() {
        if (this.installListener != null) {
            unregisterListener();
        }
        this.installListener = state -> onStateUpdate(this, state);
        com.google.android.play.core.appupdate.AppUpdateManager updateManager = getUpdateManager(this);
        if (updateManager != null) {
            InstallStateUpdatedListener newListener = this.installListener;
            Intrinsics.checkNotNull(newListener);
            updateManager.registerListener(newListener);
        }
    }

    // Status codes map to the progress, downloaded and failed callbacks
    private static final void onStateUpdate(AppUpdateHandler appUpdateHandler, InstallState state) {
        Intrinsics.checkNotNullParameter(appUpdateHandler, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        if (appUpdateHandler.listener != null) {
            int status = state.installStatus();
            // Example: status 2 calls onProgress and keeps listening. Status 11 calls onDownloaded
            // and unregisters. Status 5 or 6 calls onFailed and unregisters. Any other status,
            // such as 1, is ignored.
            if (status != 2) {
                if (status != 11) {
                    if (status == 5 || status == 6) {
                        InstallStateCallbacks callbacks = getCallback(appUpdateHandler);
                        if (callbacks != null) {
                            callbacks.onFailed();
                        }
                        appUpdateHandler.unregisterListener();
                    }
                } else {
                    InstallStateCallbacks callbacks2 = getCallback(appUpdateHandler);
                    if (callbacks2 != null) {
                        callbacks2.onDownloaded();
                    }
                    appUpdateHandler.unregisterListener();
                }
            } else {
                InstallStateCallbacks callbacks3 = getCallback(appUpdateHandler);
                if (callbacks3 != null) {
                    callbacks3.onProgress();
                }
            }
        } else {
            throw new NullPointerException("AppDownloadCompleteListener is null");
        }
    }

    /**
     * These static accessors, together with rearm below, let the success lambda in attach reach
     * the manager, the callback and registerListener.
     */
    public static final com.google.android.play.core.appupdate.AppUpdateManager getUpdateManager(AppUpdateHandler $this) {
        return $this.appUpdateManager;
    }

    public static final InstallStateCallbacks getCallback(AppUpdateHandler $this) {
        return $this.listener;
    }

    public static final void rearm(AppUpdateHandler $this) {
        $this.registerListener();
    }

    private final void setCallback(InstallStateCallbacks callbacks) {
        this.listener = callbacks;
    }

    private final void clearCallback() {
        this.listener = null;
    }

    @Override
    public void onDestroy() {
        // Drops the activity reference and detaches the listener. attach must run again before any
        // callback fires.
        clearCallback();
        unregisterListener();
    }

    @Override
    public void attach(final Activity activity) {
        Task updateResult;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Precondition: the activity must implement InstallStateCallbacks, otherwise an
        // IllegalArgumentException is thrown below.
        if (activity instanceof InstallStateCallbacks) {
            setCallback((InstallStateCallbacks) activity);
            this.appUpdateManager = AppUpdateManagerFactory.create(activity);
            com.google.android.play.core.appupdate.AppUpdateManager updateManager = this.appUpdateManager;
            if (updateManager != null) {
                // The request runs asynchronously. What to do with the result is decided in the
                // success listener built below.
                updateResult = updateManager.getAppUpdateInfo();
            } else {
                updateResult = null;
            }
            if (updateResult != null) {
                final Function1 function1 = (Function1) result -> {
                    com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                    // The listener is registered before e(...) is called, so states produced after
                    // that call reach onStateUpdate. A c() of 3 skips the flow and reports
                    // downloaded if already downloaded, otherwise registers the listener.
                    if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.updatePriority() == 0 && appUpdateInfo.isUpdateTypeAllowed(0)) {
                        AppUpdateHandler.rearm(this);
                        com.google.android.play.core.appupdate.AppUpdateManager manager = AppUpdateHandler.getUpdateManager(this);
                        if (manager != null) {
                            // A SendIntentException from launching the flow is rethrown unchecked
                            // inside the success callback.
                            try { manager.startUpdateFlowForResult(appUpdateInfo, 0, activity, 100); } catch (android.content.IntentSender.SendIntentException e) { throw new RuntimeException(e); }
                        }
                    } else if (appUpdateInfo.updateAvailability() == 3) {
                        if (appUpdateInfo.installStatus() == 11) {
                            InstallStateCallbacks callbacks = AppUpdateHandler.getCallback(this);
                            if (callbacks != null) {
                                callbacks.onDownloaded();
                            }
                        } else {
                            AppUpdateHandler.rearm(this);
                        }
                    }
                    return Unit.INSTANCE;
                };

                // Only success is listened for. If fetching the update info fails, no callback is
                // invoked.
                updateResult.addOnSuccessListener(value -> invokeListener(function1, value));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Activity parameter has to implement AppDownloadCompleteListener".toString());
    }

    @Override
    public void onResume() {
        com.google.android.play.core.appupdate.AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            // Runs on every resume once attach has created the manager, whether or not an update
            // was downloaded.
            manager.completeUpdate();
        }
    }

    private final void unregisterListener() {
        com.google.android.play.core.appupdate.AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            InstallStateUpdatedListener currentListener = this.installListener;
            if (currentListener != null) {
                manager.unregisterListener(currentListener);
            }
        }
        // Cleared even when no manager exists, so registerListener will not try to unregister it
        // again.
        this.installListener = null;
    }

    public static final class AppUpdateHandlerCompanion {
        public AppUpdateHandlerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private AppUpdateHandlerCompanion() {
        }
    }
}
