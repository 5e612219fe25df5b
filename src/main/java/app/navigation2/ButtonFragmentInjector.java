/*
 * Injection entry point, reached by casting the fragment's component, for ButtonFragment.
 */
package app.navigation2;

import com.garlerio.smarthome.ui.device.button.ButtonFragment;

public interface ButtonFragmentInjector {
    void inject(ButtonFragment buttonFragment);
}
