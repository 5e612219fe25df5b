package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import ui.event.NavigateToDirection;

/**
 * Carries out a NavigateToDirection event from a fragment on its NavController.
 */
public final class NavigationHelper {
	private NavigationHelper() {
	}

	/**
	 * Navigates with the event's animations. clearBackStack pops the whole graph first, so the
	 * target becomes the only page; a pop-up id pops back to that destination, itself included,
	 * before the target is pushed.
	 */
	public static final void navigate(Fragment fragment, NavigateToDirection event) {
		Intrinsics.checkNotNullParameter(fragment, "<this>");
		Intrinsics.checkNotNullParameter(event, "event");
		final NavController navController = FragmentKt.findNavController(fragment);
		final NavigationAnimation.AnimType animType = event.getAnimType();
		final NavOptions.Builder builder = new NavOptions.Builder()
				.setLaunchSingleTop(event.getLaunchSingleTop())
				.setEnterAnim(animType.getEnterAnim())
				.setExitAnim(animType.getExitAnim())
				.setPopEnterAnim(animType.getPopEnterAnim())
				.setPopExitAnim(animType.getPopExitAnim());
		if (event.getClearBackStack()) {
			builder.setPopUpTo(navController.getGraph().getId(), true);
		} else if (event.getNavigationPopupToId() != null) {
			builder.setPopUpTo(event.getNavigationPopupToId().intValue(), true);
		}
		navController.navigate(event.getNavigationTargetDirection(), builder.build());
	}
}
