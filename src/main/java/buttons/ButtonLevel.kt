package buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Emphasis of a button, from the main action of a screen (LEVEL_1) down to a link-like one
 * (LEVEL_4). LEVEL_1 and LEVEL_2 are framed pill buttons, LEVEL_3 and LEVEL_4 show only their label;
 * LEVEL_4 underlines it.
 */
enum class ButtonLevel(private val colors: ButtonColors, private val filled: Boolean, private val fontSizeSp: Int) {
    LEVEL_1(ButtonColors(ButtonTokens.primaryColor, ButtonTokens.onPrimaryColor, ButtonTokens.pressedOnPrimaryColor), true, 16),
    LEVEL_2(ButtonColors(Color.Transparent, ButtonTokens.primaryColor, ButtonTokens.pressedColor), false, 16),
    LEVEL_3(ButtonColors(Color.Transparent, ButtonTokens.primaryColor, ButtonTokens.pressedColor), false, 14),
    LEVEL_4(ButtonColors(Color.Transparent, ButtonTokens.primaryColor, ButtonTokens.pressedColor), false, 14);

    fun colors(): ButtonColors = colors

    /** True for the level drawn on a filled background. */
    fun isFilled(): Boolean = filled

    /** True for the levels drawn inside a frame (filled or outlined). */
    fun isFramed(): Boolean = this == LEVEL_1 || this == LEVEL_2

    fun isUnderlined(): Boolean = this == LEVEL_4

    @JvmName("fontSize")
    fun fontSize(): TextUnit = fontSizeSp.sp

    /** Framed levels are pills (half their height), the text levels get slightly rounded corners. */
    @JvmName("cornerRadius")
    fun cornerRadius(): Dp = if (isFramed()) ButtonTokens.height / 2 else ButtonTokens.borderWidth * 4

    /** The size a screen gives a button of this level when it stands alone in its row. */
    fun size(): ButtonSize = if (isFramed()) ButtonTokens.single else ButtonTokens.text
}
