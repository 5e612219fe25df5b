/*
 * UI event carrying one SnackData payload, possibly null, compared and hashed by that payload.
 */
package ui.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import snack.SnackData;

public final class ShowSnack extends UiEvent {
	public ShowSnack(SnackData snackData) {
		super(null);
		this.snackData = snackData;
	}

	// Applies the default value for the argument flagged in mask.
	public ShowSnack(SnackData snackData, int mask, DefaultConstructorMarker marker) {
		// Bit 1 of mask replaces snackData with null, so mask 1 creates an event with no payload.
		this((mask & 1) != 0 ? null : snackData);
	}

	public final SnackData getSnackData() {
		return this.snackData;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ShowSnack)) {
			return false;
		} else {
			final ShowSnack event = (ShowSnack) other;
			return Intrinsics.areEqual(this.snackData, event.snackData);
		}
	}

	public int hashCode() {
		SnackData snackData = this.snackData;
		// A null payload hashes to 0, which matches the null-safe equals.
		return snackData == null ? 0 : snackData.hashCode();
	}

	public String toString() {
		return "ShowSnack(snackData=" + this.snackData + ')';
	}

	private final SnackData snackData;
}
