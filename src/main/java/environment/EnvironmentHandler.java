/*
 * Environment that handles one dispatched event as a coroutine-style call with a continuation.
 */
package environment;

import com.tealium.dispatcher.Dispatch;

import kotlin.coroutines.Continuation;

public interface EnvironmentHandler extends BaseEnvironment {
    Object handle(Dispatch event, Continuation continuation);
}
