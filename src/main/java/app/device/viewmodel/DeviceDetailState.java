package app.device.viewmodel;

import androidx.lifecycle.v_2;

import app.common.FullScale;
import app.common.QuarterScale;
import app.common.SchedulerTransformersKt;
import app.network.NetworkMonitor;

import cd.h_2;

import com.garlerio.core.domain.devices.Device;

import connectivity.NetworkState;

import fe.w_2;

import re.l_2;

import collections.c0_2;
import collections.o_2;
import collections.p_2;

public interface DeviceDetailState {

    v_2 getStateLiveData();

    v_2 getVisibilityLiveData();

    final class DeviceSelection {
        private final String deviceId;

        private final boolean group;

        public DeviceSelection(String deviceId, boolean group) {
            o_2.g(deviceId, "deviceId");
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

    final class ClearSelection {}

    /**
     * These helpers take the interface instance explicitly and only work on a BaseDeviceViewModel.
     * Any other implementer gets an IllegalAccessError.
     */
    abstract class DeviceEventHelper {
        public static void bindConnectionState(DeviceDetailState $this, NetworkMonitor connectionMonitor) {
            o_2.g(connectionMonitor, "connectionMonitor");
            if (!($this instanceof BaseDeviceViewModel)) {
                throw new IllegalAccessError("Method was called by unsupported class " + c0_2.b($this.getClass()).a() + " but is restricted to " + c0_2.b(BaseDeviceViewModel.class).a() + " only");
            }

            BaseDeviceViewModel viewModel = (BaseDeviceViewModel) $this;
            h_2 networkEventsObservable = SchedulerTransformersKt.applyMaybeSchedulers(connectionMonitor.getNetworkEvents(), viewModel.getSchedulerProvider());

            final class ConnectionStateUpdater extends p_2 implements l_2<NetworkState, w_2> {
                public void update(NetworkState networkState) {
                    Device device = viewModel.getSelectedDevice();
                    // A null selection counts as a single device, not a group. The view therefore
                    // stays visible when nothing is selected.
                    boolean group = device != null && device.isGroup();
                    // Full scale needs both a non-group selection and an online network. Groups
                    // and offline states both fall back to quarter scale.
                    boolean show = !group && networkState.isOnline();
                    // 8 and 0 are View.GONE and View.VISIBLE: the detail view is removed for
                    // groups and shown otherwise.
                    $this.getVisibilityLiveData().n(group ? 8 : 0);
                    $this.getStateLiveData().n(show ? FullScale.INSTANCE : QuarterScale.INSTANCE);
                }

                ConnectionStateUpdater() {
                    super(1);
                }

                @Override
                public w_2 U(NetworkState networkState) {
                    update(networkState);
                    return w_2.a;
                }
            }

            l_2 connectionStateUpdater = new ConnectionStateUpdater();

            dd.c_2 disposable = networkEventsObservable
                    .D(networkState -> connectionStateUpdater.U(networkState));

            vd.a_2.a(disposable, viewModel.getDisposables());
        }

        public static void publishSelection(DeviceDetailState $this) {
            if (!($this instanceof BaseDeviceViewModel)) {
                throw new IllegalAccessError("Method was called by unsupported class " + c0_2.b($this.getClass()).a() + " but is restricted to " + c0_2.b(BaseDeviceViewModel.class).a() + " only");
            }

            BaseDeviceViewModel viewModel = (BaseDeviceViewModel) $this;

            Device device = viewModel.getSelectedDevice();
            // With no selected device nothing is posted, so observers receive no event at all
            // rather than an empty one.
            if (device == null) {
                return;
            }

            // The id is posted as a string, together with the group flag read from the same
            // device.
            viewModel.postResult(new DeviceSelection(String.valueOf(device.getId()), device.isGroup()));
        }

        public static void clearSelection(DeviceDetailState $this) {
            if (!($this instanceof BaseDeviceViewModel)) {
                throw new IllegalAccessError("Method was called by unsupported class " + c0_2.b($this.getClass()).a() + " but is restricted to " + c0_2.b(BaseDeviceViewModel.class).a() + " only");
            }

            BaseDeviceViewModel viewModel = (BaseDeviceViewModel) $this;
            // Always posts, even when nothing was selected before.
            viewModel.postResult(new ClearSelection());
        }
    }
}
