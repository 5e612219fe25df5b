package app.zenmetec;

public abstract class ZenmeTecViewModelLookup {
   /**
    * Passes the scan view model's class name to Preconditions.checkNotNullFromProvides and casts the result to String.
    */
   public static String resolveViewModelClass() {
      return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ZenmeTecViewModelName.getViewModelClassName());
   }
}
