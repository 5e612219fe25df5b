/*
 * Maps each Compose locale to its platform java.util.Locale, keeping the list order, and builds an
 * android.os.LocaleList from them. The list is then either wrapped in a LocaleSpan or set on a
 * TextPaint.
 */
package app.locale

import android.text.TextPaint
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

object LocaleListHelper {

  fun toLocaleSpan(localeList: LocaleList): Any {
    val javaLocaleList =
        localeList.map<Locale, java.util.Locale> { it.toLocale() }
               .toTypedArray()
            .let { android.os.LocaleList(*it) }
    return LocaleSpan(
      javaLocaleList
    )
  }

  fun applyTextLocales(textPaint: TextPaint, localeList: LocaleList) {
    val javaLocaleList =
        localeList.map<Locale, java.util.Locale> { it.toLocale() }
               .toTypedArray()
            .let { android.os.LocaleList(*it) }
    // Paint rejects an empty LocaleList with IllegalArgumentException, so the Compose list must
    // not be empty.
    textPaint.textLocales = javaLocaleList
  }
}
