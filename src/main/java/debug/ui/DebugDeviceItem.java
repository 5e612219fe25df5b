/*
 * Wraps one discovered UPnP device as a list item for the debug screen. It shows the device name
 * read at construction, reports a span count of 8, uses the debug item layout and, on click, hands
 * the wrapped device to the supplied callback.
 */
package debug.ui;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import com.garlerio.core.network.ServiceDiscovery;
import com.garlerio.smarthome.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DebugDeviceItem extends ThemedItemModel {
    private final String deviceName;
    private final Function1 itemClick;
    private int layoutId;
    private final ResourceProvider resourcesProvider;
    private final int spanCount;
    private final ServiceDiscovery.UpnpDevice upnpDevice;

    public DebugDeviceItem(ResourceProvider resourcesProvider, ServiceDiscovery.UpnpDevice upnpDevice, Function1 itemClick) {
        super(resourcesProvider);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(upnpDevice, "upnpDevice");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.resourcesProvider = resourcesProvider;
        this.upnpDevice = upnpDevice;
        this.itemClick = itemClick;
        this.spanCount = 8;
        this.layoutId = R.layout.item_debug;
        // Read once here, so getDeviceName returns this snapshot rather than asking the device
        // again.
        this.deviceName = upnpDevice.getName();
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    @Override
    public int getItemId() {
        // The item id is the device's hash code, so it is only as stable and distinct as that
        // hash.
        return this.upnpDevice.hashCode();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int getSpanCount() {
        return this.spanCount;
    }

    public final void onItemClick() {
        // The callback gets the device, not this item, and its return value is dropped.
        this.itemClick.invoke(this.upnpDevice);
    }
}
