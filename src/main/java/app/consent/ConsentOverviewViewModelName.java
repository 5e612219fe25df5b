package app.consent;

/** Holds the key under which the consent overview view model is registered. */
public abstract class ConsentOverviewViewModelName {
    
    public static String getKey() {
        // Returned unchanged to ConsentOverviewViewModelKey.provide.
        return "com.garlerio.smarthome.ui.consent.overview.ConsentOverviewViewModel";
    }
}
