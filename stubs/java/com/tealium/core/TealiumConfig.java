// Stand-in for the Tealium Kotlin SDK's com.tealium.core.TealiumConfig (not served by the registry): what
// tracking/TrackingService builds and Tealium.create reads, plus the options map that the config extensions
// (consent policy, tag management remote API, remote command refresh) keep their values in.
package com.tealium.core;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TealiumConfig {
    private final Application application;
    private final String accountName;
    private final String profileName;
    private final Environment environment;
    private final String dataSourceId;
    private final Set<Collector> collectors;
    private final Set<DispatcherFactory> dispatchers;
    private final Set<ModuleFactory> modules;
    private final Map<String, Object> options = new LinkedHashMap<>();

    public TealiumConfig(Application application, String accountName, String profileName, Environment environment,
                         String dataSourceId, Set<Collector> collectors, Set<DispatcherFactory> dispatchers,
                         Set<ModuleFactory> modules) {
        this.application = application;
        this.accountName = accountName;
        this.profileName = profileName;
        this.environment = environment;
        this.dataSourceId = dataSourceId;
        this.collectors = collectors;
        this.dispatchers = dispatchers;
        this.modules = modules;
    }

    public Application getApplication() {
        return application;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getProfileName() {
        return profileName;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public Set<Collector> getCollectors() {
        return collectors;
    }

    public Set<DispatcherFactory> getDispatchers() {
        return dispatchers;
    }

    public Set<ModuleFactory> getModules() {
        return modules;
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
