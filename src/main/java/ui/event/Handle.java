/*
 * UI event wrapping one element of any type, possibly null, compared and hashed by that element.
 */
package ui.event;

import kotlin.jvm.internal.Intrinsics;

public final class Handle extends UiEvent {
	public Handle(Object element) {
		super(null);
		this.element = element;
	}

	public final Object getElement() {
		return this.element;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Handle)) {
			return false;
		} else {
			final Handle handle = (Handle) other;
			// The comparison is null-safe, so two Handle events whose elements are both null are
			// equal, and both hash to 0.
			return Intrinsics.areEqual(this.element, handle.element);
		}
	}

	public int hashCode() {
		Object element = this.element;
		return element == null ? 0 : element.hashCode();
	}

	public String toString() {
		return "Handle(element=" + this.element + ')';
	}

	private final Object element;
}
