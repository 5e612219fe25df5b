/*
 * Static setters that write a PageTracker and a HiltWorkerFactory straight into fields of the
 * given App.
 */
package app.base;

import com.garlerio.smarthome.App;

import app.navigation3.PageTracker;
import androidx.hilt.work.HiltWorkerFactory;

public abstract class AppSetters {

  public static void injectSettings(App app, PageTracker pageTracker) {
    app.tracker = pageTracker;
  }

  public static void injectPreferences(App app, HiltWorkerFactory workerFactory) {
    app.workerFactory = workerFactory;
  }
}
