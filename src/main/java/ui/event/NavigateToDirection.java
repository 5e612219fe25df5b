/*
 * UI event describing a navigation request: a required target direction plus back-stack,
 * single-top, animation and pop-up-to options. The full constructor rejects a null target or
 * animType, so those two fields are never null afterward, and hashCode relies on this. The short
 * and masked constructors both pass into the full one, with defaults of false, false, DEFAULT and
 * null. Instances are immutable and compared field by field.
 */
package ui.event;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationAnimation;

public final class NavigateToDirection extends UiEvent {
	public NavigateToDirection(NavDirections navigationTargetDirection, boolean clearBackStack, boolean launchSingleTop, NavigationAnimation.AnimType animType, Integer navigationPopupToId) {
		super(null);
		Intrinsics.checkNotNullParameter(navigationTargetDirection, "navigationTargetDirection");
		Intrinsics.checkNotNullParameter(animType, "animType");
		this.navigationTargetDirection = navigationTargetDirection;
		this.clearBackStack = clearBackStack;
		this.launchSingleTop = launchSingleTop;
		this.animType = animType;
		this.navigationPopupToId = navigationPopupToId;
	}

	/**
	 * Navigates to the target with every other argument at its default.
	 */
	public NavigateToDirection(NavDirections navigationTargetDirection) {
		this(navigationTargetDirection, false, false, NavigationAnimation.AnimType.DEFAULT, null);
	}

	// Applies the default values for the arguments flagged in mask.
	public NavigateToDirection(NavDirections navigationTargetDirection, boolean clearBackStack, boolean launchSingleTop, NavigationAnimation.AnimType animType, Integer navigationPopupToId, int mask, DefaultConstructorMarker marker) {
		// Bit 1 is never read because the target has no default. For mask 6 both booleans become
		// false, while animType and navigationPopupToId keep the values passed in.
		this(navigationTargetDirection,
				(mask & 2) != 0 ? false : clearBackStack,
				(mask & 4) != 0 ? false : launchSingleTop,
				(mask & 8) != 0 ? NavigationAnimation.AnimType.DEFAULT : animType,
				(mask & 16) != 0 ? null : navigationPopupToId);
	}

	public final NavigationAnimation.AnimType getAnimType() {
		return this.animType;
	}

	public final boolean getClearBackStack() {
		return this.clearBackStack;
	}

	public final boolean getLaunchSingleTop() {
		return this.launchSingleTop;
	}

	public final Integer getNavigationPopupToId() {
		return this.navigationPopupToId;
	}

	public final NavDirections getNavigationTargetDirection() {
		return this.navigationTargetDirection;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NavigateToDirection)) {
			return false;
		} else {
			final NavigateToDirection event = (NavigateToDirection) other;
			if (!Intrinsics.areEqual(this.navigationTargetDirection, event.navigationTargetDirection)) {
				return false;
			} else if (this.clearBackStack != event.clearBackStack) {
				return false;
			} else if (this.launchSingleTop != event.launchSingleTop) {
				return false;
			} else if (this.animType != event.animType) {
				return false;
			} else {
				return Intrinsics.areEqual(this.navigationPopupToId, event.navigationPopupToId);
			}
		}
	}

	public int hashCode() {
		// The target and animType are hashed without a null check because the constructor forbids
		// null. The booleans add 1 or 0, and each step multiplies the total by 31.
		int result = this.navigationTargetDirection.hashCode();
		result = result * 31 + (this.clearBackStack ? 1 : 0);
		result = result * 31 + (this.launchSingleTop ? 1 : 0);
		result = result * 31 + this.animType.hashCode();
		Integer popupToId = this.navigationPopupToId;
		return result * 31 + (popupToId == null ? 0 : popupToId.hashCode());
	}

	public String toString() {
		return "NavigateToDirection(navigationTargetDirection=" + this.navigationTargetDirection + ", clearBackStack=" + this.clearBackStack + ", launchSingleTop=" + this.launchSingleTop + ", animType=" + this.animType + ", navigationPopupToId=" + this.navigationPopupToId + ')';
	}

	private final NavDirections navigationTargetDirection;

	/**
	 * Defaults to false when omitted through the short or masked constructor.
	 */
	private final boolean clearBackStack;

	private final boolean launchSingleTop;

	private final NavigationAnimation.AnimType animType;

	/**
	 * Null means no pop-up-to destination, and hashCode counts null as 0.
	 */
	private final Integer navigationPopupToId;
}
