/*
 * Supplies one shared two-argument Kotlin function for DeviceListItemViewModel to hand to its tile
 * superclass.
 */
package app.widget.devicelist;

import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Device tile callback that ignores every event.
final class NoOpDeviceCallback extends Lambda implements Function2 {
	public static final NoOpDeviceCallback INSTANCE = new NoOpDeviceCallback();
	@Override
	public Object invoke(Object object0, Object object1) {
		// A non-Boolean second argument throws ClassCastException while unboxing.
		accept((Device) object0, (boolean) object1);
		return Unit.INSTANCE;
	}

	public final void accept(Device device, boolean value) {
		// Only rejects a null device; the boolean is ignored.
		Intrinsics.checkNotNullParameter(device, "<anonymous parameter 0>");
	}

	NoOpDeviceCallback() {
		// Passes arity 2 to Lambda.
		super(2);
	}
}
