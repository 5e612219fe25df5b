/*
 * Supplies the main view model's fully qualified class name as a constant.
 */
package app.ui.main;

public abstract class MainViewModelNames {
  public static String mainViewModelClassName() {
    String className = "com.garlerio.smarthome.ui.main.MainViewModel";

    return className;
  }
}
