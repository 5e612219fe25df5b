/*
 * Pairs a listener interface type with a dispatch step that delivers one stored event to a
 * listener of that type.
 */
package app.webbridge.events;

import java.util.EventListener;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListenerWrapper {
    /**
     * The listener interface this wrapper's dispatch expects, read back through getListener.
     */
    private final KClass listener;

    public abstract void dispatch(EventListener eventListener);

    public ListenerWrapper(KClass listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final KClass getListener() {
        return this.listener;
    }
}
