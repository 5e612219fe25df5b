/*
 * Declares how remote access is turned on for a DSL customer, turned off, and read back as its
 * stored config.
 */
package app.devicecontrol;

import io.reactivex.rxjava3.core.Single;

import config.DeviceAction;

public interface RemoteActivator {

    Single activateRemote(String dslCustomerIdentification);

    void disableRemoteAccess();

    DeviceAction getRemoteConfig();
}
