/*
 * Environment that runs one coroutine-style operation, taking a continuation and returning an
 * Object.
 */
package environment;

import kotlin.coroutines.Continuation;

public interface EnvironmentGateway extends BaseEnvironment {
    Object execute(Continuation continuation);
}
