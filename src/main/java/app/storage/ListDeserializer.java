package app.storage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

final class ListDeserializer implements Deserializer {

	@Override
	public List deserialize(String value) {
		try {
			Intrinsics.checkNotNullParameter(value, "value");
			// Reads JSON array text back as a list holding the array's elements in order.
			JSONArray array = new JSONArray(value);
			List list = new ArrayList(array.length());
			for (int i = 0; i < array.length(); i++) {
				list.add(array.get(i));
			}
			return list;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows checked exceptions without wrapping them
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
