package environment;

import events.Event;

import kotlin.coroutines.Continuation;

/**
 * Takes a Continuation, so Kotlin callers handle events as a suspending call.
 */
public interface EnvironmentHandler extends BaseEnvironment {
    Object handle(Event event, Continuation continuation);
}
