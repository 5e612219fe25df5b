/*
 * Builds SmartHome by calling the smarthome.di providers by hand, in dependency order, against a
 * BoxStandin listening on ports 80 and 443. The session store and provider come first, then the
 * certificate verifier and the TR-064 client and repository. The session interceptor and AHA
 * client follow, then the database and its repositories, the connection monitor and the remote
 * config manager, and finally SmartHome itself. Each test gets a fresh box, database and SmartHome
 * from @Before, and @After releases them. Before any test runs, seeding has finished and the
 * system version has been fetched. Tests that need a session call logIn themselves.
 */
package app.smarthome.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.aha.AhaApiHelper;
import app.aha.AhaApiProvider;
import app.aha.AhaServiceFactory;
import app.aha.AhaServiceLocator;
import app.colorstate.ColorSetting;
import app.devicecontrol.DeviceActions;
import app.devicecontrol.FloorplanDataSource;
import app.devicecontrol.RemoteActivator;
import app.network.NetworkMonitor;
import app.store.HomeRepository;
import app.telbevia.Tr64Repository;
import app.tr064.SessionApi;
import app.tr064.Tr064ApiProvider;
import boxstandin.BoxStandin;
import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import home.automation.api.SmartHomeService;
import java.util.ArrayList;
import java.util.List;
import model.UserList;
import net.selladex.SessionCertificateVerifier;
import com.garlerio.smarthome.OffMain;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.SessionInterceptor;
import session.SessionProvider;
import smarthome.di.BackendModule;
import smarthome.di.ConnectionModule;
import smarthome.di.DatabaseModule;
import smarthome.di.FloorAndRoomModule;
import smarthome.di.NetworkModule;
import smarthome.di.ProcessingManagerModule;
import smarthome.di.RemoteConfigModule;
import smarthome.di.SchedulerProviderModule;
import smarthome.di.SessionModule;
import smarthome.di.SmartHomeModule;
import smarthome.di.SmartHomeRepositoryModule;

/** SmartHome as the smarthome.di modules build it, against the box stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeTest {
    private BoxStandin box;
    private SmartHome home;
    private SmartHomeDatabase db;

    @Before
    public void buildAgainstTheBox() throws Exception {
        // The app reaches the box's web side without a port, as on a home network.
        box = new BoxStandin(80, 443, 0).start();
        Application app = RuntimeEnvironment.getApplication();
        SessionModule sessions = new SessionModule();
        // Robolectric has no Android key store for the encrypted preferences: plain ones stand in.
        app.settings.SessionStore prefs = sessions.provideSessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        // The same tr64Data instance is passed to the TR-064 client, the Tr64Repository and the
        // remote config manager.
        app.session.SessionStore tr64Data = sessions.provideTr64DataProvider(prefs);
        // This one provider is shared by the verifier, the session interceptor, the AHA service,
        // the AHA repository, the connection monitor and SmartHome.
        SessionProvider sessionProvider = sessions.provideSessionProvider(prefs, tr64Data);
        NetworkModule network = new NetworkModule();
        // One verifier feeds both the TR-064 HTTP client and the session HTTP client.
        SessionCertificateVerifier verifier = network.provideUnsafeOkHttpClient(sessionProvider);
        SessionApi tr64Client = new Tr064ApiProvider().createTr064Client(network.provideTr64HttpClient(verifier), tr64Data);
        Tr64Repository tr64 = network.provideTr64Repository(tr64Client, tr64Data);
        // Built with the TR-064 repository; the same interceptor goes both into the AHA API and
        // into SmartHome.
        SessionInterceptor interceptor = network.provideSessionInterceptor(sessionProvider, prefs, tr64);
        SmartHomeService ahaClient = AhaServiceLocator.createService(new AhaServiceFactory(),
                AhaApiHelper.createAhaApi(new AhaApiProvider(), network.provideSessionHttpClient(verifier), interceptor), sessionProvider);
        DatabaseModule database = new DatabaseModule();
        db = database.provideDatabase(app);
        HomeRepository repository = database.provideDatabaseRepository(db, database.provideDeviceDao(db), database.provideRoomDao(db),
                database.provideFloorDao(db), database.provideGroupSubDeviceCrossRefDao(db), app);
        DeviceActions actions = new SmartHomeRepositoryModule().provideSmartHomeRepository(ahaClient, repository,
                new ProcessingManagerModule().provideProcessingManager());
        FloorplanDataSource rooms = new FloorAndRoomModule().provideFloorAndRoomManager(repository);
        NetworkMonitor monitor = new ConnectionModule().provideConnectionMonitor(tr64, sessionProvider, prefs,
                new SchedulerProviderModule().provideSchedulerProvider());
        BackendModule backend = new BackendModule();
        RemoteActivator remote = new RemoteConfigModule().provideRemoteConfigManager(tr64,
                backend.provideBackendRepository(backend.provideBackendApi()), prefs, monitor, tr64Data);
        home = new SmartHomeModule().provideSmartHome(tr64, network.provideAhaRepository(ahaClient, sessionProvider), remote,
                actions, sessionProvider, interceptor, rooms);
        // Neither the version fetch nor any test starts until OffMain.awaitSeeding returns for
        // this database.
        OffMain.awaitSeeding(db);
        // Every test therefore starts with the box's version fetched but with no login, so
        // theUserListComesFromTr064 runs without a session.
        OffMain.call(() -> home.fetchSystemVersion(BoxStandin.HOST, box.httpPort(), box.descriptionPath()).blockingGet());
    }

    @After
    public void stopBox() {
        box.close();
        // The database is a process-wide singleton; each test's application gets a new one.
        db.close();
        SmartHomeDatabase.setInstance(null);
    }

    /**
     * Logs in as the admin with the right password and registers the app user "Test phone";
     * blockingAwait rethrows a failed login.
     */
    private void logIn() throws Exception {
        OffMain.call(() -> {
            home.login(BoxStandin.HOST, BoxStandin.ADMIN_USER, BoxStandin.ADMIN_PASSWORD, "Test phone").blockingAwait();
            return null;
        });
    }

    /**
     * Returns the first device that is both of the given kind and has the given identifier.
     * Otherwise it fails with, for example, "no Lamp X in 5 devices", so the message names what
     * was sought and how many devices arrived.
     */
    private <T extends Device> T find(List<Device> devices, Class<T> kind, String ain) {
        for (Device each : devices) {
            if (kind.isInstance(each) && each.getIdentifier().equals(ain)) {
                return kind.cast(each);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " " + ain + " in " + devices.size() + " devices");
    }

    @Test
    public void loginWithTheRightPasswordRegistersTheAppUserAndAWrongOneIsRefused() throws Exception {
        // If the wrong password logs in, the AssertionError thrown below is an Error rather than a
        // RuntimeException, so it escapes this catch and fails the test.
        try {
            OffMain.call(() -> {
                home.login(BoxStandin.HOST, BoxStandin.ADMIN_USER, "wrong", "Test phone").blockingAwait();
                return null;
            });
            throw new AssertionError("a wrong password logged in");
        } catch (RuntimeException refused) {
            // The refusal must arrive as a RuntimeException whose cause is AuthException; the
            // assertion message prints whatever cause actually came.
            assertTrue(String.valueOf(refused.getCause()), refused.getCause() instanceof AuthException);
            assertTrue(box.appUsers().isEmpty());
        }
        logIn();
        // Exactly one app user exists after the refused attempt and then the right login.
        assertEquals(1, box.appUsers().size());
        assertEquals("Test phone", box.appUsers().get(0).displayName());
        assertTrue(box.isValidSid(home.getSession().getSessionId()));
    }

    @Test
    public void theDeviceListArrivesWithEachKindOfDevice() throws Exception {
        logIn();
        List<Device> devices = OffMain.call(() -> home.loadDevices().blockingGet());
        find(devices, Plug.class, BoxStandin.PLUG_AIN);
        find(devices, Lamp.class, BoxStandin.LAMP_AIN);
        find(devices, Radiator.class, BoxStandin.RADIATOR_AIN);
        find(devices, Button.class, BoxStandin.BUTTON_AIN);
        // The group arrives as a Plug with isGroup set, which is why it is looked up with the Plug
        // class.
        assertTrue(find(devices, Plug.class, BoxStandin.GROUP_AIN).isGroup());
    }

    @Test
    public void switchingDimmingColouringAndHeatingChangeTheBox() throws Exception {
        logIn();
        List<Device> devices = OffMain.call(() -> home.loadDevices().blockingGet());
        Plug plug = find(devices, Plug.class, BoxStandin.PLUG_AIN);
        Lamp lamp = find(devices, Lamp.class, BoxStandin.LAMP_AIN);
        Radiator radiator = find(devices, Radiator.class, BoxStandin.RADIATOR_AIN);

        // Switching to the opposite of the box's current state lets the check hold whatever state
        // the plug starts in.
        boolean wasOn = box.device(BoxStandin.PLUG_AIN).isOn();
        OffMain.call(() -> home.turnOnOff(plug, !wasOn).blockingGet());
        assertNotEquals(wasOn, box.device(BoxStandin.PLUG_AIN).isOn());

        OffMain.call(() -> home.setDimLevel(lamp, 30).blockingGet());
        assertEquals(30, box.device(BoxStandin.LAMP_AIN).levelPercentage());

        // Of ColorSetting's arguments, the box must then report 120 as hue and 200 as saturation.
        OffMain.call(() -> home.setColor(new ColorSetting(0, 120, 200, 0, true), lamp).blockingGet());
        assertEquals(120, box.device(BoxStandin.LAMP_AIN).hue());
        assertEquals(200, box.device(BoxStandin.LAMP_AIN).saturation());

        OffMain.call(() -> home.setTargetTemperature(23.5, radiator).blockingGet());
        // Compared within 0.01 because the value is a double.
        assertEquals(23.5, box.device(BoxStandin.RADIATOR_AIN).targetTemperature(), 0.01);
    }

    /**
     * No logIn here: the user list is read over TR-064 without an app session.
     */
    @Test
    public void theUserListComesFromTr064() throws Exception {
        List<String> names = new ArrayList<>();
        for (UserList user : OffMain.call(() -> home.getUserList().blockingGet())) {
            names.add(user.getName());
        }
        assertTrue(names.toString(), names.contains(BoxStandin.ADMIN_USER));
        // The app user's display name must not appear among the box's user names.
        assertFalse(names.contains("Test phone"));
    }
}
