package app.initialsetup;

public abstract class InitialSetupViewModelProvider implements ce.a_2 {
   /**
    * The class name goes through zc.d_2.d and the result is cast to String.
    */
   public static String getViewModel() {
      return (String) zc.d_2.d(InitialSetupViewModelClassName.getViewModelClassName());
   }
}
