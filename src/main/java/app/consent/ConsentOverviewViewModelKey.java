package app.consent;

/** Provides the consent overview view model key. */
public abstract class ConsentOverviewViewModelKey implements ce.a_2 {
    
    public static String provide() {
        // Passes the key through zc.d_2.d and casts the result back to String.
        return (String) zc.d_2.d(ConsentOverviewViewModelName.getKey());
    }
}
