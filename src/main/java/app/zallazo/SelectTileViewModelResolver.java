/*
 * Returns the view model's class name as a key, checked as non-null like a Dagger-provided value.
 */
package app.zallazo;

public abstract class SelectTileViewModelResolver implements javax.inject.Provider {
    public static String resolveViewModelKey() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(SelectTileViewModelNames.getClassName());
    }
}
