package com.garlerio.core.repository.backend.backend;

import androidx.annotation.Keep;

import cd.u_2;

import dg.o_2;
import dg.t_2;

@Keep
public interface BackendApi {
    @o_2("activator")
    u_2<ActivatorResponse> activateDynDNS(@t_2("username") String username);
}
