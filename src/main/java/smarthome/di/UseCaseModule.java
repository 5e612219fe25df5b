/*
 * Null-checks the SmartHome and NavigationProvider, throwing with the parameter's name, then
 * returns a new ConnectionStateHolder holding both. It sits at the end of the chain, because
 * SmartHome itself is assembled from several other modules' outputs.
 */
package smarthome.di;

import app.navigation4.NavigationProvider;
import app.smarthome.domain.ConnectionStateHolder;
import app.smarthome.domain.SmartHome;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseModule {

    public ConnectionStateHolder provideSmartHomeUseCase(SmartHome smartHome, NavigationProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        return new ConnectionStateHolder(smartHome, schedulerProvider);
    }
}
