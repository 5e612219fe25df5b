package app.statistics.consumption;

public abstract class ConsumptionViewModelResolver implements ce.a_2 {
    public static String resolveViewModelClass() {
        // The result is cast to String, so d must return a String here.
        return (String) zc.d_2.d(
                ConsumptionViewModelNames.viewModelClassName());
    }
}
