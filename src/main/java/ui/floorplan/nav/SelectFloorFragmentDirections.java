package ui.floorplan.nav;

import com.garlerio.smarthome.R;

import collections.h_2;

import x2.a_2;
import x2.t_2;

public abstract class SelectFloorFragmentDirections {
    public static final DirectionsFactory INSTANCE = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        public DirectionsFactory(h_2 marker) {
            this();
        }

        private DirectionsFactory() {
        }

        /**
         * Only the action id is passed in, so this navigation carries no arguments.
         */
        public final t_2 toDeleteFloorsFragment() {
            return new a_2(R.id.action_selectFloorFragment_to_deleteFloorsFragment);
        }
    }
}
