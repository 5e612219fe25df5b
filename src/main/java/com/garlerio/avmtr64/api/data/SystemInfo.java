package com.garlerio.avmtr64.api.data;

import app.session.ConnectionConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * The box's system version together with the config it was read from. An empty SystemVersion
 * stands for a description without systemVersion element.
 */
public final class SystemInfo {
    private final SystemVersion systemVersion;
    private final ConnectionConfig config;

    public SystemInfo(SystemVersion systemVersion, ConnectionConfig config) {
        Intrinsics.checkNotNullParameter(systemVersion, "systemVersion");
        Intrinsics.checkNotNullParameter(config, "config");
        this.systemVersion = systemVersion;
        this.config = config;
    }

    public final SystemVersion getSystemVersion() {
        return this.systemVersion;
    }

    public final ConnectionConfig getConfig() {
        return this.config;
    }
}
