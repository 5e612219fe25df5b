/*
 * Builds the navigation actions that leave the consent settings detail screen: to settings, to the
 * dashboard and to initial setup. The settings and dashboard actions carry only their action id,
 * while the initial-setup action also packs an overrideBack flag into its argument bundle. Callers
 * reach all three through the single static factory, since the factory's constructor is private.
 */
package app.consent.nav;

import android.os.Bundle;

import com.garlerio.smarthome.R;

import androidx.navigation.NavDirections;

public abstract class ConsentSettingsDetailFragmentDirections {

    public static final ConsentSettingsDetailDirectionFactory factory = new ConsentSettingsDetailDirectionFactory();

    public static final class ConsentSettingsDetailDirectionFactory {

        private ConsentSettingsDetailDirectionFactory() {
        }

        public final NavDirections actionToSettingsFragment() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_consentSettingsDetailFragment_to_settingsFragment);
        }

        public final NavDirections actionToInitialSetupFragment(boolean overrideBack) {
            return new ActionConsentSettingsDetailToInitialSetup(overrideBack);
        }

        public final NavDirections actionToDashboardFragment() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_consentSettingsDetailFragment_to_dashboardFragment);
        }

        /**
         * NavDirections for the initial-setup action; the id is fixed in the constructor, so
         * instances differ only in overrideBack.
         */
        private static final class ActionConsentSettingsDetailToInitialSetup implements NavDirections {

            private final int actionId;
            private final boolean overrideBack;

            public ActionConsentSettingsDetailToInitialSetup(boolean overrideBack) {
                this.overrideBack = overrideBack;
                actionId = R.id.action_consentSettingsDetailFragment_to_initialSetupFragment;
            }

            @Override
            public int getActionId() {
                return actionId;
            }

            @Override
            public Bundle getArguments() {
                // A new Bundle is built on each call, so callers may change it without affecting
                // this action.
                Bundle result = new Bundle();
                result.putBoolean("overrideBack", overrideBack);
                return result;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o)
                    return true;
                if (!(o instanceof ActionConsentSettingsDetailToInitialSetup))
                    return false;
                ActionConsentSettingsDetailToInitialSetup other = (ActionConsentSettingsDetailToInitialSetup) o;
                // actionId is not compared because every instance gets the same id; only the flag
                // decides equality.
                if (overrideBack != other.overrideBack)
                    return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Matches equals: true hashes to 1, false to 0.
                return overrideBack ? 1 : 0;
            }

            @Override
            public String toString() {
                return "ActionConsentSettingsDetailFragmentToInitialSetupFragment(overrideBack="
                        + overrideBack
                        + ")";
            }
        }
    }
}
