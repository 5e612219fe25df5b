package app.webview;

public abstract class FritzWebInterfaceViewModelKey implements ce.a_2 {
   public static String getViewModelKey() {
      // Derived from the class name, so renaming the view model changes this key.
      return (String)zc.d_2.d(FritzWebInterfaceViewModelName.getViewModelClassName());
   }
}
