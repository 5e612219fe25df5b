/*
 * Builds navigation actions from the ZenmeTec fragment to its two help dialogs through a single
 * static factory. Each call returns a new NavDirections that carries no arguments.
 */
package app.zenmetec;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ZenmeTecDirections {

	public static final class DirectionsFactory {

		/**
		 * The marker argument is ignored. This constructor delegates to the private one and is how
		 * the static field below creates the factory.
		 */
		public DirectionsFactory(DefaultConstructorMarker marker) {
			this();
		}

		private DirectionsFactory() {
		}

		public final NavDirections helpDialogAction() {
			return new ActionOnlyNavDirections(R.id.action_zenmeTecFragment_to_zenmeTecHelpDialog);
		}


		public final NavDirections notSupportedHelpDialogAction() {
			return new ActionOnlyNavDirections(R.id.action_zenmeTecFragment_to_zenmeTecNotSupportedHelpDialog);
		}
	}

	public static final ZenmeTecDirections.DirectionsFactory factory = new DirectionsFactory((DefaultConstructorMarker) null);
}
