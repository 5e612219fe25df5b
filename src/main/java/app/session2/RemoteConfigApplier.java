/*
 * Applies a remote configuration by storing it as the remote endpoint in the session store and
 * then telling the network monitor that the session changed. Both collaborators are required at
 * construction, and null arguments fail the Kotlin null checks.
 */
package app.session2;

import app.settings.SessionStore;
import app.network.NetworkMonitor;

import config.DeviceAction;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigApplier {
    private final SessionStore sessionPreferences;
    private final NetworkMonitor connectionMonitor;

    public RemoteConfigApplier(SessionStore sessionPreferences, NetworkMonitor connectionMonitor) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        this.sessionPreferences = sessionPreferences;
        this.connectionMonitor = connectionMonitor;
    }

    public final void applyRemoteConfig(DeviceAction remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        sessionPreferences.setRemoteEndpoint(remoteConfig);
        // This runs after the store update, so the store already holds the new endpoint when the
        // monitor is notified.
        connectionMonitor.onSessionChanged(true);
    }
}
