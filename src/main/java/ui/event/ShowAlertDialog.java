/*
 * UI event carrying what an alert dialog needs: title, message, up to three button labels, an
 * optional custom View and a callback for each button. Only title, message and onPositiveClicked
 * are required, and the constructor checks them for null; the other six fields may be null. The
 * masked constructor lets callers leave out optional arguments. equals and hashCode cover all nine
 * fields, so two events match only when their texts, view and callbacks all match.
 */
package ui.event;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAlertDialog extends UiEvent {
	public ShowAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText, String neutralButtonText, View view, Function0 onPositiveClicked, Function0 onNeutralClicked, Function0 onNegativeClicked) {
		super(null);
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
		this.title = title;
		this.message = message;
		this.positiveButtonText = positiveButtonText;
		this.negativeButtonText = negativeButtonText;
		this.neutralButtonText = neutralButtonText;
		this.view = view;
		this.onPositiveClicked = onPositiveClicked;
		this.onNeutralClicked = onNeutralClicked;
		this.onNegativeClicked = onNegativeClicked;
	}

	// Applies the default values for the arguments flagged in mask.
	public ShowAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText, String neutralButtonText, View view, Function0 onPositiveClicked, Function0 onNeutralClicked, Function0 onNegativeClicked, int mask, DefaultConstructorMarker marker) {
		// Bits 1, 2 and 64 are never read because title, message and onPositiveClicked have no
		// defaults. Bits 4, 8, 16, 32, 128 and 256 null the remaining arguments in order. For mask
		// 12 the positive and negative labels both become null, while the neutral label, the view
		// and the callbacks are kept.
		this(title, message,
				(mask & 4) != 0 ? null : positiveButtonText,
				(mask & 8) != 0 ? null : negativeButtonText,
				(mask & 16) != 0 ? null : neutralButtonText,
				(mask & 32) != 0 ? null : view,
				onPositiveClicked,
				(mask & 128) != 0 ? null : onNeutralClicked,
				(mask & 256) != 0 ? null : onNegativeClicked);
	}

	public final String getMessage() {
		return this.message;
	}

	public final String getNegativeButtonText() {
		return this.negativeButtonText;
	}

	public final String getNeutralButtonText() {
		return this.neutralButtonText;
	}

	public final Function0 getOnNegativeClicked() {
		return this.onNegativeClicked;
	}

	public final Function0 getOnNeutralClicked() {
		return this.onNeutralClicked;
	}

	public final Function0 getOnPositiveClicked() {
		return this.onPositiveClicked;
	}

	public final String getPositiveButtonText() {
		return this.positiveButtonText;
	}

	public final String getTitle() {
		return this.title;
	}

	public final View getView() {
		return this.view;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ShowAlertDialog)) {
			return false;
		} else {
			final ShowAlertDialog dialog = (ShowAlertDialog) other;
			if (!Intrinsics.areEqual(this.title, dialog.title)) {
				return false;
			} else if (!Intrinsics.areEqual(this.message, dialog.message)) {
				return false;
			} else if (!Intrinsics.areEqual(this.positiveButtonText, dialog.positiveButtonText)) {
				return false;
			} else if (!Intrinsics.areEqual(this.negativeButtonText, dialog.negativeButtonText)) {
				return false;
			} else if (!Intrinsics.areEqual(this.neutralButtonText, dialog.neutralButtonText)) {
				return false;
			} else if (!Intrinsics.areEqual(this.view, dialog.view)) {
				// Callbacks are compared with their own equals; objects that don't override it
				// match only when they are the same instance.
				return false;
			} else if (!Intrinsics.areEqual(this.onPositiveClicked, dialog.onPositiveClicked)) {
				return false;
			} else if (!Intrinsics.areEqual(this.onNeutralClicked, dialog.onNeutralClicked)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.onNegativeClicked, dialog.onNegativeClicked);
			}
		}
	}

	public int hashCode() {
		// title, message and onPositiveClicked are hashed without null checks, relying on the
		// constructor's checks. The nullable fields add 0 when absent, and each step multiplies
		// the total by 31, in the same order as equals.
		int result = this.title.hashCode();
		result = result * 31 + this.message.hashCode();
		String text = this.positiveButtonText;
		result = result * 31 + (text == null ? 0 : text.hashCode());
		text = this.negativeButtonText;
		result = result * 31 + (text == null ? 0 : text.hashCode());
		text = this.neutralButtonText;
		result = result * 31 + (text == null ? 0 : text.hashCode());
		View dialogView = this.view;
		result = result * 31 + (dialogView == null ? 0 : dialogView.hashCode());
		result = result * 31 + this.onPositiveClicked.hashCode();
		Function0 callback = this.onNeutralClicked;
		result = result * 31 + (callback == null ? 0 : callback.hashCode());
		callback = this.onNegativeClicked;
		return result * 31 + (callback == null ? 0 : callback.hashCode());
	}

	public String toString() {
		return "ShowAlertDialog(title=" + this.title + ", message=" + this.message + ", positiveButtonText=" + this.positiveButtonText + ", negativeButtonText=" + this.negativeButtonText + ", neutralButtonText=" + this.neutralButtonText + ", view=" + this.view + ", onPositiveClicked=" + this.onPositiveClicked + ", onNeutralClicked=" + this.onNeutralClicked + ", onNegativeClicked=" + this.onNegativeClicked + ')';
	}

	private final String title;

	private final String message;

	private final String positiveButtonText;

	private final String negativeButtonText;

	private final String neutralButtonText;

	/**
	 * Optional custom view, null when the dialog has none.
	 */
	private final View view;

	/**
	 * Never null, because the constructor requires it.
	 */
	private final Function0 onPositiveClicked;

	/**
	 * Null when no neutral action is given.
	 */
	private final Function0 onNeutralClicked;

	private final Function0 onNegativeClicked;
}
