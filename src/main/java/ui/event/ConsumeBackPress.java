/*
 * UI event carrying one flag, consumed, with equality based on that flag.
 */
package ui.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConsumeBackPress extends UiEvent {
	public ConsumeBackPress(boolean consumed) {
		super(null);
		this.consumed = consumed;
	}

	// Applies the default value for the argument flagged in mask.
	public ConsumeBackPress(boolean consumed, int mask, DefaultConstructorMarker marker) {
		// Bit 1 of mask selects true, so mask 1 yields consumed = true whatever value was passed.
		this((mask & 1) != 0 ? true : consumed);
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ConsumeBackPress)) {
			return false;
		} else {
			ConsumeBackPress event = (ConsumeBackPress) other;
			return this.consumed == event.consumed;
		}
	}

	public int hashCode() {
		// Matches equals: events with the same flag get the same hash, 1 or 0.
		return this.consumed ? 1 : 0;
	}

	public String toString() {
		return "ConsumeBackPress(consumed=" + this.consumed + ')';
	}

	private final boolean consumed;
}
