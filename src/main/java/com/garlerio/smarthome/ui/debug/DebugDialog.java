/*
 * Debug dialog that turns events from DebugViewModel into navigation to other debug screens or
 * into closing itself. When a device is selected, it first listens for a fragment result under its
 * state key and then opens the input dialog for that device. Any result that arrives closes this
 * dialog half a second later through saveState and dismissSelf. Each other event type maps to one
 * navigation direction, and CloseEvent dismisses at once.
 */
package com.garlerio.smarthome.ui.debug;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentKt;

import debug.ui.DebugDirections;
import debug.ui.HiltDebugDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationHelper;
import ui.event.NavigateToDirection;
import ui.event.StateSaver;

public final class DebugDialog extends HiltDebugDialogFragment implements StateSaver {

    public final static class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public static final Companion companion = new DebugDialog.Companion(null);

    /**
     * This key must match the one DebugInputDialog passes to setFragmentResult. If they differ,
     * the listener registered in onNavigationEvent never fires and the dialog stays open.
     */
    @Override
    public String getStateKey() {
        return "res_key";
    }

    @Override
    public void saveState(final Bundle resultBundle) {
        Intrinsics.checkNotNullParameter(resultBundle, "resultBundle");
        // Closes this dialog half a second after the result has arrived
        DebugDialog dialog = this;
        // The bundle contents are never read. The dismiss is posted to the main looper, so it runs
        // at least 500 ms later, after this result callback has returned.
        new Handler(Looper.getMainLooper()).postDelayed(() -> DebugDialog.dismissSelf(dialog), 500L);
    }

    private static final void dismissSelf(DebugDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // By the time the delayed call runs, the dialog may already be detached, and this guard
        // skips the dismiss in that case. The state-loss variant still works if the host has
        // already saved its state.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onNavigationEvent(final Object event) {
        // The base class handles its own events first, and then this method branches on the debug
        // event types.
        super.onNavigationEvent(event);
        if (event instanceof DebugViewModel.DeviceSelectedEvent) {
            final class ResultListener extends Lambda implements Function2 {
                ResultListener() {
                    super(2);
                }

                public final void handleResult(String requestKey, Bundle bundle) {
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    DebugDialog.this.saveState(bundle);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.handleResult((String) p1, (Bundle) p2);
                    return Unit.INSTANCE;
                }
            }
            // The listener is registered before navigating, so the result that DebugInputDialog
            // sets under the same key is caught and forwarded to saveState. The requestKey
            // argument is ignored.
            FragmentKt.setFragmentResultListener(this, this.getStateKey(), new ResultListener());
            NavigationHelper.navigate(this, new NavigateToDirection(DebugDirections.Companion.debugInputDialog(((DebugViewModel.DeviceSelectedEvent) event).getDevice()), false, false, null, null, 30, null));
        } else if (event instanceof DebugViewModel.ShowLogsEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(DebugDirections.Companion.debugWidgetsDialog(), false, false, null, null, 30, null));
        } else if (event instanceof DebugViewModel.ShowSystemEvent) {
            // The direction comes from the factory's defaults helper rather than a direct
            // Companion call like the other branches.
            NavigationHelper.navigate(this, new NavigateToDirection(DebugDirections.DebugDirectionsFactory.initialSetupFragmentWithDefaults(DebugDirections.Companion, false, 1, null), false, false, null, null, 30, null));
        } else if (event instanceof DebugViewModel.ShowNetworkEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(DebugDirections.Companion.deviceListFragment(), false, false, null, null, 30, null));
        } else if (event instanceof DebugViewModel.ShowAppsEvent) {
            NavigationHelper.navigate(this, new NavigateToDirection(DebugDirections.Companion.welteTiaDialog(), false, false, null, null, 30, null));
        } else if (event instanceof DebugViewModel.CloseEvent) {
            // Unlike the result path, CloseEvent dismisses immediately with no delay and no
            // isAdded check.
            super.dismiss();
        }
    }
}
