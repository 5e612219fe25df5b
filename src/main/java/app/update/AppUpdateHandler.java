package app.update;

import a6.b_2;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;

import e5.e_2;

import fe.w_2;

import re.l_2;

import collections.h_2;
import collections.o_2;

import x5.c_2;

/**
 * Links an activity that implements InstallStateCallbacks to the update manager. It reacts to the
 * result on attach, relays install states, and drops its listener on a final state or on destroy.
 */
public final class AppUpdateHandler implements AppUpdateListener {
    public static final AppUpdateHandlerCompanion COMPANION = new AppUpdateHandlerCompanion(null);
    public static final int STABILITY;
    private b_2 installListener;
    private x5.b_2 appUpdateManager;
    private InstallStateCallbacks listener;

    static {
        STABILITY = 8;
    }

    private static final void invokeListener(l_2 function1, Object p1) {
        o_2.g(function1, "$tmp0");
        function1.U(p1);
    }

    private final void registerListener() {
        // Any earlier listener is removed first, so at most one is registered with the manager.
        if (this.installListener != null) {
            unregisterListener();
        }
        // A new lambda is made each time. It is stored because unregisterListener must pass this
        // same instance to remove it.
        this.installListener = state -> onStateUpdate(this, state);
        x5.b_2 updateManager = getUpdateManager(this);
        if (updateManager != null) {
            b_2 newListener = this.installListener;
            o_2.d(newListener);
            updateManager.b(newListener);
        }
    }

    // Status codes map to the progress, downloaded and failed callbacks
    private static final void onStateUpdate(AppUpdateHandler appUpdateHandler, InstallState state) {
        o_2.g(appUpdateHandler, "this$0");
        o_2.g(state, "state");
        // Throws NullPointerException if a state arrives after the callbacks have been cleared.
        if (appUpdateHandler.listener != null) {
            int status = state.c();
            // Status 2 reports progress and keeps listening. Status 11 reports downloaded, and 5
            // or 6 report failed; both then unregister. Any other status is ignored.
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

    public static final x5.b_2 getUpdateManager(AppUpdateHandler $this) {
        return $this.appUpdateManager;
    }

    public static final InstallStateCallbacks getCallback(AppUpdateHandler $this) {
        return $this.listener;
    }

    /**
     * Called from the attach lambda, and replaces any listener that is already registered.
     */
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
        // After this, both the callbacks and the listener are null until the next attach.
        clearCallback();
        unregisterListener();
    }

    @Override
    public void attach(final Activity activity) {
        e_2 updateResult;
        o_2.g(activity, "activity");
        // The activity must implement InstallStateCallbacks; otherwise attach throws
        // IllegalArgumentException before setting anything.
        if (activity instanceof InstallStateCallbacks) {
            setCallback((InstallStateCallbacks) activity);
            this.appUpdateManager = c_2.a(activity);
            x5.b_2 updateManager = this.appUpdateManager;
            if (updateManager != null) {
                updateResult = updateManager.d();
            } else {
                updateResult = null;
            }
            // If no manager or result is available, attach stops here, but the callbacks stay set.
            if (updateResult != null) {
                final l_2 function1 = (l_2) result -> {
                    x5.a_2 appUpdateInfo = (x5.a_2) result;
                    // The listener is registered before e(...) is called, so states produced after
                    // that call reach onStateUpdate. A c() of 3 skips the flow and reports
                    // downloaded directly.
                    if (appUpdateInfo.c() == 2 && appUpdateInfo.d() == 0 && appUpdateInfo.a(0)) {
                        AppUpdateHandler.rearm(this);
                        x5.b_2 manager = AppUpdateHandler.getUpdateManager(this);
                        if (manager != null) {
                            manager.e(appUpdateInfo, 0, activity, 100);
                        }
                    } else if (appUpdateInfo.c() == 3) {
                        InstallStateCallbacks callbacks = AppUpdateHandler.getCallback(this);
                        if (callbacks != null) {
                            callbacks.onDownloaded();
                        }
                    }
                    return w_2.a;
                };

                updateResult.b(value -> invokeListener(function1, value));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Activity parameter has to implement AppDownloadCompleteListener".toString());
    }

    @Override
    public void onResume() {
        x5.b_2 manager = this.appUpdateManager;
        // This does nothing until attach has set a manager.
        if (manager != null) {
            manager.c();
        }
    }

    private final void unregisterListener() {
        x5.b_2 manager = this.appUpdateManager;
        if (manager != null) {
            b_2 currentListener = this.installListener;
            if (currentListener != null) {
                manager.a(currentListener);
            }
        }
        // The reference is cleared even when there is no manager to remove it from.
        this.installListener = null;
    }

    public static final class AppUpdateHandlerCompanion {
        public AppUpdateHandlerCompanion(h_2 marker) {
            this();
        }

        private AppUpdateHandlerCompanion() {
        }
    }
}
