package app.zenmetec;

import com.garlerio.smarthome.R;

import collections.h_2;

import x2.a_2;
import x2.t_2;

/**
 * Navigation actions from the scan fragment to its two help dialogs.
 */
public abstract class ZenmeTecDirections {

	public static final class DirectionsFactory {

		/**
		 * The marker argument is ignored; it only makes the private constructor reachable.
		 */
		public DirectionsFactory(h_2 marker) {
			this();
		}

		private DirectionsFactory() {
		}

		public final t_2 helpDialogAction() {
			return new a_2(R.id.action_zenmeTecFragment_to_zenmeTecHelpDialog);
		}


		public final t_2 notSupportedHelpDialogAction() {
			return new a_2(R.id.action_zenmeTecFragment_to_zenmeTecNotSupportedHelpDialog);
		}
	}

	/**
	 * Single shared instance; the factory holds no state.
	 */
	public static final ZenmeTecDirections.DirectionsFactory factory = new DirectionsFactory((h_2) null);
}
