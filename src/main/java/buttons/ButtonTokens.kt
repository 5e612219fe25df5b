package buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed measures and colours of the app's buttons. The colours are the ones of res/values/colors.xml
 * (colorPrimary, deep_blue, white, background).
 */
object ButtonTokens {

    val primaryColor = Color(0xFF1E6FD9)
    val pressedColor = Color(0xFF0A2A66)
    val onPrimaryColor = Color(0xFFFFFFFF)
    val pressedOnPrimaryColor = Color(0xFFEEF1F5)

    /** Width of the outline of LEVEL_2 buttons; also the corner radius of the plain text buttons. */
    @get:JvmName("getBorderWidth")
    val borderWidth: Dp = 2.dp

    /** Height of the framed buttons (LEVEL_1, LEVEL_2). */
    @get:JvmName("getHeight")
    val height: Dp = 48.dp

    /** Height of the text-only buttons (LEVEL_3, LEVEL_4). */
    @get:JvmName("getTextHeight")
    val textHeight: Dp = 40.dp

    /** Width of a button that stands alone in its row. */
    @get:JvmName("getWidth")
    val width: Dp = 280.dp

    /** Width of the main button when a second button shares its row. */
    @get:JvmName("getPairedPrimaryWidth")
    val pairedPrimaryWidth: Dp = 160.dp

    /** Width of the second button of a row. */
    @get:JvmName("getPairedSecondaryWidth")
    val pairedSecondaryWidth: Dp = 120.dp

    /** Size of the loading spinner and the width of its stroke. */
    @get:JvmName("getSpinnerSize")
    val spinnerSize: Dp = 24.dp

    @get:JvmName("getSpinnerStroke")
    val spinnerStroke: Dp = 2.dp

    val single = ButtonSize(height, width)
    val text = ButtonSize(textHeight, width)
    val pairedPrimary = ButtonSize(height, pairedPrimaryWidth)
    val pairedSecondary = ButtonSize(height, pairedSecondaryWidth)
}
