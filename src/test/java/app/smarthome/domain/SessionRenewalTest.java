package app.smarthome.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.OffMain;
import com.garlerio.smarthome.RunningApp;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A long-running app whose session id the box has expired gets a new one and carries on. */
@RunWith(RobolectricTestRunner.class)
public class SessionRenewalTest {
    @Rule
    public final RunningApp app = new RunningApp();

    @Test
    public void anExpiredSessionIsRenewedAndTheRequestSucceeds() throws Exception {
        app.registered();
        SmartHome home = app.smartHome();
        String oldSid = home.getSession().getSessionId();
        app.box.expireSessions();
        // The box refuses the old sid (403); the app asks TR-064 for a new one and repeats the request.
        List<Device> devices = OffMain.call(() -> home.loadDevices().blockingGet());
        assertFalse(devices.isEmpty());
        String newSid = home.getSession().getSessionId();
        assertNotEquals(oldSid, newSid);
        assertTrue(app.box.isValidSid(newSid));
    }
}
