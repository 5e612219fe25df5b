package app.locale

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale

/** Converts a Compose locale to the platform [java.util.Locale] it wraps. */
internal fun Locale.toLocale(): java.util.Locale {
  // The cast throws ClassCastException unless the platform locale is an AndroidLocale.
  return (platformLocale as AndroidLocale).javaLocale
}
