package app.initialsetup;

public abstract class InitialSetupViewModelProvider {
   /**
    * The class name goes through Preconditions.checkNotNullFromProvides and the result is cast to String.
    */
   public static String getViewModel() {
      return (String) dagger.internal.Preconditions.checkNotNullFromProvides(InitialSetupViewModelClassName.getViewModelClassName());
   }
}
