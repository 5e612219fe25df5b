package devices;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * An event passed to the bridge listeners: its name and the data that goes with it.
 */
public final class DeviceEvent {
    private final String name;
    private final Map<String, Object> data;

    public DeviceEvent(String name, Map<String, Object> data) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.data = data == null ? MapsKt.emptyMap() : data;
    }

    public final String getName() {
        return this.name;
    }

    public final Map<String, Object> getData() {
        return this.data;
    }

    public String toString() {
        return "DeviceEvent(name=" + this.name + ", data=" + this.data + ')';
    }
}
