package app.webbridge.events;

import java.util.EventListener;

import reflect.FragmentClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the listener type to target with a dispatch that calls the matching method. Subclasses
 * cast the listener to that type.
 */
public abstract class ListenerWrapper {
    private final FragmentClass listener;

    public abstract void dispatch(EventListener eventListener);

    public ListenerWrapper(FragmentClass listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final FragmentClass getListener() {
        return this.listener;
    }
}
