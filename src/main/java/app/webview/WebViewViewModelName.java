/*
 * Returns the fixed, fully qualified class name of the web-view view model.
 */
package app.webview;

public abstract class WebViewViewModelName {
   public static String getViewModelClassName() {
      return "com.garlerio.smarthome.ui.webview.WebViewViewModel";
   }
}
