/*
 * Hilt component entry point that injects a SelectTileFragment's dependencies.
 */
package app.zallazo;

import com.garlerio.smarthome.ui.dashboard.zallazo.SelectTileFragment;

public interface SelectTileFragmentInjector {
    void inject(SelectTileFragment fragment);
}
