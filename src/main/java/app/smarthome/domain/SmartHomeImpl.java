/*
 * Implements SmartHome mostly by passing each call straight to one collaborator, and adds steps
 * only where a call spans several parts. Login chains first-time setup with app-user creation.
 * createAppUser stores the credentials and then renews the session id. fetchSystemVersion feeds
 * the loaded config into the version query. Store streams are turned into LiveData once, in the
 * constructor, and every caller of the getters shares them. The constructor also gives the session
 * interceptor renewSessionId, so a renewal can start from the network layer, apart from any
 * screen's call.
 */
package app.smarthome.domain;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.auth.AppUserCredentials;
import app.devicecontrol.DeviceActions;
import app.devicecontrol.FloorplanDataSource;
import app.devicecontrol.RemoteActivator;
import app.session.ConnectionConfig;
import app.telbevia.Tr64Repository;

import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.floorplan.Floor;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.network.ServiceDiscovery;

import config.DeviceAction;

import device.model.OnOffState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import model.DeviceModel;
import model.DeviceStatistics;
import model.SystemVersionInfo;
import model.UserList;

import session.Session;
import session.SessionInterceptor;
import session.SessionProvider;
import session.manager.SessionManager;

import status.RegistrationStatus;

import timber.log.Timber;

/**
 * Joins the parts behind SmartHome: device actions and the device store (DeviceActions), login
 * and session (SessionManager, SessionProvider), the box's TR-064 services (Tr64Repository),
 * remote access (RemoteActivator), floors and rooms (FloorplanDataSource) and SSDP discovery
 * (ServiceDiscovery). It gives the session interceptor the way to a new session id.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SmartHomeImpl implements SmartHome {
    private final Tr64Repository tr64Repository;
    private final SessionManager sessionManager;
    private final RemoteActivator remoteActivator;
    private final DeviceActions deviceActions;
    private final FloorplanDataSource floorAndRoomManager;
    private final SessionProvider sessionProvider;
    private final LiveData<List<Device>> devices;
    private final LiveData<List<Floor>> floors;
    private final LiveData<List<Pair<Room, List<Device>>>> rooms;

    public SmartHomeImpl(Tr64Repository tr64Repository, SessionManager sessionManager, RemoteActivator remoteActivator,
            DeviceActions deviceActions, FloorplanDataSource floorAndRoomManager, SessionProvider sessionProvider,
            SessionInterceptor sessionInterceptor) {
        Intrinsics.checkNotNullParameter(tr64Repository, "tr64Repository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(remoteActivator, "remoteActivator");
        Intrinsics.checkNotNullParameter(deviceActions, "deviceActions");
        Intrinsics.checkNotNullParameter(floorAndRoomManager, "floorAndRoomManager");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        Intrinsics.checkNotNullParameter(sessionInterceptor, "sessionInterceptor");
        this.tr64Repository = tr64Repository;
        this.sessionManager = sessionManager;
        this.remoteActivator = remoteActivator;
        this.deviceActions = deviceActions;
        this.floorAndRoomManager = floorAndRoomManager;
        this.sessionProvider = sessionProvider;
        // The three streams are wrapped here, not on each getter call, so all observers of one
        // getter share one LiveData and one upstream subscription.
        this.devices = new FlowableLiveData<>(deviceActions.observeDevices());
        this.floors = new FlowableLiveData<>(floorAndRoomManager.getRoomUpdates());
        this.rooms = new FlowableLiveData<>(floorAndRoomManager.getDeviceUpdates());
        // A request the box refuses for its session id gets a new one; the interceptor names the
        // host:port the request went to.
        sessionInterceptor.setSidFetcher(this::renewSessionId);
    }

    /**
     * Asks the box for a new session id and continues the session with it. A host makes TR-064 go
     * through its /tr064 prefix in the stored config's scheme, which is how remote access reaches
     * the box; at home (not connected remotely) the request's host:port is the box's web port, so
     * the stored TR-064 config (its security port) is asked instead.
     */
    private Single<String> renewSessionId(String host) {
        // A null host, as createAppUser passes, always takes the stored-config branch, even while
        // connected remotely.
        Single sid = host != null && sessionProvider.isConnected() ? tr64Repository.createUrlSID(host)
                : Tr64Repository.DefaultImpls.createUrlSID$default(tr64Repository, null, 1, null);
        // doOnSuccess stores the new id with the session manager before the Single's subscriber
        // receives it. On failure nothing is stored and the error passes through.
        return sid.doOnSuccess(sessionId -> sessionManager.updateSessionId((String) sessionId));
    }

    // Devices

    @Override
    public LiveData<List<Device>> getDevices() {
        return devices;
    }

    @Override
    public Single<List<Device>> loadDevices() {
        return deviceActions.getDeviceList();
    }

    @Override
    public Single<Device> getDevice(Device device) {
        return DeviceActions.DefaultImpls.updateDeviceTags$default(deviceActions, device, null, false, 2, null);
    }

    @Override
    public Completable addDevice(Device device, boolean isNew) {
        return deviceActions.setDeviceNew(device, isNew);
    }

    @Override
    public Single<Device> toggleFavorite(Device device) {
        return deviceActions.addDevice(device);
    }

    @Override
    public Single<Device> setDeviceDetails(String name, long roomId, String iconName, com.garlerio.core.domain.FavoriteAppearance appearance, Device device) {
        return deviceActions.setDeviceDetails(name, roomId, iconName, appearance, device);
    }

    @Override
    public Completable updateSortIndices(List<Device> devices) {
        List<Completable> updates = new ArrayList<>();
        // Each device's position in the list becomes its sort index. For [A, B, C], A gets 0, B
        // gets 1 and C gets 2.
        for (int index = 0; index < devices.size(); index++) {
            updates.add(deviceActions.updateDeviceSortIndex(devices.get(index), index));
        }
        // concat subscribes the updates one after another in list order and stops at the first
        // failure, which leaves later devices unchanged. An empty list completes at once.
        return Completable.concat(updates);
    }

    @Override
    public Single<Device> toggle(Device device) {
        // The device must implement OnOffState, or the cast throws ClassCastException while toggle
        // is called, before any Single exists. The requested state is the opposite of the one the
        // device object holds now.
        return turnOnOff(device, !((OnOffState) device).isOn());
    }

    @Override
    public Single<Device> turnOnOff(Device device, boolean on) {
        return DeviceActions.DefaultImpls.turnOnOff$default(deviceActions, device, on, null, 4, null);
    }

    @Override
    public Single<Device> setDimLevel(Device device, int level) {
        return deviceActions.setDimLevel(device, level);
    }

    @Override
    public Single<Device> setColor(SmartHomeColor color, Device device) {
        return deviceActions.setColor(color, device);
    }

    @Override
    public Single<Device> applyPreset(DeviceModel preset, Device device) {
        return deviceActions.applyPreset(preset, device);
    }

    @Override
    public Single<Device> setTargetTemperature(double temperature, Device device) {
        return deviceActions.setTargetTemperature(temperature, device);
    }

    @Override
    public Single<DeviceStatistics> getStatistics(Device device) {
        return deviceActions.getDeviceStats(device);
    }

    @Override
    public Single<List<SmartHomeColor>> getColorList() {
        return deviceActions.getColorDefaults();
    }

    @Override
    public Single<List<DeviceModel>> getPresets() {
        return deviceActions.getPresets();
    }

    @Override
    public Single<List<DeviceModel>> getRadiatorPresets() {
        return deviceActions.getSavedPresets();
    }

    @Override
    public Single<Long> addOrEditPreset(DeviceModel preset) {
        return deviceActions.savePreset(preset);
    }

    @Override
    public Completable deletePreset(DeviceModel preset) {
        return deviceActions.deletePreset(preset);
    }

    @Override
    public Single<RegistrationStatus> getRegistrationStatus() {
        return deviceActions.getDeviceRegistrationState();
    }

    @Override
    public Completable refresh() {
        return deviceActions.registerDevice();
    }

    // Login and session

    @Override
    public Completable login(String host, String username, String password, String appUserDisplayName) {
        // The host serves as both base URL and host. Both paths and the user id are left null and
        // the session is marked not secure; the name and password are the box user's.
        Session.NewSession newSession = new Session.NewSession(host, host, null, null, username, password, null,
                appUserDisplayName, false);
        // defer waits until first-time setup completes before it builds createAppUser, so the
        // app-user request only starts after setup. If setup fails, no app user is created.
        return sessionManager.firstTimeSetup(newSession)
                .andThen(Completable.defer(() -> createAppUser(appUserDisplayName)));
    }

    @Override
    public Completable logout() {
        // The database reset runs only after ensureSession completes. If ensureSession fails, the
        // stored data stays.
        return sessionManager.ensureSession().andThen(deviceActions.resetDatabase());
    }

    @Override
    public Observable<Boolean> loginState() {
        return sessionManager.getSessionState();
    }

    @Override
    public Session getSession() {
        return sessionProvider.getSession();
    }

    @Override
    public Single<String> getBaseUrl() {
        // defer reads the session at subscription time. Each subscriber therefore gets a session
        // built from the current session's fields, not from the fields present when getBaseUrl was
        // called.
        return Single.defer(() -> {
            Session session = sessionProvider.getSession();
            return sessionManager.createSession(new Session.NewSession(session.getBaseUrl(), session.getHost(),
                    session.getBoxInfoPath(), session.getDescriptionPath(), session.getUserName(),
                    session.getUserPassword(), session.getUserId(), session.getUserDisplayName(), session.isSecure()));
        });
    }

    @Override
    public Completable createAppUser(String appUserDisplayName) {
        // The credentials are stored before the session id renewal is subscribed. The Completable
        // ends when the renewal does, and the id string itself is dropped.
        return tr64Repository.createAppUser(appUserDisplayName).flatMapCompletable(credentials -> {
            sessionManager.updateCredentials((AppUserCredentials) credentials);
            // Passing null makes renewSessionId use the stored TR-064 config, whatever the remote
            // state.
            return renewSessionId(null).ignoreElement();
        });
    }

    // The box

    @Override
    public Observable<ServiceDiscovery.UpnpDevice> discoverDevices() {
        return ServiceDiscovery.INSTANCE.broadcastSearch(true, new Handler(Looper.getMainLooper()));
    }

    @Override
    public Single<SystemVersionInfo> fetchSystemVersion(String host, int port, String xmlName) {
        // The config the repository loads for host, port and xmlName is passed into
        // getSystemVersion. If loading fails, no version is requested and the Single fails.
        return tr64Repository.loadTelbeVia(new ConnectionConfig.ConfigWithHost(host, port, xmlName))
                .flatMap(config -> tr64Repository.getSystemVersion((ConnectionConfig) config));
    }

    @Override
    public Single<List<UserList>> getUserList() {
        return tr64Repository.getUserList();
    }

    // Remote access

    @Override
    public Single<DeviceAction> connect(String dslCustomerIdentification) {
        return remoteActivator.activateRemote(dslCustomerIdentification);
    }

    @Override
    public void disconnect() {
        remoteActivator.disableRemoteAccess();
    }

    @Override
    public DeviceAction getConnectionInfo() {
        return remoteActivator.getRemoteConfig();
    }

    // Floors and rooms

    @Override
    public LiveData<List<Floor>> getFloors() {
        return floors;
    }

    @Override
    public Flowable<List<Floor>> observeFloors() {
        // Returns the store's Flowable itself, for callers that work with Rx instead of LiveData.
        // It is not tied to any observer's lifecycle.
        return floorAndRoomManager.getRoomUpdates();
    }

    @Override
    public Single<List<Floor>> saveFloors(List<Floor> floors) {
        return floorAndRoomManager.loadDevices(floors);
    }

    @Override
    public Completable deleteFloors(List<Floor> floors) {
        return floorAndRoomManager.disableDevices(floors);
    }

    @Override
    public LiveData<List<Pair<Room, List<Device>>>> getRooms() {
        return rooms;
    }

    @Override
    public Single<Room> createRoom(Room room) {
        return floorAndRoomManager.loadRoom(room);
    }

    @Override
    public Completable updateRoom(Room room) {
        return floorAndRoomManager.clearRoom(room);
    }

    @Override
    public Completable deleteRooms(List<Room> rooms) {
        return floorAndRoomManager.enableDevices(rooms);
    }

    @Override
    public Completable updateRoomsForDevices(List<Pair<Device, Room>> devicesWithRoom) {
        return floorAndRoomManager.removeDevices(devicesWithRoom);
    }

    /**
     * Follows a Flowable while the LiveData has active observers.
     */
    private static final class FlowableLiveData<T> extends LiveData<T> {
        private final Flowable<T> source;
        /**
         * Non-null only between onActive and onInactive.
         */
        private Disposable subscription;

        FlowableLiveData(Flowable<T> source) {
            this.source = source;
        }

        @Override
        protected void onActive() {
            // postValue lets the Flowable emit on any thread, and the value is delivered to
            // observers on the main thread. Errors are only logged: the stream ends, the last
            // value stays, and the next activation subscribes again.
            subscription = source.subscribe(this::postValue, error -> Timber.Forest.e(error));
        }

        @Override
        protected void onInactive() {
            // The null check covers becoming inactive when no subscription exists. Clearing the
            // field lets the next onActive start a fresh subscription. Nothing is followed while
            // inactive, so a returning observer first sees the last value posted.
            if (subscription != null) {
                subscription.dispose();
                subscription = null;
            }
        }
    }
}
