package snack;

import android.graphics.drawable.Drawable;

import com.garlerio.smarthome.views.Snacker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a Snacker shows: texts, icon, style, how long it stays, an optional action, a dismiss
 * callback, an id that keeps a snack already on screen from being shown twice, and the snacker to
 * show it on (null means the screen's own).
 */
public final class SnackData {
	public SnackData(String title, String message, Drawable icon, Snacker.SnackStyle style, Snacker.SnackDuration duration, String actionText, Function0<Unit> onAction, Function0<Unit> onDismiss, String id, Snacker snacker) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(style, "style");
		Intrinsics.checkNotNullParameter(duration, "duration");
		this.title = title;
		this.message = message;
		this.icon = icon;
		this.style = style;
		this.duration = duration;
		this.actionText = actionText;
		this.onAction = onAction;
		this.onDismiss = onDismiss;
		this.id = id;
		this.snacker = snacker;
	}

	// Applies the default values for the arguments flagged in mask: no icon, DEFAULT style, SHORT
	// duration, and no action, dismiss callback, id or snacker.
	public SnackData(String title, String message, Drawable icon, Snacker.SnackStyle style, Snacker.SnackDuration duration, String actionText, Function0<Unit> onAction, Function0<Unit> onDismiss, String id, Snacker snacker, int mask, DefaultConstructorMarker marker) {
		this(title, message,
				(mask & 4) != 0 ? null : icon,
				(mask & 8) != 0 ? Snacker.SnackStyle.DEFAULT : style,
				(mask & 16) != 0 ? Snacker.SnackDuration.SHORT : duration,
				(mask & 32) != 0 ? null : actionText,
				(mask & 64) != 0 ? null : onAction,
				(mask & 128) != 0 ? null : onDismiss,
				(mask & 256) != 0 ? null : id,
				(mask & 512) != 0 ? null : snacker);
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getMessage() {
		return this.message;
	}

	public final Drawable getIcon() {
		return this.icon;
	}

	public final Snacker.SnackStyle getStyle() {
		return this.style;
	}

	public final Snacker.SnackDuration getDuration() {
		return this.duration;
	}

	public final String getActionText() {
		return this.actionText;
	}

	public final Function0<Unit> getOnAction() {
		return this.onAction;
	}

	public final Function0<Unit> getOnDismiss() {
		return this.onDismiss;
	}

	public final String getId() {
		return this.id;
	}

	public final Snacker getSnacker() {
		return this.snacker;
	}

	public String toString() {
		return "SnackData(title=" + this.title + ", message=" + this.message + ", icon=" + this.icon + ", style=" + this.style + ", duration=" + this.duration + ", actionText=" + this.actionText + ", onAction=" + this.onAction + ", onDismiss=" + this.onDismiss + ", id=" + this.id + ", snacker=" + this.snacker + ')';
	}

	private final String title;

	private final String message;

	private final Drawable icon;

	private final Snacker.SnackStyle style;

	private final Snacker.SnackDuration duration;

	private final String actionText;

	private final Function0<Unit> onAction;

	private final Function0<Unit> onDismiss;

	private final String id;

	private final Snacker snacker;
}
