/*
 * Returns the fixed, fully qualified class name of the web-interface view model.
 */
package app.webview;

public abstract class FritzWebInterfaceViewModelName {
   public static String getViewModelClassName() {
      return "com.garlerio.smarthome.ui.webview.FritzWebInterfaceViewModel";
   }
}
