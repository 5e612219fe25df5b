package ui.event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the screen to show a short text as a toast; equality and hash follow the message.
 */
public final class ToastEvent extends UiEvent {
	public ToastEvent(String message) {
		super(null);
		Intrinsics.checkNotNullParameter(message, "message");
		this.message = message;
	}

	public final String getMessage() {
		return this.message;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ToastEvent)) {
			return false;
		} else {
			final ToastEvent event = (ToastEvent) other;
			return Intrinsics.areEqual(this.message, event.message);
		}
	}

	public int hashCode() {
		return this.message.hashCode();
	}

	public String toString() {
		return "ToastEvent(message=" + this.message + ')';
	}

	private final String message;
}
