/*
 * Supplies the web-view view-model class name as a key, throwing if it is null.
 */
package app.webview;

public abstract class WebViewViewModelKey implements javax.inject.Provider {
   public static String getViewModelKey() {
      return (String)dagger.internal.Preconditions.checkNotNullFromProvides(WebViewViewModelName.getViewModelClassName());
   }
}
