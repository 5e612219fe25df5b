/*
 * Builds the navigation requests that leave the consent overview screen, each pairing a fixed
 * action id with a Bundle of its arguments. Callers use the companion functions, which hide the
 * concrete request classes behind NavDirections. Each class packs its values only when arguments
 * is read, choosing Parcelable or Serializable storage from the argument's declared type.
 */
package app.consent

import android.os.Bundle
import android.os.Parcelable
import com.garlerio.smarthome.R
import com.garlerio.smarthome.ui.consent.ConsentContext
import com.garlerio.smarthome.ui.webview.WebViewArgs
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class ConsentOverviewDirections private constructor() {
    companion object {
        fun toConsentSettingsFragment(
            consentContext: ConsentContext
        ): NavDirections = ActionConsentOverviewFragmentToConsentSettingsFragment(consentContext)

        /**
         * Carries no values, so the library's ActionOnlyNavDirections supplies the action id with
         * an empty Bundle.
         */
        fun toDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_consentOverviewFragment_to_dashboardFragment)

        fun toInitialSetupFragment(
            overrideBack: Boolean
        ): NavDirections = ActionConsentOverviewFragmentToInitialSetupFragment(overrideBack)

        fun toWebviewFragment(
            webViewArgs: WebViewArgs?
        ): NavDirections = ActionConsentOverviewFragmentToWebviewFragment(webViewArgs)
    }

    private data class ActionConsentOverviewFragmentToWebviewFragment(
        val argument: WebViewArgs?
    ) : NavDirections {
        /**
         * Declared in the class body, so the id is left out of the generated equals and hashCode,
         * and two requests are equal when their arguments are.
         */
        override val actionId: Int =
            R.id.action_consentOverviewFragment_to_webviewFragment

        /**
         * Builds a fresh Bundle on every read. The test looks at the declared class WebViewArgs,
         * not the runtime value, so every instance takes the same branch. For example, if
         * WebViewArgs implements Parcelable, putParcelable is used, and a null argument is stored
         * as null under the key argument.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WebViewArgs::class.java)) {
                    result.putParcelable("argument", this.argument as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WebViewArgs::class.java)) {
                    result.putSerializable("argument", this.argument as
                            Serializable?)
                } else {
                    // Reached only when WebViewArgs implements neither interface, and the error
                    // appears when arguments is read, not when the request is created.
                    throw UnsupportedOperationException(WebViewArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionConsentOverviewFragmentToConsentSettingsFragment(
        val consentContext: ConsentContext
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_consentOverviewFragment_to_consentSettingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ConsentContext::class.java)) {
                    result.putParcelable("consentContext", this.consentContext as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConsentContext::class.java)) {
                    result.putSerializable("consentContext", this.consentContext as Serializable)
                } else {
                    throw UnsupportedOperationException(ConsentContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionConsentOverviewFragmentToInitialSetupFragment(
        val overrideBack: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_consentOverviewFragment_to_initialSetupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A plain Boolean needs no type check, and overrideBack is the key the destination
                // has to read back.
                result.putBoolean("overrideBack", this.overrideBack)
                return result
            }
    }
}
