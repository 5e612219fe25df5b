package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the box version check: whether the box meets the minimum version, the version it
 * reports ("Unknown" when it reports none) and the minimum version, both as "minor.patch".
 */
public final class SystemVersionInfo {
    private final boolean meetsRequirements;
    private final String currentVersion;
    private final String minVersion;

    public SystemVersionInfo(boolean meetsRequirements, String currentVersion, String minVersion) {
        Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
        Intrinsics.checkNotNullParameter(minVersion, "minVersion");
        this.meetsRequirements = meetsRequirements;
        this.currentVersion = currentVersion;
        this.minVersion = minVersion;
    }

    public final boolean meetsRequirements() {
        return this.meetsRequirements;
    }

    public final String getCurrentVersion() {
        return this.currentVersion;
    }

    public final String getMinVersion() {
        return this.minVersion;
    }
}
