/*
 * Component contract that injects dependencies into a consent overview fragment.
 */
package app.consent;

import com.garlerio.smarthome.ui.consent.overview.ConsentOverviewFragment;

public interface ConsentOverviewFragmentInjector {
    
    void inject(ConsentOverviewFragment consentOverviewFragment);
}
