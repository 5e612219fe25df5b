package app.ui.main;

import com.garlerio.smarthome.ui.main.MainActivity;

import app.navigation3.PageTracker;
import app.update.AppUpdateListener;

/**
 * Both methods write fields directly, so appUpdater and tracker must stay public for
 * this package.
 */
public abstract class MainActivityMembersInjector {
  public static void injectNavigator(MainActivity activity, AppUpdateListener appUpdateListener) {
    activity.appUpdater = appUpdateListener;
  }

  public static void injectFactory(MainActivity activity, PageTracker pageTracker) {
    activity.tracker = pageTracker;
  }
}
