package app.statistics.consumption;

public abstract class ConsumptionViewModelResolver implements javax.inject.Provider {
    public static String resolveViewModelClass() {
        // The result is cast to String, so d must return a String here.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(
                ConsumptionViewModelNames.viewModelClassName());
    }
}
