/*
 * Loads the saved device list from one file in the app's files directory, using Java object
 * deserialization. It returns the Device elements of the stored list in their stored order and
 * skips every other element.
 */
package app.devices;

import android.content.Context;

import com.garlerio.core.domain.devices.Device;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Reads the devices kept in the app's files directory as one serialized list. A missing or
 * unreadable file gives an empty list.
 */
public final class DeviceModelStore {
	/**
	 * A stateless singleton: the private constructor makes this field the only instance.
	 */
	public static final DeviceModelStore INSTANCE = new DeviceModelStore();

	private static final String FILE_NAME = "saved_devices";

	private DeviceModelStore() {
	}

	public final List<Device> load(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		final File file = new File(context.getFilesDir(), FILE_NAME);
		// A missing file is not treated as an error, so it returns an empty list without logging.
		if (!file.exists()) {
			return CollectionsKt.emptyList();
		}
		// try-with-resources closes the stream on every path. Any exception from opening, reading
		// or class lookup lands in the catch below.
		try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(file))) {
			final Object saved = input.readObject();
			final List<Device> devices = new ArrayList<>();
			// A stored object that is not a List gives an empty list through the normal return,
			// not through the error path.
			if (saved instanceof List) {
				for (Object item : (List<?>) saved) {
					if (item instanceof Device) {
						devices.add((Device) item);
					}
				}
			}
			return devices;
		} catch (Exception e) {
			Timber.Forest.w(e, "Saved devices could not be read");
			return CollectionsKt.emptyList();
		}
	}
}
