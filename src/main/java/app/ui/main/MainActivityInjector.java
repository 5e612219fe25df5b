/*
 * Declares the single method that injects members into the main activity.
 */
package app.ui.main;

import com.garlerio.smarthome.ui.main.MainActivity;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
