package com.garlerio.core.repository.backend.backend;

import androidx.annotation.Keep;

import o6.c_2;

@Keep
public final class ActivatorResponse {

    private final String status;

    @c_2("domain_name")
    private final String domainName;

    @c_2("start_port")
    private final long startPort;

    @c_2("end_port")
    private final long endPort;

    public ActivatorResponse(String status, String domainName, long startPort, long endPort) {
        this.status = status;
        this.domainName = domainName;
        this.startPort = startPort;
        this.endPort = endPort;
    }

    public final String getDomainName() {
        return this.domainName;
    }

    public final long getEndPort() {
        return this.endPort;
    }

    public final long getStartPort() {
        return this.startPort;
    }

    public final String getStatus() {
        return this.status;
    }
}
