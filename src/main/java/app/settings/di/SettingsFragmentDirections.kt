/*
 * Builds the navigation directions the settings screen uses to open other destinations. Each
 * companion function returns a NavDirections object that carries an action id and, for three of
 * the actions, an argument Bundle. The parameterized actions are private data classes. Their
 * arguments getter builds a fresh Bundle on every read and picks putParcelable or putSerializable
 * by checking at runtime which interface the argument type implements. The argument-free actions
 * use ActionOnlyNavDirections.
 */
package app.settings.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garlerio.smarthome.R
import com.garlerio.smarthome.ui.consent.ConsentContext
import com.garlerio.smarthome.ui.webview.WebViewArgs
import com.garlerio.smarthome.utils.TelbeViaWeb.Destination
import java.io.Serializable

/**
 * The private constructor allows no instances, so callers reach these directions only through the
 * companion object.
 */
class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToWebviewFragment(
    private val argument: WebViewArgs?
  ) : NavDirections {
    /**
     * This id has to name an action declared in the navigation resources, or navigating with these
     * directions fails.
     */
    public override val actionId: Int = R.id.action_settingsFragment_to_webviewFragment

    public override val arguments: Bundle
      /**
       * The cast warning is suppressed because the compiler cannot prove the type implements
       * Parcelable, and the isAssignableFrom check below guards the cast instead.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(WebViewArgs::class.java)) {
          // The argument is nullable, so a null value is stored under the key as null; the
          // receiving side must read the same key "argument".
          result.putParcelable("argument", this.argument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebViewArgs::class.java)) {
          result.putSerializable("argument", this.argument as Serializable?)
        } else {
          // This is reached only if the argument type implements neither interface, and it fails
          // when the arguments are read, not when the directions are created.
          throw UnsupportedOperationException(WebViewArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSettingsFragmentToTelbeViaWebViewDialog(
    private val destination: Destination
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_settingsFragment_to_telbeViaWebViewDialog

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
          // The destination is non-null, so the cast here is to a non-null Parcelable, unlike the
          // nullable webview argument.
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        } else {
          throw UnsupportedOperationException(Destination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSettingsFragmentToConsentSettingsFragment(
    private val consentContext: ConsentContext
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingsFragment_to_consentSettingsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConsentContext::class.java)) {
          // The key "consentContext" must match the argument name that the consent settings
          // destination reads.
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

  public companion object {
    /**
     * Null is accepted here and passed through into the Bundle unchanged.
     */
    public fun actionToWebviewFragment(argument: WebViewArgs?): NavDirections =
        ActionSettingsFragmentToWebviewFragment(argument)

    public fun actionToTelbeViaWebViewDialog(destination: Destination): NavDirections =
        ActionSettingsFragmentToTelbeViaWebViewDialog(destination)

    /**
     * These actions carry only an action id and no arguments.
     */
    public fun actionToDialogDebug(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_dialogDebug)

    public fun actionToSettingsRemoteDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsRemoteDialog)

    public fun actionToConsentSettingsFragment(consentContext: ConsentContext): NavDirections =
        ActionSettingsFragmentToConsentSettingsFragment(consentContext)
  }
}
