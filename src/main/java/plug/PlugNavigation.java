package plug;

import androidx.navigation.NavDirections;

import app.lamp.navigation.LampFragmentDirections;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.smarthome.utils.TelbeViaWeb;

/**
 * Directions out of the plug screen. The plug screen leads where the lamp screen does (another
 * device, the device settings, the web interface and its help), so these are the lamp screen's
 * directions; the plug destination of the graph carries the same action ids.
 */
public final class PlugNavigation {
    public static final PlugNavigation INSTANCE = new PlugNavigation();

    private PlugNavigation() {
    }

    /**
     * The settings of a device are its edit screen.
     */
    public final NavDirections settingsDirections(Device device) {
        return LampFragmentDirections.Companion.actionLampFragmentToEditDeviceFragment(device);
    }

    public final NavDirections lampDetails(Device device, SmartHomeLampPreset preset, boolean showGroup, boolean isGroupConfigurator) {
        return LampFragmentDirections.Companion.actionLampFragmentToLampFragment(device, preset, showGroup, isGroupConfigurator);
    }

    /**
     * Any device that is not a lamp opens on the plug screen.
     */
    public final NavDirections deviceDetails(Device device, boolean showGroup, boolean isGroupConfigurator) {
        return LampFragmentDirections.Companion.actionLampFragmentToPlugFragment(device, showGroup, isGroupConfigurator);
    }

    /**
     * A device or group page of the box's web interface.
     */
    public final NavDirections destinationDirections(TelbeViaWeb.Destination destination) {
        return LampFragmentDirections.Companion.actionLampFragmentToFritzWebViewFragment(destination);
    }

    /**
     * The help on the web interface, shown when no device page is selected.
     */
    public final NavDirections clearSelectionDirections() {
        return LampFragmentDirections.Companion.actionLampFragmentToWebGuiButtonHelpDialog();
    }

    public static final class LampNavigation {
        private LampNavigation() {
        }

        /**
         * lampDetails with defaults: mask bit 1 drops the device, 2 the preset, 4 showGroup and 8
         * isGroupConfigurator. A non-null marker always throws.
         */
        public static NavDirections lampDetails$default(PlugNavigation navigation, Device device, SmartHomeLampPreset preset, boolean showGroup, boolean isGroupConfigurator, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lampDetails");
            }
            return navigation.lampDetails((mask & 1) != 0 ? null : device, (mask & 2) != 0 ? null : preset, (mask & 4) != 0 ? false : showGroup, (mask & 8) != 0 ? false : isGroupConfigurator);
        }
    }
}
