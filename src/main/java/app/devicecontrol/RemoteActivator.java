package app.devicecontrol;

import cd.u_2;

import control.RemoteConfig;

/**
 * Switches remote access on for a DSL customer or off, and reads the stored config.
 */
public interface RemoteActivator {

    u_2 activateRemote(String dslCustomerIdentification);

    void disableRemoteAccess();

    RemoteConfig getRemoteConfig();
}
