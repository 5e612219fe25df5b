/*
 * Base ValueType that holds the serializer and deserializer given at construction; both must be
 * non-null, and each subclass picks the pair.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

abstract class SerializedValueType implements ValueType {

	private final Serializer serializer;

	private final Deserializer deserializer;

	public SerializedValueType(Serializer serializer, Deserializer deserializer) {
		Intrinsics.checkNotNullParameter(serializer, "serializer");
		Intrinsics.checkNotNullParameter(deserializer, "deserializer");
		this.serializer = serializer;
		this.deserializer = deserializer;
	}

	@Override
	public Serializer serializer() {
		return this.serializer;
	}

	@Override
	public Deserializer deserializer() {
		return this.deserializer;
	}
}
