/*
 * Immutable Gson model of the activator reply: a status string, a domain name and a port range
 * from startPort to endPort. SerializedName maps the snake_case JSON keys to these fields. Keep
 * stops code shrinking from renaming the fields that Gson reads by reflection.
 */
package com.garlerio.core.repository.backend.backend;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ActivatorResponse {

    private final String status;

    @SerializedName("domain_name")
    private final String domainName;

    @SerializedName("start_port")
    private final long startPort;

    @SerializedName("end_port")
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
