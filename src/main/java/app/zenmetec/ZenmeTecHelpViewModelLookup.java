package app.zenmetec;

public abstract class ZenmeTecHelpViewModelLookup implements ce.a_2 {
   /**
    * Passes the help view model's class name to zc.d_2.d and casts the result to String.
    */
   public static String resolveViewModelClass() {
      return (String) zc.d_2.d(ZenmeTecHelpViewModelName.getViewModelClassName());
   }
}
