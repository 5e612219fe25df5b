package app.ui.heatregulator

import android.graphics.drawable.Drawable

/**
 * Header with an icon and empty texts, filled in later through update. The two colors go to the
 * title and the description.
 */
fun HeaderViewState(icon: Drawable?, backgroundColor: Int, iconBackgroundColor: Int): HeaderViewState =
    HeaderViewState(icon, "", "", backgroundColor, iconBackgroundColor)
