/*
 * Builds the navigation actions that leave the consent settings screen, each pairing an action id
 * with the arguments its destination receives. Callers use only the companion factories. The
 * settings and dashboard actions carry no arguments. The three private data classes instead pack a
 * flag, a consent context or web view arguments into a fresh Bundle each time arguments is read.
 */
package app.consent.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garlerio.smarthome.R
import com.garlerio.smarthome.ui.consent.ConsentContext
import com.garlerio.smarthome.ui.webview.WebViewArgs
import java.io.Serializable

/**
 * The private constructor on an abstract class means it is never instantiated, so the companion
 * factories are the only entry point.
 */
abstract class ConsentSettingsDirections private constructor() {

  private data class ToInitialSetupAction(val overrideBack: Boolean) : NavDirections {
    override val actionId: Int get() {
      return R.id.action_consentSettingsFragment_to_initialSetupFragment
    }

    override val arguments: Bundle get() {
      val result = Bundle()
      // Stored under the key overrideBack, and a new Bundle is built on every read of arguments.
      result.putBoolean("overrideBack", this.overrideBack)
      return result
    }

    override fun toString(): String {
      return "ActionConsentSettingsFragmentToInitialSetupFragment(overrideBack=" + overrideBack + ")"
    }
  }

  private data class ToConsentDetailAction(val consentContext: ConsentContext) : NavDirections {
    override val actionId: Int get() {
      return R.id.action_consentSettingsFragment_to_consentSettingsDetailFragment
    }

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs on every read of arguments. Parcelable wins when ConsentContext
      // implements both interfaces, and a type with neither makes reading arguments throw rather
      // than constructing the action.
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

    override fun toString(): String {
      return "ActionConsentSettingsFragmentToConsentSettingsDetailFragment(consentContext=" + consentContext + ")"
    }
  }

  /**
   * The web view arguments may be null. The casts are to nullable types, so a null value is still
   * put under the key argument rather than skipped.
   */
  private data class ToWebviewAction(val webViewArgs: WebViewArgs?) : NavDirections {
    override val actionId: Int get() {
      return R.id.action_consentSettingsFragment_to_webviewFragment
    }

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(WebViewArgs::class.java)) {
        result.putParcelable("argument", this.webViewArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WebViewArgs::class.java)) {
        result.putSerializable("argument", this.webViewArgs as Serializable?)
      } else {
        throw UnsupportedOperationException(WebViewArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String {
      return "ActionConsentSettingsFragmentToWebviewFragment(argument=" + webViewArgs + ")"
    }
  }

  companion object {
    /**
     * Action-only directions carry just the action id, with no arguments for the destination.
     */
    fun toSettingsFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_consentSettingsFragment_to_settingsFragment)
    }

    fun toDashboardFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_consentSettingsFragment_to_dashboardFragment)
    }

    fun toInitialSetupFragment(overrideBack: Boolean): NavDirections {
      return ToInitialSetupAction(overrideBack)
    }

    fun toConsentSettingsDetailFragment(consentContext: ConsentContext): NavDirections {
      return ToConsentDetailAction(consentContext)
    }

    /**
     * Building the direction never fails here; an unsupported argument type surfaces only when
     * arguments is read.
     */
    fun toWebviewFragment(args: WebViewArgs?): NavDirections {
      return ToWebviewAction(args)
    }
  }
}
