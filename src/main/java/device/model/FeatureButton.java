/*
 * Immutable serializable value that holds a button's id, identifier, name and last-press
 * timestamp, with equality over all four fields. Any of these fields may be null.
 */
package device.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureButton implements Serializable {
	public FeatureButton(String id, String identifier, Long lastPressedTimestamp, String name) {
		this.id = id;
		this.identifier = identifier;
		this.lastPressedTimestamp = lastPressedTimestamp;
		this.name = name;
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof FeatureButton)) {
			return false;
		}
		FeatureButton featureButton = (FeatureButton) object;
		// Intrinsics.areEqual counts two nulls as equal, so a field that is null in both objects
		// doesn't break equality.
		if (!Intrinsics.areEqual(this.id, featureButton.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.identifier, featureButton.identifier)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.lastPressedTimestamp, featureButton.lastPressedTimestamp)) {
			return false;
		}
		return Intrinsics.areEqual(this.name, featureButton.name);
	}

	public int hashCode() {
		String str = this.id;
		// Each field adds its own hash, or 0 when null, and the total is multiplied by 31 between
		// fields, in the same order as equals. An instance with every field null hashes to 0.
		int result = (str == null ? 0 : str.hashCode()) * 31;
		String str2 = this.identifier;
		result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
		Long l = this.lastPressedTimestamp;
		result = (result + (l == null ? 0 : l.hashCode())) * 31;
		String str3 = this.name;
		return result + (str3 != null ? str3.hashCode() : 0);
	}

	public String toString() {
		return "FeatureButton(id=" + this.id + ", identifier=" + this.identifier + ", lastPressedTimestamp=" + this.lastPressedTimestamp + ", name=" + this.name + ')';
	}

	private final String id;

	private final String identifier;

	private final String name;

	private final Long lastPressedTimestamp;
}
