package navigation;

import com.garlerio.smarthome.R;

/**
 * The transition sets a navigation can use, each as enter, exit, pop-enter and pop-exit
 * animations.
 */
public final class NavigationAnimation {
	private NavigationAnimation() {
	}

	public enum AnimType {
		/**
		 * The navigation library's default fade.
		 */
		DEFAULT(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim),
		/**
		 * The new page slides in from the right; going back it leaves to the right again.
		 */
		SLIDE(R.anim.translate_in_from_right, R.anim.translate_out_to_left, R.anim.translate_in_from_left, R.anim.translate_out_to_right),
		/**
		 * The new page rises from the bottom over the current one and sinks back on return.
		 */
		MODAL(R.anim.design_bottom_sheet_slide_in, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.design_bottom_sheet_slide_out);

		private final int enterAnim;

		private final int exitAnim;

		private final int popEnterAnim;

		private final int popExitAnim;

		AnimType(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
			this.enterAnim = enterAnim;
			this.exitAnim = exitAnim;
			this.popEnterAnim = popEnterAnim;
			this.popExitAnim = popExitAnim;
		}

		public final int getEnterAnim() {
			return this.enterAnim;
		}

		public final int getExitAnim() {
			return this.exitAnim;
		}

		public final int getPopEnterAnim() {
			return this.popEnterAnim;
		}

		public final int getPopExitAnim() {
			return this.popExitAnim;
		}
	}
}
