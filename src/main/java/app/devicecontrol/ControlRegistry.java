/*
 * Keeps the set of DeviceControl objects for each device id in a concurrent map and publishes that
 * same map instance through a BehaviorProcessor. addControl and removeControl change the map in
 * place, and emit it to subscribers only when onlyUI is true. Otherwise subscribers see the change
 * only at the next emission. The processor starts with the map as its default value, so a new
 * subscriber gets the current map at once.
 */
package app.devicecontrol;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.processors.BehaviorProcessor;

import com.garlerio.core.domain.DeviceControl;

import device.model.OrderedSetHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ControlRegistry {
    private final ConcurrentHashMap<String, OrderedSetHolder> controlsByDeviceId = new ConcurrentHashMap<>();
    private final BehaviorProcessor devicesSubject;

    public ControlRegistry() {
        BehaviorProcessor createDefault = BehaviorProcessor.createDefault(this.controlsByDeviceId);
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(ids)");
        this.devicesSubject = createDefault;
    }

    public final void addControl(DeviceControl control, String deviceId, boolean onlyUI) {
        Intrinsics.checkNotNullParameter(control, "control");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // computeIfAbsent creates an empty holder the first time a device id is seen. The put that
        // follows stores the same holder under the same key again.
        OrderedSetHolder controls = this.controlsByDeviceId.computeIfAbsent(deviceId, k -> new OrderedSetHolder());
        controls.getItems().add(control);
        this.controlsByDeviceId.put(deviceId, controls);
        if (onlyUI) {
            this.devicesSubject.onNext(this.controlsByDeviceId);
        }
    }

    public final void removeControl(DeviceControl control, String deviceId, boolean onlyUI) {
        Intrinsics.checkNotNullParameter(control, "control");
        // A null deviceId makes the call a no-op, with no emission even when onlyUI is true.
        if (deviceId == null) {
            return;
        }
        OrderedSetHolder controls = this.controlsByDeviceId.get(deviceId);
        Set set;
        if (!(controls == null || (set = controls.getItems()) == null)) {
            set.remove(control);
        }
        // The device entry is dropped only when its holder exists, its item set is non-null and
        // that set is now empty. Removing a control a device never had leaves a device with other
        // controls in place.
        boolean isEmpty = (controls == null || (set = controls.getItems()) == null || !set.isEmpty()) ? false : true;
        if (isEmpty) {
            this.controlsByDeviceId.remove(deviceId);
        }
        if (onlyUI) {
            this.devicesSubject.onNext(this.controlsByDeviceId);
        }
    }

    public final ConcurrentHashMap<String, OrderedSetHolder> getControlsByDeviceId() {
        return this.controlsByDeviceId;
    }

    public final BehaviorProcessor getDevicesSubject() {
        return this.devicesSubject;
    }
}
