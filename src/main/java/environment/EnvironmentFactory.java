package environment;

/**
 * Builds an environment gateway from the given configuration.
 */
public interface EnvironmentFactory {
    EnvironmentGateway create(EnvironmentConfig config);
}
