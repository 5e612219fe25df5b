/*
 * Carries a target Class to NavigationListener instances. The wrapper is keyed to
 * NavigationListener's type. dispatch casts the given listener to that type and calls onNavigateTo
 * with the stored class, which may be null.
 */
package app.webbridge.events;

import java.util.EventListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NavigationListenerWrapper extends ListenerWrapper {
    private final Class eventType;

    @Override
    public void dispatch(EventListener eventListener) {
        // Passing a listener of any other type makes this cast throw ClassCastException.
        dispatchTo((NavigationListener) eventListener);
    }

    public NavigationListenerWrapper(Class cls) {
        super(Reflection.getOrCreateKotlinClass(NavigationListener.class));
        this.eventType = cls;
    }

    // Default-argument constructor: bit 0 of the mask means cls was omitted.
    public NavigationListenerWrapper(Class cls, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 passes null, mask 0 passes cls unchanged, and higher bits are ignored.
        this((i & 1) != 0 ? null : cls);
    }


    public void dispatchTo(NavigationListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listener.onNavigateTo(this.eventType);
    }

}
