/*
 * Main activity that hosts the navigation graph, the bottom navigation and app-wide UI events.
 * onCreate attaches the in-app updater and links the bottom navigation to the nav controller. A
 * destination listener resets the tracker's current page stack for the four top-level tabs and
 * passes each destination id to the view model. Result events from the view model decide where to
 * go after the start screen: each one posts its navigate call to the main looper and then pops the
 * start fragment. The activity also shows alert dialogs one at a time, sends snack and toast
 * events to their views, and turns updater callbacks into snacks.
 */
package com.garlerio.smarthome.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.navigation3.PageContext;
import app.navigation3.PageTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.ConsentContext;
import com.garlerio.smarthome.views.Snacker;
import com.garlerio.smarthome.widget.DeviceControlWork;
import app.databinding.MainBinding;
import ui.event.ShowAlertDialog;
import ui.event.ShowSnack;
import ui.event.ToastEvent;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import app.initialsetup.InitialSetupFragmentDirections;
import snack.SnackData;
import kotlin.Unit;
import app.update.AppUpdateListener;

public final class MainActivity extends HiltActivityBase implements AppUpdateListener.InstallStateCallbacks {
    /**
     * Injected in-app update listener, read through getAppUpdater, which throws if it was never
     * set.
     */
    public AppUpdateListener appUpdater;
    /**
     * The alert dialog currently shown, or null. A new dialog dismisses it first, and the dismiss
     * listener clears it.
     */
    private Dialog dialog;
    /**
     * Set in onCreate; every later read checks it and throws if it is still null.
     */
    private NavController navController;
    public PageTracker tracker;

    /**
     * Shows an infinite snack that announces a downloaded update and offers an install action; the
     * action calls the updater's onResume.
     */
    private final void showUpdateAvailableSnack() {
        String string = getResources().getString(R.string.in_app_update_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.in_app_update_title)");
        String string2 = getResources().getString(R.string.in_app_update_message_new_update_available);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st…age_new_update_available)");
        final class InstallAction extends Lambda<Unit> implements Function0<Unit> {
            InstallAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                install();
                return Unit.INSTANCE;
            }

            public final void install() {
                MainActivity.this.getAppUpdater().onResume();
            }
        }
        // Passes title, message, infinite duration, the install label and InstallAction; the
        // remaining SnackData fields are null.
        getViewModel().showSnack(new ShowSnack(new SnackData(string, string2, null, null, Snacker.SnackDuration.INFINITE, getResources().getString(R.string.in_app_update_action_new_update_install), new InstallAction(), null, null, null, 908, null)));
    }

    /**
     * Shows an infinite error-style snack without an action button; onFailed and onActivityResult
     * both use it.
     */
    private final void showUpdateFailedSnack() {
        String string = getResources().getString(R.string.in_app_update_title_error);
        String string2 = getResources().getString(R.string.in_app_update_message_new_update_failed);
        Snacker.SnackDuration snackDuration = Snacker.SnackDuration.INFINITE;
        Snacker.SnackStyle snackStyle = Snacker.SnackStyle.ERROR;
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.in_app_update_title_error)");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.in_ap…essage_new_update_failed)");
        getViewModel().showSnack(new ShowSnack(new SnackData(string, string2, null, snackStyle, snackDuration, null, null, null, null, null, 996, null)));
    }

    @Override
    public void onShowToast(ToastEvent showToast) {
        Intrinsics.checkNotNullParameter(showToast, "showToast");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this, showToast.getMessage(), 1)
                .show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.main_nav_host_fragment).navigateUp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this pair of request and result codes shows the failure snack; any other result is
        // ignored here.
        if (requestCode == 100 && resultCode == 1) {
            showUpdateFailedSnack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this activity, which implements the updater's install-state callbacks, to the
        // updater; onDestroy later calls the updater's onDestroy.
        getAppUpdater().attach(this);
        // The nav host fragment must be found here, or findNavController throws.
        this.navController = Navigation.findNavController(this, R.id.main_nav_host_fragment);
        MainBinding binding = (MainBinding) getBinding();
        // The bottom navigation is linked only when both the binding and its navigation view are
        // present.
        if (binding != null) {
            BottomNavigationView bottomNavigationView = binding.navigation;
            if (bottomNavigationView != null) {
                NavController navController = this.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    navController = null;
                }
                NavigationUI.setupWithNavController(bottomNavigationView, navController);
            }
        }
        NavController navController2 = this.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController2 = null;
        }
        navController2.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                PageContext pageContext = null;
                // Only the four tab destinations set a page context; any other destination leaves
                // the tracker's page stack as it is.
                switch (destination.getId()) {
                    case R.id.dashboardFragment:
                        pageContext = PageContext.DASHBOARD;
                        break;
                    case R.id.deviceListFragment:
                        pageContext = PageContext.DEVICE_LIST;
                        break;
                    case R.id.floorPlanFragment:
                        pageContext = PageContext.FLOOR_PLAN;
                        break;
                    case R.id.settingsFragment:
                        pageContext = PageContext.SETTINGS;
                        break;
                }
                if (pageContext != null) {
                    // The stack is cleared before the push so it holds only the selected tab, for
                    // example just DASHBOARD after switching from SETTINGS.
                    MainActivity.this.getTracker().getCurrentPage()
                            .clear();
                    MainActivity.this.getTracker().getCurrentPage()
                            .push(pageContext);
                }
                ((MainViewModel) MainActivity.this.getViewModel()).onDestinationChanged(destination.getId());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The updater is notified after the superclass destroy.
        getAppUpdater().onDestroy();
    }

    /**
     * Monitoring stops before super.onPause and starts after super.onResume, the same pairing the
     * wifi-check fragment uses.
     */
    @Override
    protected void onPause() {
        ((MainViewModel) getViewModel()).stopMonitoring(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MainViewModel) getViewModel()).startMonitoring(this);
    }

    @Override
    public void onResultEvent(final Object event) {
        super.onResultEvent(event);
        NavController navController = null;
        // SetupAction makes the dashboard the graph's start destination and navigates only when
        // the current destination is the start fragment.
        if (event instanceof MainViewModel.SetupAction) {
            NavController navController2 = this.navController;
            if (navController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                navController2 = null;
            }
            // The start destination changes before the check, so it changes even when no
            // navigation follows.
            navController2.getGraph().setStartDestination(R.id.dashboardFragment);
            NavController navController3 = this.navController;
            if (navController3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                navController3 = null;
            }
            NavDestination currentDestination = navController3.getCurrentDestination();
            // A null current destination counts as id 0, which matches no resource id, so nothing
            // navigates.
            if ((currentDestination != null ? currentDestination.getId() : 0) == R.id.startFragment) {
                // The navigate call is posted to the main looper, so it runs after the
                // popBackStack below has removed the start fragment.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        MainActivity.navigateToDashboard(MainActivity.this);
                    }
                });
                NavController navController4 = this.navController;
                if (navController4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                } else {
                    navController = navController4;
                }
                // Pops up to and including startFragment before the posted navigation runs.
                navController.popBackStack(R.id.startFragment, true);
            }
        } else if (event instanceof MainViewModel.DeviceListAction) {
            // DeviceListAction enqueues a device refresh with the application context, sets the
            // page stack to ONBOARDING, and then leaves the start screen with the same
            // post-then-pop order.
            DeviceControlWork.Companion companion = DeviceControlWork.Companion;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
            companion.enqueueRefresh(applicationContext);
            getTracker().getCurrentPage().clear();
            getTracker().getCurrentPage().push(PageContext.ONBOARDING);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    MainActivity.navigateAfterSetup(event, MainActivity.this);
                }
            });
            NavController navController5 = this.navController;
            if (navController5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
            } else {
                navController = navController5;
            }
            navController.popBackStack(R.id.startFragment, true);
        } else if (event instanceof MainViewModel.EmptyStateAction) {
            // EmptyStateAction resets the tracker the same way but goes to the consent screen in
            // migration context.
            getTracker().getCurrentPage().clear();
            getTracker().getCurrentPage().push(PageContext.ONBOARDING);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    MainActivity.navigateToMigrationConsent(MainActivity.this);
                }
            });
            NavController navController6 = this.navController;
            if (navController6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
            } else {
                navController = navController6;
            }
            navController.popBackStack(R.id.startFragment, true);
        }
    }

    /**
     * Runs from the posted runnable and uses the global action to the dashboard.
     */
    private static final void navigateToDashboard(MainActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(R.id.action_global_to_dashboardFragment);
    }

    /**
     * Chooses by the event's hasDevices flag: with devices it takes the override-back action, and
     * without devices it opens the consent screen in initial-setup context.
     */
    private static final void navigateAfterSetup(Object event, MainActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The cast holds because only the DeviceListAction branch posts this runnable.
        NavDirections a2 = ((MainViewModel.DeviceListAction) event)
                .getHasDevices() ? InitialSetupFragmentDirections.Companion.actionToOverrideBack(true) : InitialSetupFragmentDirections.Companion.actionToConsent(ConsentContext.INITIAL_SETUP, true);
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(a2);
    }

    /**
     * Runs from the runnable posted for EmptyStateAction.
     */
    private static final void navigateToMigrationConsent(MainActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavDirections a2 = InitialSetupFragmentDirections.Companion.actionToConsent(ConsentContext.MIGRATION, true);
        NavController navController = this$0.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(a2);
    }

    @Override
    public void onNavigationEvent(final ShowAlertDialog showAlertDialog) {
        Intrinsics.checkNotNullParameter(showAlertDialog, "showAlertDialog");
        // Missing positive and negative labels fall back to the general OK and Close strings; the
        // neutral button is added only when its label is given.
        String positiveButtonText = showAlertDialog.getPositiveButtonText();
        if (positiveButtonText == null) {
            positiveButtonText = getString(R.string.general_ok);
            Intrinsics.checkNotNullExpressionValue(positiveButtonText, "getString(R.string.general_ok)");
        }
        String negativeButtonText = showAlertDialog.getNegativeButtonText();
        if (negativeButtonText == null) {
            negativeButtonText = getString(R.string.general_close);
            Intrinsics.checkNotNullExpressionValue(negativeButtonText, "getString(R.string.general_close)");
        }
        final String neutralButtonText = showAlertDialog.getNeutralButtonText();
        // Any dialog still stored is dismissed first, so this method keeps at most one alert
        // dialog on screen.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.SmartHomeAlertDialog).setTitle(showAlertDialog.getTitle())
                .setMessage(showAlertDialog.getMessage())
                .setView(showAlertDialog.getView())
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        MainActivity.onPositiveClick(showAlertDialog, dialogInterface, i);
                    }
                })
                .setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        MainActivity.onNegativeClick(showAlertDialog, dialogInterface, i);
                    }
                });
        if (neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    MainActivity.onNeutralClick(showAlertDialog, dialogInterface, i);
                }
            });
        }
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                MainActivity.onDialogDismissed(MainActivity.this, dialogInterface);
            }
        });
        // Stored before it is shown, so the next call can dismiss it.
        this.dialog = builder.create();
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    /**
     * Runs the positive callback and then cancels the dialog; cancelling also dismisses it, which
     * fires the dismiss listener.
     */
    private static final void onPositiveClick(ShowAlertDialog showAlertDialog, DialogInterface dialog, int whichButton) {
        Intrinsics.checkNotNullParameter(showAlertDialog, "$showAlertDialog");
        showAlertDialog.getOnPositiveClicked().invoke();
        dialog.cancel();
    }

    /**
     * The negative and neutral callbacks are optional, and the dialog is cancelled either way.
     */
    private static final void onNegativeClick(ShowAlertDialog showAlertDialog, DialogInterface dialog, int whichButton) {
        Intrinsics.checkNotNullParameter(showAlertDialog, "$showAlertDialog");
        Function0<Unit> onNegativeClicked = showAlertDialog.getOnNegativeClicked();
        if (onNegativeClicked != null) {
            onNegativeClicked.invoke();
        }
        dialog.cancel();
    }

    private static final void onNeutralClick(ShowAlertDialog showAlertDialog, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(showAlertDialog, "$showAlertDialog");
        Function0<Unit> onNeutralClicked = showAlertDialog.getOnNeutralClicked();
        if (onNeutralClicked != null) {
            onNeutralClicked.invoke();
        }
        dialog.cancel();
    }

    private static final void onDialogDismissed(MainActivity this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The identity check keeps a late dismiss of a replaced dialog from clearing the field
        // that now holds the newer dialog.
        if (this$0.dialog == dialogInterface) {
            this$0.dialog = null;
        }
    }

    @Override
    public void onDialogEvent(ShowSnack showSnack) {
        Intrinsics.checkNotNullParameter(showSnack, "showSnack");
        SnackData snackData = showSnack.getSnackData();
        // A snack with the id NoInternet also calls release on the view model before the snack is
        // handled.
        if (Intrinsics.areEqual(snackData != null ? snackData.getId() : null, "NoInternet")) {
            ((MainViewModel) getViewModel()).release();
        }
        SnackData snackData2 = showSnack.getSnackData();
        // Uses the snack's own Snacker if it has one, otherwise the snacker from the layout
        // binding.
        Snacker snacker = snackData2 != null ? snackData2.getSnacker() : null;
        if (snacker == null) {
            MainBinding binding = (MainBinding) getBinding();
            snacker = binding != null ? binding.snacker : null;
        }
        // Null snack data means dismiss: the chosen snacker is dismissed instead of shown, and
        // with no snacker nothing happens.
        if (snackData2 != null) {
            if (snacker != null) {
                snacker.show(snackData2);
            }
        } else if (snacker != null) {
            snacker.dismiss(null);
        }
    }

    @Override
    public void onDownloaded() {
        // Updater callback once the download finishes; it offers the install snack.
        showUpdateAvailableSnack();
    }

    @Override
    public void onFailed() {
        // An updater failure shows the same error snack as the activity-result path.
        showUpdateFailedSnack();
    }

    /**
     * Progress callbacks are ignored, so no progress is shown.
     */
    @Override
    public void onProgress() {
    }

    public final AppUpdateListener getAppUpdater() {
        AppUpdateListener appUpdateListener = this.appUpdater;
        if (appUpdateListener != null) {
            return appUpdateListener;
        }
        // Throws when the injection is missing; the return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("appUpdater");
        return null;
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }
}
