/*
 * UI event asking to open something given by a URL and/or a class, with optional Bundle arguments.
 * All three fields may be null, and all three take part in equals and hashCode.
 */
package ui.event;

import android.os.Bundle;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Open extends UiEvent {
	public Open(String url, KClass clazz, Bundle args) {
		super(null);
		this.url = url;
		this.clazz = clazz;
		this.args = args;
	}

	// Applies the default values for the arguments flagged in mask.
	public Open(String url, KClass clazz, Bundle args, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Each bit nulls one argument: 1 for url, 2 for clazz, 4 for args. For example, mask 3
		// keeps only args.
		this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? null : clazz, (mask & 4) != 0 ? null : args);
	}

	public final Bundle getArgs() {
		return this.args;
	}

	public final KClass getClazz() {
		return this.clazz;
	}

	public final String getUrl() {
		return this.url;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Open)) {
			return false;
		} else {
			final Open event = (Open) other;
			if (!Intrinsics.areEqual(this.url, event.url)) {
				return false;
			} else if (!Intrinsics.areEqual(this.clazz, event.clazz)) {
				return false;
			} else {
				// All three fields must match under null-safe equality, where a null field equals
				// only another null.
				return Intrinsics.areEqual(this.args, event.args);
			}
		}
	}

	public int hashCode() {
		String url = this.url;
		// Fields are folded in the same order as in equals (url, clazz, args), each counting 0
		// when null, with the total multiplied by 31 between steps.
		int result = (url == null ? 0 : url.hashCode()) * 31;
		KClass clazz = this.clazz;
		result = (result + (clazz == null ? 0 : clazz.hashCode())) * 31;
		Bundle args = this.args;
		return result + (args == null ? 0 : args.hashCode());
	}

	public String toString() {
		return "Open(url=" + this.url + ", clazz=" + this.clazz + ", args=" + this.args + ')';
	}

	private final String url;

	private final KClass clazz;

	private final Bundle args;
}
