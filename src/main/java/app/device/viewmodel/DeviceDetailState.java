/*
 * Ties a device detail screen's two LiveData outputs to network events and to the current device
 * selection. DeviceEventHelper holds static helpers that receive the interface instance as $this
 * and cast it to BaseDeviceViewModel. They then use that view model's selected device, schedulers,
 * disposables and postResult. bindConnectionState pushes visibility and scale values on each
 * network event, while publishSelection and clearSelection post a DeviceSelection or
 * ClearSelection result. Each helper throws IllegalAccessError when it is called on any other
 * implementation.
 */
package app.device.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.common.FullScale;
import app.common.QuarterScale;
import app.common.SchedulerTransformersKt;
import app.network.NetworkMonitor;

import io.reactivex.rxjava3.core.Flowable;

import com.garlerio.core.domain.devices.Device;

import model.NetworkState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public interface DeviceDetailState {

    MutableLiveData getStateLiveData();

    MutableLiveData getVisibilityLiveData();

    /**
     * The default returns the same LiveData as getStateLiveData, so the FullScale or QuarterScale
     * values written by bindConnectionState are what observers of this method receive.
     */
    default MutableLiveData getScaleMode() {
        return getStateLiveData();
    }

    /**
     * Result posted by publishSelection: the selected device id as text, plus whether the device
     * is a group; a null id fails the constructor check.
     */
    final class DeviceSelection {
        private final String deviceId;

        private final boolean group;

        public DeviceSelection(String deviceId, boolean group) {
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
            this.group = group;
        }

        public final String getDeviceId() {
            return deviceId;
        }

        public final boolean isGroup() {
            return group;
        }
    }

    /**
     * Marker result with no fields, posted by clearSelection.
     */
    final class ClearSelection {}

    abstract class DeviceEventHelper {
        public static void bindConnectionState(DeviceDetailState $this, NetworkMonitor connectionMonitor) {
            Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
            // The helpers depend on BaseDeviceViewModel members, so any other implementer gets an
            // IllegalAccessError that names its own simple class name and the allowed one.
            if (!($this instanceof BaseDeviceViewModel)) {
                throw new IllegalAccessError("Method was called by unsupported class " + Reflection.getOrCreateKotlinClass($this.getClass()).getSimpleName() + " but is restricted to " + Reflection.getOrCreateKotlinClass(BaseDeviceViewModel.class).getSimpleName() + " only");
            }

            BaseDeviceViewModel viewModel = (BaseDeviceViewModel) $this;
            // Network events pass through applyMaybeSchedulers with the view model's scheduler
            // provider before the subscription below.
            Flowable networkEventsObservable = SchedulerTransformersKt.applyMaybeSchedulers(connectionMonitor.getNetworkEvents(), viewModel.getSchedulerProvider());

            final class ConnectionStateUpdater extends Lambda<Unit> implements Function1<NetworkState, Unit> {
                public void update(NetworkState networkState) {
                    // The selection is read at each event, not once at bind time, so a later
                    // change of selection takes effect on the next network event.
                    Device device = viewModel.getSelectedDevice();
                    boolean group = device != null && device.isGroup();
                    // Worked cases: a single device with an active network gives visibility 0 and
                    // FullScale, and with an inactive network gives 0 and QuarterScale. A group
                    // always gives 8 and QuarterScale, and no selection counts as not a group.
                    boolean show = !group && networkState.isNetworkActive();
                    $this.getVisibilityLiveData().setValue(group ? 8 : 0);
                    $this.getStateLiveData().setValue(show ? FullScale.INSTANCE : QuarterScale.INSTANCE);
                }

                ConnectionStateUpdater() {
                    super(1);
                }

                @Override
                public Unit invoke(NetworkState networkState) {
                    update(networkState);
                    return Unit.INSTANCE;
                }
            }

            Function1 connectionStateUpdater = new ConnectionStateUpdater();

            io.reactivex.rxjava3.disposables.Disposable disposable = networkEventsObservable
                    .subscribe(networkState -> connectionStateUpdater.invoke(networkState));

            // The subscription is added to the view model's disposables, so its lifetime follows
            // that container.
            io.reactivex.rxjava3.kotlin.DisposableKt.addTo(disposable, viewModel.getDisposables());
        }

        public static void publishSelection(DeviceDetailState $this) {
            if (!($this instanceof BaseDeviceViewModel)) {
                throw new IllegalAccessError("Method was called by unsupported class " + Reflection.getOrCreateKotlinClass($this.getClass()).getSimpleName() + " but is restricted to " + Reflection.getOrCreateKotlinClass(BaseDeviceViewModel.class).getSimpleName() + " only");
            }

            BaseDeviceViewModel viewModel = (BaseDeviceViewModel) $this;

            Device device = viewModel.getSelectedDevice();
            // With nothing selected, nothing is posted.
            if (device == null) {
                return;
            }

            // The id is turned into text with String.valueOf, so an id of 42 is posted as "42".
            viewModel.postResult(new DeviceSelection(String.valueOf(device.getId()), device.isGroup()));
        }

        public static void clearSelection(DeviceDetailState $this) {
            if (!($this instanceof BaseDeviceViewModel)) {
                throw new IllegalAccessError("Method was called by unsupported class " + Reflection.getOrCreateKotlinClass($this.getClass()).getSimpleName() + " but is restricted to " + Reflection.getOrCreateKotlinClass(BaseDeviceViewModel.class).getSimpleName() + " only");
            }

            BaseDeviceViewModel viewModel = (BaseDeviceViewModel) $this;
            viewModel.postResult(new ClearSelection());
        }
    }
}
