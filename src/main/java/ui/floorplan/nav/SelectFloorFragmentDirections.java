/*
 * Supplies navigation directions out of the select-floor screen.
 */
package ui.floorplan.nav;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class SelectFloorFragmentDirections {
    public static final DirectionsFactory INSTANCE = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        public DirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private DirectionsFactory() {
        }

        /**
         * Navigates by action id alone to the delete-floors destination. ActionOnlyNavDirections
         * carries no arguments, so the target receives an empty argument set.
         */
        public final NavDirections toDeleteFloorsFragment() {
            return new ActionOnlyNavDirections(R.id.action_selectFloorFragment_to_deleteFloorsFragment);
        }
    }
}
