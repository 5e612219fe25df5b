package app.locale

import androidx.compose.ui.text.intl.Locale

/** Converts a Compose locale to the platform [java.util.Locale] it wraps. */
internal fun Locale.toLocale(): java.util.Locale {
  return platformLocale
}
