/*
 * Sends device commands through the AHA client, keeps the local repository in step with the
 * answers, and tracks each command as a pending DeviceControl in the shared registry until the
 * device has been read back. A control method registers its wanted control, sends the command, and
 * then calls updateDeviceTags. That method fetches the device again, drops the controls it was
 * given, saves the response and rebuilds the domain Device from the database. Every read that
 * builds Devices looks up the registry's controls for the device identifier, so values still
 * pending are overlaid on stored state. Client errors pass through ErrorMapper.toUserError. A
 * device that lacks a needed capability makes the method throw BaseException at once instead of
 * returning a failing Single.
 */
package app.devicecontrol;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import com.garlerio.avmha.api.data.BasicDeviceStats;
import com.garlerio.avmha.api.data.ColorDefaults;
import com.garlerio.avmha.api.data.DeviceBase;
import com.garlerio.avmha.api.data.DeviceList;
import com.garlerio.avmha.api.data.Group;
import com.garlerio.avmha.api.data.State;
import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.core.domain.presets.SmartHomeRadiatorPreset;
import com.garlerio.core.repository.database.entities.AhaDBDevice;
import com.garlerio.core.repository.database.entities.DBPreset;

import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

import app.store.HomeRepository;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import relations.DeviceWithSubDevices;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import com.garlerio.core.domain.DeviceControl;
import status.RegistrationStatus;

import app.smarthome.domain.BaseException;
import app.smarthome.domain.ErrorMapper;
import app.smarthome.domain.ObservableExtensions;

import app.colorstate.ColorId;
import app.colorstate.ColorSetting;

import app.device.mapping.ColorDefaultsMapper;
import app.device.mapping.PresetMapper;
import app.device.mapping.StatisticsMapper;

import device.model.ColorSettings;
import device.model.Dimmable;
import device.model.OnOffState;
import device.model.OrderedSetHolder;
import device.model.ValveStatus;

import model.DeviceModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.rxjava3.kotlin.Flowables;

import home.automation.api.SmartHomeService;

/**
 * AHA implementation of [DeviceActions]. Requests are sent through the AHA client, the results are
 * stored in the local database, and controls that are still being processed are tracked in the
 * processing manager.
 */
public final class DeviceManager implements DeviceActions {

    public static final Companion companion = new Companion(null);
    private final SmartHomeService ahaClient;
    private final HomeRepository databaseRepository;
    /**
     * Registry of pending controls shared by every command method. getControlsByDeviceId is looked
     * up by device identifier whenever a stored record is turned into a Device, so a control stays
     * visible in results until removeControl takes it out.
     */
    private final ControlRegistry processingManager;

    public DeviceManager(SmartHomeService ahaClient, HomeRepository databaseRepository, ControlRegistry processingManager) {
        this.ahaClient = ahaClient;
        this.databaseRepository = databaseRepository;
        this.processingManager = processingManager;
    }

    /**
     * Needs a device that is Dimmable, ColorSettings and OnOffState, and checks this before any
     * Single exists. The level and color controls are registered only when the returned Single is
     * subscribed, because that happens inside create.
     */
    private Single setLampPreset(SmartHomeLampPreset preset, Device device) {
        if (!(device instanceof Dimmable) || !(device instanceof ColorSettings) || !(device instanceof OnOffState)) {
            throw rethrow(new BaseException(null, null, 3, null));
        }
        return Single.create(single -> {
            DeviceControl.Level wantedControlDim = new DeviceControl.Level((int) preset.getLevel());
            processingManager.addControl(wantedControlDim, device.getIdentifier(), false);
            DeviceControl.ColorChange wantedControlColor = new DeviceControl.ColorChange(preset.getColor());
            processingManager.addControl(wantedControlColor, device.getIdentifier(), true);
            // The level and color commands run concurrently through mergeWith, and the chain goes
            // on only after both complete. turnOnOff then receives both controls, so its read-back
            // clears them together with its own OnOff control.
            Disposable disposable = ahaClient.setLevelPercentage(device.getIdentifier(), (int) preset.getLevel())
                    .mergeWith(setColorCommand(preset.getColor(), device))
                    .andThen(Single.defer(() -> turnOnOff(device, true,
                            CollectionsKt.listOf(new DeviceControl[]{wantedControlColor, wantedControlDim}))))
                    .doOnDispose(() -> {
                        processingManager.removeControl(wantedControlDim, device.getIdentifier(), false);
                        processingManager.removeControl(wantedControlColor, device.getIdentifier(), false);
                    })
                    .subscribe(result -> {
                        // Only after the whole chain has succeeded is the device assigned to the
                        // preset's id as its group.
                        databaseRepository.assignGroup(device.getIdentifier(), preset.getId());
                        single.onSuccess(result);
                    }, throwable -> {
                        // On failure both controls are removed with the flags shown, and the error
                        // is mapped before it reaches the subscriber.
                        processingManager.removeControl(wantedControlDim, device.getIdentifier(), false);
                        processingManager.removeControl(wantedControlColor, device.getIdentifier(), true);
                        single.onError(ErrorMapper.toUserError((Throwable) throwable));
                    });
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    /**
     * setTargetTemperature is called inside the create lambda, so a device without ValveStatus
     * makes its BaseException be thrown during subscription. Single.create catches it and it
     * reaches the subscriber through onError, unmapped, and no group is assigned.
     */
    private Single applyRadiatorPreset(SmartHomeRadiatorPreset preset, Device device) {
        return Single.create(single -> {
            Disposable disposable = setTargetTemperature(preset.getTemperature(), device).subscribe(result -> {
                databaseRepository.assignGroup(device.getIdentifier(), preset.getId());
                single.onSuccess(result);
            }, throwable -> single.onError(ErrorMapper.toUserError((Throwable) throwable)));
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    /**
     * Clears the device's group in the database and emits the same Device instance it was given,
     * without reading it back.
     */
    private Single clearDeviceGroup(Device device) {
        return Single.fromCallable(() -> {
            databaseRepository.assignGroup(device.getIdentifier(), null);
            return device;
        });
    }

    /**
     * Chooses one client call by color type. A ColorSetting that reports isOn uses setColor. Any
     * other ColorSetting falls through to setUnmappedColor with the same two components. A ColorId
     * uses setColorTemperature with its value.
     */
    private Completable setColorCommand(SmartHomeColor color, Device device) {
        boolean isColorSetting = color instanceof ColorSetting;
        if (isColorSetting) {
            ColorSetting colorSetting = (ColorSetting) color;
            if (colorSetting.isOn()) {
                return ahaClient.setColor(device.getIdentifier(), colorSetting.getRed(), colorSetting.getGreen());
            }
        }
        Completable command;
        // This branch sees a ColorSetting only when isOn was false, because the isOn case has
        // already returned.
        if (isColorSetting) {
            ColorSetting colorSetting = (ColorSetting) color;
            command = ahaClient.setUnmappedColor(device.getIdentifier(), colorSetting.getRed(), colorSetting.getGreen());
        } else if (color instanceof ColorId) {
            command = ahaClient.setColorTemperature(device.getIdentifier(), ((ColorId) color).getValue());
        } else {
            // Other color types send nothing; this Completable never terminates.
            command = Completable.create(emitter -> {
            });
        }
        return command;
    }

    /**
     * Rebuilds one device from its stored record together with its pending controls; the map
     * lookup gives null when no control is pending. Callers treat a null result as not found.
     */
    private Device findDeviceById(String id) {
        return databaseRepository.findDevice(id).toDevice((OrderedSetHolder) processingManager.getControlsByDeviceId().get(id));
    }

    private void saveDevice(DeviceBase apiDevice) {
        // create can yield null for an API device it cannot map, and such a device is then simply
        // not stored.
        AhaDBDevice dbDevice = AhaDBDevice.Companion.create(apiDevice);
        if (dbDevice != null) {
            databaseRepository.updateDevice(dbDevice);
        }
    }

    /**
     * Same mapping as saveDevice, but all mapped records are written in one saveDevices call.
     * Unmappable entries are skipped, and an empty list is still passed on.
     */
    private void saveDevices(List apiDevices) {
        ArrayList dbDevices = new ArrayList<>();
        for (DeviceBase apiDevice : (Iterable<DeviceBase>) apiDevices) {
            AhaDBDevice dbDevice = AhaDBDevice.Companion.create(apiDevice);
            if (dbDevice != null) {
                dbDevices.add(dbDevice);
            }
        }
        databaseRepository.saveDevices(dbDevices);
    }

    @Override
    public Completable updateDeviceSortIndex(Device device, int sortIndex) {
        return Completable.fromCallable(() -> {
            databaseRepository.setDeviceValue(device.getIdentifier(), sortIndex);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Single getDeviceRegistrationState() {
        // Reads the subscription state once. fromState maps it to a RegistrationStatus, and every
        // client error is converted to a user error.
        return ahaClient.getSubscriptionState()
                .map(result -> {
                    State state = (State) result;
                    RegistrationStatus status = RegistrationStatus.Companion.fromState(state);
                    // A finished registration that reported a new AIN counts as a success.
                    return status == RegistrationStatus.NO_REGISTRATION_RUNNING && state.getLatestAin() != null
                            ? RegistrationStatus.REGISTRATION_SUCCESS
                            : status;
                })
                .onErrorResumeNext(throwable -> Single.error(ErrorMapper.toUserError((Throwable) throwable)));
    }

    @Override
    public Single turnOnOff(Device device, boolean on, List controls) {
        if (!(device instanceof OnOffState)) {
            throw rethrow(new BaseException(null, null, 3, null));
        }
        DeviceControl.OnOff wantedControl = new DeviceControl.OnOff(on);
        // The OnOff control comes first and any controls from the caller are appended. For
        // example, setColor passes [ColorChange], giving [OnOff(true), ColorChange], so the one
        // read-back clears both.
        List allControls = CollectionsKt.mutableListOf(new DeviceControl[]{wantedControl});
        if (controls != null) {
            allControls.addAll((Collection) controls);
        }
        processingManager.addControl(wantedControl, device.getIdentifier(), true);
        return Single.create(single -> {
            Disposable disposable = ahaClient.setSimpleOnOff(device.getIdentifier(), on)
                    .andThen(Single.defer(() -> updateDeviceTags(device, allControls, true)))
                    .doOnDispose(() -> processingManager.removeControl(wantedControl, device.getIdentifier(), false))
                    .subscribe(result -> single.onSuccess(result), throwable -> {
                        processingManager.removeControl(wantedControl, device.getIdentifier(), true);
                        single.onError(ErrorMapper.toUserError((Throwable) throwable));
                    });
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Single setDimLevel(Device device, int level) {
        if (!(device instanceof Dimmable)) {
            throw rethrow(new BaseException(null, null, 3, null));
        }
        DeviceControl.Level wantedControl = new DeviceControl.Level(level);
        processingManager.addControl(wantedControl, device.getIdentifier(), false);
        return Single.create(single -> {
            Disposable disposable = ahaClient.setLevelPercentage(device.getIdentifier(), level)
                    .andThen(Single.defer(() -> updateDeviceTags(device, CollectionsKt.listOf(wantedControl), true)))
                    .doOnDispose(() -> processingManager.removeControl(wantedControl, device.getIdentifier(), false))
                    .subscribe(result -> single.onSuccess(result), throwable -> {
                        processingManager.removeControl(wantedControl, device.getIdentifier(), false);
                        single.onError(ErrorMapper.toUserError((Throwable) throwable));
                    });
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Single updateDeviceTags(Device oldDevice, List controls, boolean refreshDevice) {
        Single request = oldDevice.isGroup()
                ? ahaClient.getDeviceInfos(oldDevice.getIdentifier())
                : ahaClient.getDevice(oldDevice.getIdentifier());
        // Give the device time to apply the command before it is read back.
        long delayMillis;
        if (refreshDevice) {
            // Lamps and plugs wait 1000 ms and other devices 500 ms. Single.delay holds back the
            // success signal on the computation scheduler while the request is subscribed at once,
            // so the rest of the chain runs on that scheduler.
            delayMillis = (oldDevice instanceof Lamp) || (oldDevice instanceof Plug) ? 1000L : 500L;
        } else {
            delayMillis = 0L;
        }
        return request.delay(delayMillis, TimeUnit.MILLISECONDS)
                .flatMap(result -> {
                    DeviceBase deviceBase = (DeviceBase) result;
                    if (controls != null) {
                        for (Object control : controls) {
                            if (control != null) {
                                // Controls are removed under the identifier found in the response,
                                // not the one passed in. Null entries and a null list are both
                                // skipped.
                                processingManager.removeControl((DeviceControl) control, deviceBase.getIdentifier(), false);
                            }
                        }
                    }
                    // The group or device itself is saved before any sub-device is fetched. A
                    // later sub-device failure therefore still leaves this save and the control
                    // removals in place.
                    saveDevice(deviceBase);
                    Single updated;
                    if (oldDevice.isGroup()) {
                        Iterable<Device> subDevices = (Iterable) oldDevice.getSubDevices();
                        // Builds one getDevice request per sub-device; collectionSizeOrDefault
                        // only sizes the list. Single.merge runs them concurrently and saves each
                        // answer as it arrives.
                        Collection requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subDevices, 10));
                        for (Device subDevice : subDevices) {
                            requests.add(ahaClient.getDevice(subDevice.getIdentifier()));
                        }
                        updated = Single.merge(requests)
                                .map(subDevice -> {
                                    saveDevice((DeviceBase) subDevice);
                                    return Unit.INSTANCE;
                                })
                                .ignoreElements()
                                .toSingle(() -> {
                                    Device device = findDeviceById(oldDevice.getIdentifier());
                                    // Falls back to the caller's old Device when the database has
                                    // no matching record, so the Single always emits a device.
                                    return device != null ? device : oldDevice;
                                });
                    } else {
                        Device device = findDeviceById(oldDevice.getIdentifier());
                        // A single device takes the same fallback without any extra requests.
                        updated = Single.just(device == null ? oldDevice : device);
                    }
                    return updated;
                })
                .onErrorResumeNext(throwable -> Single.error(ErrorMapper.toUserError((Throwable) throwable)));
    }

    @Override
    public Completable registerDevice() {
        return ahaClient.startUleSubscription()
                .onErrorResumeNext(throwable -> Completable.error(ErrorMapper.toUserError((Throwable) throwable)));
    }

    @Override
    public Single savePreset(DeviceModel preset) {
        return Single.fromCallable(() -> databaseRepository.insertPreset(PresetMapper.INSTANCE.toDbPreset(preset)));
    }

    @Override
    public Single getDeviceStats(Device device) {
        return Single.create(single -> {
            Disposable disposable = ahaClient.getDeviceStats(device.getIdentifier()).subscribe(
                    stats -> single.onSuccess(StatisticsMapper.INSTANCE.toStatistics((BasicDeviceStats) stats)),
                    throwable -> single.onError(ErrorMapper.toUserError((Throwable) throwable)));
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Single setTargetTemperature(double temperature, Device device) {
        if (!(device instanceof ValveStatus)) {
            throw rethrow(new BaseException(null, null, 3, null));
        }
        // The target temperature is sent in half-degree steps.
        int level = (int) (2 * temperature);
        DeviceControl.TargetTemperature wantedControl = new DeviceControl.TargetTemperature(temperature);
        processingManager.addControl(wantedControl, device.getIdentifier(), true);
        return Single.create(single -> {
            Disposable disposable = ahaClient.setTargetTemperature(device.getIdentifier(), level)
                    .andThen(Single.defer(() -> updateDeviceTags(device, CollectionsKt.listOf(wantedControl), true)))
                    .doOnDispose(() -> processingManager.removeControl(wantedControl, device.getIdentifier(), false))
                    .subscribe(result -> single.onSuccess(result), throwable -> {
                        processingManager.removeControl(wantedControl, device.getIdentifier(), true);
                        single.onError(ErrorMapper.toUserError((Throwable) throwable));
                    });
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Single applyPreset(DeviceModel preset, Device device) {
        Single result;
        if (preset instanceof SmartHomeLampPreset && device instanceof Lamp) {
            result = setLampPreset((SmartHomeLampPreset) preset, device);
        } else if (preset instanceof SmartHomeRadiatorPreset && device instanceof Radiator) {
            result = applyRadiatorPreset((SmartHomeRadiatorPreset) preset, device);
        } else if (preset == null) {
            result = clearDeviceGroup(device);
        } else {
            result = Single.just(device);
        }
        return result;
    }

    @Override
    public Single setColor(SmartHomeColor color, Device device) {
        if (!(device instanceof ColorSettings)) {
            throw rethrow(new BaseException(null, null, 3, null));
        }
        DeviceControl.ColorChange wantedControl = new DeviceControl.ColorChange(color);
        processingManager.addControl(wantedControl, device.getIdentifier(), true);
        return Single.create(single -> {
            Disposable disposable = setColorCommand(color, device)
                    .andThen(Single.defer(() -> turnOnOff(device, true, CollectionsKt.listOf(wantedControl))))
                    .doOnDispose(() -> processingManager.removeControl(wantedControl, device.getIdentifier(), false))
                    .subscribe(result -> single.onSuccess(result), throwable -> {
                        processingManager.removeControl(wantedControl, device.getIdentifier(), true);
                        single.onError(ErrorMapper.toUserError((Throwable) throwable));
                    });
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Flowable observeDevices() {
        // combineLatest emits once both sources have emitted, and again whenever either changes.
        // So a new pending control or a finished one re-emits the whole list even without a
        // database change.
        return Flowables.INSTANCE.combineLatest(databaseRepository.getDevicesFlow(), processingManager.getDevicesSubject())
                .map(result -> {
                    Pair pair = (Pair) result;
                    List storedDevices = (List) pair.component1();
                    ConcurrentHashMap controls = (ConcurrentHashMap) pair.component2();
                    ArrayList devices = new ArrayList<>();
                    for (DeviceWithSubDevices stored : (Iterable<DeviceWithSubDevices>) storedDevices) {
                        // Records whose toDevice gives null are dropped, so the list can be
                        // shorter than the stored rows.
                        Device device = stored.toDevice((OrderedSetHolder) controls.get(stored.getBundle().getDbDevice().getIdentifier()));
                        if (device != null) {
                            devices.add(device);
                        }
                    }
                    return devices;
                });
    }

    @Override
    public Single setDeviceDetails(String name, long roomId, String iconName, FavoriteAppearance appearance, Device device) {
        return Single.create(single -> {
            // The parent lookup runs synchronously when the Single is subscribed, before any
            // rename is sent.
            DeviceWithSubDevices parent = databaseRepository.findParentDevice(device.getIdentifier());
            Disposable disposable = ahaClient.setName(device.getIdentifier(), name)
                    .andThen(parent != null
                            ? Completable.defer(() -> ahaClient.setName(parent.getBundle().getDbDevice().getIdentifier(), name))
                            : Completable.complete())
                    .andThen(Single.defer(() -> {
                        // Room, icon and, when given, favorite appearance are stored locally only
                        // after the renames succeeded. A failed rename therefore leaves the local
                        // data untouched.
                        databaseRepository.assignRoom(device.getIdentifier(), roomId);
                        databaseRepository.setDeviceIcon(device.getIdentifier(), iconName);
                        if (appearance != null) {
                            databaseRepository.setFavoriteAppearance(device.getIdentifier(), appearance.getIdentifier());
                        }
                        // Reads the device back with refresh, leaving the control list to the
                        // interface default.
                        return DeviceActions.DefaultImpls.updateDeviceTags$default(this, device, null, true, 2, null);
                    }))
                    .subscribe(result -> {
                        // The Device from the read-back is ignored. The result is rebuilt from the
                        // database without the registry, so pending controls are not overlaid
                        // here.
                        Device updated = DeviceWithSubDevices.toDeviceDefault$default(databaseRepository.findDevice(device.getIdentifier()), null, 1, null);
                        if (updated == null) {
                            single.onError(new IllegalStateException("No matching device found"));
                        } else {
                            single.onSuccess(updated);
                        }
                    }, throwable -> single.onError(ErrorMapper.toUserError((Throwable) throwable)));
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Completable deletePreset(DeviceModel preset) {
        return Completable.fromCallable(() -> {
            databaseRepository.deletePreset(PresetMapper.INSTANCE.toDbPreset(preset));
            return Unit.INSTANCE;
        });
    }

    @Override
    public Completable setDeviceNew(Device device, boolean isNew) {
        return Completable.fromCallable(() -> {
            databaseRepository.setDeviceNew(device.getIdentifier(), isNew);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Single addDevice(Device device) {
        return Single.create(single -> {
            // The device is appended after all stored devices.
            Disposable disposable = updateDeviceSortIndex(device, databaseRepository.getDeviceCount() + 1).subscribe(() -> {
                // toggleFavorite flips the stored flag rather than setting it, so adding an
                // already favorite device clears it.
                databaseRepository.toggleFavorite(device.getIdentifier());
                Device added = findDeviceById(device.getIdentifier());
                if (added != null) {
                    single.onSuccess(added);
                } else {
                    single.onError(new IllegalStateException("Device not found"));
                }
            }, throwable -> {
                Timber.Forest.e((Throwable) throwable, "while updating sort index");
                single.onError(ErrorMapper.toUserError((Throwable) throwable));
            });
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Single getDeviceList() {
        return Single.create(single -> {
            Disposable disposable = ahaClient.getDeviceList().subscribe(result -> {
                DeviceList deviceList = (DeviceList) result;
                if (deviceList.getDevices() == null) {
                    databaseRepository.clearDevices();
                    single.onSuccess(CollectionsKt.emptyList());
                } else {
                    List apiDevices = new ArrayList<>();
                    List<com.garlerio.avmha.api.data.Device> devices = deviceList.getDevices();
                    // Devices come first and groups after, and both go through the same save path.
                    apiDevices.addAll((Collection) (devices == null ? CollectionsKt.emptyList() : devices));
                    List<Group> groups = deviceList.getGroups();
                    apiDevices.addAll((Collection) (groups == null ? CollectionsKt.emptyList() : groups));
                    saveDevices(apiDevices);
                    Collection storedDevices = new ArrayList<>();
                    // Returns every stored device with its pending controls, not only those in
                    // this response.
                    for (DeviceWithSubDevices stored : (Iterable<DeviceWithSubDevices>) databaseRepository.getAllDevices()) {
                        Device device = stored.toDevice((OrderedSetHolder) processingManager.getControlsByDeviceId()
                                .get(stored.getBundle().getDbDevice().getIdentifier()));
                        if (device != null) {
                            storedDevices.add(device);
                        }
                    }
                    single.onSuccess(storedDevices);
                }
            }, throwable -> single.onError(ErrorMapper.toUserError((Throwable) throwable)));
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Completable resetDatabase() {
        return Completable.fromCallable(() -> {
            databaseRepository.clearAll();
            return Unit.INSTANCE;
        });
    }

    @Override
    public Single getPresets() {
        return Single.fromCallable(() -> {
            ArrayList presets = new ArrayList<>();
            for (DBPreset dbPreset : (Iterable<DBPreset>) databaseRepository.getLampPresets()) {
                DeviceModel preset = PresetMapper.INSTANCE.toSmartHomePreset(dbPreset);
                if (preset != null) {
                    presets.add(preset);
                }
            }
            return presets;
        });
    }

    @Override
    public Single getColorDefaults() {
        return Single.create(single -> {
            Disposable disposable = ahaClient.getColorDefaults().subscribe(
                    colorDefaults -> single.onSuccess(ColorDefaultsMapper.toColorList((ColorDefaults) colorDefaults)),
                    throwable -> single.onError(ErrorMapper.toUserError((Throwable) throwable)));
            ObservableExtensions.emitTo(disposable, single);
        });
    }

    @Override
    public Single getSavedPresets() {
        return Single.fromCallable(() -> {
            ArrayList presets = new ArrayList<>();
            for (DBPreset dbPreset : (Iterable<DBPreset>) databaseRepository.getRadiatorPresets()) {
                DeviceModel preset = PresetMapper.INSTANCE.toSmartHomePreset(dbPreset);
                if (preset != null) {
                    presets.add(preset);
                }
            }
            return presets;
        });
    }

    @Override
    public Single getDevices() {
        return Single.fromCallable(() -> {
            ArrayList devices = new ArrayList<>();
            for (DeviceWithSubDevices stored : (Iterable<DeviceWithSubDevices>) databaseRepository.getAllDevices()) {
                Device device = stored.toDevice((OrderedSetHolder) processingManager.getControlsByDeviceId()
                        .get(stored.getBundle().getDbDevice().getIdentifier()));
                if (device != null) {
                    devices.add(device);
                }
            }
            return devices;
        });
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and checks nothing. The checked exception
        // passes unchanged, and callers write throw rethrow(...) so the branch visibly ends.
        throw (T) thrown;
    }

    /**
     * Has no members. The public constructor taking a marker only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
