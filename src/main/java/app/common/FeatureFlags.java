package app.common;

/**
 * Global feature flags control whether features are enabled.
 */
public final class FeatureFlags {

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /**
     * Both flags are constant false, so every feature checked against them stays off.
     */
    private FeatureFlags() {
    }

    /**
     * @return true if remote access features are enabled
     */
    public final boolean isRemoteAccessEnabled() {
        return false;
    }

    /**
     * @return true if local login features are enabled
     */
    public final boolean isLocalLoginEnabled() {
        return false;
    }

}
