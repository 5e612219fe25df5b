package app.consent;

/** Provides the consent overview view model key. */
public abstract class ConsentOverviewViewModelKey {
    
    public static String provide() {
        // Passes the key through Preconditions.checkNotNullFromProvides and casts the result back to String.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ConsentOverviewViewModelName.getKey());
    }
}
