package environment;

/**
 * Common base of the environment gateway and handler interfaces.
 */
public interface BaseEnvironment {
}
