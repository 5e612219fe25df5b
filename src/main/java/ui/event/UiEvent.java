/*
 * Abstract base for UI events; subclasses call the marker constructor with null.
 */
package ui.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiEvent {
	public UiEvent(DefaultConstructorMarker marker) {
		this();
	}

	private UiEvent() {
	}
}
