package app.zenmetec;

public abstract class ZenmeTecHelpViewModelLookup {
   /**
    * Passes the help view model's class name to Preconditions.checkNotNullFromProvides and casts the result to String.
    */
   public static String resolveViewModelClass() {
      return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ZenmeTecHelpViewModelName.getViewModelClassName());
   }
}
