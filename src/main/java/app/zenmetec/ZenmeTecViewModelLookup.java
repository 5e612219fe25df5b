package app.zenmetec;

public abstract class ZenmeTecViewModelLookup implements ce.a_2 {
   /**
    * Passes the scan view model's class name to zc.d_2.d and casts the result to String.
    */
   public static String resolveViewModelClass() {
      return (String) zc.d_2.d(ZenmeTecViewModelName.getViewModelClassName());
   }
}
